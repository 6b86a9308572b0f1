// Stand-in for the card-reader SDK's raw command channel: sends one command to the simulated reader, which answers each command code from its state.
package com.morefun.j;

import com.mf.mpos.pub.CommEnum;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import simreader.SimulatedReader;

import static simreader.SimulatedReader.concat;
import static simreader.SimulatedReader.des;
import static simreader.SimulatedReader.hex;
import static simreader.SimulatedReader.unhex;

public class b {
    /** How long the link waits for a reply when the caller gives no timeout. */
    static final int DEFAULT_TIMEOUT_MS = 10000;
    /** How long the reader waits for a PIN that nobody types. */
    static final int PIN_WAIT_MS = 60000;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static d a(e request) {
        return a(request, DEFAULT_TIMEOUT_MS);
    }

    /**
     * The reply, or one with CONNDISCONNECT when no reader is connected, TIMEOUT when the reader
     * takes longer than timeoutMs (it waits for a person who does not act), CMDNOTSUPPORT for an
     * unknown code and PARAMSERR for a body it cannot read or a command it cannot carry out (chip
     * data without a chip card).
     */
    public static d a(e request, int timeoutMs) {
        SimulatedReader r = SimulatedReader.get();
        synchronized (r) {
            if (!r.connected) {
                return new d(request.cmd, CommEnum.COMMRET.CONNDISCONNECT, null);
            }
            Reply reply = new Reply();
            try {
                if (!answer(r, request.cmd, request.toByteArray(), reply)) {
                    return new d(request.cmd, CommEnum.COMMRET.CMDNOTSUPPORT, null);
                }
            } catch (RuntimeException ex) {
                return new d(request.cmd, CommEnum.COMMRET.PARAMSERR, null);
            }
            if (reply.busyMs > timeoutMs) {
                return new d(request.cmd, CommEnum.COMMRET.TIMEOUT, null);
            }
            return new d(request.cmd, CommEnum.COMMRET.NOERROR, reply.toByteArray());
        }
    }

    static class Reply extends ByteArrayOutputStream {
        int busyMs;

        void put(byte[] b) {
            write(b, 0, b.length);
        }

        /** Two length bytes, then the bytes. */
        void lv(byte[] b) {
            write(b.length >> 8);
            write(b.length);
            put(b);
        }
    }

    private static boolean answer(SimulatedReader r, int cmd, byte[] in, Reply out) {
        switch (cmd) {
            case 0x8002: { // write the parameter area: 0, start (2 bytes), data
                int start = u16(in, 1);
                int n = in.length - 3;
                boolean fits = start + n <= r.paramArea.length;
                if (fits) {
                    System.arraycopy(in, 3, r.paramArea, start, n);
                }
                out.write(fits ? 0 : 1);
                return true;
            }
            case 0x8003: { // read the parameter area: start, length (2 bytes each)
                int start = u16(in, 0);
                int n = Math.max(0, Math.min(u16(in, 2), r.paramArea.length - start));
                out.write(n == u16(in, 2) ? 0 : 1);
                out.lv(Arrays.copyOfRange(r.paramArea, start, start + n));
                return true;
            }
            case 0x8005: // magnetic card data
                if (r.card == null) {
                    out.write(1);
                    return true;
                }
                out.write(0);
                cardData(r, in, out);
                return true;
            case 0x8006: { // chip card data and its EMV tags
                if (r.card == null || r.card.type == SimulatedReader.MAGNETIC) {
                    throw new IllegalStateException("no chip card");
                }
                byte[] pan = cardData(r, in, out);
                Map<String, String> emv = r.emvData(r.amount);
                ByteArrayOutputStream tlv = new ByteArrayOutputStream();
                for (Map.Entry<String, String> t : emv.entrySet()) {
                    byte[] v = unhex(t.getValue());
                    tlv.write(unhex(t.getKey()), 0, t.getKey().length() / 2);
                    tlv.write(v.length);
                    tlv.write(v, 0, v.length);
                }
                out.lv(tlv.toByteArray());
                out.lv(unhex(emv.get("84")));
                out.lv(pan);
                return true;
            }
            case 0x8007: // identity: KSN and serial number
                out.put(identity(r));
                return true;
            case 0x800D: { // amount typed on the keypad: timeout (s), prompt
                r.show(new String(in, 2, in[1] & 0xFF));
                if (r.cancelPressed) {
                    out.write(1);
                } else if (r.typedAmount == null) {
                    out.busyMs = (in[0] & 0xFF) * 1000;
                    out.write(2);
                } else {
                    out.write(0);
                    out.put(String.format("%012d", Long.parseLong(r.typedAmount)).getBytes());
                }
                return true;
            }
            case 0x9010: // function call: tag 0 holds the function number
                function(r, tlv(in), out);
                return true;
            case 0x9014: { // public key exchange: the transport key under the host's RSA key
                byte[] modulus = Arrays.copyOfRange(in, 1, 1 + (in[0] & 0xFF));
                out.put(unhex(r.time().substring(0, 8)));
                out.put(rsa(modulus, r.transportKey));
                return true;
            }
            case 0x1A25: { // a session value: the host's random under the given key
                int n = in[0] & 0xFF;
                byte[] key = Arrays.copyOfRange(in, 1, 1 + n);
                byte[] random = Arrays.copyOfRange(in, 2 + n, 2 + n + (in[1 + n] & 0xFF));
                out.put(Arrays.copyOf(des(true, key, Arrays.copyOf(random, (random.length + 7) / 8 * 8)), 8));
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The fields both card replies share: identity, encrypted track 2, flags and lengths, a random,
     * the card number (BCD), expiry (YYMM), card sequence number and a MAC over track, random and
     * number.
     */
    private static byte[] cardData(SimulatedReader r, byte[] in, Reply out) {
        SimulatedReader.Card card = r.card;
        String track2 = card.track2().replace('=', 'D');
        byte[] track = r.encryptData(0, unhex(track2.length() % 2 == 0 ? track2 : track2 + "F"));
        byte[] random = new byte[4];
        RANDOM.nextBytes(random);
        byte[] pan = unhex(card.pan.length() % 2 == 0 ? card.pan : card.pan + "F");
        byte[] mac = r.mac(0, "X99", concat(track, random, pan, in));
        out.put(identity(r));
        out.lv(track);
        out.write(r.workKey(0, SimulatedReader.TRACK_KEY) != null ? 1 : 0);
        out.write(card.track2().length());
        out.write(card.track3.length());
        out.put(random);
        out.lv(pan);
        out.put(unhex(card.expiry));
        out.put(String.format("%03d", Integer.parseInt(card.panSequence)).getBytes());
        out.put(mac == null ? new byte[8] : mac);
        return pan;
    }

    /** The KSN in 20 characters and the last 16 of the serial number. */
    private static byte[] identity(SimulatedReader r) {
        String sn = r.serialNumber.substring(Math.max(0, r.serialNumber.length() - 16));
        return String.format("%-20s%-16s", r.ksn, sn).getBytes();
    }

    /** The reader's functions called through command 0x9010. */
    private static void function(SimulatedReader r, Map<Integer, byte[]> in, Reply out) {
        int func = le(in.get(0));
        Map<Integer, byte[]> res = new HashMap<>();
        int ret = 0;
        try {
            switch (func) {
                case 0: // reset
                    r.cancelPressed = false;
                    r.show("");
                    break;
                case 1: // show data
                case 19: // write data
                    r.show(func == 1 ? hex(in.get(1)) : new String(in.get(1)));
                    break;
                case 2: { // DUKPT initial key from the base key and KSN
                    byte[] bdk = in.get(1);
                    byte[] ksn = Arrays.copyOf(in.get(2), 8);
                    ksn[7] &= (byte) 0xE0; // the counter's upper bits
                    byte[] mask = unhex("C0C0C0C000000000C0C0C0C000000000");
                    byte[] bdk2 = bdk.clone();
                    for (int i = 0; i < bdk2.length; i++) {
                        bdk2[i] ^= mask[i % 16];
                    }
                    byte[] ipek = concat(des(true, bdk, ksn), des(true, bdk2, ksn));
                    res.put(1, MessageDigest.getInstance("SHA-256").digest(ipek));
                    res.put(2, in.get(2));
                    res.put(3, new byte[]{(byte) ipek.length});
                    res.put(4, ipek);
                    break;
                }
                case 3: // PIN typed on the reader
                    if (r.pin == null && !r.cancelPressed) {
                        out.busyMs = PIN_WAIT_MS;
                    }
                    ret = r.pinBlock(0, r.card == null ? null : r.card.pan) == null ? 1 : 0;
                    break;
                case 4: { // card information
                    SimulatedReader.Card card = r.waitCard(null);
                    if (card == null) {
                        ret = 1;
                    } else {
                        res.put(1, card.track2().getBytes());
                    }
                    break;
                }
                case 5: { // main key 0, under the transport key, with its check value after it
                    byte[] key = unhex(new String(in.get(1)));
                    ret = r.loadMainKey(0, Arrays.copyOf(key, 16), Arrays.copyOfRange(key, 16, key.length), true) ? 0 : 1;
                    break;
                }
                case 6: // next transaction number
                    ret = ++r.traceNo;
                    break;
                case 7:
                    r.hostRandom = in.get(1);
                    break;
                case 8: // the host's random under main key 0
                    res.put(1, des(true, r.mainKeys[0], Arrays.copyOf(r.hostRandom, (r.hostRandom.length + 7) / 8 * 8)));
                    break;
                case 9:
                    res.put(1, SimulatedReader.checkValue(in.get(1)));
                    break;
                case 10:
                    res.put(1, r.firmwareVersion.getBytes());
                    break;
                case 11: // the MAC of the host's random
                    ret = Arrays.equals(in.get(1), r.mac(0, "X99", r.hostRandom)) ? 0 : 1;
                    break;
                case 12: { // a fresh RSA key pair: modulus and private exponent
                    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                    g.initialize(1024);
                    KeyPair kp = g.generateKeyPair();
                    res.put(1, unsigned(((RSAPublicKey) kp.getPublic()).getModulus()));
                    res.put(2, unsigned(((RSAPrivateKey) kp.getPrivate()).getPrivateExponent()));
                    break;
                }
                case 13:
                    res.put(1, r.encryptData(0, Arrays.copyOf(in.get(1), le(in.get(2)))));
                    break;
                case 14:
                    res.put(1, SimulatedReader.checkValue(r.mainKeys[le(in.get(1))]));
                    break;
                case 15: // terminal parameters, kept after the general parameter area
                    System.arraycopy(in.get(1), 0, r.paramArea, 300, Math.min(in.get(1).length, r.paramArea.length - 300));
                    break;
                case 16:
                    res.put(1, SimulatedReader.checkValue(r.transportKey));
                    break;
                case 17:
                    res.put(1, MessageDigest.getInstance("SHA-256").digest(Arrays.copyOf(in.get(1), le(in.get(3)))));
                    break;
                case 18:
                    res.put(1, r.name.getBytes());
                    res.put(2, r.serialNumber.getBytes());
                    res.put(3, r.model.getBytes());
                    break;
                case 20: { // PIN block of a given PIN
                    String typed = r.pin;
                    r.pin = new String(in.get(1));
                    byte[] block = r.pinBlock(0, new String(in.get(2)));
                    r.pin = typed;
                    ret = block == null ? 1 : 0;
                    if (block != null) {
                        res.put(1, block);
                    }
                    break;
                }
                case 21: {
                    byte[] key = new byte[Integer.parseInt(new String(in.get(2)))];
                    RANDOM.nextBytes(key);
                    res.put(1, key);
                    break;
                }
                case 22: // script data; an AID to remove
                    r.show(new String(in.get(1)));
                    r.aids.removeIf(aid -> hex(aid).equals(new String(in.get(2))));
                    break;
                default:
                    ret = -1;
            }
        } catch (Exception ex) {
            ret = -2;
            res.clear();
        }
        res.put(0, new byte[]{(byte) ret, (byte) (ret >> 8), (byte) (ret >> 16), (byte) (ret >> 24)});
        for (Map.Entry<Integer, byte[]> t : res.entrySet()) {
            out.write(t.getKey() >> 8);
            out.write(t.getKey());
            out.lv(t.getValue());
        }
    }

    /** Entries of 2-byte tag, 2-byte length, value. */
    private static Map<Integer, byte[]> tlv(byte[] in) {
        Map<Integer, byte[]> m = new HashMap<>();
        for (int off = 0; off + 4 <= in.length; ) {
            int len = u16(in, off + 2);
            m.put(u16(in, off), Arrays.copyOfRange(in, off + 4, off + 4 + len));
            off += 4 + len;
        }
        return m;
    }

    private static byte[] rsa(byte[] modulus, byte[] data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(65537)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return c.doFinal(data);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static int u16(byte[] b, int off) {
        return (b[off] & 0xFF) << 8 | b[off + 1] & 0xFF;
    }

    private static int le(byte[] b) {
        return b[0] & 0xFF | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }
}
