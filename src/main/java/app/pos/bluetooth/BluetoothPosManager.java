/*
 * Bridges the app's PosManager calls to a Bluetooth card-reader SDK and reports every outcome
 * through the PosListener callbacks instead of return values. The public methods delegate to the
 * inner PosWrapper, which makes the SDK calls, turns SDK result codes into listener.onError codes,
 * and returns a value or null, false or an empty string; the outer method then fires the success
 * callback only when that value shows success. Scanning runs through Android's BluetoothAdapter,
 * and the DeviceReceiver broadcast receiver forwards found devices to the listener on the main
 * thread. Construction must come before any other call, because it initialises the SDK, the
 * main-thread handler and the receiver. The static listener is shared by the receiver, the wrapper
 * and the SDK plug callbacks, so getInstance can retarget all of them at once.
 */
package app.pos.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import app.device.api.PosListener;
import app.device.api.PosManager;
import app.device.model.CardData;
import app.device.model.DeviceInfo;
import app.device.model.IcWriteBackData;
import app.device.model.InputRequest;
import app.device.model.ReadCardOptions;
import app.mpos.bluetooth.ReflectiveTaskRunner;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.g;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.d0;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.l;
import com.mf.mpos.pub.result.q;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.u0;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * Receive actions from java, use PosWrapper as an intermediate layer for
 * interaction with the POS SDK. Communicate with the caller using the
 * listener's callback method.
 */
public class BluetoothPosManager  implements PosManager {
    /**
     * Singleton slot filled by getInstance on its first call; later calls reuse it and only swap
     * the listener.
     */
    public static BluetoothPosManager instance;
    /**
     * Main-looper handler created in the constructor, used by scan to schedule its stop and by
     * DeviceReceiver to deliver found devices on the main thread.
     */
    private Handler handler = null;
    public static final String TAG = "MFPosManager";

    public BluetoothPosManager(Context context, PosListener posListener) {
        // The SDK is initialised before anything else, so the SDK calls made below and in later
        // methods run after this call.
        com.mf.mpos.pub.a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 16);
        this.context = context;
        listener = posListener;

        // Receiver to receive bluetooth scan events
        registerBluetoothReceiver();

        // Handler on the main thread
        handler = new Handler(context.getMainLooper());

        // SDK task helper
        sdkHelper = new ReflectiveTaskRunner(new PosWrapper(), context);
        // The task runner gets its own PosWrapper, separate from callbacks, but both are inner
        // instances that share this manager's listener, cardNumber and handler.
        sdkHelper.handler = handler;

        // Wrapper around the SDK calls
        callbacks = new PosWrapper();

        // This handler is called when the device connection status changes
        com.mf.mpos.pub.a_2.g = new com.mf.mpos.pub.a_2.e() {
            // Called by the SDK with a MAC address; it only logs.
            @Override
            public void a(String macAddress) {
                Log.i(TAG, "listener device_Plugin " + macAddress);
            }

            // Reports the unplug to whatever listener is current at that moment, because listener
            // is static and can be replaced by getInstance.
            @Override
            public void b(String macAddress) {
                Log.i(TAG, "listener device_Plugout " + macAddress);
                listener.onDisconnected();
            }
        };
    }

    /**
     * Although declared after the constructor, these initialisers (cardNumber = "",
     * pendingScanTimeout = -1) run before the constructor body, so the constructor sees their
     * initial values.
     */
    private final Context context;
    private final ReflectiveTaskRunner sdkHelper;
    private final PosWrapper callbacks;
    private DeviceReceiver receiver;
    /**
     * Static so that getInstance can replace the callback target for the existing instance and for
     * the SDK plug callback set in the constructor.
     */
    private static PosListener listener;
    /**
     * PAN of the last successful readCard, reported by reset; stays "" until a card has been read.
     */
    private String cardNumber = "";
    /**
     * The currently scheduled stopScan task, kept so that a new scan can cancel an older timeout
     * before posting its own.
     */
    private Runnable scanTimeoutRunnable;
    /**
     * Timeout in seconds of a scan that is waiting for the adapter to reach STATE_ON; -1 means no
     * scan is waiting.
     */
    private int pendingScanTimeout = -1;

    /**
     * Registers on the application context, so the receiver's lifetime is not tied to the Context
     * passed in; exceptions are only printed, leaving receiver set but possibly unregistered.
     */
    private void registerBluetoothReceiver() {
        try {
            receiver = new DeviceReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // The three actions match the branches in DeviceReceiver.onReceive.
            this.context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the application context again, which has to match the context the receiver was
     * registered on.
     */
    void unregisterBluetoothReceiver() {
        try {
            this.context.getApplicationContext().unregisterReceiver(this.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get info about the currently connected device
     */
    @Override
    public void getDeviceInfo() {
        // A null result means the wrapper has already reported error 5, so only success needs a
        // callback here.
        DeviceInfo info = callbacks.getDeviceInfo();
        if (info != null) {
            listener.onDeviceInfo(info);
        }
    }

    /**
     * Update the public key
     */
    @Override
    public void addIcPublicKey(String key) {
        // On failure the wrapper has already sent error 10; success fires onIcPublicKeyAdded.
        if (callbacks.addIcPublicKey(key)) {
            listener.onIcPublicKeyAdded();
        }
    }

    /**
     * Get status of the battery
     */
    @Override
    public void checkBattery() {
        // Always reports, true or false, and never calls onError.
        boolean isBatteryOk = callbacks.isBatteryOk();
        listener.onBatteryStatus(isBatteryOk);
    }

    /**
     * Connect to a POS device using MAC address
     */
    @Override
    public void connectDevice(String address) {
        // The SDK connect call returns nothing, so the outcome is read from the same SDK call
        // isConnected uses: true gives onConnected, false gives onError with code 2.
        callbacks.connectDevice(address);
        if (com.mf.mpos.pub.a_2.z()) {
            listener.onConnected();
        } else {
            listener.onError(2, "Connected device error");
        }
    }

    /**
     * Is the device currently connected
     */
    @Override
    public boolean isConnected() {
        // Passes the SDK call's result straight through, without consulting any state kept here.
        return com.mf.mpos.pub.a_2.z();
    }

    /**
     * Disconnect from the device
     */
    @Override
    public void disconnect() {
        // Issues the same SDK call that scan makes before discovery, then reports onDisconnected
        // whatever the SDK did.
        callbacks.resetReader();
        listener.onDisconnected();
    }

    /**
     * Report the card number of the last read card
     */
    @Override
    public void reset(int reason) {
        // The reason argument is ignored; the callback gets the PAN from the last successful
        // readCard, or "" if none.
        listener.onReset(cardNumber);
    }

    /**
     * Update the master key
     */
    @Override
    public void updateMasterKey(String expMasterkey) {
        // Failure details (code 7) are already reported by the wrapper.
        if (callbacks.updateMasterKey(expMasterkey)) {
            listener.onMasterKeyUpdated();
        }
    }

    /**
     * Not synchronized; the first caller's context and listener build the instance, and every
     * call, including the first, then sets the static listener to the one passed in.
     */
    public static BluetoothPosManager getInstance(Context context, PosListener old) {
        if (instance == null) {
            instance = new BluetoothPosManager(context, old);
        }
        listener = old;
        return instance;
    }

    /**
     * Upload a file to the device
     */
    @Override
    public void uploadFile(String filename) {
        // The wrapper reports error 19 when the file cannot be opened; a failed transfer of an
        // opened file returns false with no callback.
        if (callbacks.uploadFile(filename)) {
            listener.onFileUploaded();
        }
    }

    /**
     * Get the current transaction number.
     */
    @Override
    public void getTransactionNumber() {
        // The wrapper sends onTransactionNumber or error 22 itself, so the returned string is not
        // used here.
        callbacks.getTransactionNumber();
    }

    /**
     * Save transaction
     */
    @Override
    public void saveTransactionData(String options) {
        // The wrapper sends onTransactionDataSaved or error 21 itself.
        callbacks.saveTransactionData(options);
    }

    /**
     * Update the ICC AIDs
     */
    @Override
    public void addIcAid(String icAids) {
        // Error 9 comes from the wrapper on failure.
        if (callbacks.addIcAid(icAids)) {
            listener.onIcAidAdded();
        }
    }

    /**
     * Exchange public keys
     */
    @Override
    public void exchangePublicKey(String key) {
        // The wrapper returns "" on every failure path after reporting error 14 or 6, so a
        // non-empty string means success.
        String exchanged = callbacks.exchangePublicKey(key);
        if (exchanged.length() > 0) {
            listener.onPublicKeyExchanged(exchanged);
        }
    }

    /**
     * Update working keys
     */
    @Override
    public void updateWorkingKey(String key) {
        // Error 8 comes from the wrapper on failure.
        if (callbacks.updateWorkingKey(key)) {
            listener.onWorkingKeyUpdated();
        }
    }

    /**
     * Read a card
     */
    @Override
    public void readCard(ReadCardOptions options) {
        // null covers both reported errors (11, 13) and card types that produce no callback at
        // all.
        CardData card = callbacks.readCard(options);
        if (card != null) {
            listener.onCardRead(card);
        }
    }

    /**
     * Read pin or amount
     */
    @Override
    public void readPinOrAmount(InputRequest request) {
        // Both failure and an unhandled input type give "", so only non-empty input reaches
        // onPinOrAmountEntered.
        String pinOrAmount = callbacks.readPinOrAmount(request);
        if (pinOrAmount != null && pinOrAmount.length() > 0) {
            listener.onPinOrAmountEntered(pinOrAmount);
        }
    }

    /**
     * Write data back to card
     */
    @Override
    public void writeBackIcCard(IcWriteBackData options) {
        // Only true reaches the listener, so onIcCardWrittenBack always receives true.
        boolean success = callbacks.writeBackIcCard(options);
        if (success) {
            listener.onIcCardWrittenBack(success);
        }
    }

    /**
     * Stop an operation
     */
    @Override
    public void cancel() {
        // The SDK cancel call comes first, and onCancelled is sent whatever its effect.
        com.mf.mpos.pub.a_2.a();
        listener.onCancelled();
    }

    /**
     * Compute mac
     */
    @Override
    public void computeMac(String macData) {
        // The wrapper returns null after reporting error 18.
        String mac = callbacks.computeMac(macData);
        if (mac != null) {
            listener.onMacComputed(mac);
        }
    }

    /**
     * Generate QR code
     */
    @Override
    public void generateQrCode(int mode, final String qrcodeData) {
        // The wrapper reports error 20 on failure.
        if (callbacks.generateQrCode(mode, qrcodeData)) {
            listener.onQrCodeGenerated();
        }
    }

    /**
     * Intentionally does nothing for this device.
     */
    @Override
    public void showMessage(int mode, String message) {}

    /**
     * Scan for bluetooth devices
     */
    @SuppressWarnings("deprecation")
    @Override
    public void scan(int timeout) {
        // Defaults to the system adapter; on a device without Bluetooth getDefaultAdapter returns
        // null.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // enable() only starts turning the adapter on and returns before it is on, so the scan
        // starts once the adapter reports STATE_ON.
        if (!adapter.isEnabled()) {
            // Saved before enable() so the STATE_ON broadcast can restart the scan with the same
            // timeout; if the adapter is already on by the next check, the pending value is
            // cleared and the scan goes ahead now.
            pendingScanTimeout = timeout;
            adapter.enable();
            if (!adapter.isEnabled()) {
                return;
            }
            pendingScanTimeout = -1;
        }

        com.mf.mpos.pub.a_2.s();
        logVerbose("Searching for devices.");

        // Cancelling first restarts any discovery already in progress instead of leaving it to run
        // on.
        adapter.cancelDiscovery();
        adapter.startDiscovery();
        // Only the newest timeout is kept, so repeated scans stop at the last scan's deadline, not
        // the first.
        if (scanTimeoutRunnable != null) {
            handler.removeCallbacks(scanTimeoutRunnable);
        }
        scanTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                BluetoothPosManager.this.stopScan();
            }
        };
        // timeout is in seconds; for example 12 gives a stopScan after 12000 ms.
        handler.postDelayed(scanTimeoutRunnable, timeout * 1000);
    }

    /**
     * Helper function for debug logging
     * @param message
     */
    private void logVerbose(String message) {
        Log.v(TAG, message);
    }

    /**
     * Stop bluetooth scanner
     */
    @SuppressWarnings("deprecation")
    @Override
    public void stopScan() {
        // Shared by the scan timeout, connectDevice and external callers; it cancels discovery but
        // leaves the timeout runnable scheduled.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }

    /**
     * Non-static inner class, so it reads the manager's handler, listener and pendingScanTimeout.
     */
    class DeviceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    // Devices without the EXTRA_DEVICE extra are skipped.
                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        logVerbose("Find Bluetooth device " + device.getName() + " " + device.getAddress());
                        // Posted to the main-looper handler so onDeviceFound runs on the main
                        // thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDeviceFound(device);
                            }
                        });
                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    // Restarts only a scan that scan() deferred; other STATE_ON changes, or -1, do
                    // nothing.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON
                            && pendingScanTimeout >= 0) {
                        int pendingTimeout = pendingScanTimeout;
                        // Cleared before calling scan so the retry cannot loop back into this
                        // branch when the adapter is already on.
                        pendingScanTimeout = -1;
                        scan(pendingTimeout);
                    }
                } else {
                    BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction());
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Each method makes one SDK call or exchange and maps a failure to listener.onError with a
     * fixed code per operation (5 to 22); callers learn success from the return value.
     */
    private class PosWrapper {
        public void resetReader() {
            com.mf.mpos.pub.a_2.s();
        }

        public void reportError(int id, String message) {
            listener.onError(id, message);
        }

        /**
         * The same result type gives the device name, the battery level (field d, also used by
         * isBatteryOk) and the firmware version.
         */
        public DeviceInfo getDeviceInfo() {
            q0 result = com.mf.mpos.pub.a_2.n();
            if (result.a == CommEnum.COMMRET.NOERROR) {
                DeviceInfo info = new DeviceInfo();

                int commType =  0; // bluetooth
                info.setCommType(commType);
                info.setDeviceName(result.b);
                info.setBatteryLevel((float)result.d);
                info.setFirmwareVersion(result.e);
                return info;
            } else {
                reportError(5, "Error getting device information");
                return null;
            }
        }

        public void connectDevice(String deviceAddress) {
            // stop discovery before connecting
            BluetoothPosManager.this.stopScan();
            com.mf.mpos.pub.a_2.i(deviceAddress);
        }

        /**
         * Builds a key from a hex modulus and the fixed public exponent 65537 (hex 010001); for
         * example key "C1F3..." becomes n, paired with that e. Bad hex throws
         * NumberFormatException out of this method.
         */
        public PublicKey rsaPublicKeyFromHex(String key) throws
                NoSuchAlgorithmException, InvalidKeySpecException {
            BigInteger e = new BigInteger("010001", 16);
            BigInteger n = new BigInteger(key, 16);

            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(n, e);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);
        }

        /**
         * Sends the caller's key bytes in a command, checks the link result, then reads a 4-byte
         * field followed by a 128-byte field from the reply; any exception becomes error 6 with
         * the exception message.
         */
        public String exchangePublicKey(String publicKey) {
            try {
                byte[] pubkey = com.mf.mpos.util.d.i(publicKey);
                com.mf.mpos.util.d.a(TAG, "pubkey", pubkey);

                com.morefun.j.e cmd = new com.morefun.j.e(0x9014);
                cmd.b(pubkey);

                com.morefun.j.d reader = com.morefun.j.b.a(cmd);
                CommEnum.COMMRET ret = reader.c();
                if (ret != CommEnum.COMMRET.NOERROR) {
                    reportError(14, ret.toDisplayName());
                    return "";
                }

                byte[] signdate = reader.a(4);

                byte[] rsaEncrypted = reader.a(128);

                // RSA block followed by the 4-byte sign date
                return com.mf.mpos.util.d.f(rsaEncrypted) + com.mf.mpos.util.d.f(signdate);
            } catch (Exception e) {
                reportError(6, e.getMessage());
                return "";
            }
        }

        /**
         * On success this method itself fires onTransactionDataSaved, which is why the manager
         * adds no callback.
         */
        public Boolean saveTransactionData(String transdata) {
            u0 result = com.mf.mpos.pub.a_2.f(transdata);
            if (result.a == CommEnum.COMMRET.NOERROR) {
                if (result.b) {
                    listener.onTransactionDataSaved();
                    return true;
                } else {
                    reportError(21, "Error storing transaction data");
                }
            } else {
                reportError(21, result.a.toDisplayName());
            }
            return false;
        }

        /**
         * Wraps the file stream so the SDK can pull bytes through read and the a() method, and
         * report progress through a(total, current).
         */
        public Boolean uploadFile(String filename) {
            // Upload file to POS, return progress
            class ProgressInputStream implements g {
                InputStream inputStream;

                public ProgressInputStream(InputStream inputStream) {
                    this.inputStream = inputStream;
                }

                /**
                 * Reports progress as a fraction; for example 512 of 2048 gives 0.25.
                 */
                @Override
                public void a(int total, int current) {
                    listener.onUploadProgress(current / (float)total);
                }

                @Override
                public int read(byte[] buffer, int offset, int length)
                        throws IOException {
                    return inputStream.read(buffer, offset, length);
                }

                @Override
                public int a() throws IOException {
                    return inputStream.available();
                }
            }

            // is stays null when the file cannot be opened; the later null check turns that into
            // error 19.
            InputStream is = null;
            try {
                is = new FileInputStream(filename);
                is.available();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            if (is == null) {
                reportError(19, "File failed to open:" + filename);
            } else {
                // The finally block closes the stream whether the SDK call succeeds, fails or
                // throws.
                try {
                    if (com.mf.mpos.pub.a_2.a(
                            new ProgressInputStream(is)).b()) {
                        return true;
                    }
                } finally {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }

        /**
         * The hex string is read at offsets 0, 16 and 32 with lengths 16, 16 and 8, so a string
         * shorter than 40 characters cannot supply all three parts.
         */
        public Boolean updateMasterKey(String expandedMasterKey) {
            byte[] mk = com.mf.mpos.util.d.a(expandedMasterKey, 0, 16, 0);
            byte[] checkValue = com.mf.mpos.util.d.a(expandedMasterKey, 16, 16, 0);
            byte[] encryptedMk = com.mf.mpos.util.d.a(expandedMasterKey, 32, 8, 0);

            // Written to key index 0 as a double-length key; both the link result and the SDK's
            // boolean have to succeed.
            d0 result = com.mf.mpos.pub.a_2.a(
                    CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0,
                    CommEnum.MAINKEYTYPE.DOUBLE, mk, checkValue, encryptedMk);

            if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
                if (result.b) {
                    return true;
                } else {
                    reportError(7, "Update master key error");
                }
            } else {
                reportError(7, result.a.toDisplayName());
            }

            return false;
        }

        /**
         * klen selects the layout: 64 or 104 takes the MAC parts at 40 and 56; 80 or 120 takes
         * them at 40 and 72; 104 or 120 also takes a 40-character track key at the final pos (64
         * or 80).
         */
        public Boolean updateWorkingKey(String workingKeys) {
            int klen = workingKeys.length();
            Log.w(TAG, "updateWorkingKey: klen=" + klen);

            // The first 40 characters always go to the PIN key, whatever the length.
            byte[] pinKey = com.mf.mpos.util.d.a(workingKeys, 0, 40, 0);

            byte[] macKey = null;
            byte[] macKcv = null;

            byte[] tracKey = null;

            int pos = 40;
            if (klen == 64 || klen == 104) {
                macKey = com.mf.mpos.util.d.a(workingKeys, pos, 16, 0);
                pos += 16;

                macKcv = com.mf.mpos.util.d.a(workingKeys, pos, 8, 0);
                pos += 8;
            }

            if (klen == 80 || klen == 120) {
                macKey = com.mf.mpos.util.d.a(workingKeys, pos, 16, 0);
                pos += 32;

                macKcv = com.mf.mpos.util.d.a(workingKeys, pos, 8, 0);
                pos += 8;
            }

            if (klen == 120 || klen == 104) {
                tracKey = com.mf.mpos.util.d.a(workingKeys, pos, 40, 0);
            }

            // The plain layout is 40 bytes; a track key switches to the DOUBLEMAG type and a
            // 60-byte buffer.
            CommEnum.WORKKEYTYPE workKeyType = CommEnum.WORKKEYTYPE.DOUBLE;
            byte[] data = new byte[40];

            if (tracKey != null) {
                workKeyType = CommEnum.WORKKEYTYPE.DOUBLEMAG;
                data = new byte[60];
            }

            // Copies at destination offsets 0, 20, 28 and 36 with lengths 20, 8, 8 and 4; the same
            // first 8 MAC bytes are written twice, at 20 and at 28.
            com.mf.mpos.util.d.c(data, 0, pinKey, 0, 20);

            com.mf.mpos.util.d.c(data, 20, macKey, 0, 8);
            com.mf.mpos.util.d.c(data, 28, macKey, 0, 8);
            com.mf.mpos.util.d.c(data, 36, macKcv, 0, 4);

            if (tracKey != null) {
                com.mf.mpos.util.d.c(data, 40, tracKey, 0, 20);
            }

            CommEnum.KEYINDEX keyIndex = CommEnum.KEYINDEX.INDEX0;
            // Sent to key index 0 with the buffer's full length, 40 or 60.
            f0 result = com.mf.mpos.pub.a_2.a(
                    keyIndex, workKeyType, data, data.length);

            if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
                if (result.b) {
                    return true;
                } else {
                    reportError(8, "Update work key error");
                }
            } else {
                reportError(8, result.a.toDisplayName());
            }

            return false;
        }

        /**
         * Uses the provider's default "RSA" transformation and returns null on any failure, after
         * printing the exception.
         */
        public byte[] rsaEncrypt(byte[] plaintext, PublicKey publicKey) {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                return cipher.doFinal(plaintext);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Success depends only on the link result; the whole string, at its full length, is passed
         * on.
         */
        public Boolean addIcPublicKey(String key) {
            byte[] publicKey = com.mf.mpos.util.d.d(key, key.length(), 0);
            com.mf.mpos.pub.result.e ret = com.mf.mpos.pub.a_2.a(CommEnum.ICPUBLICKEYACTION.ADD, publicKey);
            if (ret.a.equals(CommEnum.COMMRET.NOERROR)) {
                return true;
            } else {
                reportError(10, ret.a.toDisplayName());
                return false;
            }
        }

        /**
         * Fires onTransactionNumber itself on success; a null return means error 22 has already
         * been reported.
         */
        public String getTransactionNumber() {
            q result = com.mf.mpos.pub.a_2.g();
            if (result.a == CommEnum.COMMRET.NOERROR) {
                if (result.b) {
                    listener.onTransactionNumber(result.c);
                    return result.c;
                } else {
                    reportError(22, "Error storing transaction data");
                }
            } else {
                reportError(22, result.a.toDisplayName());
            }
            return null;
        }

        /**
         * Builds the SDK read request: transaction type 1 is a balance-style card-number read and
         * 0 is a sale; any other type keeps the default message and is sent as FUNC_BALANCE.
         */
        public CardData readCard(ReadCardOptions args) {
            // Perform an operation, return card-related data
            com.mf.mpos.pub.m.d tp = new com.mf.mpos.pub.m.d();
            tp.d((byte)0);
            if (args.getTransactionType() == 1) {
                tp.m("Get card number");
            } else if (args.getTransactionType() == 0) {
                tp.m("consumption");
            }

            // The timeout is narrowed to a byte, so only 0 to 127 pass unchanged; the amount must
            // be a decimal integer string, or Long.parseLong throws out of readCard.
            tp.a((byte) args.getTimeout());
            tp.a(Long.parseLong(args.getAmount()));

            tp.a(args.getExtraData());

            tp.a(
                    args.getTransactionType() == 0 ? CommEnum.TRANSTYPE.FUNC_SALE : CommEnum.TRANSTYPE.FUNC_BALANCE);

            ReadCardResult result = com.mf.mpos.pub.a_2.a(tp);
            if (result.isCardRead()) {
                // Remember the card number for reset
                cardNumber = result.pan;

                CardData cardResult = new CardData();

                cardResult.setPan(result.pan);

                // SDK card types 1, 2 and 3 are shifted down to 0, 1 and 2; any other value is
                // passed through unchanged.
                if (result.cardType == 1) {
                    cardResult.setCardType(0);
                } else if (result.cardType == 2) {
                    cardResult.setCardType(1);
                } else if (result.cardType == 3) {
                    cardResult.setCardType(2);
                } else {
                    cardResult.setCardType(result.cardType);
                }

                cardResult.setKsn("");
                // An odd track length with an odd number of hex digits is padded to whole bytes;
                // for example 37 digits become 38 with a trailing F.
                if (result.track2Len % 2 == 1 && result.track2.length() % 2 == 1) {
                    result.track2 += "F";
                }
                if (result.track3Len % 2 == 1 && result.track3.length() % 2 == 1) {
                    result.track3 += "F";
                }
                cardResult.setTrack2(result.track2);
                if (result.track3 == null) {
                    cardResult.setTrack3("");
                } else {
                    cardResult.setTrack3(result.track3);
                }
                cardResult.setExpiryDate(result.expData);
                cardResult.setPinBlock(result.pinBlock);
                cardResult.setPanSequenceNumber(result.panSn);
                cardResult.setIcData(result.icData);

                // Terminal serial data is fetched for the read PAN, and the version is fixed at
                // "03".
                GetTusnInfoResult tusnInfoResult = com.mf.mpos.pub.a_2.d(result.pan);
                cardResult.setTusn(tusnInfoResult.tusn);
                cardResult.setSnData(tusnInfoResult.snData);
                cardResult.setRandom(tusnInfoResult.random);
                cardResult.setVersion("03");

                return cardResult;
            }

            // A link error reports 11 regardless of cardType. With no link error, only cardType values 6, 5
            // and 0 raise an error. Other values return null with no callback.
            if (!result.commRet.equals(CommEnum.COMMRET.NOERROR)){
                reportError(11, "Swipe error");
            } else {
                switch (result.cardType) {
                    case (6):
                        reportError(11, "Card reading failed");
                        break;
                    case (5):
                        reportError(11, "Card timeout");
                        break;
                    case (0):
                        reportError(13, "Cancel card reading");
                        break;
                    default:
                        break;
                }
            }
            return null;
        }

        /**
         * True when the battery level field from the device-info call is above 2; for example 3
         * gives true and 2 gives false. The link status is not checked.
         */
        public Boolean isBatteryOk() {
            q0 info = com.mf.mpos.pub.a_2.n();
            return info.d > 2;
        }

        /**
         * Returns the SDK's MAC bytes as a string, or null after error 18; the whole input string
         * is passed on.
         */
        public String computeMac(String unpaddedMacData) {
            byte[] macData = com.mf.mpos.util.d.d(
                    unpaddedMacData, unpaddedMacData.length(), 0);
            com.mf.mpos.pub.result.c result = com.mf.mpos.pub.a_2.a(
                    CommEnum.MACALG.ENCRYPTION_MAC_UPAY, macData, macData.length);
            if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
                return com.mf.mpos.util.d.f(result.b);
            } else {
                reportError(18, result.a.toDisplayName());
                return null;
            }
        }

        /**
         * Same pattern as addIcPublicKey, with error code 9.
         */
        public Boolean addIcAid(String aids) {
            byte[] aidData = com.mf.mpos.util.d.d(aids, aids.length(), 0);
            com.mf.mpos.pub.result.e ret = com.mf.mpos.pub.a_2.a(CommEnum.ICAIDACTION.ADD, aidData);
            if (ret.a.equals(CommEnum.COMMRET.NOERROR)) {
                return true;
            } else {
                reportError(9, ret.a.toDisplayName());
                return false;
            }
        }

        /**
         * Both the link result and an EMV online response of SUCC are needed for true; either
         * failure reports code 16.
         */
        public Boolean writeBackIcCard(IcWriteBackData args) {
            // Update encrypted IC card data
            String iccData = args.getIccData();
            byte[] iccDataBytes = com.mf.mpos.util.d.d(iccData, iccData.length(), 0);

            // Response code "00" marks a successful online authorisation
            l ret = com.mf.mpos.pub.a_2.a(
                    args.getResponseCode().equals("00"), iccDataBytes, iccDataBytes.length);
            if (ret.a.equals(CommEnum.COMMRET.NOERROR)) {
                if (ret.b.equals(CommEnum.EMVDEALONLINERSP.SUCC)) {
                    return true;
                }
                reportError(16, "Write back IC card information error");
            } else {
                reportError(16, ret.a.toDisplayName());
            }
            return false;
        }

        /**
         * Both SDK calls receive the same constant 56, and only the link result decides success.
         */
        public Boolean generateQrCode(int mode, String qrcodeData) {
            if (com.mf.mpos.pub.a_2.a(
                    56, mode, com.mf.mpos.pub.a_2.c(56, qrcodeData)).a.equals(CommEnum.COMMRET.NOERROR)) {
                return true;
            } else {
                reportError(20, "Generate QR code failed");
                return false;
            }
        }

        public String readPinOrAmount(InputRequest args) {
            // Read encrypted pin
            if (args.getInputType() == 1){
                a0 result = com.mf.mpos.pub.a_2.a(
                        (byte)12, (byte)args.getTimeout(), args.getPan());
                CommEnum.POSKEYTYPE keyType = result.b;
                if (keyType == CommEnum.POSKEYTYPE.OK) {
                    if (result.c == 0) {
                        return "FFFFFFFFFFFFFFFF";
                    }
                    return com.mf.mpos.util.d.f(result.d);
                } else if (keyType == CommEnum.POSKEYTYPE.TIMEOUT) {
                    reportError(14, "Enter password timeout");
                } else if (keyType == CommEnum.POSKEYTYPE.CANCEL) {
                    reportError(14, "Cancel password entry");
                }
            } else if (args.getInputType() == 0){
                // Read amount
                com.morefun.j.e cmd = new com.morefun.j.e(0x800D);
                cmd.a((byte)args.getTimeout());
                cmd.b("Please enter the amount");
                // The exchange waits 10 seconds longer than the on-device timeout; for example 30
                // seconds waits 40000 ms. A status of 0 returns 12 bytes as a string; 1 and 2
                // report cancel and timeout.
                com.morefun.j.d tlv = com.morefun.j.b.a(cmd, (args.getTimeout() + 10) * 1000);
                CommEnum.COMMRET ret = tlv.c();

                if (ret == CommEnum.COMMRET.NOERROR) {
                    byte result = tlv.e();
                    if (result == 0) {
                        byte[] btys = tlv.a(12);
                        return new String(btys);
                    } else if (result == 1) {
                        reportError(14, "Cancel entry amount");
                    } else if (result == 2) {
                        reportError(14, "Entering amount timed out");
                    }
                } else {
                    reportError(14, ret.toDisplayName());
                }
            }
            // Reached on every failure and for input types other than 0 and 1, which the manager
            // treats as "no input".
            return "";
        }
    }
}
