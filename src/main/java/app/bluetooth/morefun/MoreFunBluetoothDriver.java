/*
 * Adapts the generic DeviceApi to a Bluetooth card terminal driven by the SDK classes under
 * com.mf.mpos. Device search uses Android Bluetooth discovery: startSearch starts discovery and
 * arms a timeout on the main-thread handler, and DeviceFoundReceiver turns ACTION_FOUND broadcasts
 * into PosDevice callbacks while scanListener is set. Device commands are handed, with a
 * ResultCallback, to the ReflectiveTaskRunner built around SdkBridge. SdkBridge's methods make the
 * SDK calls and return a value, or null or false on failure, and the callbacks map what they
 * receive to onSuccess or onError. init must run before anything that uses sdkBridge, mainHandler
 * or appContext.
 */
package app.bluetooth.morefun;

import app.device.api.DeviceApi;
import app.device.callback.AidClearListener;
import app.device.callback.AidLoadListener;
import app.device.callback.BatteryListener;
import app.device.callback.CalcMacListener;
import app.device.callback.CancelListener;
import app.device.callback.CapkClearListener;
import app.device.callback.CapkLoadListener;
import app.device.callback.DateTimeListener;
import app.device.callback.DeviceInfoListener;
import app.device.callback.DeviceReleaseListener;
import app.device.callback.DeviceResetListener;
import app.device.callback.DeviceSearchListener;
import app.device.callback.DeviceShutdownListener;
import app.device.callback.DisplayTextListener;
import app.device.callback.LoadMainKeyListener;
import app.device.callback.LoadWorkKeyListener;
import app.device.callback.OpenDeviceListener;
import app.device.callback.PinInputListener;
import app.device.callback.ReadCardListener;
import app.device.callback.SaveTransInfoListener;
import app.device.callback.TradeCancelListener;
import app.device.model.CardData;
import app.device.model.CardInfo;
import app.device.model.DeviceInfo;
import app.device.model.PinInputParam;
import app.device.model.PosDevice;
import app.device.model.ReadCardParam;
import app.device.model.SessionInfo;
import app.device.model.TrackData;
import app.device.model.TransInfo;
import app.device.model.WorkKey;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import app.device.param.DeviceParamterHelper;
import app.mpos.bluetooth.ReflectiveTaskRunner;
import app.mpos.bluetooth.ResultCallback;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.d0;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.p;
import com.mf.mpos.pub.result.q0;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.morefun.e.e;

import java.util.ArrayList;
import java.util.Map;

/**
 * Search state (scanListener, searchTimeout) is read and written from broadcast and handler
 * callbacks on the main thread, while device work goes through sdkBridge; the static fields tie a
 * single initialised driver to a single registered receiver.
 */
public class MoreFunBluetoothDriver implements DeviceApi {

    private String logTag = "MoreFunPos";
    /**
     * Set by the first init and returned by every later init; the resetInstance and saveTransInfo
     * callbacks set it back to null, after which the next init re-runs SDK setup and replaces the
     * bridge, handler and receiver.
     */
    static MoreFunBluetoothDriver instance;
    private ReflectiveTaskRunner sdkBridge;
    private Context appContext;
    private Handler mainHandler;
    /**
     * Non-null only between startSearch and stopSearch; the receiver forwards found devices, and
     * restarts discovery on adapter power-on, only while it is set.
     */
    DeviceSearchListener scanListener;
    /**
     * Static so that a later driver object can unregister the receiver an earlier one registered
     * before adding its own.
     */
    static DeviceFoundReceiver registeredReceiver;
    /**
     * Kept so a new startSearch can remove the pending timeout before posting another.
     */
    private Runnable searchTimeout;

    /**
     * Clearing scanListener first makes broadcasts and already-posted found-device runnables drop
     * their results. The timeout task is not removed, so when it later fires it finds no listener
     * and skips onSearchFinished; a manual stop therefore ends without that callback.
     */
    @Override
    public void stopSearch() {
        Log.w(logTag, "stopSearchDevice: ");
        scanListener = null;
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }

    @Override
    public String getSdkVersion() {
        return a_2.q();
    }

    /**
     * Registered on the application context so the receiver is not tied to a short-lived
     * component. If unregistering or registering throws, the stack trace is printed and
     * registeredReceiver keeps its previous value, because the assignment comes after both calls.
     */
    void registerDeviceReceiver() {
        try {
            DeviceFoundReceiver receiver = new DeviceFoundReceiver();
            IntentFilter intent = new IntentFilter();
            intent.addAction(BluetoothDevice.ACTION_FOUND);
            intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

            if (registeredReceiver != null)
                appContext.getApplicationContext().unregisterReceiver(registeredReceiver);
            appContext.getApplicationContext().registerReceiver(receiver, intent);
            registeredReceiver = receiver;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling init on a second object while instance is set returns the first driver and leaves
     * the second object's fields null, so callers must use the returned value. Inside the guard
     * the SDK is set up before the bridge is built, and appContext is stored before
     * registerDeviceReceiver reads it.
     */
    @Override
    public DeviceApi init(Context appContext) {
        if (instance == null) {
            a_2.a(appContext, CommEnum.CONNECTMODE.BLUETOOTH);
            sdkBridge = new ReflectiveTaskRunner(new SdkBridge(), appContext);
            this.appContext = appContext.getApplicationContext();
            instance = this;
            // Bound to the main looper so the search timeout and found-device callbacks reach
            // listeners on the UI thread.
            mainHandler = new Handler(appContext.getMainLooper());
            registerDeviceReceiver();
        }
        return instance;
    }

    @Override
    public boolean isConnected() {
        return a_2.z();
    }

    @Override
    public void setLogEnabled(e behavior) {
        a_2.a(behavior == e.OPEN_COM_TRADE_LOG);
    }

    @Override
    public void startSearch(DeviceSearchListener callback, long timeout) {
        Log.w(logTag, "startSearchDevice: " + Long.toString(timeout));
        scanListener = callback;

        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        // BluetoothAdapter.enable returns before the radio is on, so the startDiscovery below can
        // fail on a powered-off adapter; the receiver's STATE_ON branch starts discovery again
        // once the adapter is up while a listener is still set.
        if (!ba.isEnabled()) {
            ba.enable();
        }
        a_2.s();
        // Cancelling first restarts any discovery already running, so a repeated startSearch
        // begins a fresh scan.
        ba.cancelDiscovery();
        ba.startDiscovery();
        // The timeout is in milliseconds, as postDelayed takes it. Each call replaces the previous
        // delayed task.
        if (searchTimeout != null)
            mainHandler.removeCallbacks(searchTimeout);
        searchTimeout = new Runnable() {
            @Override
            public void run() {
                // The listener is captured before stopSearch nulls the field, so onSearchFinished
                // reaches the listener that was active; with startSearch(l, 10000) and no stop,
                // discovery is cancelled and l.onSearchFinished runs about ten seconds later.
                DeviceSearchListener l = scanListener;
                stopSearch();
                if (l != null)
                    l.onSearchFinished();
            }
        };
        // A timeout of 0 runs the task as soon as the main looper reaches it, ending the search
        // almost at once.
        mainHandler.postDelayed(searchTimeout, timeout);
    }

    @Override
    public void onEvent(String str, DisplayTextListener callback) {

    }

    @Override
    public void onEvent(BatteryListener callback) {

    }

    @Override
    public void openDevice(PosDevice device, OpenDeviceListener callback) {
        Log.w(logTag, "openDevice: " + device.getAddress());
        // The device object goes to the runner with the callback; device.getAddress() in the log
        // above already requires device to be non-null.
        sdkBridge.submitTask(device, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Unboxing r in the condition requires a non-null Boolean result; false is
                // reported as error code -1.
                Boolean r = (Boolean) result;
                if (r) {
                    callback.onSuccess();
                }else {
                    callback.onError(-1, "Connection failed");
                }
            }
        });
    }

    @Override
    public void closeDevice() {
        Log.w(logTag, "closeDevice ");
        // The bridge's result is discarded here.
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {

            }
        });
    }

    @Override
    public void getDateTime(DateTimeListener callback) {
        Log.w(logTag, "getDateTime ");
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // A null string, produced when SdkBridge.getDateTime sees a status other than
                // NOERROR, becomes error code 1.
                String r = (String) result;
                if (r != null)
                    callback.onSuccess(r);
                else
                    callback.onError(1, "Reading date and time failed");
            }
        });
    }

    @Override
    public void resetInstance(DeviceResetListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void readDeviceInfo(DeviceInfoListener callback) {
        Log.w(logTag, "getDateTime ");
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // A null DeviceInfo, returned by SdkBridge.readDeviceInfo when the status is not
                // NOERROR, becomes error code 1.
                DeviceInfo r = (DeviceInfo) result;
                if (r != null) {
                    callback.onSuccess(r);
                } else {
                    callback.onError(1, "Reading information failed");
                }
            }
        });
    }

    @Override
    public void resetInstance(DeviceReleaseListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(DeviceShutdownListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(String str, AidLoadListener callback) {
        sdkBridge.submitTask(str, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(String str, CapkLoadListener callback) {
        sdkBridge.submitTask(str, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(AidClearListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(CapkClearListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void resetInstance(TradeCancelListener callback) {
        sdkBridge.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void loadMainKey(String mainKey, LoadMainKeyListener callback) {
        sdkBridge.submitTask(mainKey, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Same unboxing rule as openDevice: the result must be a non-null Boolean, and
                // false is reported as error -1.
                Boolean r = (Boolean) result;
                if (r)
                    callback.onSuccess();
                else
                    callback.onError(-1, "loadMainKey error");
            }
        });
    }

    @Override
    public void loadWorkKey(WorkKey workKey, LoadWorkKeyListener callback) {
        sdkBridge.submitTask(workKey, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                Boolean r = (Boolean) result;
                if (r)
                    callback.onSuccess();
                else
                    callback.onError(-1, "loadWorkKeyMacKey error");
            }
        });
    }

    @Override
    public void readCard(ReadCardParam param, ReadCardListener callback) {
        sdkBridge.submitTask(param, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Null comes from SdkBridge.readCard when the status is not NOERROR or no card was
                // read; it becomes error code 1.
                CardData r = (CardData) result;
                if (r != null)
                    callback.onSuccess(r);
                else
                    callback.onError(1, "Card reading failed");
            }
        });
    }

    @Override
    public void cancelAndCheckReady(CancelListener callback) {
        a_2.a();
        a_2.p();
    }

    @Override
    public void inputPin(PinInputParam param, PinInputListener callback) {
        sdkBridge.submitTask(param, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Null, returned by SdkBridge.inputPin unless the status is NOERROR and the key
                // type is OK, becomes error code 1.
                byte[] r = (byte[]) result;
                if (r != null)
                    callback.onSuccess(r);
                else
                    callback.onError(1, "PIN entry failed");
            }
        });
    }

    @Override
    public void saveTransInfo(TransInfo param, SaveTransInfoListener callback) {
        sdkBridge.submitTask(param, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                instance = null;
            }
        });
    }

    @Override
    public void calcMac(String str, CalcMacListener callback) {
        sdkBridge.submitTask(str, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Null, from a non-NOERROR status in SdkBridge.calcMac, becomes error code 1.
                byte[] r = (byte[]) result;
                if (r != null)
                    callback.onSuccess(r);
                else
                    callback.onError(1, "Failed to calculate MAC");
            }
        });
    }

    /**
     * Makes the blocking SDK calls; several methods share names and result types with the driver
     * methods whose callbacks cast them (Boolean, String, DeviceInfo, CardData, byte[]). Failure
     * is signalled by null or false, not by a status code.
     */
    class SdkBridge {
        DeviceParamterHelper paramHelper = new DeviceParamterHelper();

        public Boolean openDevice(PosDevice device) {
            return a_2.i(device.getAddress()).b;
        }

        public DeviceInfo readDeviceInfo() {
            q0 result = a_2.n();
            if (result.a == CommEnum.COMMRET.NOERROR) {
                DeviceInfo deviceInfo = new DeviceInfo();
                // Model and product name are fixed strings, the same for every connected terminal.
                deviceInfo.setModel("MF60");
                deviceInfo.setFirmwareVersion(result.e);
                deviceInfo.setHardwareVersion(result.b);
                deviceInfo.setSerialNumber(result.g);
                deviceInfo.setProductName("MF60");
                return deviceInfo;
            }
            return null;
        }

        public SessionInfo getSessionInfo() {
            return null;
        }

        /**
         * Batch and flow numbers come from the parameter helper's map and may be null if the map
         * lacks those keys. A second status query then decides the outcome: on anything but
         * NOERROR the whole TransInfo is discarded and null returned, even though the batch and
         * flow numbers were read.
         */
        public TransInfo getTransInfo() {
            TransInfo transInfo = new TransInfo();
            ArrayList<DeviceParamter> list = new ArrayList<>();
            Map<DeviceParamter, String> map = paramHelper.getParameters(list);
            transInfo.setBatchNo(map.get(DeviceParamter.DeviceParamBatchNo));
            transInfo.setFlowNo(map.get(DeviceParamter.DeviceParamFlowNo));
            q0 result = a_2.n();
            if (result.a == CommEnum.COMMRET.NOERROR) {
                transInfo.setSerialNumber(result.g);
                return transInfo;
            }
            return null;
        }

        public String getDateTime() {
            p result = a_2.e();
            if (result.a == CommEnum.COMMRET.NOERROR)
                return result.b;
            return null;
        }

        public Boolean closeDevice() {
            a_2.s();
            return false;
        }

        public Boolean saveTransInfo(TransInfo t) {
            return false;
        }

        public void onEvent(AidClearListener callback){

        }

        public Boolean loadWorkKey(WorkKey workKey){
            byte[] pinWorkKeyData = com.mf.mpos.util.d.i(workKey.getPinKey());
            byte[] macWorkKeyData = com.mf.mpos.util.d.i(workKey.getMacKey());
            byte[] otherWorkKeyData = com.mf.mpos.util.d.i(workKey.getTrackKey());
            int len_pinWorkKeyData = pinWorkKeyData.length;
            int len_macWorkKeyData = macWorkKeyData.length;
            int len_otherWorkKey = otherWorkKeyData.length;

            // PIN, MAC and track keys are sent to the device as one block
            int totalWorkKeyDataLength = len_pinWorkKeyData + len_macWorkKeyData + len_otherWorkKey;
            byte[] totalWorkKeyData = new byte[totalWorkKeyDataLength];

            // The keys are laid end to end in PIN, MAC, track order; with lengths 16, 8 and 16 the
            // MAC key starts at offset 16, the track key at 24, and the block is 40 bytes.
            System.arraycopy(pinWorkKeyData, 0, totalWorkKeyData, 0, len_pinWorkKeyData);
            System.arraycopy(macWorkKeyData, 0, totalWorkKeyData, 0 + len_pinWorkKeyData, len_macWorkKeyData);
            System.arraycopy(otherWorkKeyData, 0, totalWorkKeyData, 0 + len_pinWorkKeyData + len_macWorkKeyData, len_otherWorkKey);

            // Uses key index INDEX0, the same index loadMainKey writes to.
            f0 result = a_2.a(CommEnum.KEYINDEX.INDEX0, CommEnum.WORKKEYTYPE.DOUBLEMAG, totalWorkKeyData, totalWorkKeyData.length);
            // Success needs both the NOERROR status and the b flag to be true; any other
            // combination returns false.
            if (result.a.equals(CommEnum.COMMRET.NOERROR) && result.b){
                return true;
            }
            return false;
        }

        public Boolean loadMainKey(String mainkey){
            byte[] kekKey1 = com.mf.mpos.util.d.a(mainkey, 0, 16, 0);
            byte[] kdbKey1 = com.mf.mpos.util.d.a(mainkey, 16, 16, 0);
            byte[] kcvKey1 = com.mf.mpos.util.d.a(mainkey, 32, 8, 0);
            d0 plFlagResult = a_2.a(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, kekKey1, kdbKey1, kcvKey1);
            // Success needs both the NOERROR status and the b flag to be true; otherwise false
            // reaches the driver callback as loadMainKey error.
            if (plFlagResult.a.equals(CommEnum.COMMRET.NOERROR) && plFlagResult.b){
                return true;
            }
            return false;
        }

        public CardData readCard(ReadCardParam param) {

            com.mf.mpos.pub.m.d transParam = new com.mf.mpos.pub.m.d();
            // The byte cast keeps only the low eight bits, so timeouts above 127 wrap: 200 becomes
            // -56. A timeout of 0 skips this call entirely.
            if (param.getTimeout() != 0)
                transParam.a((byte) param.getTimeout());
            transParam.a(CommEnum.TRANSTYPE.FUNC_SALE);
            // The amount must be a plain decimal integer string: "1250" gives 1250, while "12.50",
            // an empty string or null throws NumberFormatException out of readCard.
            transParam.a(Long.parseLong(param.getAmount()));
            transParam.d((byte)0);

            ReadCardResult readCardResult = a_2.a(transParam);
            if (readCardResult.commRet == CommEnum.COMMRET.NOERROR && readCardResult.isCardRead()) {
                CardData creditCard = new CardData();

                // Only codes 1, 2 and 3 set a card type; any other code leaves CardData's card
                // type at its default.
                switch (readCardResult.cardType) {
                    case 1:
                        creditCard.setCardType(com.morefun.e.b.MAGNETIC);
                        break;
                    case 2:
                        creditCard.setCardType(com.morefun.e.b.ICC);
                        break;
                    case 3:
                        creditCard.setCardType(com.morefun.e.b.RF);
                        break;
                }

                CardInfo creditRecord = new CardInfo();
                creditRecord.setCardNo(readCardResult.pan);
                creditRecord.setExpiryDate(readCardResult.expData);
                creditRecord.setServiceCode(readCardResult.serviceCode);
                // Track 2 is copied into both CardInfo and TrackData, so either object can supply
                // it.
                creditRecord.setTrack2(readCardResult.track2);
                creditRecord.setCardSequenceNo(readCardResult.panSn);
                creditCard.setCardInfo(creditRecord);

                TrackData creditTrackData = new TrackData();
                creditTrackData.setTrack2(readCardResult.track2);
                creditTrackData.setTrack3(readCardResult.track3);
                creditCard.setTrackData(creditTrackData);

                return creditCard;
            }
            return null;
        }

        public void onEvent(TradeCancelListener callback){

        }

        public byte[] inputPin(PinInputParam param){
            // The timeout is cast to a byte here as well, with the same wrap above 127.
            a0 result = a_2.a((byte)6, (byte)param.getTimeout(), param.getCardNo());
            // Only a NOERROR status together with key type POSKEYTYPE.OK returns data; any other
            // key type yields null.
            if (result.a == CommEnum.COMMRET.NOERROR &&result.b == CommEnum.POSKEYTYPE.OK){
                 return result.d;
            }
            return null;
        }

        public byte[] calcMac(String str){
            // getBytes uses the platform default charset, UTF-8 on Android, so non-ASCII
            // characters add more than one byte each to the MAC input.
            byte[] macData = str.getBytes();
            c result = a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, macData, macData.length);
            if (result.a == CommEnum.COMMRET.NOERROR){
                return result.b;
            }
            return null;
        }

        public void onEvent(String str, AidLoadListener callback){

        }

        public void onEvent(String str, CapkLoadListener callback){

        }

        public void onEvent(CapkClearListener callback){

        }

        public void onEvent(String str, DisplayTextListener callback){

        }

        public void onEvent(BatteryListener callback){

        }

    }

    /**
     * Runs on the main thread, the default for a receiver registered without a handler; it reads
     * scanListener without locking.
     */
    class DeviceFoundReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    BluetoothDevice d = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A found broadcast without a device extra is ignored.
                    if (d == null) return;

                    // getName can return null when the remote name is not yet known, so PosDevice
                    // names may be null.
                    Log.v(logTag, "Name : " + d.getName() + " Address: " + d.getAddress());

                    if (scanListener != null) {
                        final PosDevice info = new PosDevice();
                        info.setConnectType(com.morefun.e.c.BLUETOOTH);
                        info.setName(d.getName());
                        info.setAddress(d.getAddress());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The field is read again when the runnable runs, so a stopSearch
                                // between post and run suppresses the callback.
                                DeviceSearchListener l = scanListener;
                                if (l != null)
                                    l.onDeviceFound(info);
                            }
                        });
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {

                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    // Restarts discovery when the adapter reaches STATE_ON during an active
                    // search, completing the enable() started in startSearch; other states, or no
                    // listener, do nothing.
                    if (scanListener != null && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON)
                        BluetoothAdapter.getDefaultAdapter().startDiscovery();
                }
            } catch (Exception pkEx) {
            }
        }
    }

}
