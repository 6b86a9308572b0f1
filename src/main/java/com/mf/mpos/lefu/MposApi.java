/*
 * Wraps a card-reader controller behind callback-style methods for a payment app: each public
 * method makes one or a few blocking controller calls and turns the result into exactly one
 * onSuccess or onError on the caller's callback. A broadcast receiver forwards discovered
 * Bluetooth devices to the listener that searchDevices stores. Card reads and EMV processing save
 * track data in a shared field that getPinBlock later passes to the PIN calculation, so a card
 * must be read before a PIN block is requested. Error codes reported to callbacks are the ordinal
 * of the controller's return enum.
 */
package com.mf.mpos.lefu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.CommEnum.COMMRET;
import com.mf.mpos.pub.CommEnum.CONNECTMODE;
import com.mf.mpos.pub.CommEnum.FORCEONLINE;
import com.mf.mpos.pub.CommEnum.ICAIDACTION;
import com.mf.mpos.pub.CommEnum.ICPUBLICKEYACTION;
import com.mf.mpos.pub.CommEnum.MACALG;
import com.mf.mpos.pub.CommEnum.OPENCARDTYPE;
import com.mf.mpos.pub.CommEnum.POSKEYTYPE;
import com.mf.mpos.pub.CommEnum.SWIPECARDTYPE;
import com.mf.mpos.pub.CommEnum.TRANSTYPE;
import com.mf.mpos.pub.EmvConstants;
import com.mf.mpos.pub.PosController;
import com.mf.mpos.pub.TlvItem;
import com.mf.mpos.pub.result.CardDataResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.EmvStartResult;
import com.mf.mpos.pub.result.FlagPayloadResult;
import com.mf.mpos.pub.result.FlagResult;
import com.mf.mpos.pub.result.KeyBlockResult;
import com.mf.mpos.pub.result.PanResult;
import com.mf.mpos.pub.result.PayloadResult;
import com.mf.mpos.pub.result.PosInfoResult;
import com.mf.mpos.pub.result.PosKeyResult;
import com.mf.mpos.pub.result.SwipeCardResult;
import com.mf.mpos.pub.result.TextResult;
import com.mf.mpos.util.ByteUtil;
import com.mf.mpos.util.HexUtil;
import com.morefun.connection.ConnectionManager;
import com.mf.yeepay.mpos.support.DeviceParamter;

import app.device.param.DeviceParamterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MposApi {
    /**
     * Log tag shared by the static logValues helper and every instance log call.
     */
    static String TAG = "MposApi";

    private BluetoothReceiver receiver;
    /**
     * Set to false at the start of each search.
     */
    private boolean searching = false;
    /**
     * Receiver target for found devices; null until searchDevices runs, and the broadcast receiver
     * checks for null before forwarding.
     */
    private SearchListener listener = null;

    /**
     * Track data from the most recent card read: track1 from the two track readers, track2 from
     * startPboc. getPinBlock sends it with the card number, so it stays as the empty string until
     * a read succeeds and keeps its old value when a read fails.
     */
    String lastTrackData = "";
    public Context context;

    /**
     * Puts the controller into Bluetooth mode and registers the discovery receiver right away, so
     * devices found later reach whichever listener is current.
     */
    public MposApi(Context context) {
        this.context = context;
        PosController.initPos(context, CONNECTMODE.BLUETOOTH);
        registerBluetoothReceiver(context);
    }
    public void disconnect() {

        // Cancels the controller's current communication; release and close make the same call.
        PosController.cancelComm();
    }
    public boolean isConnected() {
        return PosController.isConnected();
    }
    public void release() {
        PosController.cancelComm();
    }
    /**
     * Writes all arguments on one warning line, separated by spaces: null becomes "null", byte
     * arrays are hex-encoded, and anything else uses toString. A byte array is recognised by its
     * canonical class name. Only the first 100 bytes are printed, so a 150-byte array logs 100
     * bytes and a 40-byte array logs all 40.
     */
    static void logValues(Object... args) {
        int nargs = args.length;
        StringBuffer sbf = new StringBuffer();

        for (int i = 0; i < nargs; i++) {
            if (args[i] == null) {
                sbf.append("null");
            } else if (args[i].getClass().getCanonicalName().equals("byte[]")) {
                byte[] r = (byte[]) args[i];
                sbf.append(HexUtil.toHex(r, r.length > 100 ? 100 : r.length));
            } else {
                sbf.append(args[i].toString());
            }
            sbf.append(" ");
        }
        Log.w(TAG, sbf.toString());
    }
    /**
     * Prompts for a PIN on the reader and delivers the key data from the result. A non-OK key type
     * is reported with the fixed code 99, and a communication failure with the return enum's
     * ordinal.
     */
    public void getEncPinBlock(String paramString, final PinBlockCallback callback) {
        Log.w(TAG, "MfgetEncPinblock_Input");

        // The bytes 12 and 60 are passed to the controller unchanged, and paramString is the
        // prompt. readCardData makes the same call with 6 as the first argument.
        PosKeyResult r = PosController.inputPinSimple((byte) 12, (byte) 60, paramString);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            if (r.keyType == POSKEYTYPE.OK) {
                // A key index of 0 makes the callback receive null rather than the key data.
                if (r.keyIndex == 0) {
                    callback.onSuccess(null);
                } else {
                    callback.onSuccess(r.keyData);
                }
            } else {
                callback.onError(99, "User canceled");
            }
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Reports text-only failures (failed key checks, rejected key types) under the OTHERERR
     * ordinal, so they can't be told apart by code.
     */
    void reportError(ErrorCallback callback, String error) {
        callback.onError(COMMRET.OTHERERR.ordinal(), error);
    }

    /**
     * Registers on the application context, so the receiver stays registered after the given
     * context, such as an activity, ends. Registration errors are printed and not rethrown, and
     * the constructor carries on without discovery events.
     */
    void registerBluetoothReceiver(Context context) {
        try {
            BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            context.getApplicationContext().registerReceiver(bluetoothReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Inner class, so it reads the enclosing instance's listener field at the moment each
     * broadcast arrives.
     */
    class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // For each found device, builds a Bluetooth DeviceInfo from the device's address
                // and name and passes it to the current search listener. Any exception in handling
                // is caught and dropped, so a listener that throws doesn't stop later broadcasts.
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    // Get the BluetoothDevice object from the Intent
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        Log.v(TAG, "Name : " + device.getName() + " Address: " + device.getAddress());
                        DeviceInfo info = new DeviceInfo();
                        info.setConnectMode(CONNECTMODE.BLUETOOTH);
                        info.setAddress(device.getAddress());
                        info.setName(device.getName());
                        if (listener != null)
                            listener.onDeviceFound(info);
                        logInfo("Found Bluetooth device" + device.getName());
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Blocks the calling thread for up to timeoutMillis while scanning. Found devices arrive
     * through the broadcast receiver, not from this method. onSearchFinished is called once at the
     * end even when hasBt is false and no scan ran.
     */
    public void searchDevices(final SearchListener listener, boolean hasBle, boolean hasBt, long timeoutMillis) {

        searching = false;
        this.listener = listener;
        ConnectionManager.setScanning(false);
        if (hasBt) {
            // Runs the controller's initialisation again before scanning, as the constructor does.
            PosController.initPos(context, CONNECTMODE.BLUETOOTH);
            BluetoothAdapter bluetoothAdaptor = BluetoothAdapter.getDefaultAdapter();
            // One start time covers both the wait for the adapter and the discovery. With a 10000
            // ms timeout and an adapter that takes 2000 ms to switch on, discovery gets at most
            // about 8000 ms.
            long startTime = System.currentTimeMillis();
            if (!bluetoothAdaptor.isEnabled()) bluetoothAdaptor.enable();
            while (!bluetoothAdaptor.isEnabled() && System.currentTimeMillis() - startTime < timeoutMillis) ByteUtil.sleep(100);
            logInfo("Searching for devices...");
            bluetoothAdaptor.startDiscovery();
            // Stops early once the connection manager's discoveryDone flag is set. The flag is
            // checked every 500 ms, so the end of discovery can be noticed up to half a second
            // late.
            while (System.currentTimeMillis() - startTime < timeoutMillis) {
                if (ConnectionManager.discoveryDone) break;
                ByteUtil.sleep(500);
            }
            // Discovery is cancelled on both exits, early finish and timeout, so it doesn't keep
            // running after the method returns.
            bluetoothAdaptor.cancelDiscovery();
        }

        listener.onSearchFinished();
    }

    /**
     * Uses duplex mode by default.
     */
    public void connect(DeviceInfo info, final ConnectCallback callback) {
        connect(CommunicationMode.MODE_DUPLEX, info, callback);
    }

    public void connect(CommunicationMode commMode, DeviceInfo info, final ConnectCallback callback) {

        logInfo("Connecting device...");

        // Connects by address only. Success is judged by the controller's isConnected right after
        // connectPos returns, and a failure always reports CONNFAIL whatever the underlying cause.
        PosController.connectPos(info.getAddress());
        if (PosController.isConnected())
            callback.onSuccess();
        else
            callback.onError(COMMRET.CONNFAIL.ordinal(), COMMRET.CONNFAIL.toDisplayName());
    }

    public void close() {
        PosController.cancelComm();
    }

    /**
     * Drops the controller's connection and reports success without checking any result.
     */
    public void shutdownDevice(ShutdownCallback callback) {
        PosController.disconnectPos();
        callback.onSuccess();
    }

    /**
     * The value passed to onSuccess is the text returned by readPosClock.
     */
    public void getDeviceInfo(final DeviceInfoCallback callback) {
        TextResult result = PosController.readPosClock();
        if (result.commRet.equals(COMMRET.NOERROR))
            callback.onSuccess(result.value);
        else
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
    }

    /**
     * Maps the numeric level in lastError to a battery enum: 0 bad, 1 needs charge, 2 normal, 3
     * and 5 high, 4 full. Any other value makes the callback receive null.
     */
    public void getBatteryLevel(final BatteryCallback callback) {
        PosInfoResult r = PosController.readPosInfo();
        if (r.commRet.equals(COMMRET.NOERROR)) {
            DeviceElectricity power = null;
            switch (r.lastError) {
                case 0:
                    power = DeviceElectricity.BAD_BATTERY;
                    break;
                case 1:
                    power = DeviceElectricity.NEED_CHARGE;
                    break;
                case 2:
                    power = DeviceElectricity.NORMAL_BATTERY;
                    break;
                case 3:
                    power = DeviceElectricity.HIGH_BATTERY;
                    break;
                case 4:
                    power = DeviceElectricity.FULL_BATTERY;
                    break;
                case 5:
                    power = DeviceElectricity.HIGH_BATTERY;
                    break;
            }
            callback.onSuccess(power);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Builds a DeviceInfoData from readPosInfo. The PAN is always left empty, and the firmware and
     * serial byte arrays come from String.getBytes in the platform default charset.
     */
    public void getCardInfo(final CardInfoCallback callback) {
        PosInfoResult r = PosController.readPosInfo();
        if (r.commRet.equals(COMMRET.NOERROR)) {
            DeviceInfoData info = new DeviceInfoData();
            info.pan = "";
            info.firmwareVersion = r.firmwareVersion;
            info.deviceName = r.deviceName;
            info.terminalId = r.terminalId;
            info.firmwareBytes = r.firmwareVersion.getBytes();
            info.serialBytes = r.serialNumber.getBytes();
            callback.onSuccess(info);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Type 0 builds the value from stored parameters. Type 1 reads the device name from the
     * reader. Any other type reports success with null.
     */
    public void getSerialNo(int type, final SerialNoCallback callback, int port) {
        String retStr = null;
        DeviceParamterHelper paramHelper = new DeviceParamterHelper();
        if (type == 0) { //serial+batchno
            String batchNo = paramHelper.getParameter(DeviceParamter.DeviceParamBatchNo);
            // A batch or flow number that is missing or shorter than six characters becomes
            // "000000", while a longer one is kept whole. A batch of "123" and a flow of "000042"
            // give "000000000042".
            if (batchNo == null || batchNo.length() < 6) batchNo = "000000";
            String seriaNo = paramHelper.getParameter(DeviceParamter.DeviceParamFlowNo);
            if (seriaNo == null || seriaNo.length() < 6) seriaNo = "000000";
            retStr = batchNo + seriaNo;

        } else if (type == 1) { //deviceid

            PosInfoResult posInfoResult = PosController.readPosInfo();
            if (posInfoResult.commRet.equals(COMMRET.NOERROR)) {
                // Both branches give the device name, but the concatenated form turns a null name
                // into the text "null".
                retStr = PosController.manufacturerId == 19 ? "" + posInfoResult.deviceName : posInfoResult.deviceName;
            } else {
                // Return here so that a read failure doesn't also trigger onSuccess.
                callback.onError(posInfoResult.commRet.ordinal(), posInfoResult.commRet.toDisplayName());
                return;
            }

        }
        callback.onSuccess(retStr);
    }

    /**
     * Type 0 stores the batch number and type 1 stores the flow number; the port argument isn't
     * read. Success is reported as soon as setParameter returns.
     */
    public void setSerialParam(int type, String param, final SerialParamCallback callback, int port) {

        DeviceParamterHelper paramHelper = new DeviceParamterHelper();
        DeviceParamter paramType = null;
        if (type == 0) {
            paramType = DeviceParamter.DeviceParamBatchNo;
        } else if (type == 1) {
            paramType = DeviceParamter.DeviceParamFlowNo;
        }
        paramHelper.setParameter(paramType, param);

        callback.onSuccess();
    }
    /**
     * Opens the reader for a card. IC_CARD, MAGNETIC_CARD and MAGNETIC_IC_CARD map to their own
     * open types, and any other wait type uses COMBINED.
     */
    public void waitForCard(WaitCardType waitType, String timeout, String amount, int serialMode, final CardWaitCallback callback) {
        OPENCARDTYPE openCardType = OPENCARDTYPE.COMBINED;
        if (waitType == WaitCardType.MAGNETIC_IC_CARD) {
            openCardType = OPENCARDTYPE.MAG_IC_RFID;
        } else if (waitType == WaitCardType.MAGNETIC_CARD) {
            openCardType = OPENCARDTYPE.MAGCARD;
        } else if (waitType == WaitCardType.IC_CARD) {
            openCardType = OPENCARDTYPE.IC_RFID;
        }
        // The timeout string must be a decimal number, otherwise Long.parseLong throws
        // NumberFormatException before the reader is touched.
        long timeout1 = Long.parseLong(timeout);

        logInfo("Waiting for insert or swipe card ...");
        // Readiness is checked before the swipe command, and the result of the check isn't
        // examined.
        PosController.checkPosReady();
        SwipeCardResult result = PosController.openCardSwipe(amount, timeout1, serialMode, openCardType, "");

        if (result.commRet.equals(COMMRET.NOERROR)) {
            // IC, RFID and magnetic card types each map to a CardType. Any other type counts as an
            // error, with the card type's display name as the message.
            if (result.cardType.equals(SWIPECARDTYPE.ICCARD)) {
                callback.onSuccess(CardType.IC_CARD);
            } else if (result.cardType.equals(SWIPECARDTYPE.RFID)) {
                callback.onSuccess(CardType.RF_CARD);
            } else if (result.cardType.equals(SWIPECARDTYPE.MAGCARD)) {
                callback.onSuccess(CardType.MAGNETIC_CARD);
            } else {
                callback.onError(COMMRET.OTHERERR.ordinal(), result.cardType.toDisplayName());
            }
        } else {
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
        }
    }

    /**
     * data must hold at least 20 bytes: bytes 0-7 are passed as the KEK, bytes 8-15 as the key,
     * and bytes 16-19 as the check value. masterKeyIndex is used as an index into
     * KEYINDEX.values(), so an out-of-range index throws, and so does a null Byte when it is
     * unboxed.
     */
    public void verifyMasterKey(Byte masterKeyIndex, byte[] data, final MasterKeyCallback callback) {

        byte[] kek = new byte[8];
        byte[] key = new byte[8];
        byte[] kcv = new byte[4];

        ByteUtil.copy(kek, 0, data, 0, 8);
        ByteUtil.copy(key, 0, data, 8, 8);
        ByteUtil.copy(kcv, 0, data, 16, 4);

        FlagPayloadResult result = PosController.loadMainKey(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.values()[masterKeyIndex],
                CommEnum.MAINKEYTYPE.DOUBLE, kek, key, kcv);

        // A reply that arrives without errors can still carry flag false, which is reported
        // through reportError. Communication errors report the return enum.
        if (result.commRet.equals(COMMRET.NOERROR)) {
            if (result.flag)
                callback.onSuccess();
            else
                reportError(callback, "Master key verification failed");
        } else {
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
        }
    }

    /**
     * Loads a work key with the same 8+8+4 byte layout as verifyMasterKey, read with subBytes. The
     * third argument is 1 here, 2 in verifyMacKey and 3 in verifyTrackKey; apart from that and the
     * error text the three methods are identical.
     */
    public void verifyPinKey(Byte masterKeyIndex, byte[] data, final PinKeyCallback callback) {
        FlagResult result = PosController.loadWorkKeyWithMac(CommEnum.KEYINDEX.values()[masterKeyIndex],
                CommEnum.WORKKEYTYPE.DOUBLE, (byte) 1, ByteUtil.subBytes(data, 0, 8), ByteUtil.subBytes(data, 8, 8), ByteUtil.subBytes(data, 16,  4));

        if (result.commRet.equals(COMMRET.NOERROR)) {
            if (result.flag)
                callback.onSuccess();
            else
                reportError(callback, "PIN key verification failed");
        } else {
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
        }
    }

    /**
     * Same layout and flow as verifyPinKey, with 2 as the third argument.
     */
    public void verifyMacKey(Byte masterKeyIndex, byte[] data, final MacKeyCallback callback) {
        FlagResult result = PosController.loadWorkKeyWithMac(CommEnum.KEYINDEX.values()[masterKeyIndex],
                CommEnum.WORKKEYTYPE.DOUBLE, (byte) 2, ByteUtil.subBytes(data, 0, 8), ByteUtil.subBytes(data, 8, 8), ByteUtil.subBytes(data, 16, 4));

        if (result.commRet.equals(COMMRET.NOERROR)) {
            if (result.flag)
                callback.onSuccess();
            else
                reportError(callback, "MAC key check failed");
        } else {
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
        }
    }

    /**
     * Same layout and flow as verifyPinKey, with 3 as the third argument.
     */
    public void verifyTrackKey(Byte masterKeyIndex, byte[] data, final TrackKeyCallback callback) {

        FlagResult result = PosController.loadWorkKeyWithMac(CommEnum.KEYINDEX.values()[masterKeyIndex],
                CommEnum.WORKKEYTYPE.DOUBLE, (byte) 3, ByteUtil.subBytes(data, 0, 8), ByteUtil.subBytes(data, 8, 8), ByteUtil.subBytes(data, 16, 4));

        if (result.commRet.equals(COMMRET.NOERROR)) {
            if (result.flag)
                callback.onSuccess();
            else
                reportError(callback, "Track key check failed");
        } else {
            callback.onError(result.commRet.ordinal(), result.commRet.toDisplayName());
        }
    }

    /**
     * Collects keypad input using the request's prompt. A non-OK key type is reported as OTHERERR
     * with the key type's enum name as the message.
     */
    public void readCardData(CardReadRequest request, final CardDataCallback callback) {
        PosKeyResult keyResult = PosController.inputPinSimple((byte) 6, (byte) 60, request.prompt);
        if (keyResult.commRet.equals(COMMRET.NOERROR)) {
            if (keyResult.keyType.equals(POSKEYTYPE.OK)) {
                callback.onSuccess(keyResult.keyData);
            } else {
                reportError(callback, keyResult.keyType.name());
            }
        } else {
            callback.onError(keyResult.commRet.ordinal(), keyResult.commRet.toDisplayName());
        }
    }

    /**
     * Uses the UCB algorithm over the whole array. The MAC is read from the result's pinKey field.
     */
    public void calculateMac(byte[] data, final MacCallback callback) {
        KeyBlockResult r = PosController.calculateMac(MACALG.UCB, data, data.length);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess(r.pinKey);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Reads the tracks with COMBINED and no PAN mask. The first value passed to the callback is
     * always empty, and track1 is kept for a later getPinBlock.
     */
    public void readTrackDataCipher(TrackCipherCallback callback) {
        PanResult r = PosController.readCardTrack(CommEnum.READCARDTRACK.COMBINED, CommEnum.PANMASK.NOMASK);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            lastTrackData = r.track1;
            Log.w(TAG,"MfgetTrackDataCipher");
            callback.onSuccess("",r.maskedPan, r.cardholder);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }
    /**
     * Matches readTrackDataCipher except that it uses the COMBINED_N read mode.
     */
    public void readTrackDataPlain(TrackPlainCallback callback) {
        PanResult r = PosController.readCardTrack(CommEnum.READCARDTRACK.COMBINED_N , CommEnum.PANMASK.NOMASK);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            lastTrackData = r.track1;
            Log.w(TAG,"MfgetTrackDataPlain");

            callback.onSuccess("",r.maskedPan, r.cardholder);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }
    /**
     * Runs the EMV flow on the inserted card. The amounts must be decimal strings, because
     * Long.parseLong throws on anything else. Type 0 and 0x40 map to sale, 0x30 to balance, 0x20
     * to void sale, and any other value stays a sale.
     */
    public void startPboc(PbocRequest request, final PbocCallback pbocCallback, final PbocResultCallback resultCallback) {
        long amount = Long.parseLong(request.amount);
        long otherAmt = Long.parseLong(request.otherAmount);
        TRANSTYPE transType = TRANSTYPE.FUNC_SALE;
        switch (request.transType){
            case 0: transType = TRANSTYPE.FUNC_SALE; break;
            case 0x30: transType = TRANSTYPE.FUNC_BALANCE; break;
            case 0x20: transType = TRANSTYPE.FUNC_VOID_SALE; break;
            case 0x40: transType = TRANSTYPE.FUNC_SALE; break;
        }

        // E-cash is always forbidden and the full EMV flow is always used; only online forcing
        // comes from the request.
        CommEnum.ECASHPERMIT ecashpermit = CommEnum.ECASHPERMIT.FORBIT;
        CommEnum.EMVEXECTYPE emvexectype = CommEnum.EMVEXECTYPE.FULL;
        FORCEONLINE forceonline = request.forceOnline ? FORCEONLINE.YES : FORCEONLINE.NO;

        logInfo("Process PBOC...");
        EmvStartResult startResult = PosController.emvStartWithAmount(amount, otherAmt, transType, ecashpermit, emvexectype, forceonline);

        if (startResult.commRet.equals(COMMRET.NOERROR)) {
            // SUCC, ONLINE and ACCEPT all let the flow continue to the card data read. Any other
            // start result is reported by enum name through resultCallback.
            if (startResult.result.equals(CommEnum.STARTEMVRESULT.SUCC) || startResult.result.equals(CommEnum.STARTEMVRESULT.ONLINE)
                    || startResult.result.equals(CommEnum.STARTEMVRESULT.ACCEPT)) {

                logInfo("Get emv data...");
                CardDataResult r = PosController.readEmvCardData(transType, true);

                if (r.commRet.equals(COMMRET.NOERROR)) {
                    IcCardData cardData = new IcCardData();

                    // Unlike the track readers, this stores track2 as the data getPinBlock will
                    // send.
                    lastTrackData = r.track2;
                    Log.w(TAG,"MfstartPBOC");

                    Vector<TlvItem> subTlvItems = new Vector<>();

                    // Parses the returned card data into TLV items only to check whether tag 9F34
                    // is present.
                    ByteUtil.parseTlvList(subTlvItems, r.cardData, r.cardData.length);

                    boolean has9f34 = false;
                    for (TlvItem item : subTlvItems) {
                        if (item.matchesTag(EmvConstants.TAG_9F34)) {
                            has9f34 = true;
                            break;
                        }
                    }
                    byte[] baICCardData;
                    // When 9F34 is missing, the fixed six-byte item from the log message is added
                    // after the first r.length bytes. With r.length 120 the buffer is 126 bytes
                    // and bytes 120-125 hold the added item.
                    if(!has9f34) {
                        Log.w(TAG,"MfstartPBOC: not find 9F34 add 3F 00 00");
                        baICCardData = new byte[6 + r.length];
                        ByteUtil.copyInto(baICCardData, r.cardData, r.length);
                        byte[] bai=ByteUtil.hexToBytes("9F34033F0000");
                        ByteUtil.copy(baICCardData, r.length, bai, 0, 6);
                    }else{
                        baICCardData = new byte[r.length];;
                        ByteUtil.copyInto(baICCardData, r.cardData, r.length);
                    }
                    Log.w(TAG, "setICCardData length=" + baICCardData.length);

                    // The card data goes to resultCallback, and the cardholder name with tracks 1
                    // and 3 goes to pbocCallback, which is called first. All failures are reported
                    // only to resultCallback.
                    cardData.setData(baICCardData);
                    EmvResult emvResult = new EmvResult();
                    emvResult.setCardholderName(r.cardholderName);
                    emvResult.setTrack3(r.track3);
                    emvResult.setTrack1(r.track1);

                    pbocCallback.onSuccess(emvResult);
                    resultCallback.onSuccess(cardData);
                } else {
                    resultCallback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
                }
            } else {
                resultCallback.onError(COMMRET.OTHERERR.ordinal(), startResult.result.name());
            }
        } else {
            resultCallback.onError(startResult.commRet.ordinal(), startResult.commRet.toDisplayName());
        }
    }

    /**
     * With ARPC data present, sends the host response to the card and then reads the tag list.
     * With no request or no data it reads the tags directly. Both branches build the same list, so
     * a change to one list should be made in the other too.
     */
    public void readEmvData(EmvDataRequest emvRequest, final EmvDataCallback callback) {
        if (emvRequest != null && emvRequest.data != null) {

            String ARPC = emvRequest.data;

            // Turns the hex text into bytes for onlineResponse. A mode of "00" sends true as the
            // first argument and any other mode sends false.
            byte[] baARPC = ByteUtil.parseHex(ARPC, ARPC.length(), 1);
            CommResult r = PosController.onlineResponse(emvRequest.mode.equals("00"), baARPC, baARPC.length);

            if (r.commRet.equals(COMMRET.NOERROR)) {

                EmvTagData tagData = new EmvTagData();
                List<byte[]> tags = new ArrayList<>();

                tags.add(new byte[]{(byte)0x9F, (byte)0x26}); // 9F26
                tags.add(new byte[]{(byte)0x95}); // 95, TVR
                tags.add(new byte[]{(byte)0x4F}); // 4F, AID
                // An empty tag entry stays at this position in the request list.
                tags.add(new byte[]{});
                tags.add(new byte[]{(byte)0x9B}); // 9B
                tags.add(new byte[]{(byte)0x9F, (byte)0x36}); // 9F36, ATC
                tags.add(new byte[]{(byte)0x82}); // 82, AIP
                tags.add(new byte[]{(byte)0x9F, (byte)0x37}); // 9F37, UN
                tags.add(new byte[]{(byte)0x50}); // 50, application label

                // Only the tag read's result is reported here; the onlineResponse outcome affects
                // the result only when it fails.
                CardDataResult cardDataResult = PosController.readTlvTags(tags, false);

                if (cardDataResult.commRet.equals(COMMRET.NOERROR)) {
                    tagData.setData(cardDataResult.cardData);
                    callback.onSuccess(tagData);
                } else {
                    callback.onError(cardDataResult.commRet.ordinal(), cardDataResult.commRet.toDisplayName());
                }
            } else {
                callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
            }
        } else {
            // The path taken when no online response is given, reading the same tags without
            // contacting the card first.
            EmvTagData tagData = new EmvTagData();
            List<byte[]> tags = new ArrayList<>();

            tags.add(new byte[]{(byte)0x9F, (byte)0x26}); // 9F26
            tags.add(new byte[]{(byte)0x95}); // 95, TVR
            tags.add(new byte[]{(byte)0x4F}); // 4F, AID
            tags.add(new byte[]{});
            tags.add(new byte[]{(byte)0x9B}); // 9B
            tags.add(new byte[]{(byte)0x9F, (byte)0x36}); // 9F36, ATC
            tags.add(new byte[]{(byte)0x82}); // 82, AIP
            tags.add(new byte[]{(byte)0x9F, (byte)0x37}); // 9F37, UN
            tags.add(new byte[]{(byte)0x50}); // 50, application label

            CardDataResult cardDataResult = PosController.readTlvTags(tags, false);

            if (cardDataResult.commRet.equals(COMMRET.NOERROR)) {
                tagData.setData(cardDataResult.cardData);
                callback.onSuccess(tagData);
            } else {
                callback.onError(cardDataResult.commRet.ordinal(), cardDataResult.commRet.toDisplayName());
            }
        }
    }
    /**
     * Adds one AID entry to the reader's IC parameter table and reports only the communication
     * result.
     */
    public void addIcAid(byte[] aid, final IcAidCallback callback) {
        CommResult r = PosController.icAidOp(ICAIDACTION.ADD, aid);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess();
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    public void clearIcAid(final ClearAidCallback callback) {
        // A clear passes no payload and removes all entries rather than one.
        CommResult r = PosController.icAidOp(ICAIDACTION.CLEAR, null);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess();
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Adds one IC public key from the given bytes, reporting the communication result in the same
     * way as addIcAid.
     */
    public void addIcPublicKey(byte[] data, final IcPublicKeyCallback callback) {
        CommResult r = PosController.icPublicKeyOp(ICPUBLICKEYACTION.ADD, data);

        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess();
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    public void clearIcPublicKey(final ClearPublicKeyCallback callback) {
        // Like clearIcAid, passes null as the payload for the clear action.
        CommResult r = PosController.icPublicKeyOp(ICPUBLICKEYACTION.CLEAR, null);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess();
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }

    /**
     * Success means only that the status query reached the reader without a communication error;
     * the returned status isn't examined.
     */
    public void checkStatus(StatusCallback callback) {
        CommResult r = PosController.queryPosStatus();
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess();
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }
    /**
     * Sends the card number's default-charset bytes together with lastTrackData. A card read or
     * startPboc should come first, otherwise an empty string goes out as the track data.
     */
    public void getPinBlock(String cardNo,  PinBlockCallback callback) {
        Log.w(TAG,"MfgetEncPinblock");

        PayloadResult r = PosController.calPin(cardNo.getBytes(),lastTrackData);
        if (r.commRet.equals(COMMRET.NOERROR)) {
            callback.onSuccess(r.payload);
        } else {
            callback.onError(r.commRet.ordinal(), r.commRet.toDisplayName());
        }
    }



    /**
     * Verbose-level log under the shared tag; used for progress messages during search, connect,
     * card wait and EMV.
     */
    void logInfo(String text) {
        Log.v(TAG, text);
    }

    public void onByteCallback(byte b, ByteCallback callback) {

    }

    public void onBytesCallback(byte b, byte[] buf, BytesCallback callback) {
    }

    public void onIntCallback(int what, int arg1, IntCallback callback) {

    }


    public void onIntCallback1(int arg1, IntCallback1 callback) {

    }
    public void onIntCallback2(int arg1, IntCallback2 callback) {

    }
    public void onIntCallback3(int arg1, IntCallback3 callback) {

    }

    public void onListCallback(int arg1, ArrayList<ListItem> arg2, int arg3, ListCallback callback) {

    }
    public void onBytesCallback1(int t, byte[] buf, BytesCallback1 callback) {

    }

    public void onBytesCallback2(int arg1, byte[] buf, BytesCallback2 callback) {

    }

    public void onBytesCallback3(int arg1, byte[] buf, BytesCallback3 callback) {

    }

    public void onReceiverCallback(ReceiverCallback callback) {

    }

    public void onKeyCallback(KeyRequest keyRequest, KeyCallback callback) {

    }

    public void onCallback(Callback callback) {

    }

    public void onResultCallback(ResultRequest resultRequest, ResultCallback callback) {

    }


    public void onCallback1(Callback1 callback) {

    }

    public void onCallback2(Callback2 callback) {

    }

    public void onCallback3(Callback3 callback) {

    }

    public void onCallback4(Callback4 callback) {

    }

    public void onCallback5(Callback5 callback) {

    }


    public void onStringCallback(String arg1, byte arg2, StringCallback callback) {

    }

    public void onStringCallback1(String arg2, StringCallback1 callback) {

    }
    public void onBytesCallback4(byte[] buf, BytesCallback4 callback) {
    }
}
