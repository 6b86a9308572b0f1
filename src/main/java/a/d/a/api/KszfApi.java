/*
 * Exposes the static a_2 device calls and a DeviceParamterHelper parameter store through one
 * object. init selects a Bluetooth connection mode, and connectDevice hands a MAC address to a_2.
 * The other methods read device details, load keys, compute a MAC or shut the device down. The key
 * loaders cut the given strings into byte arrays and return the boolean b field of the a_2 result.
 */
package a.d.a.api;

import android.content.Context;

import app.device.param.DeviceParamterHelper;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.param.d;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.q0;
import com.mf.yeepay.mpos.support.DeviceParamter;

import java.util.HashMap;

public class KszfApi {

    private static final String apiTag = "kszfApi";
    Context appContext;
    DeviceParamterHelper paramStore = new DeviceParamterHelper();

    static KszfApi instance;
    public KszfApi(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The instance is created on the first call only; later calls return it and ignore their
     * context argument.
     */
    public static KszfApi getInstance(Context appContext) {
        if (instance == null)
            instance = new KszfApi(appContext.getApplicationContext());
        return instance;
    }

    /**
     * a_2 receives the context exactly as passed, while the field keeps that context's application
     * context.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 34);
    }

    /**
     * btype is the byte written as decimal text, so 5 becomes "5". The last two entries come from
     * paramStore, not from the device result.
     */
    public HashMap<String, String> getDeviceInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        q0 rst = a_2.n();
        map.put("sn", rst.b);
        map.put("btype", Byte.toString(rst.d));
        map.put("sdkVer", a_2.q());
        map.put("posVer", rst.e);
        map.put("dataVer", rst.f);
        map.put("DeviceParamTrmnlNo", paramStore.getParameter(DeviceParamter.DeviceParamTrmnlNo));
        map.put("DeviceParamFlowNo", paramStore.getParameter(DeviceParamter.DeviceParamFlowNo));
        return map;
    }

    public void powerOffDevice() {
        a_2.a();
        a_2.p();
    }


    public void closeDevice() {
        a_2.a();
        a_2.s();
        a_2.b();
    }


    public boolean closeReader() {
        a_2.s();
        return true;
    }

    public boolean connectDevice(String strMac) {
        a_2.i(strMac);
        boolean ret = a_2.z();
        return ret;
    }
    public ReadCardResult readCard(d transParam) {
        return a_2.a(transParam);
    }

    /**
     * pinKey and macLeft are cut from workKey at offsets 0 and 16 with length 16, and macRight is
     * cut from macKey at offset 0 with length 8. wid goes through Byte.parseByte, so text outside
     * -128..127 throws NumberFormatException. The key index is fixed at INDEX0.
     */
    public boolean loadWorkKey(int terminalID,int keyID,String wid,String workKey,String macKey){
        byte[] pinKey=com.mf.mpos.util.d.a(workKey,0,16,0);
        byte[] macLeft=com.mf.mpos.util.d.a(workKey,16,16,0);
        byte[] macRight=com.mf.mpos.util.d.a(macKey,0,8,0);
        byte key=Byte.parseByte(wid);
       return a_2.a(CommEnum.KEYINDEX.INDEX0,CommEnum.WORKKEYTYPE.DOUBLE ,key,pinKey,macLeft,macRight).b;

    }
    public boolean loadMainKey(int terminalID,String mainKey,String mainKeyKcv){
        byte[] MainKey=com.mf.mpos.util.d.a(mainKey,0,16,0);
        byte[] MainKey2=com.mf.mpos.util.d.a(mainKey,16,16,0);
        byte[] kcv=com.mf.mpos.util.d.a(mainKeyKcv,0,8,0);
        return   a_2.a(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0, CommEnum.MAINKEYTYPE.DOUBLE, MainKey, MainKey2, kcv).b;
    }

    public boolean setDeviceParam(String name,String param) {
        return  this.paramStore.setParameter(DeviceParamter.valueOf(name),param);
    }

    /**
     * Returns null unless the status is NOERROR, so callers must check for null before using the
     * MAC.
     */
    public byte[] calcMac(byte[] data,int macKeyIndex){
        c result=a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, data, macKeyIndex);
        byte[] macBuffer=null;
        if(result.a.equals(CommEnum.COMMRET.NOERROR)){
             macBuffer=result.b;
        }
        return macBuffer;

    }

}
