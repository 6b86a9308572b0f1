/*
 * Drives a card reader through static a_2 calls and forwards each outcome to one SwiperCallback. A
 * caller first connects with connectDevice, which stores the reader details in deviceInfo. It then
 * sets amount, card number and type with setTransactionParams and calls startCardSwipe. That
 * method sends readers whose version text starts with "M60M-READER" to readCardOnline and all
 * others to startLocalSwipe, and each path reports through the listener callbacks.
 * handleOnlineResponse passes a response string to a_2 and reports whether it came back SUCC.
 * Plug-in and plug-out events reach the same listener through a callback set in the constructor.
 */
package a.d.a.swiper;

import android.content.Context;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.d;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.l;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.y0;
import com.morefun.j.e;

import java.util.ArrayList;
import java.util.List;

public class SwiperController {
    private String logTag="CMFSwiperController";
    private Context context;
    private SwiperCallback listener;
    private long amount;
    private String cardNo;
    private String extra;
    /**
     * Set only by connectDevice(int, String) after a successful connect. startCardSwipe reads its
     * e field, the value KszfApi reports as posVer, so that connect has to succeed before any
     * swipe starts.
     */
    q0 deviceInfo;
    private CommEnum.TRANSTYPE transType;

    public SwiperController(Context appContext,SwiperCallback actionListener) {
        listener=actionListener;
        context=appContext;
        // a_2.g is static, so each new controller replaces the previous one's plug handler, and
        // only the latest listener receives these events.
        a_2.g=new a_2.e() {
            @Override
            public void a(String s) {
                Log.i(logTag,"listener device_Plugin "+s);
                listener.onDevicePlugIn();
            }

            @Override
            public void b(String s) {
                Log.i(logTag,"listener device_Plugout "+s);
                listener.onDevicePlugOut();

            }
        };

    }

    /**
     * Passed into the transaction parameters in readCardOnline. startLocalSwipe builds its own
     * list, which has d.h instead of d.L0 and d.k2 and uses a different order.
     */
    private List<byte[]> getKeyList() {
        List<byte[]> keys = new ArrayList<byte[]>();
        keys.add(d.L0);
        keys.add(d.a);
        keys.add(d.B);
        keys.add(d.V);
        keys.add(d.q1);
        keys.add(d.r);
        keys.add(d.e1);
        keys.add(d.i1);
        keys.add(d.p1);
        keys.add(d.H0);
        keys.add(d.g1);
        keys.add(d.i);
        keys.add(d.Z0);
        keys.add(d.J0);
        keys.add(d.Y0);
        keys.add(d.k2);
        keys.add(d.P0);
        keys.add(d.d1);
        keys.add(d.R0);
        keys.add(d.D);
        keys.add(d.M0);
        keys.add(d.m1);
        keys.add(d.P1);
        keys.add(d.m);
        keys.add(d.l);
        keys.add(d.t0);
        keys.add(d.f);
        keys.add(d.o1);
        keys.add(d.F0);
        keys.add(d.n1);
        keys.add(d.k);
        keys.add(d.j);
        keys.add(d.X0);
        return keys;
    }
    /**
     * The serial is the two reader strings joined together; it is reported to onSnRead and
     * returned. Any status other than NOERROR goes to onError with code 1 and yields an empty
     * string.
     */
    public String readDeviceSn() {
        e mc = new e(0x8007);
        com.morefun.j.d reader = com.morefun.j.b.a(mc);
        CommEnum.COMMRET ret = reader.c();
        if (ret == CommEnum.COMMRET.NOERROR) {
            String sn = reader.b(20) + reader.b(16);
            listener.onSnRead(sn);
            return sn;
        } else {
            listener.onError(1, ret.toDisplayName());
            return "";
        }
    }

    public boolean isDeviceConnected(){
        return a_2.z();
    }
    public void resetDevice() {
        a_2.s();
    }
    public void abortTransaction() {
        a_2.p();
    }
    public void releaseDevice() {
        a_2.a();
    }
    /**
     * Long.parseLong throws NumberFormatException for a null, empty or non-digit amount such as
     * "12.50", and because amount is assigned first, no field changes in that case. The stored
     * values are read by both swipe paths until the next call.
     */
    public void setTransactionParams(String amount,String cardNo,String transType,CommEnum.TRANSTYPE cmfParamTransType){
       this.amount=Long.parseLong(amount);
        this.cardNo=cardNo;
        this.extra=transType;
        this.transType=cmfParamTransType;
    }

    /**
     * Builds transaction parameters from the stored amount, card number and type and reads the
     * card in one a_2 call. It derives lengths, channel, MAC and PIN data from the result and
     * hands them to onCardData, while a failed read goes to onError with code 1.
     */
    public  void readCardOnline(int cardType,byte[] cardOtherInfo,byte[] revogPublicKeyIndex,int timeoutSeconds){
        com.mf.mpos.pub.m.d transParam=new com.mf.mpos.pub.m.d();
        transParam.a(amount);
        transParam.m(this.cardNo);
        transParam.a(transType);
        transParam.d((byte)0x01);
        transParam.a(new com.mf.mpos.pub.m.d.b() {
            @Override
            public void a(byte b) {
                // Progress byte 1 prompts for the card and 2 reports an inserted card; other
                // values are ignored.
                switch(b){
                    case 1:

                        listener.onCardPrompt();
                        break;


                    case 2:
                        listener.onCardInserted();
                        break;
                }
            }
        });

        transParam.a(getKeyList());
        // new String decodes the bytes with the platform default charset.
        transParam.g(new String(cardOtherInfo));
        ReadCardResult rst = a_2.a(transParam);
        if (rst.isCardRead()) {
            String ksn=rst.ksn;
            String track2 = rst.track2;
            int track2Len = rst.track2Len;
            // Any positive length is replaced by 0x18 (24), so 37 becomes 24; zero or a negative
            // value becomes 0.
            if (track2Len > 0) {
                track2Len = 0x18;
            } else {
               track2Len=0;
            }
            int track3Len = rst.track3Len;
            // Derived from the track 2 string, not from rst.track3Len: an 80-character track 2 gives (80 -
            // 48) / 2 = 16. Zero or negative stays as read.
            if (track3Len > 0) {
                track3Len = (track2.length() - 48) / 2;
            }
            String pan = rst.randomDataHex;
            String pan2 = rst.pan;
            String requestData = rst.expData;
            String panSeq="";
            // The channel is "0" by default, "1" when cardType is 2 and "3" when it is 3; rst.fallback
            // overrides all of these with "2".
            String panChnl = "0";
            if (rst.cardType == 2) {
                panChnl = "1";
            } else if (rst.cardType == 3) {
                panChnl = "3";
            }
            if (rst.fallback) {
                panChnl = "2";
            }
            String cardPC = rst.serviceCode;
            // MAC over track 2, PAN, KSN and the hex form of the extra data
            String data1=new String(revogPublicKeyIndex);
            String data2=  track2+pan+ksn+ com.mf.mpos.util.d.f(revogPublicKeyIndex);
            byte[] bytearr= com.mf.mpos.util.d.d(data2,data2.length(),0);
            c macKeyBlockResult=a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_X99,bytearr,bytearr.length);
            String cmfMacString=new String(macKeyBlockResult.b)+new String(macKeyBlockResult.c);

            String chipData=rst.icData;
            // Only cardType equal to 1 counts as a non-chip read.
            boolean isDoChip= rst.cardType != 1;

            // A null rst.pinBlock still concatenates without throwing; that case is then replaced by the
            // fallback below.
            String requestPinMac=rst.pinBlock + pan + "FF" + transParam.o();
            String requestRandomData = rst.pinBlock;
            if (requestRandomData == null || requestRandomData.length() == 0) {
                requestPinMac = "FFFFFFFFFFFFFFFFFFFFFFFF";
            }

            String cardExtra = rst.panSn;
            // The first argument is always "0" and panSeq stays empty. Chip data is passed even
            // when cardType is 1 and isDoChip is false.
            listener.onCardData("0",  ksn, track2, 0, track2Len, track3Len, pan,
                    pan2, requestData, panSeq, panChnl, cmfMacString, chipData, isDoChip,
                    requestPinMac, cardExtra);
        } else {
            listener.onError(1, rst.commRet.toDisplayName());
        }
    }

    /**
     * bytes and bytes2 go to readCardOnline as the card extra info and the MAC extra data, or to
     * startLocalSwipe as the two fields set on the reader command.
     */
    public void startCardSwipe(int i, byte[] bytes, byte[] bytes2, int timeOut) {
        com.mf.mpos.util.d.a(logTag,"startCSwiper",bytes);
      if (!this.deviceInfo.e.startsWith("M60M-READER")) {
          startLocalSwipe(i,bytes,bytes2,timeOut);
        } else {
          readCardOnline(i,bytes,bytes2,timeOut);
      }
    }

    /**
     * Prompts, waits for a card up to timeOut, then branches on card type. A magnetic card is read
     * with one reader command. A chip card first runs the a_2 EMV start, then a second command
     * that also returns two chip data fields. Cancel, timeout and any other type each get their
     * own callback. Error codes are 1 for a status failure, 2 for an unreadable magnetic card, 3
     * for an EMV start of REJECT or FAIL, and 4 for an unexpected card type.
     */
    void startLocalSwipe(int i, byte[] bytes, byte[] bytes2, int timeOut) {
        listener.onCardPrompt();
        j0 ret = a_2.a(" ", amount, timeOut, CommEnum.OPENCARDTYPE.COMBINED, "");
        if (!ret.a.equals(CommEnum.COMMRET.NOERROR)) {
            listener.onError(1, ret.a.toDisplayName());

        } else if (ret.b.equals(CommEnum.SWIPECARDTYPE.MAGCARD)) {
            e mc = new e(0x8005);
            mc.b(bytes);
            mc.a(bytes2);
            com.morefun.j.d reader = com.morefun.j.b.a(mc);
            CommEnum.COMMRET commRet = reader.c();
            if (commRet == CommEnum.COMMRET.NOERROR) {
                // Only a first e() value of 0x00 continues. Each reader call takes the next field
                // in turn, as the four e() calls giving status, flag and two lengths show, so the
                // order of reads, including the discarded b(0x03), must match the response.
                if (reader.e() == 0x00) {
                    String cardInfo = reader.b(0x24);
                    String track2 = com.mf.mpos.util.d.f(reader.f());
                    byte trackFlag = reader.e();
                    int track2Len = reader.e();
                    if (track2Len > 0) {
                        track2Len = 0x18;
                    } else {
                        track2Len = 0;
                    }
                    int track3Len = reader.e();
                    if (track3Len > 0) {
                        track3Len = (track2.length() - 48) / 2;
                    }
                    String cardRnd = com.mf.mpos.util.d.f(reader.a(4));
                    String pan = com.mf.mpos.util.d.k(reader.a(true));
                    String serviceCode = com.mf.mpos.util.d.f(reader.a(2));
                    reader.b(0x03);
                    String cmfMac = com.mf.mpos.util.d.f(reader.a(8));

                    // Magnetic reads use channel "0", no chip data, isDoChip false and null PIN
                    // and extra fields. cardRnd sits in the slot that readCardOnline fills with
                    // randomDataHex.
                    listener.onCardData("0",  cardInfo, track2,
                    trackFlag, track2Len, track3Len, cardRnd, pan, serviceCode, "",
                            "0", cmfMac,  null, false, null,
                            null);
                } else {
                    listener.onError(2, "Card reading failed");
                }
            } else {
                listener.onError(1, commRet.toDisplayName());
            }
        } else {
            if (ret.b.equals(CommEnum.SWIPECARDTYPE.ICCARD)) {
                listener.onCardInserted();
                listener.onEmvStart();
                // Runs with the stored amount, a second amount of zero, the stored transType,
                // e-cash forbidden and online forced.
                y0 emvStartResult = a_2.a(amount, 0L, transType, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL,
                        CommEnum.FORCEONLINE.YES);
                if (!emvStartResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                    listener.onError(1, emvStartResult.a.toDisplayName());
                } else if (emvStartResult.b.equals(CommEnum.STARTEMVRESULT.REJECT) || emvStartResult.b.equals(CommEnum.STARTEMVRESULT.FAIL)) {

                    listener.onError(3, emvStartResult.b.name());
                } else {
                    List<byte[]> tagsList = new ArrayList<byte[]>();
                    tagsList.add(d.a);
                    tagsList.add(d.B);
                    tagsList.add(d.V);
                    tagsList.add(d.q1);
                    tagsList.add(d.r);
                    tagsList.add(d.e1);
                    tagsList.add(d.i1);
                    tagsList.add(d.p1);
                    tagsList.add(d.H0);
                    tagsList.add(d.g1);
                    tagsList.add(d.i);
                    tagsList.add(d.Z0);
                    tagsList.add(d.J0);
                    tagsList.add(d.Y0);
                    tagsList.add(d.P0);
                    tagsList.add(d.d1);
                    tagsList.add(d.D);
                    tagsList.add(d.M0);
                    tagsList.add(d.R0);
                    tagsList.add(d.P1);
                    tagsList.add(d.m1);
                    tagsList.add(d.t0);
                    tagsList.add(d.h);
                    tagsList.add(d.o1);
                    tagsList.add(d.X0);
                    tagsList.add(d.n1);
                    tagsList.add(d.k);
                    tagsList.add(d.j);
                    tagsList.add(d.l);
                    tagsList.add(d.m);
                    tagsList.add(d.f);
                    tagsList.add(d.F0);

                    // concatenate all tags into one request buffer
                    int lenTotal = 0;
                    byte[] cmd = null;
                    for (byte[] k : tagsList) {
                        lenTotal += k.length;
                    }
                    // For example, tags of lengths 2, 1 and 2 give lenTotal 5 and are copied whole
                    // at offsets 0, 2 and 3.
                    cmd = new byte[lenTotal];
                    int lenPos = 0;

                    for (byte[] k : tagsList) {
                        System.arraycopy(k, 0, cmd, lenPos, k.length);
                        lenPos += k.length;
                    }
                    e emvDataCmd = new e(0x8006);
                    emvDataCmd.b(bytes);
                    emvDataCmd.a(bytes2);
                    emvDataCmd.a(cmd);
                    com.morefun.j.d reader = com.morefun.j.b.a(emvDataCmd);
                    CommEnum.COMMRET commRet = reader.c();
                    if (commRet == CommEnum.COMMRET.NOERROR) {
                        String cardInfo = reader.b(0x24);
                        String track2 = com.mf.mpos.util.d.f(reader.f());
                        byte trackFlag = reader.e();
                        int track2Len = reader.e();
                        if (track2Len > 0) {
                            track2Len = 0x18;
                        } else {
                            track2Len = 0;
                        }
                        int track3Len = reader.e();
                        if (track3Len > 0) {
                            track3Len = (track2.length() - 48) / 2;
                        }
                        String cardRnd = com.mf.mpos.util.d.f(reader.a(4));
                        String pan = com.mf.mpos.util.d.k(reader.a(true));
                        String serviceCode = com.mf.mpos.util.d.f(reader.a(2));
                        reader.b(0x03);
                        String cmfMac = com.mf.mpos.util.d.f(reader.a(8));

                        // The fields follow the same layout as the magnetic branch plus two more.
                        // tlvB goes to the chip data slot and tlvA to the last, extra slot, with
                        // channel "1" and isDoChip true.
                        String tlvA = com.mf.mpos.util.d.f(reader.f());
                        String tlvB = com.mf.mpos.util.d.f(reader.f());
                        listener.onCardData("0",  cardInfo, track2, trackFlag, track2Len, track3Len, cardRnd,
                                pan, serviceCode, "", "1", cmfMac,
                                tlvB, true, null, tlvA);

                    } else {
                   listener.onError(1, commRet.toDisplayName());
                    }
                }
                // Runs after every ICCARD outcome once EMV start was attempted, whether the start
                // or the data read failed or succeeded.
                a_2.c();
            } else if (ret.b.equals(CommEnum.SWIPECARDTYPE.USERCACEL)) {
                listener.onUserCancel();
            } else if (ret.b.equals(CommEnum.SWIPECARDTYPE.TIMEOVER)) {
                listener.onTimeout();
            } else {
                listener.onError(4, ret.b.toDisplayName());
            }
        }
    }

    /**
     * On success the device details are cached in deviceInfo for startCardSwipe; on failure the
     * previous value stays.
     */
    public boolean connectDevice(int i, String strMac) {
        a_2.i(strMac);
        boolean ret = a_2.z();
        if(ret){
            this.deviceInfo=a_2.n();

        }
        return ret;
    }  public boolean connectAny() {
        a_2.i("");
        boolean ret = a_2.z();

        return ret;
    }
    public void onDeviceStatus(String sStatus){

    }

    /**
     * The string is converted with com.mf.mpos.util.d.d and given to a_2. SUCC gives
     * onOnlineResult(0), and any other result gives onOnlineResult(1) followed by onError with
     * code 5. A status failure gives only onError with code 1 and no online result.
     */
    public void handleOnlineResponse(String str) {
        byte[] bareador=com.mf.mpos.util.d.d(str, str.length(), 0);
        l ondlRst=a_2.a(true,bareador,bareador.length);
        if (ondlRst.a.equals(CommEnum.COMMRET.NOERROR)) {
            if (ondlRst.b.equals(CommEnum.EMVDEALONLINERSP.SUCC)) {

                listener.onOnlineResult(0,null,null);

            } else {

                listener.onOnlineResult(1,null,null);
                listener.onError(5, ondlRst.b.name());
            }
        } else {
            listener.onError(1, ondlRst.a.toDisplayName());
        }
    }

    /**
     * Makes the same a_2.s call as resetDevice.
     */
    public void disconnect() {
        a_2.s();
    }
}
