/*
 * Drives a card-reader SDK to read payment cards and device identity and reports each outcome
 * twice: as a returned CardInfo or map, and through DeviceCallback events. Card reads take one of
 * two paths chosen by deviceInfo. A model string starting with "M60F" gets a contactless-only EMV
 * sequence (open reader, start EMV, fetch tags, read card data). Any other device gets a single
 * read-card call with a status listener and a PIN prompt. ksnInfo and deviceInfo must be set
 * before these methods run. A successful full read stores lastPan, which getDeviceIdentifyInfo
 * later uses to add its factor and cipher entries.
 */
package app.ktc.device;

import android.content.Context;
import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.o;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.s;
import com.mf.mpos.pub.result.t;
import com.mf.mpos.pub.result.y0;
import com.mf.mpos.util.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Controller for Morefun SDK operations
 * Uses Morefun-specific classes for card operations, MAC calculation, etc.
 */
public class CommandController {
    private static final String TAG = "CommandController";

    protected Context context;
    /**
     * Receives every outcome of the reads and queries below, which call it without a null check,
     * so it must be non-null (from the constructor or setCallback) before any of them run.
     */
    protected DeviceCallback callback;
    /**
     * getKsn joins its b and c fields, and full card reads copy c into psamNo, so it must be
     * non-null before reportKsn, getDeviceIdentifyInfo, the filled path of getDeviceKsnInfo or a
     * successful card read.
     */
    protected o ksnInfo = null;
    /**
     * Chooses the device path: only a non-null value whose e starts with "M60F" sends
     * startTransaction and readCardNumber to the contactless-only methods. Null keeps them on the
     * general path and makes getDeviceKsnInfo return an empty map.
     */
    protected q0 deviceInfo = null;
    /**
     * Card number from the latest completed read in startTransaction or readCardMp60n. It stays
     * null until then. readCardNumber and readCardNoMf60n never change it.
     */
    private String lastPan;
    private String lastExtra;
    /**
     * Updated only when a read supplies random data. A read without it leaves the value from an
     * earlier read.
     */
    private byte[] randomBytes;

    public CommandController(Context context, DeviceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // ======================== Device Info ========================

    private String getKsn() {
        // Plain concatenation with no separator, e.g. b = "AB" and c = "123" give "AB123". A null
        // ksnInfo throws NullPointerException here.
        return ksnInfo.b + ksnInfo.c;
    }

    // Keeps only the last four characters of a card number for logging
    private static String maskPan(String pan) {
        // Null and values of four characters or fewer both give "****", so a short value is never
        // logged. For example, "1234567890123456" gives "****3456".
        if (pan == null || pan.length() <= 4) {
            return "****";
        }
        return "****" + pan.substring(pan.length() - 4);
    }

    // ======================== Device State ========================

    private boolean isMp60nDevice() {
        // A null deviceInfo gives false, but a non-null one needs a non-null e. The prefix test is
        // case-sensitive, so a value starting "m60f" gives false.
        if (deviceInfo != null && deviceInfo.e.startsWith("M60F")) {
            Log.d(TAG, "isMP60NDevice:true");
            return true;
        } else {
            Log.d(TAG, "isMP60NDevice:false");
            return false;
        }
    }

    // ======================== Public API ========================

    public void setCallback(DeviceCallback callback) {
        // Replaces the receiver for all later events; events already fired went to the earlier
        // one.
        this.callback = callback;
    }

    public String reportKsn() {
        // Notifies the callback before returning the same string, so the caller receives the KSN
        // both ways.
        String ksn = getKsn();
        this.callback.onKsnRead(ksn);
        return ksn;
    }

    /**
     * Reads the card number on MF60N devices.
     */
    public CardInfo readCardNoMf60n() {
        // Reads only the card number and expiry: opens the reader for RFID with fixed arguments
        // (1L, 30, "000000"), starts an EMV sale and reports through onCardNumberRead. Failures go
        // to onTimeout, onDeviceDisconnected or onError with code -1, and lastPan is left
        // unchanged.
        Log.d(TAG, "MF60NGetCardNo");
        CardInfo cardInfo = new CardInfo();
        a_2.p();

        j0 swipeCardResult;
        // Retries with no cap as long as the reader answers NOERROR with card type CHECKERR,
        // firing onWaitingForCard before each attempt; any other answer ends the loop.
        do {
            this.callback.onWaitingForCard();
            swipeCardResult = a_2.a(
                "", 1L, 30, CommEnum.OPENCARDTYPE.RFID, "", "000000");
        } while (swipeCardResult.a.equals(CommEnum.COMMRET.NOERROR)
            && swipeCardResult.b.equals(CommEnum.SWIPECARDTYPE.CHECKERR));

        Log.d(TAG, "MF60NGetCardNo result:" + swipeCardResult.a);
        Log.d(TAG, "MF60NGetCardNo cardType:" + swipeCardResult.b);

        // A NOERROR result whose card type is not RFID matches no branch below, so the empty
        // CardInfo comes back with no callback.
        if (swipeCardResult.a.equals(CommEnum.COMMRET.NOERROR)) {
            if (swipeCardResult.b.equals(CommEnum.SWIPECARDTYPE.RFID)) {
                Log.d(TAG, "MF60NGetCardNo StartEmv");
                y0 startEmvResult = a_2.a(
                    1L, 0L,
                    CommEnum.TRANSTYPE.FUNC_SALE,
                    CommEnum.ECASHPERMIT.FORBIT,
                    CommEnum.EMVEXECTYPE.FULL,
                    CommEnum.FORCEONLINE.YES);

                Log.d(TAG, "MF60NGetCardNo StartEmv commResult:" + startEmvResult.a);
                Log.d(TAG, "MF60NGetCardNo StartEmv execResult:" + startEmvResult.b);

                if (startEmvResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                    // Only SUCC, ONLINE and ACCEPT go on to read card data. If h() then does not
                    // return NOERROR, control drops to the checks below, which match none of these
                    // three, so no callback fires.
                    if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.SUCC)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.ONLINE)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.ACCEPT)) {

                        t posModelResult = a_2.h();
                        if (posModelResult.a == CommEnum.COMMRET.NOERROR) {
                            cardInfo.cardType = 3;
                            cardInfo.expiryDate = d.f(posModelResult.e).getBytes();
                            // String.replace removes every "F" in the string, not only a trailing
                            // one, e.g. "1234567890123456F" becomes "1234567890123456".
                            cardInfo.cardNo = d.f(posModelResult.c).replace("F", "").getBytes();

                            Log.d(TAG, "MF60NGetCardNo commandReturn.cardexpiryDate length:"
                                + (cardInfo.expiryDate == null ? 0 : cardInfo.expiryDate.length));
                            Log.d(TAG, "MF60NGetCardNo commandReturn.Return_CardNo:" + maskPan(new String(cardInfo.cardNo)));

                            // Both strings are rebuilt from the bytes with the platform default
                            // charset, undoing the getBytes calls above.
                            this.callback.onCardNumberRead(new String(cardInfo.cardNo), new String(cardInfo.expiryDate));
                            return cardInfo;
                        }
                    }
                    // A separate if, reached only when the success branch above did not return.
                    // Any status other than REJECT, FAIL and FALLBACK ends here without a
                    // callback.
                    if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.REJECT)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.FAIL)) {
                        Log.d(TAG, "CommEnum.STARTEMVRESULT.REJECT");
                        this.callback.onError(-1, "Card reading failed");
                    } else if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.FALLBACK)) {
                        Log.d(TAG, "CommEnum.STARTEMVRESULT.FALLBACK");
                        this.callback.onError(-1, "IC card downgrade operation");
                    }
                } else {
                    if (startEmvResult.a.equals(CommEnum.COMMRET.TIMEOUT)) {
                        Log.d(TAG, "CommEnum.COMMRET.TIMEOUT");
                        this.callback.onTimeout();
                    } else if (startEmvResult.a.equals(CommEnum.COMMRET.CONNDISCONNECT)) {
                        Log.d(TAG, "CommEnum.COMMRET.CONNDISCONNECT");
                        this.callback.onDeviceDisconnected();
                    } else {
                        Log.d(TAG, "onError" + startEmvResult.a.toDisplayName());
                        this.callback.onError(-1, startEmvResult.a.toDisplayName());
                    }
                }
            }
        } else if (swipeCardResult.a.equals(CommEnum.COMMRET.TIMEOUT)) {
            // Timeout and disconnect from the open-reader step have their own callbacks. Every
            // other code goes to onError with -1 and its display name.
            this.callback.onTimeout();
        } else if (swipeCardResult.a.equals(CommEnum.COMMRET.CONNDISCONNECT)) {
            Log.d(TAG, "CommEnum.COMMRET.CONNDISCONNECT");
            this.callback.onDeviceDisconnected();
        } else {
            Log.d(TAG, "onError" + swipeCardResult.a.toDisplayName());
            this.callback.onError(-1, swipeCardResult.a.toDisplayName());
        }
        // Reached on every failure path; the CardInfo then holds only what its constructor set.
        return cardInfo;
    }

    public void resetReader() {
        a_2.b();
    }

    /**
     * The returned map always has "ksn". "factor" and "cipher" come from a_2.d on lastPan and
     * appear only after a completed card read has stored it. A null ksnInfo throws before anything
     * is added.
     */
    public HashMap<String, String> getDeviceIdentifyInfo() {
        Log.d(TAG, "getDeviceIdentifyInfo lastpan:" + maskPan(lastPan));
        StringBuilder deviceInfo = new StringBuilder();
        HashMap<String, String> deviceInfoMap = new HashMap<>();

        deviceInfoMap.put("ksn", getKsn());
        String str = lastPan;
        if (str != null) {
            GetTusnInfoResult tusnInfo = a_2.d(str);
            deviceInfoMap.put("factor", tusnInfo.random);
            deviceInfoMap.put("cipher", tusnInfo.snData);
        }

        // Keys are joined with no separator and missing ones print as null, e.g.
        // "ksn:AB123factor:nullcipher:null" before any read.
        deviceInfo.append("ksn:" + deviceInfoMap.get("ksn"));
        deviceInfo.append("factor:" + deviceInfoMap.get("factor"));
        deviceInfo.append("cipher:" + deviceInfoMap.get("cipher"));
        Log.d(TAG, "getDeviceIdentifyInfo:" + deviceInfo.toString());
        return deviceInfoMap;
    }

    /**
     * Returns an empty map when deviceInfo is null. Otherwise it has five keys: deviceType and
     * deviceModel both hold the first four characters of e ("M60F" for a value starting with it),
     * and softversion holds the whole of e.
     */
    public HashMap<String, String> getDeviceKsnInfo() {
        HashMap<String, String> deviceInfoMap = new HashMap<>();
        // Same object as this.deviceInfo, read through a second name.
        q0 posInfoResult = this.deviceInfo;
        StringBuilder deviceInfo = new StringBuilder();

        if (this.deviceInfo != null) {
            deviceInfoMap.put("ksn", getKsn());
            // substring(0, 4) throws StringIndexOutOfBoundsException when e is shorter than four
            // characters.
            deviceInfoMap.put("deviceType", this.deviceInfo.e.substring(0, 4));
            deviceInfoMap.put("deviceModel", this.deviceInfo.e.substring(0, 4));
            deviceInfoMap.put("company", "Morefun");
            deviceInfoMap.put("softversion", posInfoResult.e);
        }

        deviceInfo.append("ksn:" + deviceInfoMap.get("ksn"));
        deviceInfo.append("deviceType:" + deviceInfoMap.get("deviceType"));
        deviceInfo.append("deviceModel:" + deviceInfoMap.get("deviceModel"));
        deviceInfo.append("company:" + deviceInfoMap.get("company"));
        deviceInfo.append("softversion:" + deviceInfoMap.get("softversion"));
        Log.d(TAG, "getDeviceKSNInfo:" + deviceInfo.toString());
        return deviceInfoMap;
    }

    /**
     * Fires exactly one of onDeviceConnected or onDeviceDisconnected on every call, so polling
     * repeats the notification each time.
     */
    public boolean isReaderReady() {
        if (a_2.z()) {
            this.callback.onDeviceConnected();
            return true;
        }
        this.callback.onDeviceDisconnected();
        return false;
    }

    /**
     * Calculates an X9.9 MAC over the data.
     */
    public CardInfo calculateMac(int macMode, int keyIndex, byte[] sessionKey, byte[] data) {
        Log.d(TAG, "macMode:" + macMode);
        Log.d(TAG, "keyindex:" + keyIndex);
        Log.d(TAG, "Random length:" + (sessionKey == null ? 0 : sessionKey.length));
        Log.d(TAG, "data length:" + (data == null ? 0 : data.length));

        CardInfo cardInfo = new CardInfo();
        // data must be non-null: the logging above allows null, but data.length here throws
        // NullPointerException.
        com.mf.mpos.pub.result.c keyBlockResult = a_2.a(
            CommEnum.MACALG.ENCRYPTION_MAC_X99, data, data.length);
        // Sized 16, twice the count 8 passed to each of the two calls below; the second call is
        // also given position 8.
        byte[] macBytes = new byte[16];

        d.b(macBytes, keyBlockResult.b, 8);
        d.c(macBytes, 8, keyBlockResult.c, 0, 8);
        String macHex = d.f(macBytes);

        // random holds the same c array from the result, and mac holds the bytes of the string
        // built from all 16 buffer bytes.
        cardInfo.random = keyBlockResult.c;
        cardInfo.mac = macHex.getBytes();
        return cardInfo;
    }

    private CardInfo readCardMp60n(int mode, int pinKeyIndex, int desKeyIndex, int macKeyIndex,
        int cardType, byte[] sessionKey, String amount, byte[] pinParam,
        int timeout, TransactionConfig config) {
        // Contactless EMV sale for M60F devices: opens the reader for RFID with the amount and
        // session key, starts EMV, requests 21 tags, then gathers card data. On success it stores
        // lastPan and fires onCardRead.
        Log.d(TAG, "readCardMP60N");
        CardInfo cardInfo = new CardInfo();
        // amount must be a decimal integer string, e.g. "1500" gives 1500L. Null or text such as
        // "15.00" throws NumberFormatException before the reader opens.
        long amountLong = Long.parseLong(amount);
        a_2.p();

        j0 swipeCardResult;
        // timeout arrives in milliseconds and is passed in seconds, as in startTransaction.
        do {
            // As in readCardNoMf60n, this retries with no cap while NOERROR comes with CHECKERR.
            this.callback.onWaitingForCard();
            swipeCardResult = a_2.a(
                "", amountLong, timeout / 1000, CommEnum.OPENCARDTYPE.RFID, "", d.f(sessionKey));
        } while (swipeCardResult.a.equals(CommEnum.COMMRET.NOERROR)
            && swipeCardResult.b.equals(CommEnum.SWIPECARDTYPE.CHECKERR));

        Log.d(TAG, "OpenCardReader result:" + swipeCardResult.a);
        Log.d(TAG, "OpenCardReader cardType:" + swipeCardResult.b);

        if (swipeCardResult.a.equals(CommEnum.COMMRET.NOERROR)) {
            if (swipeCardResult.b.equals(CommEnum.SWIPECARDTYPE.RFID)) {
                // Set before EMV starts, so failures from here on return a CardInfo that already
                // reports type 3.
                cardInfo.cardType = 3;
                Log.d(TAG, "OpenCardReader StartEmv");
                y0 startEmvResult = a_2.a(
                    amountLong, 0L,
                    CommEnum.TRANSTYPE.FUNC_SALE,
                    CommEnum.ECASHPERMIT.FORBIT,
                    CommEnum.EMVEXECTYPE.FULL,
                    CommEnum.FORCEONLINE.YES);

                Log.d(TAG, "OpenCardReader StartEmv commResult:" + startEmvResult.a);
                Log.d(TAG, "OpenCardReader StartEmv execResult:" + startEmvResult.b);

                if (startEmvResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                    if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.SUCC)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.ONLINE)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.ACCEPT)) {

                        // Holds 21 tag constants, identical in order to the list startTransaction
                        // sends. Changing one list without the other makes the two device paths
                        // gather different EMV data.
                        List tagList = new ArrayList<>();
                        tagList.add(com.mf.mpos.pub.d.a);
                        tagList.add(com.mf.mpos.pub.d.B);
                        tagList.add(com.mf.mpos.pub.d.V);
                        tagList.add(com.mf.mpos.pub.d.q1);
                        tagList.add(com.mf.mpos.pub.d.r);
                        tagList.add(com.mf.mpos.pub.d.e1);
                        tagList.add(com.mf.mpos.pub.d.i1);
                        tagList.add(com.mf.mpos.pub.d.p1);
                        tagList.add(com.mf.mpos.pub.d.H0);
                        tagList.add(com.mf.mpos.pub.d.g1);
                        tagList.add(com.mf.mpos.pub.d.i);
                        tagList.add(com.mf.mpos.pub.d.Z0);
                        tagList.add(com.mf.mpos.pub.d.J0);
                        tagList.add(com.mf.mpos.pub.d.Y0);
                        tagList.add(com.mf.mpos.pub.d.P0);
                        tagList.add(com.mf.mpos.pub.d.d1);
                        tagList.add(com.mf.mpos.pub.d.R0);
                        tagList.add(com.mf.mpos.pub.d.D);
                        tagList.add(com.mf.mpos.pub.d.M0);
                        tagList.add(com.mf.mpos.pub.d.P1);
                        tagList.add(com.mf.mpos.pub.d.m1);

                        Log.d(TAG, "OpenCardReader GetEmvData");
                        s cardDataResult = a_2.a(tagList, false);
                        Log.d(TAG, "OpenCardReader getdata result:" + cardDataResult.a);

                        // A failed data request stops here with code -1, before any card details
                        // are read.
                        if (!cardDataResult.a.equals(CommEnum.COMMRET.NOERROR)) {
                            Log.d(TAG, "onError" + cardDataResult.a.toDisplayName());
                            this.callback.onError(-1, cardDataResult.a.toDisplayName());
                            return cardInfo;
                        }
                        // If h() does not return NOERROR, nothing is filled or reported and
                        // cardInfo comes back with only cardType set.
                        t posModelResult = a_2.h();
                        if (posModelResult.a == CommEnum.COMMRET.NOERROR) {
                            cardInfo.emvData = cardDataResult.b;
                            cardInfo.expiryDate = d.f(posModelResult.e).getBytes();
                            cardInfo.cardSerial = posModelResult.b;
                            // As in readCardNoMf60n, every "F" is removed, not only padding at the
                            // end.
                            cardInfo.cardNo = d.f(posModelResult.c).replace("F", "").getBytes();
                            cardInfo.track2 = posModelResult.d;
                            cardInfo.random = d.i(new String(posModelResult.f));
                            // psamNo and ksn both read ksnInfo, so a null ksnInfo throws here,
                            // after EMV has already started.
                            cardInfo.psamNo = ksnInfo.c.getBytes();
                            cardInfo.ksn = getKsn();

                            Log.d(TAG, "OnReadCard commandReturn.EmvDataInfo length:"
                                + (cardDataResult.b == null ? 0 : cardDataResult.b.length));
                            Log.d(TAG, "OnReadCard commandReturn.cardexpiryDate length:"
                                + (cardInfo.expiryDate == null ? 0 : cardInfo.expiryDate.length));
                            Log.d(TAG, "OnReadCard commandReturn.CardSerial length:"
                                + (cardInfo.cardSerial == null ? 0 : cardInfo.cardSerial.length));
                            Log.d(TAG, "OnReadCard commandReturn.Return_CardNo:" + maskPan(new String(cardInfo.cardNo)));
                            Log.d(TAG, "OnReadCard commandReturn.Return_Track2 length:"
                                + (cardInfo.track2 == null ? 0 : cardInfo.track2.length));
                            Log.d(TAG, "OnReadCard commandReturn.Return_PSAMRandom length:"
                                + (cardInfo.random == null ? 0 : cardInfo.random.length));
                            Log.d(TAG, "OnReadCard commandReturn.Return_PSAMNo:" + d.f(cardInfo.psamNo));
                            Log.d(TAG, "OnReadCard commandReturn.Return_Ksn:" + cardInfo.ksn);

                            // Set only on this success path, from the F-stripped card number
                            // rather than a raw SDK field.
                            lastPan = new String(cardInfo.cardNo);
                            this.callback.onCardRead(cardInfo);
                        }
                    } else if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.REJECT)
                        || startEmvResult.b.equals(CommEnum.STARTEMVRESULT.FAIL)) {
                        // An else-if chain here, so statuses other than SUCC, ONLINE, ACCEPT,
                        // REJECT, FAIL and FALLBACK end with no callback.
                        Log.d(TAG, "CommEnum.STARTEMVRESULT.REJECT");
                        this.callback.onError(-1, "Card reading failed");
                    } else if (startEmvResult.b.equals(CommEnum.STARTEMVRESULT.FALLBACK)) {
                        Log.d(TAG, "CommEnum.STARTEMVRESULT.FALLBACK");
                        this.callback.onError(-1, "IC card downgrade operation");
                    }
                } else {
                    if (startEmvResult.a.equals(CommEnum.COMMRET.TIMEOUT)) {
                        Log.d(TAG, "CommEnum.COMMRET.TIMEOUT");
                        this.callback.onTimeout();
                    } else if (startEmvResult.a.equals(CommEnum.COMMRET.CONNDISCONNECT)) {
                        Log.d(TAG, "CommEnum.COMMRET.CONNDISCONNECT");
                        this.callback.onDeviceDisconnected();
                    } else {
                        Log.d(TAG, "onError" + startEmvResult.a.toDisplayName());
                        this.callback.onError(-1, startEmvResult.a.toDisplayName());
                    }
                }
            }
        } else if (swipeCardResult.a.equals(CommEnum.COMMRET.TIMEOUT)) {
            this.callback.onTimeout();
        } else if (swipeCardResult.a.equals(CommEnum.COMMRET.CONNDISCONNECT)) {
            Log.d(TAG, "CommEnum.COMMRET.CONNDISCONNECT");
            this.callback.onDeviceDisconnected();
        } else {
            Log.d(TAG, "onError" + swipeCardResult.a.toDisplayName());
            this.callback.onError(-1, swipeCardResult.a.toDisplayName());
        }
        return cardInfo;
    }

    /**
     * Approval is true only when responseCode is exactly "00"; "0" or " 00" give false. Both
     * arguments must be non-null. Only plainTextLen is set, from the byte form of the result's b
     * field.
     */
    public CardInfo computeCheckValue(String responseCode, String iad) {
        CardInfo cardInfo = new CardInfo();
        byte[] iadBytes = d.d(iad, iad.length(), 0);
        cardInfo.plainTextLen = a_2.a(
            responseCode.equals("00"), iadBytes, iadBytes.length).b.toByte();
        return cardInfo;
    }

    /**
     * Start a card transaction.
     */
    public CardInfo startTransaction(int mode, int pinKeyIndex, int desKeyIndex, int macKeyIndex,
        int cardType, byte[] sessionKey, String amount, byte[] pinParam,
        int timeout, TransactionConfig config) {
        // Sends M60F devices to readCardMp60n. Otherwise it runs one read-card call with a status
        // listener, maps the card type, copies card fields and prompts for a PIN unless the SDK
        // card type is 3 and pinKeyIndex is 1. It then records lastPan and lastExtra and fires
        // onCardRead.
        Log.d(TAG, "Mode:" + mode);
        Log.d(TAG, "Pinkeyindex:" + pinKeyIndex);
        Log.d(TAG, "DesKeyindex:" + desKeyIndex);
        Log.d(TAG, "MacKeyindexint:" + macKeyIndex);
        Log.d(TAG, "Ctrlmode:" + cardType);
        Log.d(TAG, "Tandom length:" + (sessionKey == null ? 0 : sessionKey.length));
        Log.d(TAG, "Money:" + amount);
        Log.d(TAG, "Appenddata length:" + (pinParam == null ? 0 : pinParam.length));
        Log.d(TAG, "Time:" + timeout);
        Log.d(TAG, "Transactioninfo" + config);

        // The M60F branch returns before anything below, so the status listener, transaction type
        // from config and PIN prompt do not apply to those devices.
        if (isMp60nDevice()) {
            return readCardMp60n(mode, pinKeyIndex, desKeyIndex, macKeyIndex,
                cardType, sessionKey, amount, pinParam, timeout, config);
        }

        CardInfo cardInfo = new CardInfo();
        com.mf.mpos.pub.m.d param = new com.mf.mpos.pub.m.d();
        param.a(new com.mf.mpos.pub.m.d.b() {
            @Override
            public void a(byte status) {
                // Status 1 maps to onWaitingForCard and status 2 to onCardDetected; other values
                // are ignored.
                if (status != 1) {
                    if (status == 2) {
                        CommandController.this.callback.onCardDetected();
                    }
                } else {
                    CommandController.this.callback.onWaitingForCard();
                }
            }
        });

        long amountLong = Long.parseLong(amount);
        // A TransactionConfig made with the no-argument constructor has a null transType, so it
        // also gets FUNC_SALE.
        if (config == null || config.getTransType() == null) {
            param.a(CommEnum.TRANSTYPE.FUNC_SALE);
        } else {
            Log.d(TAG, "GetTransType:" + config.getTransType());
            param.a(config.getTransType());
        }

        // The byte cast keeps timeouts up to 127999 ms intact, e.g. 30000 gives 30. 200000 gives
        // 200, which does not fit a byte and becomes -56.
        param.a((byte) (timeout / 1000));
        param.a(amountLong);
        param.g(d.f(sessionKey));
        Log.w(TAG, "statEmvSwiper: PINkeyindex=" + pinKeyIndex);
        param.d((byte) 0);

        // Same 21 tags in the same order as in readCardMp60n.
        List tagList = new ArrayList<>();
        tagList.add(com.mf.mpos.pub.d.a);
        tagList.add(com.mf.mpos.pub.d.B);
        tagList.add(com.mf.mpos.pub.d.V);
        tagList.add(com.mf.mpos.pub.d.q1);
        tagList.add(com.mf.mpos.pub.d.r);
        tagList.add(com.mf.mpos.pub.d.e1);
        tagList.add(com.mf.mpos.pub.d.i1);
        tagList.add(com.mf.mpos.pub.d.p1);
        tagList.add(com.mf.mpos.pub.d.H0);
        tagList.add(com.mf.mpos.pub.d.g1);
        tagList.add(com.mf.mpos.pub.d.i);
        tagList.add(com.mf.mpos.pub.d.Z0);
        tagList.add(com.mf.mpos.pub.d.J0);
        tagList.add(com.mf.mpos.pub.d.Y0);
        tagList.add(com.mf.mpos.pub.d.P0);
        tagList.add(com.mf.mpos.pub.d.d1);
        tagList.add(com.mf.mpos.pub.d.R0);
        tagList.add(com.mf.mpos.pub.d.D);
        tagList.add(com.mf.mpos.pub.d.M0);
        tagList.add(com.mf.mpos.pub.d.P1);
        tagList.add(com.mf.mpos.pub.d.m1);
        param.a(tagList);

        ReadCardResult readCardResult = a_2.a(param);
        Log.d(TAG, "ReadCardResult:" + readCardResult.commRet);

        // Any result other than NOERROR reports the negated enum ordinal (ordinal 4 gives -4) and
        // returns before the card-type switch.
        if (readCardResult.commRet != CommEnum.COMMRET.NOERROR) {
            this.callback.onError(readCardResult.commRet.ordinal() * -1, readCardResult.commRet.toDisplayName());
            return cardInfo;
        }

        // Map card type
        switch (readCardResult.cardType) {
            // SDK type 1 becomes 0, type 2 becomes 1, and type 3 stays 3. Types 0, 5 and 6 only
            // fire a callback and break, so they still reach isCardRead below with cardType left
            // at its initial value.
            case 0:
                this.callback.onCancelled();
                break;
            case 1:
                cardInfo.cardType = 0;
                break;
            case 2:
                cardInfo.cardType = 1;
                break;
            case 3:
                cardInfo.cardType = 3;
                break;
            case 5:
                this.callback.onTimeout();
                break;
            case 6:
                this.callback.onError(0, "Card reading error");
                break;
            default:
                // Unknown types set -1 and report code 1, distinct from the code 0 used for type
                // 6.
                cardInfo.cardType = -1;
                this.callback.onError(1, "Card reading error 2");
                break;
        }

        // Every field, PIN step and callback below depends on this check; when it is false, the
        // CardInfo comes back with at most cardType set.
        if (readCardResult.isCardRead()) {
            cardInfo.emvData = readCardResult.getBytes(ReadCardResult.Tag.icData.toByte());
            cardInfo.expiryDate = readCardResult.getBytes(ReadCardResult.Tag.expData.toByte());
            cardInfo.cardSerial = readCardResult.getBytes(ReadCardResult.Tag.pansn.toByte());
            cardInfo.cardNo = readCardResult.getBytes(ReadCardResult.Tag.pan.toByte());
            cardInfo.track2 = readCardResult.getBytes(ReadCardResult.Tag.track2.toByte());
            cardInfo.track3 = readCardResult.getBytes(ReadCardResult.Tag.track3.toByte());

            String randomData = readCardResult.randomDataHex;
            // Only a non-null randomDataHex updates cardInfo.random and randomBytes. Otherwise
            // cardInfo.random stays unset for this read, and the PIN block below skips its second
            // copy.
            if (randomData != null) {
                cardInfo.random = d.d(randomData, randomData.length(), 0);
                randomBytes = cardInfo.random;
            }

            cardInfo.mac = readCardResult.getBytes(ReadCardResult.Tag.mac.toByte());
            // Throws NullPointerException here when ksnInfo is null.
            cardInfo.psamNo = ksnInfo.c.getBytes();

            // Handle PIN block
            if (readCardResult.cardType == 3 && pinKeyIndex == 1) {
                cardInfo.pinBlock = null;
            } else {
                cardInfo.pinBlock = d.d("FFFFFFFFFFFFFFFFFFFFFFFF", 24, 0);

                // The default 12 applies only with no config, or a config whose pinMaxLen is 0. A
                // new TransactionConfig carries 6, so passing one without calling setPinMaxLen
                // lowers the limit from 12 to 6.
                byte maxPinLen = 12;
                if (config != null && config.getPinMaxLen() != 0) {
                    Log.d(TAG, "getPinMaxLen:" + config.getPinMaxLen());
                    maxPinLen = config.getPinMaxLen();
                }

                a0 posKeyResult = a_2.a(
                    maxPinLen, (byte) 60, readCardResult.pan);

                // Cancel returns before ksn, lastPan and onCardRead are set. The caller gets the
                // card fields and onCancelled but no onCardRead, and lastPan keeps its earlier
                // value.
                if (posKeyResult.b == CommEnum.POSKEYTYPE.CANCEL) {
                    this.callback.onCancelled();
                    return cardInfo;
                }

                // A positive c builds the block from d and, when present, the random bytes. Zero
                // or less leaves pinBlock null, and the read still goes on to onCardRead.
                if (posKeyResult.c > 0) {
                    d.c(cardInfo.pinBlock, 0, posKeyResult.d, 0, 8);
                    if (cardInfo.random != null) {
                        d.c(cardInfo.pinBlock, 8, cardInfo.random, 0, 4);
                    }
                    Log.d(TAG, "Return_PSAMPIN length:" + cardInfo.pinBlock.length);
                } else {
                    cardInfo.pinBlock = null;
                    Log.w(TAG, "Return_PSAMPIN  = null");
                }
            }

            // ksn, lastPan and lastExtra are set only when the read completes without a cancel.
            // lastPan takes readCardResult.pan, not the cardNo bytes.
            cardInfo.ksn = getKsn();
            lastPan = readCardResult.pan;
            lastExtra = readCardResult.expData;
            this.callback.onCardRead(cardInfo);
        }

        return cardInfo;
    }

    /**
     * M60F devices go to readCardNoMf60n. Others run a balance-type read with fixed 60 and 0L
     * arguments and report through onCardNumberRead, leaving lastPan unchanged.
     */
    public CardInfo readCardNumber() {
        if (isMp60nDevice()) {
            return readCardNoMf60n();
        }
        CardInfo cardInfo = new CardInfo();
        com.mf.mpos.pub.m.d param = new com.mf.mpos.pub.m.d();

        param.a(CommEnum.TRANSTYPE.FUNC_BALANCE);
        param.m("Get card number");
        param.a((byte) 60);
        param.a(0L);
        param.d((byte) 0);
        // A three-byte zero array is passed where startTransaction passes the session key.
        param.g(d.f(new byte[3]));

        ReadCardResult readCardResult = a_2.a(param);
        // Same negated-ordinal error code as in startTransaction, returned before the switch.
        if (readCardResult.commRet != CommEnum.COMMRET.NOERROR) {
            this.callback.onError(readCardResult.commRet.ordinal() * -1, readCardResult.commRet.toDisplayName());
            return cardInfo;
        }

        // Unlike startTransaction, types 5 and 6 return at once. Type 0 has no case, so it falls
        // to default with cardType -1 and still reports a number.
        switch (readCardResult.cardType) {
            case 1:
                cardInfo.cardType = 0;
                break;
            case 2:
                cardInfo.cardType = 1;
                break;
            case 3:
                cardInfo.cardType = 3;
                break;
            case 5:
                this.callback.onTimeout();
                return cardInfo;
            case 6:
                this.callback.onError(0, "Card reading error");
                return cardInfo;
            default:
                cardInfo.cardType = -1;
                break;
        }

        // These fields are filled and onCardNumberRead fires unless the timeout or error case
        // above returned. The callback receives readCardResult.pan and expData, not cardNo.
        cardInfo.expiryDate = readCardResult.getBytes(ReadCardResult.Tag.expData.toByte());
        cardInfo.cardNo = readCardResult.getBytes(ReadCardResult.Tag.pan.toByte());
        this.callback.onCardNumberRead(readCardResult.pan, readCardResult.expData);
        return cardInfo;
    }

    // ======================== Unsupported ========================

    /**
     * Not supported; always returns null.
     */
    public CardInfo placeholderRead(int sessionType) {
        return null;
    }

    /**
     * Always returns null without calling the reader or the callback.
     */
    public CardInfo placeholderReadWithKey(int sessionType, int readTimeout, String extra) {
        return null;
    }
}
