/*
 * Runs as a foreground service that keeps a low-power Bluetooth LE scan going and has the results
 * delivered back to itself as onStartCommand calls through a PendingIntent. When an
 * advertisement's manufacturer data matches a value built from this phone's device id, the
 * advertiser's address is stored and performTransaction runs on a worker thread. That thread
 * connects to the card terminal, runs the EMV command list, and uploads the result to the gateway;
 * on success it prints a QR receipt and posts a notification. The canDoTrans flag and the shared
 * transaction fields (bluetoothMac, amount, traceNo, pan) link the scan handler, the worker and
 * the notification intent. Broadcast receivers restart the scan when Bluetooth turns on, and after
 * screen events spaced at least 900 s apart.
 */
package com.iflytek.pay.merchant.bleawake;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.base.model.Base;
import com.base.net.HttpUtil;
import com.base.net.UrlParameters;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.activity.TerminalManagementActivity;
import com.iflytek.pay.merchant.models.SaleBean;
import com.iflytek.pay.merchant.utils.ByteUtil;
import com.iflytek.pay.merchant.utils.DeviceUtils;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.EmvConstants;
import com.mf.mpos.pub.PosController;
import com.mf.mpos.pub.QrCodeEncoder;
import com.mf.mpos.pub.param.ParamExt;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.PosInfoResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 主要用于唤醒应用
 */
public class BleAwakeService extends Service {
    public static final long DEFAULT_TIMEOUT = 60;
    private static final String TAG = "BleAwakeService";
    /**
     * Action of the intent wrapped by scanIntent and of the restart intent in onDestroy;
     * onStartCommand only parses intents whose action is non-null.
     */
    public static final String SERVICE_ACTION = "com.iflytek.pay.merchant.bleawake.BleAwakeService";

    /** 厂商ID **/
    private int manufacturerId = 0x4C;

    /** 厂商数据--感应器唤醒 **/
    private byte[] manufacturerData;

    /** 本次交易完成的时间 **/
    private long lastTransTime = 0;

    /**
     * Milliseconds of the last screen on/off broadcast. It starts at 0, so the first screen event
     * always gives a duration far above 900 s and restarts the scan.
     */
    private long lastScreenActionTime;

    /**
     * Built once in onCreate. startScan and stopScan both identify the scan by this PendingIntent,
     * so the same instance must be passed to both or stopScan will not stop the running scan.
     */
    private PendingIntent scanIntent;

    /**
     * Fetched lazily on the first showForegroundNotification call and reused after that.
     */
    private NotificationManager notificationManager;

    /**
     * buzz 设备 蓝牙地址
     */
    private String bluetoothMac;

    /**
     * buzz 设备 交易金额
     */
    private String amount;

    /**
     * buzz 设备 交易流水
     */
    private String traceNo;

    /**
     * buzz 设备 交易卡号
     */
    private String pan;


    private String defaultCode = "000000";

    /**
     * Volatile because onStartCommand clears it on the main thread and performTransaction sets it
     * back on a worker thread. It is false while a terminal session is in progress.
     */
    private volatile boolean canDoTrans = true;

    public BleAwakeService() {
    }

    /**
     * Starts the activity only when ActivityStack reports no live instance. NEW_TASK is required
     * because the call comes from a Service context, not an Activity.
     */
    private void startBleAwakeActivity() {
        if (!ActivityStack.isAlive(TerminalManagementActivity.class)) {
            Log.i(TAG, ">>>startBleAwakeActivity");
            Intent intent = new Intent(getApplicationContext(), TerminalManagementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("BLUETOOTH_MAC", bluetoothMac);
            startActivity(intent);
        } else {
            Log.i(TAG, ">>>BleAwakeActivity Exist");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, ">>>>>>Start BleAwakeService");
        // This array is both the scan filter's expected data and the value compared in
        // onStartCommand. Arrays.equals against the 18-byte tempData only succeeds if this array
        // is also exactly 18 bytes long.
        manufacturerData = ByteUtil.hexToBytes("0215" + DeviceUtils.getDeviceId(this.getApplicationContext()));
        // Called before anything else, because a service started with startForegroundService must
        // call startForeground promptly.
        showForegroundNotification("正在工作", "");
        Intent noIntent = new Intent(SERVICE_ACTION).setPackage(this.getPackageName());
        // Scan matches arrive as onStartCommand calls carrying this intent's action.
        // FLAG_UPDATE_CURRENT with request code 1 keeps a single PendingIntent that is reused
        // across calls.
        scanIntent = PendingIntent.getForegroundService(this, 1,
                noIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Scanning starts before the receivers are registered; if Bluetooth is off, startBleScan
        // only enables it, and the STATE_ON broadcast caught below starts the scan.
        startBleScan();

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, filter);

        IntentFilter mScreenStatusFilter = new IntentFilter();
        mScreenStatusFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mScreenStatusFilter.addAction(Intent.ACTION_SCREEN_ON);
        mScreenStatusFilter.addAction(Intent.ACTION_USER_PRESENT);
        // ACTION_USER_PRESENT is delivered too, but screenStatusReceiver's switch only acts on
        // SCREEN_ON and SCREEN_OFF.
        registerReceiver(screenStatusReceiver, mScreenStatusFilter);

        // Lights the screen on start so the notification posted above is visible.
        ScreenWakeLock screenWakeLock = new ScreenWakeLock(BleAwakeService.this);
        if (!screenWakeLock.isScreenOn()) {
            screenWakeLock.wakeUpScreen();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDestroy() {
        // Teardown order: both receivers are unregistered and the scan is stopped through the same
        // scanIntent, then the service is started again with SERVICE_ACTION. That new start
        // reaches onStartCommand with no error extra and no result list, so it only logs an empty
        // result.
        super.onDestroy();
        unregisterReceiver(bluetoothStateReceiver);
        unregisterReceiver(screenStatusReceiver);
        stopBleScan();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // isBackgroundRestricted exists only from API 28, hence the version check before it is
        // logged.
        if (Build.VERSION.SDK_INT >= 28) {
            Log.d(TAG, "activityManager.isBackgroundRestricted():" + activityManager.isBackgroundRestricted());
        }
        Intent intent =new Intent(this,BleAwakeService.class);
        intent.setAction(SERVICE_ACTION);
        this.startForegroundService(intent);
        showForegroundNotification("正在工作", "");
        Log.d(TAG, "onDestroy()-->");
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each scan delivery arrives here. The extras are read per intent, and the method always
        // returns START_STICKY.
        Log.d(TAG, "onStartCommand()-->");
        // A sticky restart can redeliver with a null intent, which is only logged.
        if (intent != null && intent.getAction() != null) {
            // -1 is the default when the intent has no error extra, so the branch below treats a
            // missing error code as success.
            int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
            Log.d(TAG, "errorCode:" + errorCode);
            int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
            Log.d(TAG, "callbackType:" + callbackType);
            if (errorCode == -1) {
                Log.d(TAG, "扫描操作成功！");
                List<ScanResult> scanResults = (List<ScanResult>) intent.getSerializableExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
                if (scanResults != null && scanResults.size() > 0) {
                    Log.d(TAG, "扫描结果到设备个数:" + scanResults.size());
                    for (ScanResult scaResult : scanResults) {
                        ScanRecord scanRecord = scaResult.getScanRecord();
                        // Holds the first 18 bytes of the advertised manufacturer data, the length
                        // that manufacturerData is compared at.
                        byte[] tempData = new byte[18];
                        if (scanRecord != null) {
                            byte[] getManufacturerData = scanRecord.getManufacturerSpecificData(manufacturerId);
                            Log.d(TAG, "getManufacturerSpecificData:" + ByteUtil.toHexString(getManufacturerData));
                            // Data shorter than 23 bytes is skipped, although only the first 18
                            // bytes take part in the comparison.
                            if (getManufacturerData != null && getManufacturerData.length >= 23) {
                                System.arraycopy(getManufacturerData, 0, tempData, 0, tempData.length);
                                Log.d(TAG, ">>>>>>standardManufacturerData:" + ByteUtil.toHexString(manufacturerData));
                                Log.d(TAG, ">>>>>>tempData:" + ByteUtil.toHexString(tempData));
                                if (Arrays.equals(manufacturerData, tempData)) {
                                    // Stored in a field because performTransaction and the
                                    // notification intents read it later.
                                    bluetoothMac = scaResult.getDevice().getAddress();
                                    Log.d(TAG, "目标设备!!!");
                                    Log.d(TAG, "onScanResult--> name:" + scaResult.getDevice().getName() + ", address:" + scaResult.getDevice().getAddress() +
                                            ", result.getPrimaryPhy:" + scaResult.getPrimaryPhy() + ", rssi: " + scaResult.getRssi() + ", scanRecord: " + scaResult.getScanRecord().toString());

                                    Log.e(TAG,"canDoTrans:"+canDoTrans);
                                    // onStartCommand runs on the main thread, so this
                                    // check-and-clear cannot race with another delivery. Only the
                                    // end of performTransaction sets the flag back to true.
                                    if (canDoTrans) {
                                        canDoTrans = false;
                                        // The terminal connection and HTTP calls block, so they
                                        // run on a pooled worker thread instead of the main
                                        // thread.
                                        Executors.newCachedThreadPool().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                performTransaction(bluetoothMac);
                                            }
                                        });
                                    } else {
                                        // A match that arrives while a session is running does not
                                        // start a second session; it only refreshes the
                                        // notification and wakes the screen.
                                        notifyResult("交易未完成请等待");
                                    }

                                } else {
                                    Log.e(TAG, "非目标设备!!!");
                                }
                            } else {
                                Log.e(TAG, "manufacturerData不合法 !");
                                continue;
                            }
                        } else {
                            Log.e(TAG, "scanRecord is null!");
                            continue;
                        }
                    }
                } else {
                    Log.e(TAG, "scanResults = null || scaResult.size == 0");
                }
            } else {
                Log.e(TAG, "扫描操作失败！");
            }

            return START_STICKY;
        } else {
            Log.e(TAG, "intent is null!");
        }
        return START_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        Log.d(TAG, "stopService()-->");
        return super.stopService(name);
    }


    /**
     * 判断是否可以触发动作
     *
     * @return true,可以 false, 不可以
     */
    private boolean canTriggerNow() {
        if (lastTransTime == 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now - lastTransTime < 5 * 1000) {
            return false;
        }

        lastTransTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 构建交易流程指令列表
     */
    private List<byte[]> buildCommandList() {
        java.util.List<byte[]> lst = new ArrayList<>();
        lst.add(EmvConstants.START_TRANS);//开始交易
        lst.add(EmvConstants.READ_CARD);//读卡
        lst.add(EmvConstants.APP_SELECT);//应用选择
        lst.add(EmvConstants.READ_APP_DATA);//读应用数据

        lst.add(EmvConstants.PROCESS_RESTRICTIONS);//处理限制

        lst.add(EmvConstants.CVM);//CVM
        lst.add(EmvConstants.CHECK_TERMINAL_RISK_MANAGEMENT);//是否进行终端风险管理

        lst.add(EmvConstants.TERMINAL_RISK_MANAGEMENT);//处理终端风险管理

        lst.add(EmvConstants.CHECK_TERMINAL_ACTION_ANALYSIS);//是否进行终端行为分析
        lst.add(EmvConstants.TERMINAL_ACTION_ANALYSIS);//进行终端行为分析
        lst.add(EmvConstants.FIRST_GENERATE_AC);//第一次生成应用密文
        lst.add(EmvConstants.ONLINE_PROCESS);//联机处理
        lst.add(EmvConstants.ISSUER_AUTH);//发卡行认证
        lst.add(EmvConstants.SCRIPT_EXEC);//脚本执行
        lst.add(EmvConstants.SECOND_GENERATE_AC);//第二次生成应用密文
        lst.add(EmvConstants.TRANS_RESULT);//交易处理结果
        lst.add(EmvConstants.END_TRANS);//结束交易
        lst.add(EmvConstants.CAPK_MAINTAIN);//CA公钥列表维护
        lst.add(EmvConstants.AID_MAINTAIN);//AID参数维护
        lst.add(EmvConstants.CARD_STATUS_MAINTAIN);//卡状态维护
        lst.add(EmvConstants.TRANS_PARAM_SETTING);//交易参数设置
        return lst;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void onScreenWake() {
        long currentTimeMills = System.currentTimeMillis();
        long duration = currentTimeMills - lastScreenActionTime;
        Log.d(TAG, "currentTimeMills:" + currentTimeMills + ",lastScreenActionTime:" + lastScreenActionTime + ", duration:" + duration);
        if (duration / 1000 >= 900) {
            stopBleScan();
            startBleScan();
        }
        lastScreenActionTime = currentTimeMills;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startBleScan() {
        BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        List<ScanFilter> scanFilters = new ArrayList<>();
        // The platform filter matches advertisements whose data under manufacturerId begins with
        // manufacturerData. onStartCommand still re-checks each result itself.
        ScanFilter filter = new ScanFilter.Builder()
                .setManufacturerData(manufacturerId, manufacturerData)
                .build();
        scanFilters.add(filter);


        // Low-power mode with aggressive matching reports every matching legacy advertisement
        // rather than only first/lost events.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setLegacy(true)
                .build();
        BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while the adapter is off. The scan is therefore only
        // started in the enabled branch; after enable(), bluetoothStateReceiver calls this method
        // again on STATE_ON.
        if (!mBluetoothAdapter.isEnabled()) {//如果蓝牙没有打开则打开蓝牙
            mBluetoothAdapter.enable();
        } else {
            bluetoothLeScanner.startScan(scanFilters, settings, scanIntent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void stopBleScan() {
        BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        // The scanner is null while Bluetooth is off, and in that case there is nothing to stop.
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanIntent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private synchronized void performTransaction(String bluetoothMac) {
        Log.d(TAG, ">>>>>>>startTrans<<<<<<<<<<");
        // Stays 0 for cards and for cardType 11, which sends uploadTransaction down the "pos/sale"
        // path. cardType 10 sets it to 2, or to 3 or 4 when scanCode starts with "31" or "32",
        // which selects "pos/qrCode".
        int buzzTradeType = 0;
        canDoTrans = false;
        Log.d(TAG, ">>>>>>>connectPos<<<<<<<<<<");
        // Blocking connect to the advertiser's address; isConnected decides whether a session runs
        // at all.
        PosController.connectPos(bluetoothMac);
        Log.d(TAG, "posConnected:" + PosController.isConnected());
        if (PosController.isConnected()) {
            try {
                // New serial and batch numbers are taken from the application for every attempt,
                // including ones that later fail.
                String serialNo = HKApplication.nextSerialNo();
                String batchNo = HKApplication.nextBatchNo();
                List<byte[]> commands = buildCommandList();
                ReadCardResult posResult = PosController.readCardWithList(commands, serialNo, batchNo);
                // 读卡结果含PIN与磁道数据，不输出完整内容
                Log.d(TAG, "ReadCard Result:" + posResult.commRet);
                // The terminal returns the amount as hex-encoded text; decoding gives the entered
                // digits as a string.
                String inputAmount = new String(ByteUtil.hexToBytes(posResult.amount));
                Log.d(TAG, "posInputAmount:" + inputAmount);
                if (posResult.commRet.equals(CommEnum.COMMRET.NOERROR)) {

                    String payLabel = "支付成功";

                    // For cardType 10 the pan field holds the decoded scan code rather than a card
                    // number.
                    if (posResult.cardType == 10) {
                        pan = new String(ByteUtil.hexToBytes(posResult.scanCode));
                        buzzTradeType = 2;
                        if (posResult.scanCode.startsWith("31")) {
                            buzzTradeType = 3;
                        } else if (posResult.scanCode.startsWith("32")) {
                            buzzTradeType = 4;
                        }
                        payLabel = "被扫支付";
                    } else if (posResult.cardType == 11) {
                        pan = "";
                        if (posResult.transType.equals("00")) {
                            payLabel = "微信支付";
                        } else if (posResult.transType.equals("01")) {
                            payLabel = "支付宝支付";
                        } else if (posResult.transType.equals("02")) {
                            payLabel = "银联支付";
                        }
                    } else {
                        // Card path: transType "00" or "01" picks the T0/T1 label; any other value
                        // keeps the default label.
                        pan = posResult.pan;

                        if (posResult.transType.equals("00")) {
                            payLabel = "T0支付";
                        } else if (posResult.transType.equals("01")) {
                            payLabel = "T1支付";
                        }
                    }
                    // amount and traceNo are kept in fields so that the next notification's
                    // content intent carries them as extras.
                    amount = ByteUtil.formatAmount(new String(ByteUtil.hexToBytes(posResult.amount)));
                    traceNo = new String(ByteUtil.hexToBytes(posResult.traceNo));

                    // The notification text is the label plus the formatted amount, e.g. "T1支付:￥"
                    // followed by formatAmount of the decoded amount.
                    uploadTransaction(buzzTradeType, posResult, payLabel + ":￥" + ByteUtil.formatAmount(new String(ByteUtil.hexToBytes(posResult.amount))));

                } else if (posResult.commRet.equals(CommEnum.COMMRET.CANCEL)) {
                    Log.e("ReadCard", "用户取消");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.CMDNOTSUPPORT)) {
                    Log.e("ReadCard", "命令功能不支持");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.PARAMSERR)) {
                    Log.e("ReadCard", "参数错误");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.DATALENERR)) {
                    Log.e("ReadCard", "数据长度错误");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.TIMEOUT)) {
                    Log.e("ReadCard", "APK 等待 MPOS 返回超时");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.CONNFAIL)) {
                    Log.e("ReadCard", "蓝牙连接错误");

                } else if (posResult.commRet.equals(CommEnum.COMMRET.CONNDISCONNECT)) {
                    Log.e("ReadCard", "蓝牙未连接");
                } else if (posResult.commRet.equals(CommEnum.COMMRET.OTHERERR)) {
                    Log.e("ReadCard", "其他错误");
                }

            } catch (Exception e) {
                Log.e("resp", e.getMessage() + e.toString());
                PosController.sendDisplayText("startTrans:" + e.getMessage(), 0x1E);
            }
        }
        // Runs whether or not the connection succeeded, so a failed connect still lets the next
        // scan match start a new session.
        PosController.disconnectPos();
        canDoTrans = true;
    }

    /**
     * 构建前台服务通知
     */
    private void showForegroundNotification(String contentTitle, String contentText) {

        //创建 通知管理器
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder builder;
        int notificationID = 1003;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is created only once; later calls reuse it, so changes to its settings
            // here do not reach an existing channel.
            if (notificationManager.getNotificationChannel("IBC_SERVICE_CHANNEL_1") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("IBC_SERVICE_CHANNEL_1", "IBC_SERVICE_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("IBC_SERVICE_CHANNEL_SHOW");
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(this, "IBC_SERVICE_CHANNEL_1");
            // CLEAR_TOP with SINGLE_TOP reuses an open activity. The extras carry the latest
            // transaction fields, which may be null before the first success.
            Intent intent = new Intent(this, TerminalManagementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("BLUETOOTH_MAC", bluetoothMac);
            intent.putExtra("AMOUNT", amount);
            intent.putExtra("TRACE_NO", traceNo);
            intent.putExtra("PAN", pan);
            // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of the existing
            // PendingIntent, so tapping always opens the most recent values.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(contentTitle)                                  //设置通知栏标题
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentText(contentText) //设置通知栏显示内容
                    .setDefaults(Notification.DEFAULT_LIGHTS) //使用默认灯光
                    .setAutoCancel(true) //配置该属性，表示任务完成后通知自动删除掉
                    .setContentIntent(pendingIntent)
                    .setChannelId("IBC_SERVICE_CHANNEL_1")
                    .setTicker(contentTitle);

            builder.build().sound = null;
            builder.build().vibrate = null;

        } else {
            // Pre-O devices have no channels, so priority and vibration are set on the builder
            // itself, and only the MAC extra is passed.
            builder = new NotificationCompat.Builder(this, "IBC_SERVICE_CHANNEL_1");
            Intent intent = new Intent(this, TerminalManagementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("BLUETOOTH_MAC", bluetoothMac);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentTitle(contentTitle)                                  //设置通知栏标题
                    .setSmallIcon(R.drawable.app_logo)
                    .setContentText(contentText) //设置通知栏显示内容
                    .setDefaults(Notification.DEFAULT_LIGHTS) //使用默认灯光
                    .setAutoCancel(true) //配置该属性，表示任务完成后通知自动删除掉
                    .setContentIntent(pendingIntent)
                    .setTicker(contentTitle)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[]{0});
        }

        Notification notification = builder.build();

        // Sound and vibration are cleared on the Notification object that is actually posted.
        notification.sound = null;
        notification.vibrate = null;
        startForeground(notificationID, notification);
    }


    /**
     * 判断应用进程是否处于后台
     *
     * @return true 后台, false 前台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取Android当前所有运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessList = activityManager.getRunningAppProcesses();
        String runningProcessName = "empty";
        boolean isInBackground = true;
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessList) {
            if (processInfo.processName.equals(context.getPackageName())) {
                runningProcessName = processInfo.processName;
                int importance = processInfo.importance;
                if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        || importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                        && importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isInBackground = true;
                    continue;
                }
                isInBackground = false;
            }
        }
        if (isInBackground) {
            Log.d(TAG, "后台:" + runningProcessName);
        } else {
            Log.d(TAG, "前台:" + runningProcessName);
        }

        return isInBackground;
    }

    /**
     * Only STATE_ON triggers a scan; a missing EXTRA_STATE reads as 0 and is ignored.
     * requireNonNull throws if the broadcast has no action.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.O)
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(Objects.requireNonNull(intent.getAction()))) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    // 蓝牙已打开，开始扫描
                    startBleScan();
                }
            }
        }
    };


    /**
     * Screen on and screen off both go to onScreenWake, so either one can restart a scan that has
     * been idle for 900 s.
     */
    private BroadcastReceiver screenStatusReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                Log.e(TAG, "mScreenStatusReceive()--> action == null ! ");
                return;
            }
            switch (action) {
                case Intent.ACTION_SCREEN_OFF: {
                    Log.d(TAG, "ACTION_SCREEN_ON屏幕关闭 ");
                    onScreenWake();
                    break;
                }
                case Intent.ACTION_SCREEN_ON:
                    Log.d(TAG, "ACTION_SCREEN_ON屏幕打开 ");
                    onScreenWake();
                    break;
            }
        }
    };

    /**
     * Type 0 sends the card fields to "pos/sale"; any other type sends transType and scanCode to
     * "pos/qrCode". Both paths add the decoded amount, the terminal's deviceName and the app's
     * location. It runs on the performTransaction worker thread while the terminal is still
     * connected.
     */
    private void uploadTransaction(int type, ReadCardResult posResult, final String notificationText) {

        UrlParameters parameters = new UrlParameters();

        // Read while the terminal is still connected, because machineSn is taken from it.
        PosInfoResult info = PosController.readDeviceInfo();

        if (type == 0) {
            parameters.setUrl("pos/sale");
            parameters.addParam("pin", posResult.pinBlock);
            parameters.addParam("cardNumber", posResult.pan);
            parameters.addParam("cardType", String.valueOf(posResult.cardType));
            parameters.addParam("panSn", posResult.panSn);
            parameters.addParam("icData", posResult.icData);
            parameters.addParam("expiryDate", posResult.expData);
            parameters.addParam("track2", posResult.track2);
            parameters.addParam("track3", posResult.track3);
            parameters.addParam("signData", posResult.signData);
        } else {
            parameters.setUrl("pos/qrCode");
            parameters.addParam("transType", type);
            parameters.addParam("scanCode", posResult.scanCode);
        }

        parameters.addParam("tranAmount", new String(ByteUtil.hexToBytes(posResult.amount)));

        parameters.addParam("machineSn", info.deviceName);

        parameters.addParam("lat", HKApplication.latitude);
        parameters.addParam("lon", HKApplication.longitude);

        // Without a location the terminal shows a warning, but the request is still sent with the
        // empty values.
        if (HKApplication.latitude.isEmpty())
            PosController.sendDisplayText("APP定位失败", 0x1E);

        try {
            // Synchronous call; any network or parse failure goes to the catch below, which only
            // reports it on the terminal.
            String resp = HttpUtil.request("https://posp-gateway.example/pospblue/app/", parameters);
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(resp);
            // getString throws if the response has no data, code or msg field, which ends up in
            // the catch.
            String data = jsonObject.getString("data");
            Base<Object> base = new Base<>();
            base.setCode(jsonObject.getString("code"));
            base.setMsg(jsonObject.getString("msg"));
            base.setDatas(data);
            // When data is a JSON array, the first occurrence of the text "data" in the raw
            // response is renamed to listData before Gson parses it, and the raw string is put
            // back with setDatas afterwards.
            if (data.startsWith("[")) {
                resp = resp.replaceFirst("data", "listData");
            }
            Base<SaleBean> model = (Base<SaleBean>) gson.fromJson(resp, SaleBean.getClassType());
            model.setDatas(data);

            // 参数中含PIN与磁道数据，只记录参数名
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < parameters.getKeys().size(); i++) {
                stringBuffer.append(parameters.getKey(i) + "\n");
            }
            Log.e("resp", "请求接口：" + "https://posp-gateway.example/pospblue/app/" + parameters.getUrl() + "请求参数:" + stringBuffer.toString() + "\n返回参数：" + resp);

            // Code "0" means success. For a card sale the signature is uploaded first, then the
            // receipt is printed and the notification posted, but only when data and its small URL
            // are both present.
            if (model.getCode().equals("0")) {

                SaleBean saleBean = model.getData();

                if (type == 0 && saleBean != null) {
                    uploadSignature(saleBean, posResult.signData);
                }

                // A success with no data shows a message on the terminal and ends without a
                // receipt or notification.
                if (saleBean == null) {
                    PosController.sendDisplayText("data is null", 0x1E);
                    return;
                }

                // The receipt QR code is built from this URL, so without it nothing is printed and
                // no notification is posted.
                if (saleBean.getSmallUrl() == null) {
                    PosController.sendDisplayText("data.getSmallUrl is null", 0x1E);
                    return;
                }

                printReceipt(saleBean);
                notifyResult(notificationText);

            } else {
                // A non-zero code puts the server's message both on the terminal display and in
                // the notification.
                PosController.sendDisplayText(model.getMsg(), 0x1E);
                notifyResult(model.getMsg());

            }
        } catch (Exception e) {
            // Failures show the exception message on the terminal but post no notification.
            e.printStackTrace();
            PosController.sendDisplayText(e.getMessage(), 0x1E);
        }
    }


    /**
     * Sends the order number and settlement date from the sale response together with the
     * terminal's signature data. The response is parsed like the sale response, and only success
     * is logged; failures are printed and otherwise ignored.
     */
    private void uploadSignature(SaleBean saleBean, String signData) {


        UrlParameters parameters = new UrlParameters();

        parameters.setUrl("pos/electronicSignature");
        parameters.addParam("orderNo", saleBean.getOrderNo());
        parameters.addParam("settlementDate", saleBean.getSettlementDate());
        parameters.addParam("signData", signData);


        try {
            String resp = HttpUtil.request("https://posp-gateway.example/pospblue/app/", parameters);
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(resp);
            String data = jsonObject.getString("data");
            Base<Object> base = new Base<>();
            base.setCode(jsonObject.getString("code"));
            base.setMsg(jsonObject.getString("msg"));
            base.setDatas(data);
            if (data.startsWith("[")) {
                resp = resp.replaceFirst("data", "listData");
            }
            Base<SaleBean> model = (Base<SaleBean>) gson.fromJson(resp, SaleBean.getClassType());
            model.setDatas(data);

            // This log loop writes each parameter's value as well as its key.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < parameters.getKeys().size(); i++) {
                stringBuffer.append(parameters.getKey(i) + "\n");
                stringBuffer.append(parameters.getValueByKey(parameters.getKey(i)) + "\n");
            }
            Log.e("resp", "请求接口：" + "https://posp-gateway.example/pospblue/app/" + parameters.getUrl() + "请求参数:" + stringBuffer.toString() + "\n返回参数：" + resp);

            if (model.getCode().equals("0")) {
                Log.e("electronicSignature", "签名上送成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Encodes the small URL as a QR image and sends it to the terminal through ParamExt. The image
     * size goes into both TxStatus and Cvm, the image data into TagA, and two GBK-encoded captions
     * into TagB and TagC.
     */
    private void printReceipt(SaleBean bean) {

        QrCodeEncoder.QrImage image = QrCodeEncoder.encode(bean.getSmallUrl());

        ParamExt request = new ParamExt();

        try {
            request.setPinTimeout((byte) 0x1E);
            request.setTxStatus((byte) image.size);
            request.setCvm((byte) image.size);
            request.setPriority((byte) 0x05);
            request.setMode((byte) 0x05);
            request.setTagA(image.data);
            request.setSubType((byte) 0x032);
            request.setCardType((byte) 0x0A);
            request.setTagB("  交易成功".getBytes("GBK"));
            request.setOption((byte) 0x28);
            request.setLevel((byte) 0x28);
            request.setTagC("扫码查看小票".getBytes("GBK"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PosController.sendDeviceInfo(request);
    }


    /**
     * Replaces the foreground notification with the given title and lights the screen if it is
     * off, so the result is seen.
     */
    private void notifyResult(String s) {
        showForegroundNotification(s, "点击查看详情");
        ScreenWakeLock screenWakeLock = new ScreenWakeLock(BleAwakeService.this);
        if (!screenWakeLock.isScreenOn()) {
            screenWakeLock.wakeUpScreen();
        }
    }


}
