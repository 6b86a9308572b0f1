/*
 * Drives a Bluetooth card terminal: it finds and connects devices, reads a card for a sale and
 * reports outcomes to one BluetoothListener. Each public call that needs the terminal passes its
 * arguments to a ReflectiveTaskRunner. The runner runs the CardReader method of the same name on a
 * single worker thread and delivers any ResultCallback on the main thread. CardReader posts stage,
 * error, cancel and card-data events to the listener through the same runner, and caches the
 * connected device in selectedDevice. DeviceFoundReceiver reports found devices and starts a scan
 * that had to wait until the adapter was on.
 */
package app.mpos.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.device.param.DeviceParamterHelper;

import com.mf.mpos.lefu.c0;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.l;
import com.mf.mpos.pub.result.o;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.y0;
import com.mf.yeepay.mpos.support.DeviceParamter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothPos {
    /**
     * Set by the first getInstance call and never cleared here, so later calls get the same
     * object, with the first context and listener.
     */
    static BluetoothPos instance;
    static final String TAG = "MposMain";

    // Public methods are looked up by the name of the BluetoothPos method that submits the task.
    public class CardReader {
        BluetoothPos manager;
        /**
         * Set only after a successful card read in startSwipeTrade; getCardNumber reads it, so it
         * must not be called before such a read.
         */
        TransactionResult lastResult;

        /**
         * Runs on the worker for BluetoothPos.connectDevice with only the address. The success
         * flag comes from the call made on that address. Only when it is true are the device
         * queries made and the cached SelectedDevice replaced; otherwise info stays null.
         */
        public DeviceInfo connectDevice(String address) {
            DeviceInfo result = new DeviceInfo();
            result.success = a_2.i(address).b;

            if (result.success) {
                q0 infoResult = a_2.n();
                o posIdentity = a_2.d();
                DeviceParamterHelper helper = new DeviceParamterHelper();
                result.info = new SelectedDevice();
                // Multiplying before dividing keeps integer precision: a value of 3 gives 60, and
                // 4 gives 80.
                result.info.battery = (100 * infoResult.d) / 5;
                // Read back from what setTerminalNo last stored, not from the result objects
                // above.
                result.info.terminalNo = helper.getParameter(DeviceParamter.DeviceParamTrmnlNo);
                result.info.deviceName = infoResult.b;
                result.info.firmwareVersion = infoResult.e;
                result.info.serialNumber = posIdentity.c;
                // Written on the worker thread; getSelectedDevice returns it to callers on other
                // threads.
                BluetoothPos.this.selectedDevice = result.info;
            }

            return result;
        }

        /**
         * Stores the terminal number through DeviceParamterHelper, which connectDevice reads back
         * on the next connect. It also updates the cached device so getSelectedDevice shows the
         * new number at once. Always returns 0.
         */
        public int setTerminalNo(String terminalNo, String f53, String f62) {
            DeviceParamterHelper helper = new DeviceParamterHelper();
            helper.setParameter(DeviceParamter.DeviceParamTrmnlNo, terminalNo);

            if (selectedDevice != null) {
                selectedDevice.terminalNo = terminalNo;
            }

            return 0;
        }

        /**
         * Value handed to the connect callback; info stays null when success is false.
         */
        class DeviceInfo {
            SelectedDevice info;
            boolean success;
        }

        /**
         * Worker-side body of BluetoothPos.startSwipeTrade: it waits for a card, then reads it
         * through the magnetic or IC path chosen by the swipe type. The app learns the outcome
         * only from listener events. The returned TransactionResult is dropped by the BluetoothPos
         * callback, and on each failure it keeps its defaults, resultCode "0" included.
         */
        public TransactionResult startSwipeTrade(String pan, String param1, double amount, CommEnum.TRANSTYPE type, int fanganId) {
            int i;
            final TransactionResult result = new TransactionResult();
            CommEnum.COMMRET ret;
            // The cast drops any fraction, so 1250.75 becomes 1250.
            long intAmount = (long) amount;
            notifyStage(0);

            j0 swipeResult = a_2.a(" ",
                    intAmount, fanganId, CommEnum.OPENCARDTYPE.COMBINED, "");

            // CANCEL becomes a cancel event; any other code but NOERROR is reported as error 1
            // with its display name.
            if (!swipeResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                if (swipeResult.a.equals(CommEnum.COMMRET.CANCEL)) {
                    notifyCancel();
                } else {
                    notifyError(1, swipeResult.a.toDisplayName());
                }

                return result;
            }

            // Magnetic path: a request made from 0x8005, param1 and pan yields the reader whose
            // c() gives the return code checked below.
            if (swipeResult.b.equals(CommEnum.SWIPECARDTYPE.MAGCARD)) {
                com.morefun.j.e request = new com.morefun.j.e(0x8005);
                request.a(param1);
                request.b(pan);
                com.morefun.j.d reader = com.morefun.j.b.a(request);
                ret = reader.c();

                if (ret == CommEnum.COMMRET.NOERROR) {
                    // A non-zero value here is reported as error 2, and no fields are filled.
                    if (reader.e() == 0) {
                        result.resultCode = "0";
                        result.track = reader.b(36);
                        result.hexData = com.mf.mpos.util.d.f(reader.f());
                        result.statusFlag = reader.e();
                        i = reader.e();

                        // keyFlag is 24 when the value is positive and 0 otherwise.
                        if (i > 0) {
                            i = 24;
                        } else {
                            i = 0;
                        }

                        result.keyFlag = i;
                        i = reader.e();

                        // When the value is positive, pinLength is derived from hexData: 64 hex
                        // characters give (64 - 48) / 2 = 8. Otherwise the value itself, 0 or
                        // below, is kept.
                        if (i > 0) {
                            i = (result.hexData.length() - 48) / 2;
                        }

                        result.pinLength = i;
                        result.serial = com.mf.mpos.util.d.f(reader.a(4));
                        result.cardNumber = com.mf.mpos.util.d.k(reader.a(true));
                        result.expiryDate = com.mf.mpos.util.d.f(reader.a(2));
                        result.service = "";
                        // cardFlag "0" and isIcCard false set this apart from the IC result, which
                        // uses "1" and true.
                        result.cardFlag = "0";
                        result.panSequence = reader.b(3);
                        result.atc = com.mf.mpos.util.d.f(reader.a(8));
                        result.aid = null;
                        result.isIcCard = false;
                        result.pinBlock = null;
                        result.emvTags = null;
                        notifyStage(4);
                        // Stored before reporting, so getCardNumber already sees this card when
                        // onCardRead runs.
                        lastResult = result;

                        // Reply body, in order: statusFlag, keyFlag, pinLength, a fixed 4, the
                        // track length in bytes (track.length() / 2) and the card number's digit
                        // count, each formatted with %02X. Then come hexData, serial, track, d.f
                        // of the card number's bytes, d.f of the expiry date's bytes, and atc.
                        StringBuilder sb = new StringBuilder();
                        sb.append(String.format("%02X", result.statusFlag))
                                .append(String.format("%02X", result.keyFlag))
                                .append(String.format("%02X", result.pinLength))
                                .append(String.format("%02X", 4))
                                .append(String.format("%02X", result.track.length() / 2))
                                .append(String.format("%02X", result.cardNumber.length()))
                                .append(result.hexData)
                                .append(result.serial)
                                .append(result.track)
                                .append(com.mf.mpos.util.d.f(result.cardNumber.getBytes()))
                                .append(com.mf.mpos.util.d.f(result.expiryDate.getBytes()))
                                .append(result.atc);
                        // Prefixes FF00 and the body length as four hex digits, counting two
                        // characters per unit: a 180-character body gives FF00005A.
                        sb.insert(0, String.format("FF00%04X", sb.toString().length() / 2));
                        showStatus(result.cardNumber, sb.toString());
                    } else {
                        notifyError(2, "Card reading failed");
                    }
                }
                else {
                    notifyError(1, ret.toDisplayName());
                }
            }
            else if (swipeResult.b.equals(CommEnum.SWIPECARDTYPE.ICCARD)) {
                resetState();
                resetSession();
                // IC path: the EMV start gets the truncated amount, a zero second amount, the
                // given type, FORBIT, FULL and FORCEONLINE.YES. A communication failure is error
                // 1, and a REJECT or FAIL outcome is error 3 with its name.
                y0 startResult = a_2.a(
                        intAmount, 0L, type, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);

                if (!startResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                    notifyError(1, startResult.a.toDisplayName());
                } else if (!startResult.b.equals(CommEnum.STARTEMVRESULT.REJECT)
                        && !startResult.b.equals(CommEnum.STARTEMVRESULT.FAIL)) {

                    // Twenty byte arrays from com.mf.mpos.pub.d, in a fixed order; they are joined
                    // into one array for the 0x8006 request in exactly this order.
                    List<byte[]> list = new ArrayList<>();
                    list.add(com.mf.mpos.pub.d.a);
                    list.add(com.mf.mpos.pub.d.B);
                    list.add(com.mf.mpos.pub.d.V);
                    list.add(com.mf.mpos.pub.d.q1);
                    list.add(com.mf.mpos.pub.d.r);
                    list.add(com.mf.mpos.pub.d.e1);
                    list.add(com.mf.mpos.pub.d.i1);
                    list.add(com.mf.mpos.pub.d.p1);
                    list.add(com.mf.mpos.pub.d.H0);
                    list.add(com.mf.mpos.pub.d.g1);
                    list.add(com.mf.mpos.pub.d.i);
                    list.add(com.mf.mpos.pub.d.Z0);
                    list.add(com.mf.mpos.pub.d.J0);
                    list.add(com.mf.mpos.pub.d.Y0);
                    list.add(com.mf.mpos.pub.d.P0);
                    list.add(com.mf.mpos.pub.d.d1);
                    list.add(com.mf.mpos.pub.d.R0);
                    list.add(com.mf.mpos.pub.d.D);
                    list.add(com.mf.mpos.pub.d.M0);
                    list.add(com.mf.mpos.pub.d.m1);

                    // Two passes: the first sums the lengths to size the array, the second copies
                    // each array at the running offset. For example, lengths 1, 2 and 2 land at
                    // offsets 0, 1 and 3 in a 5-byte array.
                    int totalLength = 0;
                    for (byte[] bytes : list) {
                        totalLength += bytes.length;
                    }

                    byte[] tags = new byte[totalLength];
                    int startIndex = 0;
                    for (byte[] bytes : list) {
                        System.arraycopy(bytes, 0, tags, startIndex, bytes.length);
                        startIndex += bytes.length;
                    }
                    com.morefun.j.e request = new com.morefun.j.e(0x8006);
                    request.a(param1);
                    request.b(pan);
                    request.a(tags);
                    com.morefun.j.d reader = com.morefun.j.b.a(request);
                    ret = reader.c();

                    // Unlike the magnetic path, no value is checked before the fields are read.
                    if (ret == CommEnum.COMMRET.NOERROR) {
                        result.resultCode = "0";
                        result.track = reader.b(36);
                        result.hexData = com.mf.mpos.util.d.f(reader.f());
                        result.statusFlag = reader.e();
                        i = reader.e();

                        if (i > 0) {
                            i = 24;
                        } else {
                            i = 0;
                        }

                        result.keyFlag = i;
                        i = reader.e();

                        if (i > 0) {
                            i = (result.hexData.length() - 48) / 2;
                        }

                        result.pinLength = i;
                        result.serial = com.mf.mpos.util.d.f(reader.a(4));
                        // Here cardNumber takes d.f of reader.f(), not the d.k form used for
                        // magnetic cards. The d.k form is read later into orginCardNumber, and
                        // that is what the listener receives.
                        result.cardNumber = com.mf.mpos.util.d.f(reader.f());
                        result.expiryDate = com.mf.mpos.util.d.f(reader.a(2));
                        result.service = "";
                        result.cardFlag = "1";
                        result.panSequence = reader.b(3);
                        result.atc = com.mf.mpos.util.d.f(reader.a(8));
                        result.emvTags = com.mf.mpos.util.d.f(reader.f());
                        result.aid = com.mf.mpos.util.d.f(reader.f());
                        result.isIcCard = true;
                        result.pinBlock = null;

                        String orginCardNumber = com.mf.mpos.util.d.k(reader.a(true));
                        notifyStage(4);
                        lastResult = result;

                        StringBuilder sb = new StringBuilder();
                        // IC reply body: aid.length() / 2 - 4 as four hex digits (a 40-character
                        // aid gives 0010), two fixed 4s, the track length in bytes and
                        // cardNumber.length() / 2 - 4. Then come aid, track, cardNumber, "30"
                        // followed by d.f of the emvTags bytes, d.f of the expiry date's bytes,
                        // and atc.
                        sb.append(String.format("%04X", result.aid.length() / 2 - 4))
                                .append(String.format("%02X", 4))
                                .append(String.format("%02X", 4))
                                .append(String.format("%02X", result.track.length() / 2))
                                .append(String.format("%02X", result.cardNumber.length() / 2 - 4))
                                .append(result.aid)
                                .append(result.track)
                                .append(result.cardNumber)
                                .append("30" + com.mf.mpos.util.d.f(result.emvTags.getBytes()))
                                .append(com.mf.mpos.util.d.f(result.expiryDate.getBytes()))
                                .append(result.atc);
                        // Same framing as the magnetic reply, but FC00 replaces FF00 in the
                        // header.
                        sb.insert(0, String.format("FC00%04X", sb.toString().length() / 2));
                        showStatus(orginCardNumber, sb.toString());
                    } else {
                        notifyError(1, ret.toDisplayName());
                    }
                } else {
                    notifyError(3, startResult.b.name());
                }

                // Called whenever the IC path ends, after success or any of its errors.
                a_2.c();
            }
            else if (swipeResult.b.equals(CommEnum.SWIPECARDTYPE.USERCACEL)) {
                // A user cancel and a timeout both reach the listener as onSwipeCancelled.
                notifyCancel();
            }
            else if (swipeResult.b.equals(CommEnum.SWIPECARDTYPE.TIMEOVER)) {
                notifyCancel();
            }
            else {
                // Any other swipe type is error 4 with its display name.
                notifyError(4, swipeResult.b.toDisplayName());
            }

            return result;
        }

        /**
         * Returns the same field that connectDevice stores as serialNumber;
         * BluetoothPos.requestDeviceId passes it to onDeviceIdResult.
         */
        public String requestDeviceId() {
            return a_2.d().c;
        }

        private void resetSession() {
        }

        private void resetState() {
        }

        private void resetBuffer() {
        }

        /**
         * Filled field by field by the two read paths in startSwipeTrade; on failure every field
         * keeps its default.
         */
        class TransactionResult {
            public String resultCode = "0";
            public int statusFlag;
            public int keyFlag;
            public int pinLength;
            public String serial;
            public String cardNumber;
            public String expiryDate;
            public String service;
            public String cardFlag;
            public String panSequence;
            public String atc;
            public String aid;
            public boolean isIcCard;
            public String pinBlock;
            public String emvTags;
            public String track;
            public String hexData;
        }

        /**
         * Worker-side body of BluetoothPos.sendOnlineResult; it passes the response and its length
         * to a_2.a, so onlineResp must not be null. NOERROR with SUCC ends quietly, NOERROR with
         * another outcome is error 5 with that outcome's name, and any other return code is error
         * 1. Always returns 0.
         */
        public int sendOnlineResult(boolean success, String reserve, byte[] onlineResp) {
            l dealResult = a_2.a(success, onlineResp, onlineResp.length);

            if (dealResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                if (dealResult.b.equals(CommEnum.EMVDEALONLINERSP.SUCC)) {
                    notifyEmpty(0,
                            null,
                            null);
                } else {
                    notifyEmpty(1,
                            null,
                            null);
                    notifyError(5, dealResult.b.name());
                }
            } else {
                notifyError(1, dealResult.a.toDisplayName());
            }

            return 0;
        }

        /**
         * Unlike the other notify methods, this blocks the worker until onSwipeCancelled has run
         * on the main thread. setResult(1) is what releases runAndWait; without it the worker
         * would stay blocked and hold every later task behind it.
         */
        private void notifyCancel() {
            runner.runAndWait(new Runnable() {
                @Override
                public void run() {
                    listener.onSwipeCancelled();
                    runner.setResult(1);
                }
            });
        }

        private void notifyEmpty(int i, Object o, Object o1) {
            runner.postToMain(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /**
         * Stage 0 is posted when a swipe starts, and 4 after a card has been read.
         */
        private void notifyStage(final int stage) {
            runner.postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onStageChanged(stage);
                }
            });
        }

        /**
         * Codes in use: 1 for a communication return code, 2 for a failed magnetic read, 3 for an
         * EMV start that is REJECT or FAIL, 4 for an unexpected swipe type, 5 for a failed online
         * response.
         */
        private void notifyError(final int code, final String msg) {
            runner.postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onError(code, msg);
                }
            });
        }

        public String getCardNumber() {
            return lastResult.cardNumber;
        }

        /**
         * Logs only the reply length, then posts onCardRead with the card number and the reply to
         * the main thread; the worker does not wait for it.
         */
        void showStatus(String pan, final String message) {
            Log.w(TAG, "Card data read, length " + message.length());
            final String cardNumber = pan;
            runner.postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onCardRead(cardNumber, message);
                }
            });
        }
    }

    private Context context;
    /**
     * Kept so unregisterReceiver can remove the same instance.
     */
    private DeviceFoundReceiver receiver;
    /**
     * Built in the constructor around a new CardReader, whose methods it runs one at a time on a
     * worker thread.
     */
    private ReflectiveTaskRunner runner;
    private BluetoothListener listener;
    /**
     * Set by startDiscovery when the adapter was still off after enable(); the receiver clears it
     * and starts the scan on STATE_ON.
     */
    private boolean discoveryPending;
    /**
     * Null until a connect succeeds; written on the worker by CardReader.connectDevice and updated
     * by CardReader.setTerminalNo.
     */
    SelectedDevice selectedDevice = null;

    public Set<BluetoothDevice> getPairedDevices() {
        return BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    }

    public SelectedDevice getSelectedDevice() {
        return selectedDevice;
    }

    public void onStateChanged(int state) {
    }

    public void onProgress(int stage, int progress, String text) {
    }

    public String getSdkVersion() {
        return a_2.q();
    }

    /**
     * Queues CardReader.sendOnlineResult with the same three arguments and returns 0 at once; a
     * failure reaches the listener as an error event.
     */
    public int sendOnlineResult(boolean success, String resultText, byte[] tlv) {
        runner.submitTask(success, resultText, tlv, new ResultCallback() {
            @Override
            public void onResult(Object result) {
            }
        });
        return 0;
    }

    /**
     * Appends each item followed by a space and logs the line at warn level. A null item prints as
     * "null". A byte array is passed to b.b with a length of at most 100, so a 250-byte array is
     * given 100.
     */
    static void logObjects(Object... objs) {
        int count = objs.length;
        StringBuffer all = new StringBuffer();

        for (int i = 0; i < count; i++) {
            if (objs[i] == null) {
                all.append("null");
            }
            else if (objs[i].getClass().getCanonicalName().equals("byte[]")) {
                byte[] bytes = (byte[]) objs[i];
                all.append(com.mf.mpos.util.b.b(bytes, bytes.length > 100 ? 100 : bytes.length));
            }
            else {
                all.append(objs[i].toString());
            }

            all.append(" ");
        }

        Log.w(TAG, all.toString());
    }

    void logMessage(String message) {
        logObjects(message);
    }

    void sendError(c0 callback, String msg) {
        callback.a(CommEnum.COMMRET.OTHERERR.ordinal(), msg);
    }

    /**
     * Package-private; callers use getInstance. The runner's target is a new CardReader, so each
     * method here that calls submitTask needs a public CardReader method with the same name and
     * matching parameter types.
     */
    BluetoothPos(Context context, BluetoothListener listener) {
        this.context = context;
        this.listener = listener;
        a_2.s();
        a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 1);
        runner = new ReflectiveTaskRunner(new CardReader(), context);
        registerReceiver();
    }

    /**
     * Registered on the application context, which unregisterReceiver also uses. A failure is
     * logged and leaves the receiver unregistered.
     */
    void registerReceiver() {
        try {
            DeviceFoundReceiver newReceiver = new DeviceFoundReceiver();
            receiver = newReceiver;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            // Needed so the receiver sees STATE_ON and can start the scan that startDiscovery had
            // to defer.
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.getApplicationContext().registerReceiver(newReceiver, filter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void shutdown() {
        a_2.s();
        a_2.b();
    }

    public int openDevice() {
        a_2.a();
        return 1;
    }

    /**
     * Runs CardReader.requestDeviceId on the worker; the callback hands the String to
     * onDeviceIdResult on the main thread. Returns 1 at once, before the ID is known.
     */
    public int requestDeviceId() {
        runner.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                listener.onDeviceIdResult((String) result);
            }
        });
        return 1;
    }

    /**
     * Passes no callback, so the return value of CardReader.setTerminalNo is dropped; returns 1 at
     * once.
     */
    public int setTerminalNo(String terminalNo, String f53, String f62) {
        runner.submitTask(terminalNo, f53, f62);
        return 1;
    }

    public int cancelOperation(String address) {
        // not implemented:
        return -1;
    }

    public int startDiscovery() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // enable() returns before the adapter is on, so startDiscovery may still return false and
        // this returns 0; discovery then starts when the adapter reports STATE_ON.
        if (!adapter.isEnabled()) {
            adapter.enable();
            // True when enable() has not yet turned the adapter on; the receiver then starts
            // discovery on STATE_ON.
            discoveryPending = !adapter.isEnabled();
        }

        a_2.s();
        logMessage("Searching for devices. .");
        // Stops any running scan before starting a new one; returns 1 if the new scan started,
        // else 0.
        adapter.cancelDiscovery();
        return adapter.startDiscovery() ? 1 : 0;
    }

    /**
     * Uses the application context, as registerReceiver does. If registration had failed, the
     * IllegalArgumentException Android throws for an unknown receiver is caught and printed.
     */
    void unregisterReceiver() {
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops any running scan, then has CardReader.connectDevice use the device's address on the
     * worker. The callback turns the returned DeviceInfo into onConnected or onConnectFailed on
     * the main thread.
     */
    public void connectDevice(BluetoothDevice device, boolean bool) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.cancelDiscovery();
        runner.submitTask(device.getAddress(), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                CardReader.DeviceInfo device = (CardReader.DeviceInfo) result;

                if (device.success) {
                    listener.onConnected();
                } else {
                    listener.onConnectFailed();
                }
            }
        });
    }

    /**
     * The runner turns the boxed amount and fanganId back into double and int, so
     * CardReader.startSwipeTrade matches exactly. Returns 1 once queued; the callback is empty
     * because results arrive as listener events.
     */
    public int startSwipeTrade(String pan, String f53, double amount,
                               CommEnum.TRANSTYPE type, int fanganId) {
        runner.submitTask(pan, f53, amount, type, fanganId, new ResultCallback() {
            @Override
            public void onResult(Object result) {
            }
        });
        return 1;
    }

    public static BluetoothPos getInstance(Context context, BluetoothListener listener) {
        if (instance == null) {
            instance = new BluetoothPos(context, listener);
        }

        return instance;
    }

    /**
     * Runs on the main thread for the three actions that registerReceiver registers.
     */
    class DeviceFoundReceiver extends BroadcastReceiver {
        DeviceFoundReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            try {
                String event = intent.getAction();

                // A found event with a null device extra is ignored; any other is logged and
                // passed to onDeviceFound.
                if ("android.bluetooth.device.action.FOUND".equals(event)) {
                    BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");

                    if (device != null) {
                        Log.v("MposMain", "Name : " + device.getName() + " Address: " + device.getAddress());
                        logMessage("Find Bluetooth device " + device.getName() + " " + device.getAddress());
                        listener.onDeviceFound(device);
                    }
                } else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(event)) {
                    // disconnected:
                } else if (discoveryPending && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    // Cleared before starting, so a later STATE_ON does not start another scan.
                    discoveryPending = false;
                    BluetoothAdapter.getDefaultAdapter().startDiscovery();
                }

                return;
            } catch (Exception ex) {
                // Any exception, including one thrown by a listener callback, is dropped silently.
                return;
            }
        }
    }
}
