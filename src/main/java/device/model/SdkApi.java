package device.model;

import android.content.Context;

/**
 * Every call returns void and reports its result through the listener passed in. Failure codes
 * refer to ErrorCodes.
 */
public interface SdkApi {

    /**
     * 初始化
     *
     * @param context Context
     */
    void init(Context context);

    /**
     * 设置是否Debug模式
     *
     * @param debug 开关
     */
    void setDebug(boolean debug);

    /**
     * 搜索设备
     *
     * @param scanListener 回调
     */
    void scanDevices(ScanListener scanListener);

    /**
     * 连接设备
     *
     * @param deviceName     设备名称
     * @param tcpAddress     TCP地址
     * @param deviceListener 连接监听
     */
    void connect(String deviceName, String tcpAddress, ConnectListener deviceListener);

    /**
     * 关闭连接
     */
    void disconnect();

    /**
     * Takes no listener, so completion and failure are not reported to the caller.
     */
    void release();

    void open(DeviceListener deviceListener);

    /**
     * 透传指令
     *
     * @param data           指令数据
     * @param resultCallback 结果返回
     */
    void transmit(String data, ResultCallback resultCallback);

    /**
     * 取消指令
     *
     * @param indexs       取消参数
     * @param stopListener 停止监听
     */
    void cancel(String[] indexs, StopListener stopListener);

    /**
     * 取消所有指令
     *
     * @param value 输入取消参数
     */
    void cancelAll(String value[], StopListener stopListener);

    /**
     * 发送指令
     *
     * @param caPublicKey      输入参数
     * @param pbocDataListener 回调
     */
    void sendCommand(CommandData caPublicKey, PbocDataListener pbocDataListener);

    /**
     * 校时接口
     *
     * @param timeData    配置项
     * @param pinListener 监听
     */
    void setTime(TimeData timeData, PinListener pinListener);

    /**
     * On success the device details arrive as a FetchDevInfo.
     */
    void fetchDevInfo(FetchDevInfoListener fetchDevInfoListener);

    /**
     * PIN entry reports through PbocListener, so success carries a CardInfo.
     */
    void inputPin(InputPinBean inputPinBean, PbocListener pbocListener);

    /**
     * The KeyConfig argument is named tlvData. Key values arrive as int through KeyListener.onKey.
     */
    void setKeyListener(KeyConfig tlvData, KeyListener keyListener);

    /**
     * 检卡
     *
     * @param cardListener 回调
     */
    void waitCard(CardListener cardListener);

    /**
     * 刷卡
     * {@link ErrorCodes}
     *
     * @param swipeListener 回调
     */
    void swipeCard(SwipeListener swipeListener);

    /**
     * 读卡
     *
     * @param cardDataListener 回调
     */
    void readCardData(CardDataListener cardDataListener);

    /**
     * 固件更新
     *
     * @param tlvData        指令数据
     * @param updateListener 监听
     */
    void updateFirmware(UpdateConfig tlvData, UpdateListener updateListener);
}
