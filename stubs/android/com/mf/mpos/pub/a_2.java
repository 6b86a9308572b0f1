// Stand-in for the card-reader SDK's facade under its obfuscated name (a_2): the same reader commands as PosController, with the older result types.
package com.mf.mpos.pub;

import android.content.Context;

import com.mf.mpos.pub.param.TransParam;
import com.mf.mpos.pub.result.CardDataResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.EmvStartResult;
import com.mf.mpos.pub.result.FlagPayloadResult;
import com.mf.mpos.pub.result.FlagResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.KeyBlockResult;
import com.mf.mpos.pub.result.PanResult;
import com.mf.mpos.pub.result.PosInfoResult;
import com.mf.mpos.pub.result.PosKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.SwipeCardResult;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.d0;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.h;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.o;
import com.mf.mpos.pub.result.p;
import com.mf.mpos.pub.result.p0;
import com.mf.mpos.pub.result.q;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.s;
import com.mf.mpos.pub.result.t;
import com.mf.mpos.pub.result.u0;
import com.mf.mpos.pub.result.y0;
import com.mf.mpos.util.ByteUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import simreader.SimulatedReader;

public class a_2 {

    /** Plug events of the reader: a(name) when it comes, b(name) when it goes. */
    public interface e {
        void a(String name);

        void b(String name);
    }

    public static e g;

    static SimulatedReader reader() {
        return SimulatedReader.get();
    }

    // ---- set-up and connection ----

    public static void a(Context context, CommEnum.CONNECTMODE mode, int tag) {
        PosController.initPos(context, mode);
    }

    public static void a(Context context, CommEnum.CONNECTMODE mode) {
        PosController.initPos(context, mode);
    }

    public static void a(boolean log) {
    }

    public static String q() {
        return "SIM-1.0";
    }

    public static CommEnum.CONNECTMODE j() {
        return PosController.connectMode;
    }

    public static h i(String mac) {
        PosController.connectPos(mac);
        h r = new h();
        r.a = reader().connected ? CommEnum.COMMRET.NOERROR : CommEnum.COMMRET.CONNFAIL;
        r.b = reader().connected;
        if (r.b && g != null) {
            g.a(reader().name);
        }
        return r;
    }

    public static boolean z() {
        return PosController.isConnected();
    }

    /** Disconnects. */
    public static void s() {
        if (reader().connected) {
            PosController.disconnectPos();
            if (g != null) {
                g.b(reader().name);
            }
        }
    }

    /** Closes the link to the reader. */
    public static void b() {
        s();
    }

    /** Cancels the command under way: the reader leaves its prompt. */
    public static void a() {
        if (reader().connected) {
            reader().show("CANCELLED");
        }
    }

    /** Back to the reader's home screen. */
    public static void p() {
        PosController.checkPosReady();
    }

    /** End of the card transaction. */
    public static void c() {
        PosController.card = null;
        PosController.emv.clear();
        PosController.checkPosReady();
    }

    /** Stops a scan. */
    public static void A() {
    }

    // ---- information ----

    /** b: name, c: key status, d: battery level 0..5, e: model-firmware, f: data version, g: serial number. */
    public static q0 n() {
        PosInfoResult info = PosController.readPosInfo();
        q0 r = new q0();
        r.a = info.commRet;
        if (PosController.ok(info)) {
            r.b = info.deviceName;
            r.c = info.status;
            r.d = info.lastError;
            r.e = info.model + "-" + info.firmwareVersion;
            r.f = reader().dataVersion;
            r.g = info.serialNumber;
        }
        return r;
    }

    /** The key serial number: b the KSN, c its counter. */
    public static o d() {
        o r = new o();
        r.a = PosController.status(new CommResult()).commRet;
        if (r.a == CommEnum.COMMRET.NOERROR) {
            r.b = reader().ksn.substring(0, 15);
            r.c = reader().ksn.substring(15);
        }
        return r;
    }

    /** The reader's clock, yyyyMMddHHmmss. */
    public static p e() {
        p r = new p();
        com.mf.mpos.pub.result.TextResult clock = PosController.readPosClock();
        r.a = clock.commRet;
        r.b = clock.value;
        return r;
    }

    /** The serial number. */
    public static p m() {
        PosInfoResult info = PosController.readPosInfo();
        p r = new p();
        r.a = info.commRet;
        r.b = info.serialNumber;
        return r;
    }

    public static com.mf.mpos.pub.result.e a(String yyyyMMddHHmmss, int timeoutMs) {
        com.mf.mpos.pub.result.e r = result(PosController.status(new CommResult()));
        try {
            if (r.b()) {
                reader().setTime(yyyyMMddHHmmss);
            }
        } catch (Exception ex) {
            r.a = CommEnum.COMMRET.PARAMSERR;
        }
        return r;
    }

    public static GetTusnInfoResult d(String pan) {
        return PosController.readTusn(pan);
    }

    /** The serial number encrypted under the track key, in hex. */
    public static String b(String pan) {
        return ByteUtil.bytesToHex(reader().encryptData(0, reader().serialNumber.getBytes()));
    }

    /** The reader's transaction (trace) number. */
    public static q g() {
        q r = new q();
        r.a = PosController.status(new CommResult()).commRet;
        r.b = r.a == CommEnum.COMMRET.NOERROR;
        r.c = r.b ? String.format("%06d", reader().traceNo) : null;
        return r;
    }

    public static u0 f(String data) {
        u0 r = new u0();
        r.a = PosController.status(new CommResult()).commRet;
        r.b = r.a == CommEnum.COMMRET.NOERROR;
        if (r.b) {
            reader().savedTransData = data;
        }
        return r;
    }

    // ---- cards ----

    public static j0 a(String title, long amount, int timeout, CommEnum.OPENCARDTYPE type, String extra) {
        SwipeCardResult sr = PosController.openCardSwipe(title + " " + amount, timeout, 0, type, extra);
        j0 r = new j0();
        r.a = sr.commRet;
        r.b = sr.cardType;
        return r;
    }

    public static j0 a(String title, long amount, int timeout, CommEnum.OPENCARDTYPE type, String extra, String random) {
        return a(title, amount, timeout, type, extra);
    }

    public static ReadCardResult a(TransParam param) {
        return PosController.readCard(param, param instanceof com.mf.mpos.pub.m.d ? ((com.mf.mpos.pub.m.d) param).pinLength : 0);
    }

    public static y0 a(long amount, long otherAmount, CommEnum.TRANSTYPE type, CommEnum.ECASHPERMIT ecash,
                       CommEnum.EMVEXECTYPE exec, CommEnum.FORCEONLINE online) {
        EmvStartResult er = PosController.emvStartWithAmount(amount, otherAmount, type, ecash, exec, online);
        y0 r = new y0();
        r.a = er.commRet;
        r.b = er.result;
        return r;
    }

    public static s a(CommEnum.TRANSTYPE type, boolean withTracks) {
        return cardData(PosController.readEmvCardData(type, withTracks));
    }

    /** The card's EMV data for these tags (tag ids as byte[] or hex text). */
    public static s a(List<?> tags) {
        return a(tags, false);
    }

    public static s a(List<?> tags, boolean withTracks) {
        List<byte[]> ids = new ArrayList<>();
        for (Object t : tags) {
            ids.add(t instanceof String ? ByteUtil.hexToBytes((String) t) : (byte[]) t);
        }
        return cardData(PosController.readTlvTags(ids, withTracks));
    }

    static s cardData(CardDataResult cr) {
        s r = new s();
        r.a = cr.commRet;
        r.b = cr.cardData;
        return r;
    }

    /** The card's details: b PAN sequence, c PAN, d track 2, e expiry (all BCD), f a random. */
    public static t h() {
        t r = new t();
        r.a = PosController.status(new CommResult()).commRet;
        SimulatedReader.Card card = PosController.card;
        if (r.a == CommEnum.COMMRET.NOERROR && card == null) {
            r.a = CommEnum.COMMRET.PARAMSERR;
        } else if (r.a == CommEnum.COMMRET.NOERROR) {
            r.b = ByteUtil.hexToBytes(card.panSequence);
            r.c = bcd(card.pan);
            r.d = bcd(card.track2().replace('=', 'D'));
            r.e = ByteUtil.hexToBytes(card.expiry);
            r.f = ByteUtil.hexToBytes(String.format("%08X", (int) System.nanoTime()));
        }
        return r;
    }

    static byte[] bcd(String digits) {
        return ByteUtil.hexToBytes(digits.length() % 2 == 0 ? digits : digits + "F");
    }

    /** The card's tracks: d PAN, i track 2, j track 3. */
    public static p0 a(CommEnum.READCARDTRACK track, CommEnum.PANMASK mask) {
        PanResult pr = PosController.readCardTrack(track, mask);
        p0 r = new p0();
        r.a = pr.commRet;
        if (PosController.ok(pr)) {
            r.d = pr.maskedPan;
            r.i = pr.track2;
            r.j = PosController.card.track3;
        }
        return r;
    }

    public static com.mf.mpos.pub.result.l a(boolean approved, byte[] response, int len) {
        CommResult cr = PosController.onlineResponse(approved, response, len);
        com.mf.mpos.pub.result.l r = new com.mf.mpos.pub.result.l();
        r.a = cr.commRet;
        r.b = approved ? CommEnum.EMVDEALONLINERSP.SUCC : CommEnum.EMVDEALONLINERSP.FAIL;
        return r;
    }

    // ---- PIN and MAC ----

    /** PIN entry: b the key pressed, c the PIN length, d the PIN block. */
    public static a0 a(byte maxLen, byte timeoutSec, String pan) {
        PosKeyResult kr = PosController.inputPinSimple(maxLen, timeoutSec, pan);
        a0 r = new a0();
        r.a = kr.commRet;
        r.b = kr.keyType;
        r.c = kr.keyIndex;
        r.d = kr.keyData;
        return r;
    }

    /** MAC: b the MAC (for the UnionPay MAC its first 8 hex characters), c the rest of it. */
    public static c a(CommEnum.MACALG alg, byte[] data, int len) {
        KeyBlockResult kr = PosController.calculateMac(alg, data, len);
        c r = new c();
        r.a = kr.commRet;
        r.b = kr.pinKey;
        r.c = kr.sessionKey;
        return r;
    }

    // ---- keys ----

    public static d0 a(CommEnum.MAINKEYENCRYPT enc, CommEnum.KEYINDEX index, CommEnum.MAINKEYTYPE type,
                       byte[] key1, byte[] key2, byte[] checkValue) {
        FlagPayloadResult fr = PosController.loadMainKey(enc, index, type, key1, key2, checkValue);
        d0 r = new d0();
        r.a = fr.commRet;
        r.b = fr.flag;
        r.c = fr.payload;
        return r;
    }

    /** Works out the check value of a key (key1 + key2, under the transport key for KEK) without loading it. */
    public static d0 b(CommEnum.MAINKEYENCRYPT enc, CommEnum.KEYINDEX index, CommEnum.MAINKEYTYPE type,
                       byte[] key1, byte[] key2, byte[] checkValue) {
        d0 r = new d0();
        r.a = PosController.status(new CommResult()).commRet;
        if (r.a == CommEnum.COMMRET.NOERROR) {
            byte[] key = SimulatedReader.concat(key1, key2);
            r.c = SimulatedReader.checkValue(enc == CommEnum.MAINKEYENCRYPT.KEK ? SimulatedReader.des(false, reader().transportKey, key) : key);
            r.b = true;
        }
        return r;
    }

    public static f0 a(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte[] block, int len) {
        return flag(PosController.loadWorkKeys(index, block, len));
    }

    public static f0 a(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte kind, byte[] key1, byte[] key2, byte[] checkValue) {
        return flag(PosController.loadWorkKeyWithMac(index, type, kind, key1, key2, checkValue));
    }

    static f0 flag(FlagResult fr) {
        f0 r = new f0();
        r.a = fr.commRet;
        r.b = fr.flag;
        return r;
    }

    public static com.mf.mpos.pub.result.e a(CommEnum.ICAIDACTION action, byte[] aid) {
        return result(PosController.icAidOp(action, aid));
    }

    public static com.mf.mpos.pub.result.e a(CommEnum.ICPUBLICKEYACTION action, byte[] key) {
        return result(PosController.icPublicKeyOp(action, key));
    }

    static com.mf.mpos.pub.result.e result(CommResult cr) {
        com.mf.mpos.pub.result.e r = new com.mf.mpos.pub.result.e();
        r.a = cr.commRet;
        return r;
    }

    // ---- display and upload ----

    /** A QR bitmap of this text, for a display of the given size. */
    public static byte[] c(int size, String text) {
        return QrCodeEncoder.encode(text).data;
    }

    /** Shows a bitmap on the reader's display. */
    public static com.mf.mpos.pub.result.e a(int size, int mode, byte[] bitmap) {
        com.mf.mpos.pub.result.e r = result(PosController.status(new CommResult()));
        if (r.b()) {
            reader().show("[QR " + bitmap.length + " bytes]");
        }
        return r;
    }

    /** Sends a file (firmware) to the reader, reporting progress. */
    public static com.mf.mpos.pub.result.e a(com.mf.mpos.pub.g source) {
        com.mf.mpos.pub.result.e r = result(PosController.status(new CommResult()));
        try {
            int total = source.a();
            byte[] buf = new byte[1024];
            int sent = 0;
            for (int n; r.b() && (n = source.read(buf, 0, buf.length)) > 0; ) {
                sent += n;
                source.a(total, sent);
            }
            if (r.b() && sent != total) {
                r.a = CommEnum.COMMRET.DATALENERR;
            } else if (r.b()) {
                reader().uploadedBytes = sent;
            }
        } catch (IOException ex) {
            r.a = CommEnum.COMMRET.OTHERERR;
        }
        return r;
    }
}
