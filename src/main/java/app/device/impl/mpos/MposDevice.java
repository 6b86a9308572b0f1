/*
 * Implements PosDevice by forwarding each call to static methods of a_2 and turning their result
 * objects into callback calls. Every method with a body runs synchronously and calls exactly one
 * of onSuccess or onError on the caller's thread before returning. The library setup happens in
 * the constructor, and getInstance keeps one shared object for all callers. Failures are reported
 * as numeric codes with short messages, with 1 used for a user cancel and codes in the 1000 and
 * 2000 ranges for errors.
 */
package app.device.impl.mpos;

import app.api.callback.BatteryCallback;
import app.api.callback.CardOperationCallback;
import app.api.callback.ConnectCallback;
import app.api.callback.DeviceInfoCallback;
import app.api.callback.DisconnectCallback;
import app.api.callback.InputPinCallback;
import app.api.callback.KeyOperationCallback;
import app.api.callback.PinOperationCallback;
import app.api.callback.PrintCallback;
import app.api.callback.PrintResultCallback;
import app.api.callback.ReadCardCallback;
import app.api.callback.ResetCallback;
import app.api.callback.TimeCallback;
import app.api.callback.UpdateCallback;
import app.api.callback.WorkKeyCallback;
import app.api.device.PosDevice;
import app.api.model.CardInfo;
import app.api.model.DeviceInfo;

import android.content.Context;

import app.mpos.bluetooth.ReflectiveTaskRunner;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.p;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.util.d;

public class MposDevice implements PosDevice {
    /**
     * Holds the application context rather than the one passed in, so the shared instance keeps no
     * Activity alive.
     */
    Context context;
    ReflectiveTaskRunner helper;
    /**
     * Set to the full reader result after each successful readCard; a failed read leaves the
     * previous value in place.
     */
    ReadCardResult lastReadResult = null;


    public MposDevice(Context context){
        this.context = context.getApplicationContext();
        // 初始化设备
        a_2.a(
                this.context,
                CommEnum.CONNECTMODE.BLUETOOTH,
                20);
    }

    public static MposDevice instance;
    /**
     * Creates the object on the first call only; later calls return it and ignore their context
     * argument.
     */
    public static MposDevice getInstance(Context context){
        if(instance == null)
            instance = new MposDevice(context);
        return instance;
    }

    @Override
    public int getState() {
        // 0 when a_2.z() reports true, 1 otherwise.
        return a_2.z() ?
                0 :
                1;
    }

    @Override
    public void connect(String name, ConnectCallback callback){
        // Success depends only on the b flag of the result for the given name; any failure is
        // reported as 1001.
        if(a_2.i(name).b){
            callback.onSuccess();
        } else {
            callback.onError(1001, "Bluetooth connection error");
        }
    }

    @Override
    public void disconnect(DisconnectCallback callback){
        a_2.s();
        // Success is reported unconditionally once a_2.s returns.
        callback.onSuccess();
    }

    @Override
    public void getDeviceInfo(DeviceInfoCallback callback){
        q0 ppResult = a_2.n();

        if (ppResult.a== CommEnum.COMMRET.NOERROR) {
            DeviceInfo info = new DeviceInfo();
            info.setFirmwareVersion(ppResult.e);
            // Device name and serial number both come from field b of the same result, and the
            // model is a fixed string.
            info.setDeviceName(ppResult.b);
            info.setSerialNumber(ppResult.b);
            info.setModel("M60");
            callback.onSuccess(info);
        }else {
            callback.onError(2001, "Device information error");
        }
    }

    @Override
    public void getBattery(BatteryCallback callback){
        q0 ppResult = a_2.n();
        if (ppResult.a== CommEnum.COMMRET.NOERROR) {
            // Uses the same a_2.n query as getDeviceInfo and reports its d field as the battery
            // value.
            callback.onSuccess(ppResult.d);
        }else {
            callback.onError(2009,"Battery error");
        }
    }

    @Override
    public void getTime(TimeCallback callback){
        p result = a_2.e();
        if (result.a== CommEnum.COMMRET.NOERROR) {
            callback.onSuccess(result.b);
        }else {
            callback.onError(2010,"Time error");
        }
    }

    @Override
    public void setWorkKey(int mkIndex, int type, String key, WorkKeyCallback callback){
        int len = key.length();
        byte workkey[] = d.d(key, len, 0);
        // mkIndex picks a KEYINDEX constant by position, so a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException; the key type sent is always DOUBLEMAG.
        if (a_2.a(
                CommEnum.KEYINDEX.values()[mkIndex],
                CommEnum.WORKKEYTYPE.DOUBLEMAG,
                workkey,
                workkey.length).a== CommEnum.COMMRET.NOERROR) {
            callback.onSuccess();
        }else {
            callback.onError(2011,"Incorrect work key");
        }
    }

    @Override
    public void reset(ResetCallback callback){
        // Both calls run in order and success is reported without checking either result.
        a_2.a();
        a_2.p();
        callback.onSuccess();
    }

    @Override
    public void readCard(int cryptoIndex, byte encryptMode,
                         int cardType, int type, int amount, int timeout, ReadCardCallback callback){
        com.mf.mpos.pub.m.d transParam = new com.mf.mpos.pub.m.d();
        // The amount is widened to long and passed as is, with no unit conversion.
        long trmtag = amount;
        transParam.a(trmtag);
        byte magTrack1And4DataMode = 0;
        byte cardTypeInquiry = 0x00;

        // map the card type mask bits to the reader's inquiry flags
        if ((cardType & 4) != 0) {
            cardTypeInquiry |= 0x01;
        }

        if ((cardType & 2) != 0) {
            cardTypeInquiry += 0x02;
        }

        if ((cardType & 1) != 0) {
            cardTypeInquiry += 0x04;
        }

        // Mask bit 4 maps to 0x01, bit 2 to 0x02 and bit 1 to 0x04; the bits are distinct, so +=
        // acts like |=. cardType 5 gives 0x05 and cardType 6 gives 0x03.
        transParam.b(cardTypeInquiry);
        transParam.d(magTrack1And4DataMode);

        // Only types 1 and 2 set a transaction type and label; any other value leaves both unset.
        if (type == 1) {        // sale
            transParam
                    .a(CommEnum.TRANSTYPE.FUNC_SALE);
            transParam.m("Consume");
        }else if (type == 2){ // check the balance
            transParam
                    .a(CommEnum.TRANSTYPE.FUNC_BALANCE);;
            transParam.m("Balance");
        }

        // The timeout is narrowed to a byte, so values above 127 wrap: 200 becomes -56.
        transParam.a((byte)timeout);

        ReadCardResult ppResult = a_2.a(transParam);
        if (ppResult.isCardRead()) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.setPan(ppResult.pan);
            cardInfo.setTrack2(ppResult.track2);
            cardInfo.setTrack3(ppResult.track3);
            cardInfo.setIcData(ppResult.icData);
            cardInfo.setExpiryDate(ppResult.expData);
            // The sequence number gets a leading "0", so a panSn of 1 becomes "01".
            cardInfo.setPanSeqNo("0" + ppResult.panSn);

            // Reader card types 1, 2 and 3 map to 0, 1 and 2; any other value leaves the CardInfo
            // card type unset.
            int type2 = ppResult.cardType;
            if (type2 == 1) {
                cardInfo.setCardType(0);
            } else if (type2 == 2) {
                cardInfo.setCardType(1);
            } else if (type2 == 3) {
                cardInfo.setCardType(2);
            }
            lastReadResult = ppResult;
            callback.onSuccess(cardInfo);
        } else {
            // A read with no communication error but no card counts as a cancel when cardType is 0
            // and as a swipe error otherwise; a CANCEL status also gives code 1, and every other
            // status gives 2005.
            if( ppResult.commRet ==  CommEnum.COMMRET.NOERROR) {
                if( ppResult.cardType  == 0)
                    callback.onError(1, "User Cancel");
                else
                    callback.onError(2005,"Swipe error");
            } else if((ppResult.commRet ==  CommEnum.COMMRET.CANCEL)) {
                callback.onError(1, "User Cancel");
            } else {
                callback.onError(2005,"Swipe error");
            }
        }
    }

    @Override
    public void startCardOperation(int cryptoIndex, int functionSign, int timeout, String param,
                                   CardOperationCallback callback){
    }

    @Override
    public void startPinOperation(int cryptoIndex,int mode, int step, String amount,
                                  PinOperationCallback callback){
    }

    @Override
    public void startKeyOperation(int cryptoIndex,int mode, String param,
                                  KeyOperationCallback callback){
    }

    @Override
    public void startUpdate(UpdateCallback callback){
    }


    @Override
    public void startPrint(String[] commands, PrintCallback callback){
    }

    @Override
    public void startPrintResult(String[] printText, PrintResultCallback callback){
    }




    @Override
    public void inputPin(int cryptoIndex, int keyMode,int timeout,int pinAlgorithm,int pinLen,String icData,InputPinCallback callback){
        // pinAlgorithm and keyMode are narrowed to bytes before the call.
        a0 ppResult = a_2.a((byte)pinAlgorithm, (byte)keyMode, icData);

        if (ppResult.a== CommEnum.COMMRET.NOERROR) {
            // Only the OK key counts as success, with payload d passed through d.f; any other key,
            // or a CANCEL status, reports code 1, and other statuses report 2006.
            if (ppResult.b == CommEnum.POSKEYTYPE.OK) {
                callback.onSuccess(d.f(ppResult.d));
            } else {
                callback.onError(1, "User Cancel");
            }
        }else if( (ppResult.a ==  CommEnum.COMMRET.CANCEL)) {
            callback.onError(1, "User Cancel");
        }else {
            callback.onError(2006,"Input error");
        }
    }

}
