/*
 * Adapts a Bluetooth card-terminal SDK, reached through static calls on a_2, to the PosManager
 * interface, and turns its blocking device calls into listener callbacks. Most operations run on a
 * new worker thread; startCardSwipe and getPinBlock run on the caller's thread instead. Each
 * operation stores its outcome in instance fields, then posts one of the Runnable tasks to
 * handler, which reads those fields and calls the PosManagerListener. Nearly every device
 * operation first checks the connection (error 111) and then the battery (error 100). A successful
 * card read stores pan, which getPinBlock and queryEncryptionData both require, so a card read
 * must come before them.
 */
package pos.yeepay.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.l;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.d0;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.util.d;
import com.yeepay.mpos.money.manager.PosManager;
import com.yeepay.mpos.money.manager.PosManagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙POS机管理类
 */
public class BluetoothPosManager implements PosManager {

    /**
     * 日志标签
     */
    private static final String TAG = "YeepayPosManager";
    /**
     * 蓝牙POS机序列号前缀
     */
    private final String serialPrefix = "00003103";
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * ANDROID消息传递循环队列
     */
    private Handler handler;
    /**
     * 返回的刷卡信息
     */
    private Map<String, String> cardInfo;
    /**
     * 返回的设备信息
     */
    private Map<String, String> deviceInfo;
    /**
     * 返回的异常信息
     */
    private int errorCode;
    /**
     * 返回的刷卡类型
     */
    private int cardType;
    /**
     * 接口Listener
     */
    private PosManagerListener listener;
    /**
     * 交易卡号
     */
    private String pan;
    /**
     * 设备电量信息
     */
    private String batteryLevel;
    /**
     * 主密钥下载结果
     */
    private boolean masterKeyUpdated;
    /**
     * 工作密钥下载结果
     */
    private boolean workingKeyUpdated;
    /**
     * PIN BLOCK
     */
    private String pinBlock;
    /**
     * MAC
     */
    private String macValue;
    /**
     * MAC RANDOM
     */
    private String macRandom;
    /**
     * 终端类型
     */
    private String terminalType;
    /**
     * 终端序列号
     */
    private String snNumber;
    /**
     * 随机因子
     */
    private String randomFactor;
    /**
     * 加密结果
     */
    private String encryptionResult;
    /**
     * 应用程序版本
     */
    private String appVersion;
    /**
     * 二维码显示结果
     */
    private boolean qrcodeShown;
    /**
     * PBOC第2组结果字串
     */
    private String pbocData;
    /**
     * 设备列表
     */
    private List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();

    /**
     * Only the context passed on the first call is kept; later calls return the same object and
     * ignore their argument. The first call must come from a thread that has a Looper, because the
     * constructor creates the Handler on that thread.
     */
    public static BluetoothPosManager getInstance(Context context) {
        if (instance == null)
            instance = new BluetoothPosManager(context);
        return instance;
    }

    /**
     * Holds the singleton. A static field may be declared below the method that reads it.
     */
    private static BluetoothPosManager instance;

    private BluetoothPosManager(Context context) {
        this.context = context;
        // A Handler built with no arguments binds to the Looper of the constructing thread, so
        // every listener callback runs on that thread. Construction throws on a thread without a
        // Looper.
        handler = new Handler();
        // The SDK is set up here, before any connect attempt. Since the object is a singleton,
        // this happens only when the singleton is first built.
        initConnection();
    }

    /**
     * 以蓝牙通讯模式初始化SDK
     */
    private void initConnection() {
        a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 41);
    }

    /**
     * 判断电池状态值如果电池电量不大于1则报错退出
     */
    private synchronized boolean isBatteryLow() {
        // The method is synchronized on this instance. A worker thread that reaches this check
        // waits while startCardSwipe or getPinBlock hold the monitor during their blocking device
        // calls.
        boolean isLow = false;
        if (isDeviceConnected()) {
            q0 result = a_2.n();
            // A status result other than NOERROR counts as not low, so a failed status query does
            // not stop the operation.
            if (result.a == CommEnum.COMMRET.NOERROR) {
                Log.d(TAG, "getBatteryState:" + BatteryFormatter.format(result.d));
                // A reading of 1 or less counts as low. For example, d = 1 posts error 100 and
                // returns true, while d = 2 returns false. On true the caller must return without
                // posting anything else, because the error has already been reported.
                if (result.d <= 1) {
                    errorCode = 100;
                    handler.post(errorTask);
                    isLow = true;
                }
            }
        }
        return isLow;
    }

    /**
     * The method only starts a thread, so synchronized covers just the thread start. Unlike
     * isBatteryLow, this path formats field d without looking at result code a.
     */
    @Override
    public synchronized void queryBattery() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                q0 result = a_2.n();
                Log.d(TAG, "getBatteryState:" + BatteryFormatter.format(result.d));
                batteryLevel = BatteryFormatter.format(result.d);
                handler.post(batteryTask);
            }
        }).start();
    }

    /**
     * 返回设备信息
     */
    @Override
    public synchronized void queryDeviceInfo() {
        // The map is replaced before the status call, so the listener never sees entries from an
        // earlier query. On a result other than NOERROR, no callback is posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                deviceInfo = new HashMap<String, String>();
                q0 result = a_2.n();
                if (result.a == CommEnum.COMMRET.NOERROR) {
                    Log.d(TAG, "getBatteryState:" + BatteryFormatter.format(result.d));
                    if (result.d <= 1) {
                        errorCode = 100;
                        handler.post(errorTask);
                        return;
                    }
                    // KSN and TERMINALSN carry the same value: serialPrefix followed by field b.
                    // For example, b "123456" gives "00003103123456". All three version keys take
                    // field e.
                    deviceInfo.put("KSN", serialPrefix + result.b);
                    deviceInfo.put("APPVERSION", result.e);
                    deviceInfo.put("FWVERSION", result.e);
                    deviceInfo.put("TERMINALSN", serialPrefix + result.b);
                    deviceInfo.put("HARDWAREVERSION", result.e);
                    // The status maps to two flags. WORKKEYLOAD gives ISTMK "01" and ISTWK "01".
                    // MAINKEYLOAD gives "01" and "00". DEFAULT and any other status give "00" and
                    // "00".
                    CommEnum.POSSTATUS status = result.c;
                    if (status == CommEnum.POSSTATUS.WORKKEYLOAD) {
                        deviceInfo.put("ISTMK", "01");
                        deviceInfo.put("ISTWK", "01");
                    } else if (status == CommEnum.POSSTATUS.MAINKEYLOAD) {
                        deviceInfo.put("ISTMK", "01");
                        deviceInfo.put("ISTWK", "00");
                    } else if (status == CommEnum.POSSTATUS.DEFAULT) {
                        deviceInfo.put("ISTMK", "00");
                        deviceInfo.put("ISTWK", "00");
                    } else {
                        deviceInfo.put("ISTMK", "00");
                        deviceInfo.put("ISTWK", "00");
                    }
                    Log.d(TAG, "getDeviceInfo:" + d.a(deviceInfo));
                    handler.post(deviceInfoTask);
                }
            }
        }).start();
    }


    /**
     * 获取终端sn加密数据
     */
    @Override
    public synchronized void queryEncryptionData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                // pan comes from an earlier successful card read. startCardSwipe clears pan at its
                // start, so calling this after a cancelled, timed-out or failed read gives error
                // 108.
                if (pan == null || pan.isEmpty()) {
                    errorCode = 108;
                    handler.post(errorTask);
                    return;
                }
                // The status call is made only for its field e, which becomes appVersion. The tusn
                // call takes the current pan.
                q0 deviceInfoResult = a_2.n();
                GetTusnInfoResult tusnInfoResult = a_2.d(pan);
                // terminalType is fixed at "03". The other four values delivered by
                // encryptionDataTask come from the two results above.
                terminalType = "03";
                snNumber = tusnInfoResult.tusn;
                randomFactor = tusnInfoResult.random;
                encryptionResult = tusnInfoResult.snData;
                appVersion = deviceInfoResult.e;
                Log.d(TAG, "getEncryptionData terminalType:" + terminalType);
                Log.d(TAG, "getEncryptionData appVersion:" + appVersion);
                handler.post(encryptionDataTask);
            }
        }).start();
    }

    /**
     * 判断是否连接。如果为true,则已连接
     */
    @Override
    public boolean isDeviceConnected() {
        // The SDK is asked on every call, with no caching. The method runs on whichever thread
        // calls it, including the worker threads started in this class.
        Log.d(TAG, "isConnected");
        return a_2.z();
    }

    /**
     * 停止设备扫描。
     */
    @Override
    public void stopDeviceScan() {
        Log.d(TAG, "stopScan");
        a_2.A();
    }

    /**
     * 进入主页
     */

    @Override
    public void backToHome() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                // The result of a_2.p() is not read, so backHomeTask reports true whenever this
                // call returns.
                a_2.p();
                handler.post(backHomeTask);
            }
        }).start();
    }

    @Override
    public void disconnectBluetooth() {
        Log.d(TAG, "disconnectDevice");
        // Runs on the caller's thread. disconnectedTask is posted after a_2.s() returns, whether
        // or not a device was connected.
        a_2.s();
        handler.post(disconnectedTask);
    }

    @Override
    public void setListener(PosManagerListener listener) {
        // Each posted task reads listener when it runs, so replacing the listener also redirects
        // tasks already posted but not yet run.
        this.listener = listener;
    }

    /**
     * 设置交易卡号
     */
    private void setPan(String data) {
        // pan is shared state. startCardSwipe writes it, and getPinBlock and queryEncryptionData
        // read it later.
        pan = data;
    }

    /**
     * 扫描蓝牙设备。
     */
    @Override
    public void startDeviceScan(String[] devices, long scanTimeout) {
        // After scanTimeout milliseconds the runnable stops scanning and reports the field
        // devices. The devices parameter shadows that field, which is why the
        // BluetoothPosManager.this qualifier is needed.
        Log.d(TAG, "startScan");
        // This Handler binds to the calling thread's Looper, so startDeviceScan must be called on
        // a thread that has one. The report arrives on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                a_2.A();
                listener.onDeviceListRefresh(BluetoothPosManager.this.devices);
                Log.d(TAG, "onDeviceListRefresh");
            }
        }, scanTimeout);
    }

    /**
     * 连接到指定的蓝牙设备。
     */
    @Override
    public void connectToDevice(final String devAddress, final long timeout) {
        Log.d(TAG, "connectDevice devAddress:" + devAddress + "timeout:" + timeout);
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Any existing connection is dropped first, so the SDK holds at most one link.
                // Connecting to the address already in use drops and then reopens it.
                if (a_2.z()) {
                    a_2.s();
                }

                // Field b of the connect result decides which task is posted. The timeout argument
                // is only logged.
                if (a_2.i(devAddress).b) {
                    Log.d(TAG,"onDeviceConnected 1");
                    handler.post(connectedTask);
                } else {
                    handler.post(connectFailedTask);
                }
            }
        }).start();
    }

    /**
     * 启动刷卡。
     */
    @Override
    public synchronized void startCardSwipe(int type, String amt, int timeOut, String reamrk) {
        // Runs on the caller's thread and blocks inside a_2.a(tp) until the read ends. It holds
        // this instance's monitor throughout, so other synchronized calls, and workers reaching
        // isBatteryLow, wait. cancelCardSwipe is not synchronized and can still run.
        if (!isDeviceConnected()) {
            errorCode = 111;
            handler.post(errorTask);
            return;
        }
        if (isBatteryLow()) {
            return;
        }
        a_2.p();
        Log.d(TAG, "startSwiper transType:" + type);
        Log.d(TAG, "startSwiper amt:" + amt);
        Log.d(TAG, "startSwiper time:" + timeOut);
        Log.d(TAG, "startSwiper tranLogNo:" + reamrk);
        // pan is cleared before the read. A read that ends in cancel, timeout, IC prompt or error
        // therefore leaves pan empty, and a following getPinBlock reports 106.
        setPan("");
        // waitingSwipeTask is posted before amt is parsed. Long.parseLong sits outside the try
        // block, so a non-numeric amt such as "12.50" throws NumberFormatException to the caller
        // after the listener was already told to wait.
        handler.post(waitingSwipeTask);
        com.mf.mpos.pub.m.d tp = new com.mf.mpos.pub.m.d();
        tp.a(true);
        tp.a(Long.parseLong(amt));
        tp.d((byte) 0);
        tp.e((byte) 6);
        // The int timeout is narrowed to a byte, so only 0 to 127 pass unchanged; for example, 200
        // becomes -56.
        tp.a((byte) timeOut);
        // Types 0, 1 and 2 select sale, balance and void sale. Type 3 and any other value set no
        // transaction type and call m with an empty string instead.
        switch (type) {
            case 0: {
                tp.a(CommEnum.TRANSTYPE.FUNC_SALE);
                break;
            }
            case 1: {
                tp.a(CommEnum.TRANSTYPE.FUNC_BALANCE);
                break;
            }
            case 2: {
                tp.a(CommEnum.TRANSTYPE.FUNC_VOID_SALE);
                break;
            }
            case 3: {
                tp.m("");
                break;
            }
            default: {
                tp.m("");
                break;
            }
        }
        // This callback fires while the read is in progress. Status 5, 6 and 7 are reported as
        // card types 2, 0 and 1; other values are ignored. cardType is a shared field that
        // cardDetectedTask reads when it runs.
        tp.a(new com.mf.mpos.pub.m.d.b() {
            @Override
            public void a(byte status) {
                switch (status) {
                    case 5: {
                        cardType = Integer.parseInt("2");
                        handler.post(cardDetectedTask);
                        break;
                    }
                    case 6: {
                        cardType = Integer.parseInt("0");
                        handler.post(cardDetectedTask);
                        break;
                    }
                    case 7: {
                        cardType = Integer.parseInt("1");
                        handler.post(cardDetectedTask);
                        break;
                    }
                }
            }
        });
        tp.g(reamrk);
        try {
            ReadCardResult readCardResult = a_2.a(tp);
            Log.d(TAG, "ReadCard result:" + readCardResult.commRet);
            // On NOERROR, the read's cardType picks the outcome. Values 1, 2 and 3 store card data
            // with CARDTYPE "2", "0" and "1" and set pan. Value 4 asks for an IC card, 0 is a
            // cancel, 5 a timeout, 6 is error 102, and anything else is error 999.
            if (readCardResult.commRet.equals(CommEnum.COMMRET.NOERROR)) {
                Log.d(TAG, "StartEmv cardType:" + readCardResult.cardType);
                switch (readCardResult.cardType) {
                    case 1: {
                        setPan(readCardResult.pan);
                        // storeCardInfo must run before cardInfoTask is posted, because the task
                        // reads the cardInfo field when it executes.
                        storeCardInfo("2",
                                readCardResult.pan,
                                readCardResult.expData,
                                readCardResult.panSn,
                                readCardResult.track2,
                                readCardResult.track3,
                                readCardResult.icData);
                        handler.post(cardInfoTask);
                        break;
                    }
                    case 2: {
                        setPan(readCardResult.pan);
                        storeCardInfo("0",
                                readCardResult.pan,
                                readCardResult.expData,
                                readCardResult.panSn,
                                readCardResult.track2,
                                readCardResult.track3,
                                readCardResult.icData);
                        handler.post(cardInfoTask);
                        break;
                    }
                    case 4: {
                        // pan is not set on this path, so it stays empty from the clear made
                        // before the read.
                        handler.post(needIcCardTask);
                        break;
                    }
                    case 3: {
                        setPan(readCardResult.pan);
                        storeCardInfo("1",
                                readCardResult.pan,
                                readCardResult.expData,
                                readCardResult.panSn,
                                readCardResult.track2,
                                readCardResult.track3,
                                readCardResult.icData);
                        handler.post(cardInfoTask);
                        break;
                    }
                    case 0: {
                        Log.d(TAG, "startSwiper onPressCancelKey");
                        handler.post(cancelTask);
                        break;
                    }
                    case 5: {
                        Log.d(TAG, "startSwiper timeOUt");
                        handler.post(timeoutTask);
                        break;
                    }
                    case 6: {
                        errorCode = 102;
                        handler.post(errorTask);
                        break;
                    }
                    default: {
                        errorCode = 999;
                        handler.post(errorTask);
                    }
                }
            } else {
                // Communication results map onto the same callbacks as device outcomes. TIMEOUT
                // goes to onTimeout, CONNDISCONNECT to error 111, CANCEL to onPressCancelKey, and
                // anything else to error 102.
                if (readCardResult.commRet == CommEnum.COMMRET.TIMEOUT) {
                    Log.d(TAG, "ReadCard timeOUt 2");
                    handler.post(timeoutTask);
                } else if (readCardResult.commRet == CommEnum.COMMRET.CONNDISCONNECT) {
                    errorCode = 111;
                    handler.post(errorTask);
                } else if (readCardResult.commRet == CommEnum.COMMRET.CANCEL) {
                    handler.post(cancelTask);
                } else {
                    Log.d(TAG, "Constants.ERROR_READ_ERROR");
                    errorCode = 102;
                    handler.post(errorTask);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            errorCode = 102;
            handler.post(errorTask);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 102;
            handler.post(errorTask);
        }
    }

    /**
     * 中断刷卡过程。
     */
    @Override
    public void cancelCardSwipe() {
        // Not synchronized, so it can run while startCardSwipe blocks holding the monitor. a_2.a()
        // is called on the caller's thread.
        if (!isDeviceConnected()) {
            errorCode = 111;
            handler.post(errorTask);
            return;
        }
        Log.d(TAG, "cancelSwiper");
        a_2.a();
    }

    /**
     * 下载主密钥。
     */
    @Override
    public synchronized void updateMainKey(final int keyType, final String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                // Only key types 0, 1 and 2 with non-empty data are accepted; anything else gives
                // error 107.
                if (keyType < 0 || keyType > 2 || data == null || data.isEmpty()) {
                    errorCode = 107;
                    handler.post(errorTask);
                    return;
                }
                byte[] kekD1;
                byte[] kekD2;
                byte[] checkValue;
                if (keyType == 0) {
                    // Type 0 needs exactly 24 characters. kekD1 and kekD2 are built from identical
                    // arguments (0, 16), so both halves are the same, and checkValue is built from
                    // (16, 8), which gives 16 + 8 = 24.
                    if (data.length() != 24) {
                        errorCode = 107;
                        handler.post(errorTask);
                        return;
                    }
                    kekD1 = d.a(data, 0, 16, 0);
                    kekD2 = d.a(data, 0, 16, 0);
                    checkValue = d.a(data, 16, 8, 0);
                } else if (keyType == 1) {
                    // Type 1 needs exactly 40 characters. The halves come from (0, 16) and (16,
                    // 16) and the check value from (32, 8), which gives 16 + 16 + 8 = 40.
                    if (data.length() != 40) {
                        errorCode = 107;
                        handler.post(errorTask);
                        return;
                    }
                    kekD1 = d.a(data, 0, 16, 0);
                    kekD2 = d.a(data, 16, 16, 0);
                    checkValue = d.a(data, 32, 8, 0);
                } else {
                    // Type 2 uses the same arguments as type 1.
                    kekD1 = d.a(data, 0, 16, 0);
                    kekD2 = d.a(data, 16, 16, 0);
                    checkValue = d.a(data, 32, 8, 0);
                }
                Log.d(TAG, "updateMainKey type:" + keyType);
                // Every key type is loaded as a DOUBLE main key at INDEX0 under KEK. Field b of
                // the result, true or false, goes to masterKeyTask.
                d0 result = a_2.a(CommEnum.MAINKEYENCRYPT.KEK,
                        CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE,
                        kekD1, kekD2, checkValue);
                masterKeyUpdated = result.b;
                handler.post(masterKeyTask);
            }
        }).start();
    }

    /**
     * 下载工作密钥。
     */
    @Override
    public synchronized void updateWorkingKey(final String macKey, final String desKey, final String pinKey) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                CommEnum.KEYINDEX keyIndex = CommEnum.KEYINDEX.INDEX0;
                CommEnum.WORKKEYTYPE keyType = CommEnum.WORKKEYTYPE.DOUBLEMAG;
                // macKey and pinKey must both be non-null and of equal length; otherwise the
                // result is error 107.
                if (null != macKey && null != pinKey) {
                    if (macKey.length() != pinKey.length()) {
                        errorCode = 107;
                        handler.post(errorTask);
                        return;
                    }
                    String key;
                    // A 24-character key is expanded by putting its first 16 characters in front,
                    // giving 16 + 24 = 40. The combined string is then pin (40) + mac (40) + mac
                    // (40) = 120 characters. Keys of other lengths are joined as given, so two
                    // 40-character keys also give 120.
                    if (pinKey.length() == 24) {
                        key = pinKey.substring(0, pinKey.length() - 8) + pinKey
                                + macKey.substring(0, macKey.length() - 8) + macKey
                                + macKey.substring(0, macKey.length() - 8) + macKey;
                    } else {
                        key = pinKey + macKey + macKey;
                    }
                    // The combined string is converted by d.i and loaded at INDEX0 as DOUBLEMAG
                    // together with its byte length. Field b of the result goes to workingKeyTask.
                    byte[] arrays = d.i(key);
                    f0 result = a_2.a(keyIndex, keyType, arrays, arrays.length);
                    workingKeyUpdated = result.b;
                    handler.post(workingKeyTask);
                } else {
                    errorCode = 107;
                    handler.post(errorTask);
                }
            }
        }).start();

    }

    /**
     * 获取PIN BLOCK。
     */
    @Override
    public synchronized void getPinBlock(int inputFlag, int timeout) {
        // Runs on the caller's thread and holds the monitor while PIN entry on the device is in
        // progress.
        if (!isDeviceConnected()) {
            errorCode = 111;
            handler.post(errorTask);
            return;
        }
        if (isBatteryLow()) {
            return;
        }
        Log.d(TAG, "getPinBlock type:" + inputFlag);
        // inputFlag 0 skips device entry and reports an empty PIN block at once. Any other value
        // requires pan.
        if (inputFlag == 0) {
            pinBlock = "";
            handler.post(encryptPinTask);
            return;
        }
        if (pan == null || pan.isEmpty()) {
            errorCode = 106;
            handler.post(errorTask);
            return;
        }
        // Uses the pan from the last successful card read. timeout is cast to a byte, so values
        // above 127 wrap.
        a0 result = a_2.a((byte) 6, (byte) timeout, pan);
        Log.d(TAG, "InputPin result:" + result.a);
        // With NOERROR, field b selects OK, CANCEL or TIMEOUT, and any other b posts nothing. For
        // OK, a zero field c gives an empty PIN block; otherwise field d is converted by d.f.
        if (result.a == CommEnum.COMMRET.NOERROR) {
            if (result.b.equals(CommEnum.POSKEYTYPE.OK)) {
                if (result.c == 0) {
                    pinBlock = "";
                } else {
                    pinBlock = d.f(result.d);
                }
                handler.post(encryptPinTask);
            } else if (result.b.equals(CommEnum.POSKEYTYPE.CANCEL)) {
                handler.post(cancelTask);
            } else if (result.b.equals(CommEnum.POSKEYTYPE.TIMEOUT)) {
                Log.d(TAG, "Inputpin timeOUt 1");
                handler.post(timeoutTask);
            }
        } else {
            // Failures map the same way as in startCardSwipe, except that the fallback error here
            // is 999 rather than 102.
            if (result.a == CommEnum.COMMRET.TIMEOUT) {
                Log.d(TAG, "Inputpin timeOUt 2");
                handler.post(timeoutTask);
            } else if (result.a == CommEnum.COMMRET.CONNDISCONNECT) {
                errorCode = 111;
                handler.post(errorTask);
            } else if (result.a == CommEnum.COMMRET.CANCEL) {
                handler.post(cancelTask);
            } else {
                errorCode = 999;
                handler.post(errorTask);
            }
        }
    }

    @Override
    public synchronized void calcMac(final String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                Log.d(TAG, "calcMac data len:" + data.length());
                // data is passed along with its character length. On NOERROR, field b becomes
                // macValue through new String, which uses the platform default charset, and field
                // c is converted with d.f. Both values reach onPinMac together.
                byte[] bytes = d.d(data, data.length(), 0);
                c result = a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, bytes, bytes.length);
                if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
                    macValue = new String(result.b);
                    macRandom = d.f(result.c);
                    handler.post(pinMacTask);
                } else {
                    errorCode = 999;
                    handler.post(errorTask);
                }
            }
        }).start();

    }

    /**
     * 显示二维码。
     */
    @Override
    public synchronized void showQrCode(final String data, final int line) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {
                    errorCode = 111;
                    handler.post(errorTask);
                    return;
                }
                if (isBatteryLow()) {
                    return;
                }
                Log.d(TAG, "getShowQRCode:" + data);
                l.a_2 result = l.a(data);
                int len = result.a;
                // Only a positive length a leads to the display call. A length of 0 or less
                // reports false without touching the device.
                if (len > 0) {
                    a_2.a(len, line, result.b);
                    qrcodeShown = true;
                    handler.post(qrcodeTask);
                } else {
                    qrcodeShown = false;
                    handler.post(qrcodeTask);
                }
            }
        }).start();
    }

    /**
     * A new map is built on each read, so a map already handed to a listener is not changed by a
     * later read. All seven keys are always present; their values may be null, which HashMap
     * accepts.
     */
    private void storeCardInfo(String cardType, String pan, String expData, String sn, String track2, String track3, String icData) {
        cardInfo = new HashMap<String, String>();
        cardInfo.put("CARDTYPE", cardType);
        cardInfo.put("CARDNUMBER", pan);
        cardInfo.put("EXPIRED", expData);
        cardInfo.put("CRDSQN", sn);
        cardInfo.put("TRACK2", track2);
        cardInfo.put("TRACK3", track3);
        cardInfo.put("ICDATA", icData);
    }

    /**
     * Each task runs on the handler's thread and does nothing when no listener is set. Each one
     * reads the shared fields at the moment it runs, so a field changed between post and run is
     * delivered with its new value.
     */
    private Runnable connectedTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onDeviceConnected>>>");
                listener.onDeviceConnected();
            }
        }
    };

    private Runnable connectFailedTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onDeviceConnectedFailed>>>");
                listener.onDeviceConnectedFailed();
            }
        }
    };

    private Runnable disconnectedTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onDeviceDisconnected>>>");
                listener.onDeviceDisconnected();
            }
        }
    };

    private Runnable cardInfoTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onReturnCardInfo>>>");
                listener.onReturnCardInfo(cardInfo);
            }
        }
    };

    /**
     * Delivers the detection value set by the read callback. This is separate from the CARDTYPE
     * string in cardInfo, though both use the values 0, 1 and 2.
     */
    private Runnable cardDetectedTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onDetectedCard>>>");
                listener.onDetectedCard(cardType);
            }
        }
    };

    private Runnable deviceInfoTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onReturnDeviceInfo>>>");
                listener.onReturnDeviceInfo(deviceInfo);
            }
        }
    };

    private Runnable waitingSwipeTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onWaitingForCardSwipe>>>");
                listener.onWaitingForCardSwipe();
            }
        }
    };

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onTimeout>>>");
                listener.onTimeout();
            }
        }
    };

    /**
     * errorCode is read when this task runs, so it must be assigned before the post. Codes set in
     * this class are 100 (battery check), 102 (read failures), 106 and 108 (empty pan), 107
     * (invalid key input), 111 (not connected) and 999 (other failures).
     */
    private Runnable errorTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onError>>>" + errorCode);
                listener.onError(errorCode);
            }
        }
    };

    private Runnable needIcCardTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onNeedInsertICCard>>>");
                listener.onNeedInsertICCard();
            }
        }
    };

    private Runnable encryptPinTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onEncryptPin>>>");
                listener.onEncryptPin(pinBlock);
            }
        }
    };

    private Runnable pinMacTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onPinMac>>>");
                listener.onPinMac(macValue, macRandom);
            }
        }
    };

    private Runnable cancelTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onPressCancelKey>>>");
                listener.onPressCancelKey();
            }
        }
    };

    private Runnable encryptionDataTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onEncryptionData>>>");
                listener.onEncryptionData(terminalType, snNumber, randomFactor, encryptionResult, appVersion);
            }
        }
    };

    private Runnable batteryTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onBatteryElectricity>>>");
                listener.onBatteryElectricity(batteryLevel);
            }
        }
    };

    private Runnable qrcodeTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onDevQrcode>>>");
                listener.onDevQrcode(qrcodeShown);
            }
        }
    };

    /**
     * Always reports true to onBackMposHome.
     */
    private Runnable backHomeTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onBackMposHome>>>");
                listener.onBackMposHome(true);
            }
        }
    };

    private Runnable pbocSecondTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onPBOCSecondResult>>>");
                listener.onPBOCSecondResult(pbocData);
            }
        }
    };

    /**
     * Reports field b of the last main key load, which updateMainKey stores before posting.
     */
    private Runnable masterKeyTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onUpdateMasterKey>>>");
                listener.onUpdateMasterKey(masterKeyUpdated);
            }
        }
    };

    /**
     * Reports field b of the last working key load, which updateWorkingKey stores before posting.
     */
    private Runnable workingKeyTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                Log.d(TAG, ">>>onUpdateWorkingKey>>>");
                listener.onUpdateWorkingKey(workingKeyUpdated);
            }
        }
    };
}
