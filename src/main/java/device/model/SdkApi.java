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
    void connectBluetooth(Context context);

    /**
     * 设置是否Debug模式
     *
     * @param debug 开关
     */
    void setLogEnabled(boolean debug);

    /**
     * 设备状态监听
     *
     * @param scanListener 回调
     */
    void setStatusListener(ScanListener scanListener);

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
    void close();

    void runWithPlugin(DeviceListener deviceListener);

    /**
     * 计算MAC
     *
     * @param data           指令数据
     * @param resultCallback 结果返回
     */
    void calculateMac(String data, ResultCallback resultCallback);

    /**
     * 更新AID
     *
     * @param indexs       取消参数
     * @param stopListener 停止监听
     */
    void updateAids(String[] indexs, StopListener stopListener);

    /**
     * 更新公钥
     *
     * @param value 输入取消参数
     */
    void updateRids(String value[], StopListener stopListener);

    /**
     * 发送指令
     *
     * @param caPublicKey      输入参数
     * @param pbocDataListener 回调
     */
    void onlineProcess(CommandData caPublicKey, PbocDataListener pbocDataListener);

    /**
     * 取消操作
     *
     * @param timeData    配置项
     * @param pinListener 监听
     */
    void cancelOperation(TimeData timeData, PinListener pinListener);

    /**
     * On success the device details arrive as a FetchDevInfo.
     */
    void getDeviceInfo(FetchDevInfoListener fetchDevInfoListener);

    /**
     * PIN entry reports through PbocListener, so success carries a CardInfo.
     */
    void inputPin(InputPinBean inputPinBean, PbocListener pbocListener);

    /**
     * The CardParam argument is named tlvData. Card events arrive as int through KeyListener.onCardEvent.
     */
    void startWaitingCard(CardParam tlvData, KeyListener keyListener);

    /**
     * 检卡
     *
     * @param cardListener 回调
     */
    void readIcData(CardListener cardListener);

    /**
     * 复位
     * {@link ErrorCodes}
     *
     * @param swipeListener 回调
     */
    void resetDevice(SwipeListener swipeListener);

    /**
     * 读卡
     *
     * @param cardDataListener 回调
     */
    void readPbocIcData(CardDataListener cardDataListener);

    /**
     * 更新工作密钥
     *
     * @param tlvData        指令数据
     * @param updateListener 监听
     */
    void updateWorkingKey(WorkingKeyInfo tlvData, UpdateListener updateListener);
}
