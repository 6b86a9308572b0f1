/*
 * Runs a card swiper over Bluetooth through one shared controller. Bluetooth discovery results
 * arrive through DeviceFoundReceiver, which keeps one list entry per address and passes the list
 * to the listener. Connect and transaction requests are submitted as argument arrays to a
 * ReflectiveTaskRunner built with a ResultDispatcher, whose connectDevice and startTransaction
 * take those same arguments; they call the device library, build the hex result string and post
 * the outcome to the listener on the main-looper handler. A successful connect fills lastResult
 * and lastQuery for getStatus, and setListener must come first, because every callback
 * dereferences listener.
 */
package app.swiper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import app.mpos.bluetooth.ReflectiveTaskRunner;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.o;
import com.mf.mpos.pub.result.q0;

import java.util.ArrayList;
import java.util.List;

public class SwiperController
{
    private Context context;
    /**
     * Set only by a successful connect, so it stays null until then; getStatus reads its b and c
     * fields.
     */
    protected o lastResult = null;
    /**
     * Also set only on a successful connect; getStatus reads its d and e fields.
     */
    protected q0 lastQuery = null;
    /**
     * Receives the argument arrays from connectDevice and startTransaction, and cancelReading
     * cancels through it.
     */
    private final ReflectiveTaskRunner reader;
    private static final String TAG = "SwiperController";
    /**
     * Created by the first getInstance call and kept in this static field afterwards.
     */
    private static SwiperController instance;
    /**
     * Captured when the object is built; cancelDiscovery looks the adapter up again instead of
     * using this field.
     */
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private DeviceFoundReceiver receiver;
    /**
     * Holds at most one device per address, and nothing here clears it, so entries from earlier
     * searches stay; the receiver passes this same list object to onDevicesFound.
     */
    List<BluetoothDevice> devices = new ArrayList<>();
    private SwiperListener listener;
    /**
     * Bound to the context's main looper; every listener call except the unplug callback in
     * setListener is posted through it.
     */
    private Handler handler = null;
    /**
     * The pending search timeout, kept so that a new search can remove it before posting its own.
     */
    private Runnable searchTimeout;

    /**
     * Turns Bluetooth on if it is off, registers the discovery receiver, creates the task runner
     * and sets up the device library for Bluetooth; enable() returns before the radio is actually
     * on.
     */
    public SwiperController(Context context)
    {
        if (!bluetoothAdapter.isEnabled())
        {
            bluetoothAdapter.enable();
        }
        this.context = context;
        // The handler has to exist before the receiver is registered, because the receiver posts
        // to it as soon as a device is found.
        handler = new Handler(this.context.getMainLooper());
        registerReceiver();
        this.reader = new ReflectiveTaskRunner(new ResultDispatcher(), context);
        a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 18);
    }

    /**
     * Registers on the application context for ACTION_FOUND and ACTION_ACL_DISCONNECTED; an
     * exception is printed and nothing else happens.
     */
    private void registerReceiver()
    {
        try
        {
            this.receiver = new DeviceFoundReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            this.context.getApplicationContext().registerReceiver(this.receiver, filter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, such as for a receiver that is not registered, is printed and swallowed.
     */
    private void unregisterReceiver()
    {
        try
        {
            this.context.unregisterReceiver(this.receiver);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requires a prior successful connect. levelPercent is 25 times lastQuery.d, as text, so a d
     * of 3 gives "75".
     */
    public SwiperStatus getStatus()
    {
        SwiperStatus status = new SwiperStatus();
        status.levelPercent = Integer.toString(25 * this.lastQuery.d);
        status.primaryCode = this.lastResult.b;
        status.secondaryCode = this.lastResult.c;
        status.detail = this.lastQuery.e;
        return status;
    }

    public void shutdownDevice()
    {
        a_2.s();
        a_2.b();
    }

    public void cancelReading()
    {
        this.reader.cancel();
    }

    /**
     * Does not remove the pending search timeout, so onSearchTimeout still fires after this call.
     */
    public void cancelDiscovery()
    {
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }

    /**
     * onReceive runs on the main thread. Only ACTION_FOUND does any work: disconnects are received
     * and ignored, and any exception is swallowed silently.
     */
    private class DeviceFoundReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
                {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null)
                    {
                        log("Find Bluetooth device " + device.getName() + " " + device.getAddress());
                        int index = 0;
                        // Replace a device already listed under the same address, else append it
                        while (index < SwiperController.this.devices.size())
                        {
                            if (SwiperController.this.devices.get(index).getAddress().equals(device.getAddress()))
                            {
                                SwiperController.this.devices.set(index, device);
                                break;
                            }
                            index += 1;
                        }
                        // index reaches the list size only when the loop ends without a match;
                        // with two devices listed and no match, index is 2 and the new device is
                        // appended as the third entry.
                        if (index >= SwiperController.this.devices.size()) {
                            SwiperController.this.devices.add(device);
                        }
                        // The listener gets the live list rather than a copy, so it sees later
                        // replacements and additions made by this receiver.
                        SwiperController.this.handler.post(new Runnable()
                        {
                            public void run()
                            {
                                SwiperController.this.listener.onDevicesFound(SwiperController.this.devices);
                            }
                        });
                        return;
                    }
                }
                else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {}
            }
            catch (Exception e) {}
        }
    }

    /**
     * Each method calls the device library synchronously, then posts its outcome to the handler,
     * so listener code runs on the main looper.
     */
    private class ResultDispatcher
    {
        public void connectDevice(final BluetoothDevice device)
        {
            // The connect counts as successful when the returned object's b field is true. Only
            // then are lastResult and lastQuery refreshed, so a failed connect leaves the previous
            // values in place.
            if (a_2.i(device.getAddress()).b)
            {
                SwiperController.this.lastResult = a_2.d();
                SwiperController.this.lastQuery = a_2.n();
                SwiperController.this.handler.post(new Runnable()
                {
                    public void run()
                    {
                        SwiperController.this.listener.onConnected();
                    }
                });
                return;
            }
            SwiperController.this.handler.post(new Runnable()
            {
                public void run()
                {
                    SwiperController.this.listener.onConnectFailed();
                }
            });
        }

        /**
         * Returns an empty string when no card was read. Otherwise it writes hex count bytes, then
         * the fields, then the MAC and MAC random, and finally puts a header in front.
         */
        public String buildResultString(ReadCardResult result, String reference)
        {
            StringBuilder builder = new StringBuilder();
            if (result.isCardRead())
            {
                String pinBlock;
                // When pinBlock is null this fixed 32-character value is used in both the output and the
                // MAC input.
                if (result.pinBlock != null) { pinBlock = result.pinBlock; } else { pinBlock = "A41A9E21909EA04C82C8D8FEFF000015"; }

                // cardType 1 takes the track layout; every other card type that was read takes the
                // chip layout below.
                if (result.cardType == 1)
                {
                    String track = result.track2;

                    // When track3 is present it is joined to track2, and the joined string is what
                    // the third count byte and the MAC cover.
                    if (result.track3 != null) {
                        track = track + result.track3;
                    }
                    int i = 0;
                    // The second count byte is 24 whenever track2Len is positive and 0 otherwise,
                    // whatever track2's real length is.
                    if ((result.track2Len > 0)) { i = 24; }
                    // Counts the bytes beyond the first 48 hex characters: a 96-character track
                    // gives (96 - 48) / 2 = 24, written as 18.
                    int j = (track.length() - 48) / 2;
                    // Six count bytes: a fixed 00, the two track counts, a fixed 04, the KSN byte
                    // count and the pan count.
                    builder.append(String.format("%02X", 0));
                    builder.append(String.format("%02X", i));
                    builder.append(String.format("%02X", j));

                    builder.append(String.format("%02X", 4));
                    builder.append(String.format("%02X", result.ksn.length() / 2));
                    // Counted in characters, not halved, because pan is appended through d.f of its
                    // bytes rather than as is.
                    builder.append(String.format("%02X", result.pan.length()));

                    // Field order follows the count bytes: track, random data, KSN, pan, then 0C
                    // and the PIN block, then random data again and expData.
                    builder.append(track);
                    builder.append(result.randomDataHex);

                    builder.append(result.ksn);

                    builder.append(com.mf.mpos.util.d.f(result.pan.getBytes()));
                    builder.append("0C");
                    builder.append(pinBlock);

                    builder.append(result.randomDataHex);
                    builder.append(com.mf.mpos.util.d.f(result.expData.getBytes()));

                    // The MAC covers track, random data, PIN block, random data, KSN and the
                    // reference passed through d.f; pan and expData are outside it.
                    String macData = track + result.randomDataHex + pinBlock + result.randomDataHex + result.ksn + com.mf.mpos.util.d.f(reference.getBytes());
                    Log.w("SwiperController", "ResulttoString: macdata length:" + macData.length());
                    byte[] macInput = com.mf.mpos.util.d.d(macData, macData.length(), 0);
                    com.mf.mpos.pub.result.c macResult = a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_X99, macInput, macInput.length);
                    // mac and macRandom are stored on the result object as well as appended, so
                    // later readers of result also see them.
                    result.mac = new String(macResult.b);
                    result.macRandom = new String(macResult.c);
                    builder.append(result.mac);
                    builder.append(result.macRandom);
                    // Inserted at position 0 after every field is appended, so the count covers
                    // the body only: a 200-character body gives 100 bytes, making the header
                    // FB000064.
                    builder.insert(0, String.format("FB00%04X", builder.toString().length() / 2));
                }
                else
                {
                    // icData takes a two-byte length here, while the other lengths take one byte.
                    builder.append(String.format("%04X", result.icData.length() / 2));
                    // Next come a fixed 04 twice, then the KSN byte count and the encPan byte
                    // count.
                    builder.append(String.format("%02X", 4));
                    builder.append(String.format("%02X", 4));
                    builder.append(String.format("%02X", result.ksn.length() / 2));
                    builder.append(String.format("%02X", result.encPan.length() / 2));
                    builder.append(result.icData);
                    builder.append(result.randomDataHex);
                    builder.append(result.ksn);
                    builder.append(result.encPan);
                    builder.append(result.randomDataHex);
                    // The 30 before the converted panSn is not included in any count byte.
                    builder.append("30" + com.mf.mpos.util.d.f(result.panSn.getBytes()));
                    builder.append("0C");
                    builder.append(pinBlock);

                    builder.append(result.randomDataHex);
                    builder.append(com.mf.mpos.util.d.f(result.expData.getBytes()));

                    // Same MAC sequence as the track branch, with icData in place of the track.
                    String macData = result.icData + result.randomDataHex + pinBlock + result.randomDataHex + result.ksn + com.mf.mpos.util.d.f(reference.getBytes());
                    Log.w("SwiperController", "ResulttoString: macdata length:" + macData.length());
                    byte[] macInput = com.mf.mpos.util.d.d(macData, macData.length(), 0);
                    com.mf.mpos.pub.result.c macResult = a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_X99, macInput, macInput.length);
                    result.mac = new String(macResult.b);
                    result.macRandom = new String(macResult.c);
                    builder.append(result.mac);
                    builder.append(result.macRandom);
                    // Header is FA when cardType is 2 and DA for any other value in this branch.
                    if (result.cardType == 2) {
                        // For example, a 300-character body is 150 bytes, so the header reads
                        // FA000096.
                        builder.insert(0, String.format("FA00%04X", builder.toString().length() / 2));
                    } else {
                        builder.insert(0, String.format("DA00%04X", builder.toString().length() / 2));
                    }
                }
            }
            return builder.toString();
        }

        /**
         * Fills the read parameters from the arguments. timeout is cast to a byte, so values from
         * 128 upwards wrap, and 200 becomes -56. It then reads the card, builds the result string,
         * posts exactly one listener outcome and returns 0.
         */
        public int startTransaction(final String reference, final String code, long amount, CommEnum.TRANSTYPE transType, int timeout)
        {
            com.mf.mpos.pub.m.d param = new com.mf.mpos.pub.m.d();
            param.a(amount);
            param.a(transType);
            param.a((byte) timeout);
            param.i(reference);
            param.g(code);
            param.e((byte) 12);
            final ReadCardResult result = a_2.a(param);
            final String data = buildResultString(result, reference);
            final String encSN;
            // encSN is set only when a card was read, and the runnable uses it only in that case.
            if (result.isCardRead()) {
                encSN = a_2.b(result.pan);
            } else {
                encSN = null;
            }
            // Outcomes are checked in this order: card data, then disconnect, then no card
            // (cardType 0), then onError with code -1 and describeCardType's text.
            SwiperController.this.handler.post(new Runnable()
            {
                public void run()
                {
                    if (result.isCardRead())
                    {
                        Log.w("SwiperController", "startPOS: card read, data length:" + data.length());
                        SwiperController.this.listener.onCardData(result.pan, encSN, data);
                        return;
                    }
                    if (result.commRet == CommEnum.COMMRET.CONNDISCONNECT)
                    {
                        SwiperController.this.listener.onDisconnected();
                        return;
                    }
                    if (result.cardType == 0)
                    {
                        SwiperController.this.listener.onNoCard();
                        return;
                    }
                    SwiperController.this.listener.onError(-1, result.describeCardType());
                }
            });
            return 0;
        }

        /**
         * Reads with fixed values: sale type, 60 cast to a byte, amount 0 and code "111111". It
         * reports only the pan, builds no result string and has no disconnect case.
         */
        public void readCardDefault()
        {
            com.mf.mpos.pub.m.d param = new com.mf.mpos.pub.m.d();
            param.a(CommEnum.TRANSTYPE.FUNC_SALE);
            param.a((byte) 60);
            param.a(0L);
            param.d((byte) 0);
            param.g("111111");
            final ReadCardResult result = a_2.a(param);
            SwiperController.this.handler.post(new Runnable()
            {
                public void run()
                {
                    if (result.isCardRead())
                    {
                        SwiperController.this.listener.onCardNumber(result.pan);
                        return;
                    }
                    if (result.cardType == 0)
                    {
                        SwiperController.this.listener.onNoCard();
                        return;
                    }
                    SwiperController.this.listener.onError(-1, result.describeCardType());
                }
            });
        }
    }

    private void log(String message)
    {
        Log.v("SwiperController", message);
    }

    /**
     * Only the first call creates the instance, with the application context; later calls return
     * it and ignore their context. a_2.a(true) runs before construction.
     */
    public static SwiperController getInstance(Context context)
    {
        if (instance == null)
        {
            a_2.a(true);
            instance = new SwiperController(context.getApplicationContext());
        }
        return instance;
    }

    public String getSerialNumber()
    {
        return a_2.q();
    }

    /**
     * Replaces both the stored listener and the library's static g callback. Its b callback calls
     * onDisconnected directly instead of through the handler, and its a callback ignores its
     * argument.
     */
    public void setListener(SwiperListener swiperListener)
    {
        this.listener = swiperListener;
        a_2.g = new a_2.e()
        {
            @Override
            public void a(String info) {}

            @Override
            public void b(String info)
            {
                Log.i("SwiperController", "listener device_Plugout " + info);
                SwiperController.this.listener.onDisconnected();
            }
        };
    }

    public void searchDevices(int searchDuration)
    {
        a_2.s();
        log("Searching for devices.");
        // Any running discovery is cancelled before a new one starts, so each call begins a fresh
        // search.
        this.bluetoothAdapter.cancelDiscovery();
        this.bluetoothAdapter.startDiscovery();
        // searchDuration is in seconds (12 gives 12000 ms). A new search replaces the previous
        // timeout, which fires even if devices were found or a connect started.
        if (searchTimeout != null)
            this.handler.removeCallbacks(searchTimeout);
        searchTimeout = new Runnable()
        {
            public void run()
            {
                SwiperController.this.listener.onSearchTimeout();
            }
        };
        this.handler.postDelayed(searchTimeout, searchDuration * 1000);
    }

    /**
     * Stops discovery before connecting, then submits the device as the only task argument,
     * matching ResultDispatcher.connectDevice.
     */
    public void connectDevice(BluetoothDevice device)
    {
        cancelDiscovery();

        SwiperController.this.reader.submitTask(new Object[] { device });
    }

    /**
     * Returns 0 whatever happens; the result reaches the listener later, through the dispatcher's
     * posted callbacks.
     */
    public int startTransaction(String reference, String code, long amount, CommEnum.TRANSTYPE transType, int timeout)
    {
        // Argument order and types match ResultDispatcher.startTransaction's parameters; keep the two in step.
        this.reader.submitTask(new Object[] { reference, code, Long.valueOf(amount), transType, Integer.valueOf(timeout) });
        return 0;
    }

    public void disconnectDevice()
    {
        a_2.a();
    }

    /**
     * These four methods have no effect beyond returning 0 or nothing; listener callbacks go to
     * SwiperListener, not to them.
     */
    public int onCardNumber(String cardNumber)
    {
        return 0;
    }

    public int onCardData(String first, String second, String third)
    {
        return 0;
    }

    public void onError(int code, int detail, String message) {}

    public void onRawData(boolean flag, String text, byte[] raw) {}
}
