/*
 * Adapts the terminal libraries to the device interface the rest of the app calls. Parameter reads
 * and writes go to one DeviceParamterHelper kept for the object's lifetime. Key loading, AID and
 * public-key lists, MAC computation, clock access and disconnect forward to static library calls,
 * and each library status becomes a boolean, a byte array or null. The name given at construction
 * is used only by the two name-based checks. Several interface methods are fixed stubs that return
 * null or false.
 */
package app.device.param;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.result.d0;
import com.mf.mpos.pub.result.p;
import com.mf.yeepay.mpos.support.DeviceParamter;
import com.mf.yeepay.mpos.support.MposWorkingKeyType;
import com.mf.yeepay.mpos.support.g;
import com.mf.yeepay.mpos.support.h;
import com.mf.yeepay.mpos.support.j;
import com.mf.yeepay.mpos.support.l;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MposDevice implements com.mf.yeepay.mpos.support.d, l {

    private static String LOG_TAG = "MposDevicemf";
    /**
     * Every parameter method here, the flow-number counter included, reads or writes this one
     * helper, so values set through either setter are seen by the getters.
     */
    private DeviceParamterHelper paramStore = new DeviceParamterHelper();

    /**
     * Tested only for an "MP" prefix by k() and d(). The driver passes an empty string when the
     * name is unknown, and an empty name makes both checks false.
     */
    private String deviceName = "";


    public MposDevice(String name) {
        super();
        this.deviceName = name;
    }

    @Override
    public void a(DeviceParamter key, String value) {
        this.paramStore.setParameter(key, value);
    }

    @Override
    public int b() {
        // Each call reads the stored flow number, adds one and writes it back; for example, a
        // stored "41" gives 42, which is both saved and returned.
        String flowNo = this.paramStore.getParameter(DeviceParamter.DeviceParamFlowNo);

        int nextFlowNo = 0;
        // The counter wraps when the incremented value is 999999 or more, e.g. 999998 gives
        // 0, and so does a stored value above that. A null or
        // non-numeric value returns 0 and leaves the store unchanged.
        try {
            nextFlowNo = Integer.parseInt(flowNo) + 1;
            if (nextFlowNo >= 999999) {
                nextFlowNo = 0;
            }
            this.paramStore.setParameter(DeviceParamter.DeviceParamFlowNo, String.valueOf(nextFlowNo));

        } catch (Exception e) {
        }

        return nextFlowNo;

    }

    @Override
    public byte[] c(byte[] mbaRawData) {

        // The whole array is passed with its full length, so a null array fails on the length read
        // before the library is called. Only the b field of the library result is returned, and
        // its status is not checked.
        return com.mf.mpos.pub.a_2.a(
                CommEnum.MACALG.EBC, mbaRawData,
                mbaRawData.length).b;
    }

    @Override
    public boolean d(byte[] aids) {
        // Returns true only when the library status equals NOERROR. Any other status gives false,
        // and the status itself is not passed on.
        if (com.mf.mpos.pub.a_2.a(
                CommEnum.ICAIDACTION.ADD, aids).a.equals(CommEnum.COMMRET.NOERROR)) {
            return true;
        }
        return false;
    }

    @Override
    public void disconnect() {

        com.mf.mpos.pub.a_2.s();

        com.mf.mpos.pub.a_2.b();
    }

    @Override
    public boolean e() {
        if (com.mf.mpos.pub.a_2.z()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean f() {
        // Clearing passes null in place of a list, and the same NOERROR test used for adding
        // decides the result.
        if (com.mf.mpos.pub.a_2.a(
                CommEnum.ICAIDACTION.CLEAR, null).a.equals(CommEnum.COMMRET.NOERROR)) {
            return true;
        }
        return false;
    }

    @Override
    public Date g() {
        p tr = com.mf.mpos.pub.a_2.e();
        // The library's time text is parsed with a 14-digit year-to-second pattern in the default
        // time zone. Text that does not match is printed and null is returned, so callers must
        // handle null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            return sdf.parse(tr.b);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public h h() {
        return null;
    }

    @Override
    public j j() {
        return null;
    }

    @Override
    public String i() {
        return com.mf.mpos.pub.a_2.m().b;

    }

    @Override
    public boolean k() {


        // Same rule as d(): a BLE connection answers false; otherwise the answer depends only on
        // the case-sensitive name prefix.
        if (com.mf.mpos.pub.a_2.j() == CommEnum.CONNECTMODE.BLE) {
            return false;
        }
        if (deviceName.startsWith("MP")) {
            return true;
        }

        return false;
    }

    @Override
    public com.mf.yeepay.mpos.support.a_2 l() {
        // A new reader is made on every call, so transaction type and extra data set on one reader
        // are not shared with another.
        return new SwipeCardReader();
    }

    @Override
    public void destory() {

    }

    @Override
    public void a(Map<DeviceParamter, String> keyValues) {
        paramStore.setParameters(keyValues);
    }

    @Override
    public String a(DeviceParamter key) {
        return paramStore.getParameter(key);
    }

    @Override
    public boolean c(byte[] main, byte[] check) {

        // main must hold at least 16 bytes. The first 8 and the next 8 become the two halves of
        // the double-length key, and a shorter array makes arraycopy throw.
        byte[] arg0 = new byte[8];
        byte[] arg1 = new byte[8];

        CommEnum.MAINKEYENCRYPT ENCRYPTKEY_PASSWORD = CommEnum.MAINKEYENCRYPT.KEK_FIXED;

        System.arraycopy(main, 0, arg0, 0, 8);
        System.arraycopy(main, 8, arg1, 0, 8);

        d0 result = com.mf.mpos.pub.a_2.a(ENCRYPTKEY_PASSWORD,
                CommEnum.KEYINDEX.INDEX0,
                CommEnum.MAINKEYTYPE.DOUBLE, arg0, arg1, check);
        // Success needs both a NOERROR status and a true b flag in the library result.
        return result.a.equals(CommEnum.COMMRET.NOERROR) && result.b;
    }

    @Override
    public boolean d() {

        if (com.mf.mpos.pub.a_2.j() == CommEnum.CONNECTMODE.BLE) {

            return false;
        }

        if (deviceName.startsWith("MP")) {
            return true;
        }

        return false;
    }

    @Override
    public Map<DeviceParamter, String> a(List<DeviceParamter> keys) {
        return this.paramStore.getParameters(keys);
    }

    @Override
    public byte[] b(byte[] emainWorkingKey) {

        // The input must hold at least 8 bytes, and arg2 is a zero-filled 4-byte buffer handed to
        // the library. Any status other than NOERROR returns null.
        byte[] arg0 = new byte[8];
        byte[] arg1 = new byte[8];
        byte[] arg2 = new byte[4];

        System.arraycopy(emainWorkingKey, 0, arg0, 0, 8);
        System.arraycopy(emainWorkingKey, 0, arg1, 0, 8);

        d0 result = com.mf.mpos.pub.a_2.b(CommEnum.MAINKEYENCRYPT.KEK_FIXED, CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, arg0, arg1, arg2);
        if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
            return result.c;
        }


        return null;
    }

    @Override
    public boolean a(byte[] rid, byte[] key) {
        if (com.mf.mpos.pub.a_2.a(
                CommEnum.ICPUBLICKEYACTION.ADD, key).a.equals(CommEnum.COMMRET.NOERROR)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(byte[] emainWorkingKey) {
        if (com.mf.mpos.pub.a_2.a(
                CommEnum.ICPUBLICKEYACTION.CLEAR, null).a.equals(CommEnum.COMMRET.NOERROR)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(MposWorkingKeyType keyType, byte[] plainWorkingKey,
                     byte[] cvbyte) {

        byte[] mainWorkKey = plainWorkingKey;

        CommEnum.WORKKEYTYPE workKeyType = CommEnum.WORKKEYTYPE.SIGNALE;

        // The type byte is 1 for every key type except MAC_KEY, which gets 2. The plain key is
        // passed as both key arguments, and the result's b flag alone decides the return value.
        int type = 1;
        if (keyType == MposWorkingKeyType.MAC_KEY) {
            type = 2;
        }
        return com.mf.mpos.pub.a_2.a(
                CommEnum.KEYINDEX.INDEX0, workKeyType, (byte) type, mainWorkKey,
                mainWorkKey, cvbyte).b;
    }

    @Override
    public byte[] b(byte[] master, byte[] random) {

        // master is appended before random into the request built with 6693. On NOERROR the value
        // read with 0x08 is returned; otherwise the result is null.
        com.morefun.j.e e = new com.morefun.j.e(6693);
        e.b(master);
        e.b(random);

        com.morefun.j.d tlv = com.morefun.j.b.a(e);
        if (tlv.c() == CommEnum.COMMRET.NOERROR) {

            return tlv.a(0x08);
        } else {
            return null;
        }
    }

    @Override
    public void a(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = sdf.format(date);
        com.mf.mpos.pub.result.e scr = com.mf.mpos.pub.a_2.a(dateStr,
                5000);
        // A failed clock update is only logged with its status name, and callers get no signal, so
        // the device clock may stay unchanged without notice.
        if (!scr.a.equals(CommEnum.COMMRET.NOERROR)) {
            Log.w(LOG_TAG, "setDeviceDate =" + scr.a.name());
        }

    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public g a() {
        return null;
    }

}
