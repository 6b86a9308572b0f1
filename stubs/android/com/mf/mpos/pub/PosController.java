// Stand-in for the card-reader SDK's facade (PosController): each call is a command that the simulated reader answers from its state.
package com.mf.mpos.pub;

import android.content.Context;

import com.mf.mpos.pub.param.ParamExt;
import com.mf.mpos.pub.param.TransParam;
import com.mf.mpos.pub.result.CardDataResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.EmvStartResult;
import com.mf.mpos.pub.result.FlagPayloadResult;
import com.mf.mpos.pub.result.FlagResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.KeyBlockResult;
import com.mf.mpos.pub.result.PanResult;
import com.mf.mpos.pub.result.PayloadResult;
import com.mf.mpos.pub.result.PosInfoResult;
import com.mf.mpos.pub.result.PosKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.SwipeCardResult;
import com.mf.mpos.pub.result.TextResult;
import com.mf.mpos.util.ByteUtil;
import com.morefun.comm.TlvReader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import simreader.SimulatedReader;

public class PosController {
    public static Locale locale = Locale.getDefault();
    public static byte manufacturerId = 0;

    static Context context;
    static CommEnum.CONNECTMODE connectMode = CommEnum.CONNECTMODE.BLUETOOTH;
    /** The card of the transaction under way (after a card was opened) and its EMV data. */
    static SimulatedReader.Card card;
    static Map<String, String> emv = new LinkedHashMap<>();

    static SimulatedReader reader() {
        return SimulatedReader.get();
    }

    /** Sets the reply status: NOERROR when the reader is connected. */
    static <T extends CommResult> T status(T r) {
        r.commRet = reader().connected ? CommEnum.COMMRET.NOERROR : CommEnum.COMMRET.CONNDISCONNECT;
        return r;
    }

    static boolean ok(CommResult r) {
        return r.commRet == CommEnum.COMMRET.NOERROR;
    }

    // ---- connection and display ----

    public static void initPos(Context ctx, CommEnum.CONNECTMODE mode) {
        context = ctx;
        connectMode = mode;
    }

    /** Connects to the reader at this address (over BLE, an empty address takes the reader that advertises). */
    public static void connectPos(String mac) {
        reader().connect(mac);
    }

    public static boolean isConnected() {
        return reader().connected;
    }

    public static void disconnectPos() {
        reader().disconnect();
    }

    public static void cancelComm() {
        reader().disconnect();
    }

    public static void checkPosReady() {
        if (reader().connected) {
            reader().show("READY");
        }
    }

    public static void sendDisplayText(String text, int timeoutSec) {
        if (reader().connected) {
            reader().show(text);
        }
    }

    /** Shows a receipt screen: the text of tag B, the QR bitmap of tag A (its side in txStatus) and the text of tag C. */
    public static void sendDeviceInfo(ParamExt p) {
        if (reader().connected) {
            Charset gbk = Charset.forName("GBK");
            reader().show(new String(p.getTagB(), gbk).trim() + " [QR " + (p.getTxStatus() & 0xFF) + "x" + (p.getTxStatus() & 0xFF) + "] "
                    + new String(p.getTagC(), gbk));
        }
    }

    // ---- device information ----

    public static TextResult readPosClock() {
        TextResult r = status(new TextResult());
        if (ok(r)) {
            r.value = reader().time();
        }
        return r;
    }

    /** lastError carries the battery level 0..5. */
    public static PosInfoResult readPosInfo() {
        SimulatedReader s = reader();
        PosInfoResult r = status(new PosInfoResult());
        if (ok(r)) {
            r.connected = true;
            r.deviceName = s.name;
            r.firmwareVersion = s.firmwareVersion;
            r.serialNumber = s.serialNumber;
            r.model = s.model;
            r.terminalId = com.mf.mpos.util.d.c(s.paramArea, 0, 8);
            r.status = s.workKeys[0][SimulatedReader.PIN_KEY] != null ? CommEnum.POSSTATUS.WORKKEYLOAD
                    : s.mainKeys[0] != null ? CommEnum.POSSTATUS.MAINKEYLOAD : CommEnum.POSSTATUS.DEFAULT;
            r.lastError = (byte) (s.battery / 20);
        }
        return r;
    }

    public static PosInfoResult readDeviceInfo() {
        return readPosInfo();
    }

    public static CommResult queryPosStatus() {
        return status(new CommResult());
    }

    // ---- cards ----

    /** Waits for a card of the kinds asked; the result's card type tells how it came (or USERCACEL, TIMEOVER). */
    public static SwipeCardResult openCardSwipe(String amountText, long timeout, int mode, CommEnum.OPENCARDTYPE type, String extra) {
        SwipeCardResult r = status(new SwipeCardResult());
        if (!ok(r)) {
            return r;
        }
        SimulatedReader.Card c = reader().waitCard(amountText);
        r.cardType = c == null ? (reader().cancelPressed ? CommEnum.SWIPECARDTYPE.USERCACEL : CommEnum.SWIPECARDTYPE.TIMEOVER)
                : accepts(type, c.type) ? CommEnum.SWIPECARDTYPE.values()[c.type] : CommEnum.SWIPECARDTYPE.TIMEOVER;
        r.rawCode = (byte) r.cardType.ordinal();
        card = r.cardType.ordinal() >= 1 && r.cardType.ordinal() <= 3 ? c : null;
        emv = new LinkedHashMap<>();
        return r;
    }

    static boolean accepts(CommEnum.OPENCARDTYPE type, int cardType) {
        switch (type) {
            case MAGCARD:
                return cardType == SimulatedReader.MAGNETIC;
            case RFID:
                return cardType == SimulatedReader.RF;
            case IC_RFID:
                return cardType != SimulatedReader.MAGNETIC;
            default:
                return true;
        }
    }

    /** Runs the chip's EMV flow for the card opened; FAIL when no chip card is there. */
    public static EmvStartResult emvStartWithAmount(long amount, long otherAmount, CommEnum.TRANSTYPE transType,
                                                    CommEnum.ECASHPERMIT ecash, CommEnum.EMVEXECTYPE exec, CommEnum.FORCEONLINE forceOnline) {
        EmvStartResult r = status(new EmvStartResult());
        if (!ok(r)) {
            return r;
        }
        if (card == null || card.type == SimulatedReader.MAGNETIC) {
            r.result = CommEnum.STARTEMVRESULT.FAIL;
            return r;
        }
        emv = reader().emvData(amount);
        reader().amount = amount;
        emv.put("9C", String.format("%02X", transType.toByte()));
        r.started = true;
        r.result = forceOnline == CommEnum.FORCEONLINE.YES ? CommEnum.STARTEMVRESULT.ONLINE : CommEnum.STARTEMVRESULT.ACCEPT;
        return r;
    }

    /** The EMV data of the card (all tags) with its tracks. */
    public static CardDataResult readEmvCardData(CommEnum.TRANSTYPE transType, boolean withTracks) {
        return readTlvTags(null, withTracks);
    }

    /** The EMV data of the card, only the tags asked (all when null). */
    public static CardDataResult readTlvTags(List<byte[]> tags, boolean withTracks) {
        CardDataResult r = status(new CardDataResult());
        if (!ok(r)) {
            return r;
        }
        if (emv.isEmpty()) {
            r.commRet = CommEnum.COMMRET.PARAMSERR;
            return r;
        }
        r.cardData = tlv(emv, tags);
        r.length = r.cardData.length;
        r.track1 = "";
        r.track2 = card.track2();
        r.track3 = card.track3;
        r.cardholderName = "";
        return r;
    }

    /** The host's answer to the card: the chip approves (TC) or declines (AAC). */
    public static CommResult onlineResponse(boolean approved, byte[] response, int len) {
        CommResult r = status(new CommResult());
        if (ok(r) && emv.isEmpty()) {
            r.commRet = CommEnum.COMMRET.PARAMSERR;
        } else if (ok(r)) {
            emv.put("9F27", approved ? "40" : "00");
            reader().show(approved ? "APPROVED" : "DECLINED");
        }
        return r;
    }

    /** The card's tracks; READCARDTRACK.COMBINED gives track 2 encrypted under the track key. */
    public static PanResult readCardTrack(CommEnum.READCARDTRACK track, CommEnum.PANMASK mask) {
        PanResult r = status(new PanResult());
        if (!ok(r)) {
            return r;
        }
        if (card == null) {
            r.commRet = CommEnum.COMMRET.PARAMSERR;
            return r;
        }
        r.success = true;
        r.panMask = mask;
        r.maskedPan = card.pan;
        r.track1 = "";
        r.track2 = track == CommEnum.READCARDTRACK.COMBINED ? ByteUtil.bytesToHex(reader().encryptData(0, card.track2().getBytes())) : card.track2();
        r.cardholder = "";
        return r;
    }

    /** The whole sale on the reader: the person picks the type and types the amount, then pays by card (with PIN) or QR code. */
    public static ReadCardResult readCardWithList(List<byte[]> steps, String serialNo, String batchNo) {
        SimulatedReader s = reader();
        if (s.connected) {
            s.show("SELECT TYPE: " + s.typedTransType);
            s.show("AMOUNT: " + s.typedAmount);
        }
        Map<ReadCardResult.Tag, byte[]> reply = new LinkedHashMap<>();
        reply.put(ReadCardResult.Tag.amount, s.typedAmount.getBytes());
        reply.put(ReadCardResult.Tag.transType, new byte[]{(byte) s.typedTransType});
        reply.put(ReadCardResult.Tag.traceNo, serialNo.getBytes());
        if (s.connected && s.payerCode != null) {
            s.show("SCANNED");
            reply.put(ReadCardResult.Tag.cardType, new byte[]{10});
            reply.put(ReadCardResult.Tag.scanCode, s.payerCode.getBytes());
            return readCardReply(CommEnum.COMMRET.NOERROR, reply);
        }
        if (s.connected && s.payerScansReaderCode) {
            s.show("SCAN TO PAY " + s.typedAmount);
            reply.put(ReadCardResult.Tag.cardType, new byte[]{11});
            return readCardReply(CommEnum.COMMRET.NOERROR, reply);
        }
        return readCard(Long.parseLong(s.typedAmount), "SALE", (byte) 7, null, 12, null, reply);
    }

    /** Reads a card as the parameters ask (amount, card kinds, EMV tags), with the PIN when maxPinLen is over 0. */
    static ReadCardResult readCard(TransParam p, int maxPinLen) {
        return readCard(p.getEffectiveAmount(), p.getDisplayName(), p.getCardSlot(), p.getTagList(), maxPinLen, p.getCallback(),
                new LinkedHashMap<ReadCardResult.Tag, byte[]>());
    }

    static ReadCardResult readCard(long amount, String title, byte slots, List<byte[]> tags, int maxPinLen,
                                   TransParam.StatusCallback callback, Map<ReadCardResult.Tag, byte[]> reply) {
        SimulatedReader s = reader();
        if (!s.connected) {
            return readCardReply(CommEnum.COMMRET.CONNDISCONNECT, reply);
        }
        if (callback != null) {
            callback.onStatus((byte) 1);
        }
        SimulatedReader.Card c = s.waitCard(title + " " + amount);
        // card-kind bits: 0x04 swipe, 0x02 insert, 0x01 tap
        if (c != null && (slots & (c.type == SimulatedReader.MAGNETIC ? 4 : c.type == SimulatedReader.IC ? 2 : 1)) == 0) {
            c = null;
        }
        if (c == null) {
            reply.put(ReadCardResult.Tag.cardType, new byte[]{(byte) (s.cancelPressed ? 0 : 5)});
            return readCardReply(s.cancelPressed ? CommEnum.COMMRET.CANCEL : CommEnum.COMMRET.TIMEOUT, reply);
        }
        if (callback != null) {
            callback.onStatus((byte) 2);
        }
        card = c;
        emv = s.emvData(amount);
        byte[] track2 = ByteUtil.hexToBytes(c.track2().replace('=', 'D') + (c.track2().length() % 2 == 0 ? "" : "F"));
        boolean plain = s.workKey(0, SimulatedReader.TRACK_KEY) == null;
        reply.put(ReadCardResult.Tag.cardType, new byte[]{(byte) c.type});
        reply.put(ReadCardResult.Tag.pan, c.pan.getBytes());
        reply.put(ReadCardResult.Tag.expData, c.expiry.getBytes());
        reply.put(ReadCardResult.Tag.serviceCode, c.serviceCode.getBytes());
        reply.put(ReadCardResult.Tag.track2Len, new byte[]{(byte) c.track2().length()});
        reply.put(ReadCardResult.Tag.track2, s.encryptData(0, track2));
        reply.put(ReadCardResult.Tag.track3Len, new byte[]{(byte) c.track3.length()});
        reply.put(ReadCardResult.Tag.track3, c.track3.isEmpty() ? new byte[0] : s.encryptData(0, c.track3.getBytes()));
        reply.put(ReadCardResult.Tag.trackisplain, new byte[]{(byte) (plain ? 1 : 0)});
        reply.put(ReadCardResult.Tag.ksn, s.ksn.getBytes());
        reply.put(ReadCardResult.Tag.randomdata, ByteUtil.hexToBytes(String.format("%08X", (int) System.nanoTime())));
        reply.put(ReadCardResult.Tag.encPAN, s.encryptData(0, c.pan.getBytes()));
        if (c.type != SimulatedReader.MAGNETIC) {
            reply.put(ReadCardResult.Tag.icData, tlv(emv, tags));
            reply.put(ReadCardResult.Tag.pansn, ByteUtil.hexToBytes(c.panSequence));
        }
        if (maxPinLen > 0) {
            byte[] block = s.pinBlock(0, c.pan);
            if (block == null && (s.cancelPressed || s.pin == null)) {
                return readCardReply(s.cancelPressed ? CommEnum.COMMRET.CANCEL : CommEnum.COMMRET.TIMEOUT, reply);
            }
            reply.put(ReadCardResult.Tag.pinLen, new byte[]{(byte) s.pin.length()});
            if (block != null) {
                reply.put(ReadCardResult.Tag.pinblock, block);
            }
        }
        s.show("CARD READ");
        return readCardReply(CommEnum.COMMRET.NOERROR, reply);
    }

    /** The reader's reply 0x8009 (1-byte tag, 2-byte length, value) parsed as ReadCardResult parses it. */
    static ReadCardResult readCardReply(CommEnum.COMMRET ret, Map<ReadCardResult.Tag, byte[]> fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<ReadCardResult.Tag, byte[]> en : fields.entrySet()) {
            out.write(en.getKey().toByte());
            out.write(en.getValue().length >> 8);
            out.write(en.getValue().length);
            out.write(en.getValue(), 0, en.getValue().length);
        }
        ReadCardResult r = new ReadCardResult();
        r.parseResponse(new TlvReader(0x8009, ret, out.toByteArray()));
        return r;
    }

    /** The terminal's unique serial number with a random and their cipher under the track key, for this card. */
    static GetTusnInfoResult readTusn(String pan) {
        SimulatedReader s = reader();
        String random = String.format(Locale.US, "%08X", (int) System.nanoTime());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[][] values = {s.serialNumber.getBytes(), random.getBytes(),
                ByteUtil.bytesToHex(s.encryptData(0, (s.serialNumber + random + pan).getBytes())).getBytes()};
        for (int i = 0; i < values.length; i++) {
            out.write(i + 1);
            out.write(values[i].length >> 8);
            out.write(values[i].length);
            out.write(values[i], 0, values[i].length);
        }
        GetTusnInfoResult r = new GetTusnInfoResult();
        r.parseResponse(new TlvReader(0x8011, status(new CommResult()).commRet, out.toByteArray()));
        return r;
    }

    /** EMV data as BER-TLV: the tags asked, in their order (all when null or empty). */
    static byte[] tlv(Map<String, String> data, List<byte[]> tags) {
        List<String> wanted = new ArrayList<>(data.keySet());
        if (tags != null && !tags.isEmpty()) {
            wanted.clear();
            for (byte[] t : tags) {
                wanted.add(ByteUtil.bytesToHex(t));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String tag : wanted) {
            if (data.containsKey(tag)) {
                byte[] v = ByteUtil.hexToBytes(data.get(tag));
                byte[] item = new byte[tag.length() / 2 + 3 + v.length];
                int n = com.mf.mpos.util.d.a(item, 0, ByteUtil.hexToBytes(tag), tag.length() / 2, v, v.length);
                out.write(item, 0, n);
            }
        }
        return out.toByteArray();
    }

    /** The tags a card read returns by default. */
    public static List<byte[]> buildTlvList(CommEnum.TRANSTYPE type) {
        List<byte[]> list = new ArrayList<>();
        for (String t : new String[]{"9F26", "9F27", "9F10", "9F37", "9F36", "95", "9A", "9C", "9F02", "5F2A", "82",
                "9F1A", "9F03", "9F33", "9F34", "84", "5F34"}) {
            list.add(ByteUtil.hexToBytes(t));
        }
        return list;
    }

    // ---- PIN, MAC, keys ----

    /** PIN entry on the reader for this card; keyIndex carries the PIN length, keyData the PIN block. */
    public static PosKeyResult inputPinSimple(byte maxLen, byte timeoutSec, String pan) {
        PosKeyResult r = status(new PosKeyResult());
        if (!ok(r)) {
            return r;
        }
        SimulatedReader s = reader();
        byte[] block = s.pinBlock(0, pan);
        r.keyType = block != null ? CommEnum.POSKEYTYPE.OK : s.cancelPressed ? CommEnum.POSKEYTYPE.CANCEL : CommEnum.POSKEYTYPE.TIMEOUT;
        if (block == null && s.pin != null && !s.cancelPressed) {
            r.commRet = CommEnum.COMMRET.OTHERERR;
        }
        if (block != null) {
            r.keyIndex = s.pin.length();
            r.keyData = block;
        }
        return r;
    }

    /** The PIN block for a card number. */
    public static PayloadResult calPin(byte[] cardNo, String track) {
        PayloadResult r = status(new PayloadResult());
        if (ok(r)) {
            r.payload = reader().pinBlock(0, new String(cardNo));
            if (r.payload == null) {
                r.commRet = reader().cancelPressed ? CommEnum.COMMRET.CANCEL : CommEnum.COMMRET.TIMEOUT;
            }
        }
        return r;
    }

    /** MAC under the MAC key: pinKey holds it; for the UnionPay MAC, pinKey and sessionKey hold its two halves in hex text. */
    public static KeyBlockResult calculateMac(CommEnum.MACALG alg, byte[] data, int len) {
        KeyBlockResult r = status(new KeyBlockResult());
        if (!ok(r)) {
            return r;
        }
        byte[] mac = reader().mac(0, alg == CommEnum.MACALG.ENCRYPTION_MAC_UPAY ? "UPAY"
                : alg == CommEnum.MACALG.EBC ? "ECB" : "X99", Arrays.copyOf(data, len));
        if (mac == null) {
            r.commRet = CommEnum.COMMRET.OTHERERR;
        } else if (alg == CommEnum.MACALG.ENCRYPTION_MAC_UPAY) {
            byte[] text = ByteUtil.bytesToHex(mac).getBytes();
            r.pinKey = Arrays.copyOf(text, 8);
            r.sessionKey = Arrays.copyOfRange(text, 8, 16);
        } else {
            r.pinKey = mac;
        }
        return r;
    }

    /** Loads main key (key1 + key2), encrypted under the transport key (KEK) or plain (KEK_FIXED); payload: its check value. */
    public static FlagPayloadResult loadMainKey(CommEnum.MAINKEYENCRYPT enc, CommEnum.KEYINDEX index, CommEnum.MAINKEYTYPE type,
                                                byte[] key1, byte[] key2, byte[] checkValue) {
        FlagPayloadResult r = status(new FlagPayloadResult());
        if (ok(r)) {
            byte[] key = SimulatedReader.concat(key1, key2);
            r.flag = reader().loadMainKey(index.ordinal(), key, checkValue, enc == CommEnum.MAINKEYENCRYPT.KEK);
            r.payload = r.flag ? SimulatedReader.checkValue(reader().mainKeys[index.ordinal()]) : null;
        }
        return r;
    }

    /** Loads one work key (kind 1 PIN, 2 MAC, 3 track) encrypted under the main key: key1 when it is whole, else key1 + key2. */
    public static FlagResult loadWorkKeyWithMac(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte kind,
                                                byte[] key1, byte[] key2, byte[] checkValue) {
        FlagResult r = status(new FlagResult());
        if (ok(r)) {
            byte[] key = key1.length >= 16 ? key1 : SimulatedReader.concat(key1, key2);
            r.flag = kind >= 1 && kind <= 3 && reader().loadWorkKey(index.ordinal(), kind - 1, key, checkValue);
        }
        return r;
    }

    /** Loads PIN, MAC and track keys sent as one block: each an encrypted key followed by its 4-byte check value. */
    static FlagResult loadWorkKeys(CommEnum.KEYINDEX index, byte[] block, int len) {
        FlagResult r = status(new FlagResult());
        // part sizes by block length: PIN (16+4), MAC (16+4 or 8+4), track (16+4)
        int[] parts = len == 60 ? new int[]{20, 20, 20} : len == 52 ? new int[]{20, 12, 20}
                : len == 40 ? new int[]{20, 20} : len == 32 ? new int[]{20, 12} : null;
        if (ok(r) && parts == null) {
            r.commRet = CommEnum.COMMRET.DATALENERR;
        } else if (ok(r)) {
            r.flag = true;
            int off = 0;
            for (int kind = 0; kind < parts.length && r.flag; kind++) {
                r.flag = reader().loadWorkKey(index.ordinal(), kind, Arrays.copyOfRange(block, off, off + parts[kind] - 4),
                        Arrays.copyOfRange(block, off + parts[kind] - 4, off + parts[kind]));
                off += parts[kind];
            }
        }
        return r;
    }

    public static CommResult icAidOp(CommEnum.ICAIDACTION action, byte[] aid) {
        return keyListOp(reader().aids, action == CommEnum.ICAIDACTION.ADD, aid);
    }

    public static CommResult icPublicKeyOp(CommEnum.ICPUBLICKEYACTION action, byte[] key) {
        return keyListOp(reader().capks, action == CommEnum.ICPUBLICKEYACTION.ADD, key);
    }

    static CommResult keyListOp(List<byte[]> list, boolean add, byte[] data) {
        CommResult r = status(new CommResult());
        if (ok(r) && add && (data == null || data.length == 0)) {
            r.commRet = CommEnum.COMMRET.PARAMSERR;
        } else if (ok(r) && add) {
            list.add(data);
        } else if (ok(r)) {
            list.clear();
        }
        return r;
    }
}
