/*
 * Creates and connects device objects. Each connect call sets up the terminal library in classic
 * Bluetooth or BLE mode, stores the caller's listener and tries the connection. On success it
 * replaces the current MposDevice and hands it to the listener; on failure it reports a message. A
 * static library callback installed in the constructor forwards one library event to the listener
 * stored by the latest connect call. runDemo shows the calling order (construct, connect, then use
 * the device the listener receives), and mask hides most of a value before it is logged.
 */
package app.device.param;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.mf.yeepay.mpos.support.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MposDriver implements f {

    private static String LOG_TAG = "MposDrivermf";

    /**
     * Null until a connect call succeeds. Each later success destroys the previous device before
     * replacing it, and a failed attempt leaves it unchanged.
     */
    private com.mf.yeepay.mpos.support.d device = null;

    private Handler handler = null;
    private Context context;
    /**
     * Assigned only by the two connect methods, before the connection is tried, so both the
     * failure message and the static callback reach the latest listener.
     */
    private com.mf.yeepay.mpos.support.e eventListener;

    public MposDriver(Context context) {

        this.context = context;

        // The result is discarded, and b() returns true.
        b();

        // Writes a static field of the library, so the callback belongs to the most recently
        // constructed driver. Its b forwards to the listener's no-argument a, and its a ignores
        // the name.
        com.mf.mpos.pub.a_2.g = new com.mf.mpos.pub.a_2.e() {

            @Override
            public void a(String name) {

            }

            @Override
            public void b(String name) {

                eventListener.a();
            }

        };
    }

    public static void runDemo(final Context c) {
        final MposDriver driver = new MposDriver(c);
        // Connects over classic Bluetooth to a fixed hardware address. The listener below only
        // logs, and its two helpers show how parameters are written in bulk and read back.
        driver.a("88:1B:99:03:1C:BF",

                new com.mf.yeepay.mpos.support.e() {
                    // Only one method of this card callback does anything: it logs the read card
                    // data. Account, tag 55, track and expiry values go through mask first, while
                    // the other fields are logged as returned.
                    com.mf.yeepay.mpos.support.c cardCallback = new com.mf.yeepay.mpos.support.c() {

                        @Override
                        public void a() {

                        }

                        @Override
                        public void a(com.mf.yeepay.mpos.support.b cardInfo) {

                        }

                        @Override
                        public void b() {

                        }

                        @Override
                        public void b(com.mf.yeepay.mpos.support.b cardInfo) {
                            Log.v(LOG_TAG, "readCardSuccess");

                            Log.v(LOG_TAG, "isICCard:" + cardInfo.p());
                            Log.v(LOG_TAG, "getAccount:" + mask(cardInfo.a()));
                            Log.v(LOG_TAG,
                                    "getIcTag55Data:"
                                            + mask(com.mf.mpos.util.d.f(cardInfo.l())));
                            Log.v(LOG_TAG, "getTrack1Data:"
                                    + mask(com.mf.mpos.util.d.a(cardInfo.m())));
                            Log.v(LOG_TAG, "getTrack2Data:"
                                    + mask(com.mf.mpos.util.d.a(cardInfo.n())));
                            Log.v(LOG_TAG, "getTrack3Data:"
                                    + mask(com.mf.mpos.util.d.a(cardInfo.o())));

                            Log.v(LOG_TAG,
                                    "getIcAID:" + com.mf.mpos.util.d.f(cardInfo.c()));
                            Log.v(LOG_TAG, "getIcAPPNM:" + cardInfo.e());
                            Log.v(LOG_TAG, "getAccount:" + mask(cardInfo.a()));
                            Log.v(LOG_TAG,
                                    "getIcAID:" + com.mf.mpos.util.d.f(cardInfo.c()));
                            Log.v(LOG_TAG, "getIcAPPLAB:" + cardInfo.d());
                            Log.v(LOG_TAG, "getIcAPPNM:" + cardInfo.e());
                            Log.v(LOG_TAG, "getIcATC:"
                                    + com.mf.mpos.util.d.f(cardInfo.f()));

                            Log.v(LOG_TAG, "getIcCardExpDate:"
                                    + mask(cardInfo.g()));

                            Log.v(LOG_TAG, "getIcCardSeqNumber:"
                                    + cardInfo.h());

                            Log.v(LOG_TAG,
                                    "getIcTVR:" + com.mf.mpos.util.d.f(cardInfo.k()));
                            Log.v(LOG_TAG,
                                    "getIcTSI:" + com.mf.mpos.util.d.f(cardInfo.j()));
                            Log.v(LOG_TAG,
                                    "getIcTC:" + com.mf.mpos.util.d.f(cardInfo.i()));
                        }

                        @Override
                        public void c() {

                        }

                        @Override
                        public void c(com.mf.yeepay.mpos.support.b cardInfo) {

                        }

                        @Override
                        public void d() {

                        }

                        @Override
                        public void e() {

                        }

                    };

                    // Fills 24 parameter keys with sample values and writes them in one bulk call
                    // through the device's map setter, not with single writes.
                    void a(com.mf.yeepay.mpos.support.d device2,
                                    Map<DeviceParamter, String> allConfig) {
                        allConfig.put(DeviceParamter.DeviceParamTrmnlNo,
                                "12345678");
                        allConfig.put(DeviceParamter.DeviceParamMerchNo,
                                "12345中文678");
                        allConfig.put(DeviceParamter.DeviceParamBatchNo,
                                "654321");
                        // This sample is above the counter limit, so the next flow-number call on
                        // MposDevice computes 1234568, which is at least 999999, and returns and
                        // stores 0.
                        allConfig.put(DeviceParamter.DeviceParamFlowNo,
                                "1234567");
                        allConfig.put(DeviceParamter.DeviceParamSignFlag,
                                "1");
                        allConfig.put(DeviceParamter.DeviceParamSettleFlag,
                                "2");
                        allConfig
                                .put(DeviceParamter.DeviceParamParamterVersion,
                                        "ParamterVersion");
                        allConfig
                                .put(DeviceParamter.DeviceParamParamterTaskId,
                                        "6666");
                        allConfig.put(DeviceParamter.DeviceParamSoftVersion,
                                "111");
                        allConfig.put(DeviceParamter.DeviceParamSoftTaskId,
                                "2222");
                        allConfig.put(
                                DeviceParamter.DeviceParamMerchNm,
                                "60的方式的发送到发送到发送到分手费");

                        allConfig.put(
                                DeviceParamter.DeviceParamDebitTotalAmount,
                                "11111");
                        allConfig.put(
                                DeviceParamter.DeviceParamDebitTotalCount,
                                "22222");
                        allConfig.put(
                                DeviceParamter.DeviceParamCreditTotalAmount,
                                "33333");
                        allConfig
                                .put(DeviceParamter.DeviceParamCreditTotalCount,
                                        "44444");
                        allConfig.put(DeviceParamter.DeviceParamSignedDate,
                                "20150302012014");
                        allConfig.put(
                                DeviceParamter.DeviceParamLastOrderPrintStatus,
                                "3");
                        allConfig.put(DeviceParamter.DeviceParamMerchCode,
                                "01234567890");
                        allConfig.put(DeviceParamter.DeviceParamUpadteUrl,
                                "DeviceParamUpadteUrl");
                        allConfig.put(
                                DeviceParamter.DeviceParamUnconfirmRecord,
                                "55555");
                        allConfig.put(DeviceParamter.DeviceParamTmsFlag, "4");
                        allConfig.put(DeviceParamter.DeviceParamPosYear,
                                "2015");
                        allConfig.put(DeviceParamter.DeviceParamPosDate,
                                "20151126093121");
                        allConfig.put(DeviceParamter.DeviceParamPosSN,
                                "DeviceParamPosSN");

                        device2.a(allConfig);

                    }

                    // Requests the same 24 keys that a writes, in the same order, then logs each
                    // returned pair. The iteration order of the returned map, not the order of the
                    // list, decides the log order.
                    Map<DeviceParamter, String> b(com.mf.yeepay.mpos.support.d device2) {

                        List<DeviceParamter> keys = new ArrayList<DeviceParamter>();

                        keys.add(DeviceParamter.DeviceParamTrmnlNo);
                        keys.add(DeviceParamter.DeviceParamMerchNo);
                        keys.add(DeviceParamter.DeviceParamBatchNo);
                        keys.add(DeviceParamter.DeviceParamFlowNo);
                        keys.add(DeviceParamter.DeviceParamSignFlag);
                        keys.add(DeviceParamter.DeviceParamSettleFlag);
                        keys.add(DeviceParamter.DeviceParamParamterVersion);
                        keys.add(DeviceParamter.DeviceParamParamterTaskId);
                        keys.add(DeviceParamter.DeviceParamSoftVersion);
                        keys.add(DeviceParamter.DeviceParamSoftTaskId);
                        keys.add(DeviceParamter.DeviceParamMerchNm);
                        keys.add(DeviceParamter.DeviceParamDebitTotalAmount);
                        keys.add(DeviceParamter.DeviceParamDebitTotalCount);
                        keys.add(DeviceParamter.DeviceParamCreditTotalAmount);
                        keys.add(DeviceParamter.DeviceParamCreditTotalCount);
                        keys.add(DeviceParamter.DeviceParamSignedDate);
                        keys.add(DeviceParamter.DeviceParamLastOrderPrintStatus);
                        keys.add(DeviceParamter.DeviceParamMerchCode);
                        keys.add(DeviceParamter.DeviceParamUpadteUrl);
                        keys.add(DeviceParamter.DeviceParamUnconfirmRecord);
                        keys.add(DeviceParamter.DeviceParamTmsFlag);

                        keys.add(DeviceParamter.DeviceParamPosYear);
                        keys.add(DeviceParamter.DeviceParamPosDate);

                        keys.add(DeviceParamter.DeviceParamPosSN);

                        Map<DeviceParamter, String> all = device2.a(keys);

                        for (Map.Entry<DeviceParamter, String> en : all.entrySet()) {
                            Log.d(LOG_TAG, en.getKey().name() + " : "
                                    + en.getValue());
                        }

                        return all;
                    }

                    @Override
                    public void a() {
                        // Runs when the library fires b on the static callback installed in the
                        // constructor.
                        Log.v(LOG_TAG, "MposDeviceEventListener closed");
                    }

                    // Receives the new MposDevice after a successful connect. It is empty here, so
                    // nothing is done with the device.
                    @Override
                    public void a(final com.mf.yeepay.mpos.support.d device) {
                    }

                    // Receives the failure text from either connect method.
                    @Override
                    public void a(String message) {
                    }

                });

    }

    @Override
    public void a(String adrress, com.mf.yeepay.mpos.support.e eventListener) {
        // The library is set up in classic Bluetooth mode on every call, before the listener is
        // stored and the address is tried.
        com.mf.mpos.pub.a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 0);

        this.eventListener = eventListener;
        String posNo = adrress;

        // Only the b flag of the library's connect result decides success. On false the listener
        // gets a fixed message, and device stays as it was.
        if (com.mf.mpos.pub.a_2.i(posNo).b) {

            if (device != null) {
                device.destory();
            }
            // The name is looked up through the platform adapter after the link succeeds.
            // getRemoteDevice throws IllegalArgumentException for a malformed address, and getName
            // can return null.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(adrress);
            String name = remoteDevice.getName();
            // Null becomes an empty string so MposDevice can call startsWith without failing; an
            // empty name makes its name checks false.
            if (name == null) {
                name = "";
            }

            device = new MposDevice(name);

            eventListener.a(device);
        } else {
            eventListener.a("Connection failed");
            return;
        }

    }

    @Override
    @SuppressLint("HandlerLeak")
    public void a(com.mf.yeepay.mpos.support.e eventListener) {

        // Same flow as the Bluetooth method, but in BLE mode with an empty connect target. The new
        // device therefore gets an empty name, and both of its name checks return false.
        com.mf.mpos.pub.a_2.a(context,
                CommEnum.CONNECTMODE.BLE, 0);

        this.eventListener = eventListener;
        String posNo = "";

        if (com.mf.mpos.pub.a_2.i(posNo).b) {

            if (device != null) {
                device.destory();
            }
            device = new MposDevice(posNo);

            eventListener.a(device);
        } else {
            eventListener.a("Connection failed");
            return;
        }

    }

    @Override
    public com.mf.yeepay.mpos.support.d a() {

        // Null before the first successful connect, so callers must check it.
        return this.device;
    }

    @Override
    public boolean b() {
        return true;
    }

    /**
     * Returns null for null input. Text longer than 8 characters keeps its last 4; shorter text is
     * fully starred. For example, "ABCDEFGHIJ" becomes "******GHIJ" and "12345678" becomes
     * "********".
     */
    private static String mask(Object value) {
        if (value == null) {
            return null;
        }
        String text = String.valueOf(value);
        int visible = text.length() > 8 ? 4 : 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length() - visible; i++) {
            sb.append('*');
        }
        // When visible is 0 the substring is empty, so the result is only stars, and an empty
        // input gives an empty string.
        return sb.append(text.substring(text.length() - visible)).toString();
    }

}
