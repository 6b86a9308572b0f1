// Stand-in for the physical Bluetooth card reader (mPOS): one simulated reader that all vendor SDK stand-ins share.
package simreader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SimulatedReader {

    private static SimulatedReader instance = new SimulatedReader();

    /** The reader within reach. */
    public static synchronized SimulatedReader get() {
        return instance;
    }

    /** A fresh reader (factory state), e.g. between tests. */
    public static synchronized SimulatedReader reset() {
        instance = new SimulatedReader();
        return instance;
    }

    public static final int MAGNETIC = 1, IC = 2, RF = 3;
    public static final int PIN_KEY = 0, MAC_KEY = 1, TRACK_KEY = 2;

    // ---- identity, as the reader reports it and as it advertises itself ----
    public String name = "MPOS-SIM01";
    public String address = "02:11:22:33:44:55";
    public boolean advertising = true;
    public String model = "M60";
    public String firmwareVersion = "V1.0.0";
    public String dataVersion = "D1.0";
    public String serialNumber = "00000302SIM0000001";
    public String ksn = "FFFF9876543210E00001";
    /** Battery level in percent. */
    public int battery = 80;
    public boolean connected;
    public long clockOffsetMs;

    // ---- what a person does at the reader ----
    /** The card presented (swiped, inserted or tapped); null: nobody presents one. */
    public Card card = new Card("6222021234567890128", "2812", IC);
    /** A payer's QR code held to the reader's scanner (used instead of a card when set). */
    public String payerCode;
    /** The payer scans the QR code that the reader shows (used instead of a card when set). */
    public boolean payerScansReaderCode;
    /** The PIN the person types; null: nobody types one (timeout). */
    public String pin = "123456";
    /** The person presses the cancel key at the next prompt. */
    public boolean cancelPressed;
    /** Amount in cents as typed on the reader's keypad. */
    public String typedAmount = "100";
    /** Transaction type picked on the reader's menu (0, 1, 2). */
    public int typedTransType;

    // ---- what the reader stores ----
    /** Transport key (KEK) under which main keys arrive encrypted. */
    public byte[] transportKey = unhex("11111111111111112222222222222222");
    public final byte[][] mainKeys = new byte[16][];
    /** Work keys by main-key index: [index][PIN_KEY|MAC_KEY|TRACK_KEY]. */
    public final byte[][][] workKeys = new byte[16][3][];
    public final List<byte[]> aids = new ArrayList<>();
    public final List<byte[]> capks = new ArrayList<>();
    /** The reader's general parameter store (terminal no., merchant no., batch, flow no. ...). */
    public final byte[] paramArea = new byte[512];
    public int traceNo;
    public int atc;
    /** Transaction data the host saved on the reader. */
    public String savedTransData;
    /** Bytes of the last file (firmware) uploaded to the reader. */
    public int uploadedBytes;
    public String display = "";

    /** A card: magnetic tracks, and for chip cards its EMV data. */
    public static class Card {
        public String pan, expiry, serviceCode = "201", panSequence = "01", track3 = "";
        public int type;

        public Card(String pan, String expiry, int type) {
            this.pan = pan;
            this.expiry = expiry;
            this.type = type;
        }

        public String track2() {
            return pan + "=" + expiry + serviceCode + "0000000000";
        }
    }

    // ---- connection ----
    public boolean connect(String mac) {
        connected = mac == null || mac.isEmpty() ? advertising : mac.equalsIgnoreCase(address);
        show(connected ? "CONNECTED" : "");
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public void show(String text) {
        display = text;
        System.out.println("[reader " + name + "] " + text);
    }

    public String time() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(System.currentTimeMillis() + clockOffsetMs));
    }

    public void setTime(String yyyyMMddHHmmss) throws Exception {
        Date d = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(yyyyMMddHHmmss);
        clockOffsetMs = d.getTime() - System.currentTimeMillis();
    }

    // ---- card ----
    /** Asks for a card; returns it, or null when none comes (timeout) or cancel is pressed. */
    public Card waitCard(String amountText) {
        show(amountText == null ? "PLEASE SWIPE/INSERT CARD" : "AMOUNT " + amountText + " SWIPE/INSERT CARD");
        if (cancelPressed || card == null) {
            show(cancelPressed ? "CANCELLED" : "TIMEOUT");
            return null;
        }
        traceNo++;
        return card;
    }

    /** The chip's EMV data as tag (hex) to value (hex), for a card read with this amount in cents. */
    public Map<String, String> emvData(long amountCents) {
        Map<String, String> t = new LinkedHashMap<>();
        if (card == null || card.type == MAGNETIC) {
            return t;
        }
        atc++;
        String amt = String.format(Locale.US, "%012d", amountCents);
        String random = hex(Arrays.copyOf(Long.toString(System.nanoTime()).getBytes(), 4));
        String atcHex = String.format(Locale.US, "%04X", atc & 0xFFFF);
        String date = time().substring(2, 8);
        t.put("5A", card.pan.length() % 2 == 0 ? card.pan : card.pan + "F");
        t.put("5F24", card.expiry + "31");
        t.put("5F34", card.panSequence);
        t.put("57", card.track2().replace('=', 'D') + (card.track2().length() % 2 == 0 ? "" : "F"));
        t.put("9F02", amt);
        t.put("9F03", "000000000000");
        t.put("9F1A", "0156");
        t.put("5F2A", "0156");
        t.put("9A", date);
        t.put("9C", "00");
        t.put("9F37", random);
        t.put("9F36", atcHex);
        t.put("82", "7C00");
        t.put("4F", "A000000333010101");
        t.put("84", "A000000333010101");
        t.put("50", hex("UnionPay Debit".getBytes()));
        t.put("9B", "E800");
        t.put("95", "0000000000");
        t.put("9F10", "07010103A00000010A010000000000");
        t.put("9F27", "80");
        t.put("9F33", "E0E1C8");
        t.put("9F34", "420300");
        // the application cryptogram: the card's own key over amount, date, random and ATC
        byte[] ac = des(true, unhex("0123456789ABCDEFFEDCBA9876543210"), unhex(amt + date + random + atcHex + "00"));
        t.put("9F26", hex(Arrays.copyOf(ac, 8)));
        return t;
    }

    // ---- keys ----
    /** Loads a main key, plain or encrypted under the transport key; false when the check value does not match. */
    public boolean loadMainKey(int index, byte[] key, byte[] checkValue, boolean underTransportKey) {
        byte[] plain = underTransportKey ? des(false, transportKey, key) : key;
        if (!checks(plain, checkValue)) {
            show("MAIN KEY CHECK FAILED");
            return false;
        }
        mainKeys[index] = plain;
        return true;
    }

    /** Loads a work key encrypted under main key `index`; false when there is no main key or the check value does not match. */
    public boolean loadWorkKey(int index, int kind, byte[] encrypted, byte[] checkValue) {
        if (mainKeys[index] == null) {
            show("NO MAIN KEY");
            return false;
        }
        byte[] plain = des(false, mainKeys[index], encrypted);
        if (!checks(plain, checkValue)) {
            show("WORK KEY CHECK FAILED");
            return false;
        }
        workKeys[index][kind] = plain;
        return true;
    }

    public byte[] workKey(int index, int kind) {
        return workKeys[index][kind];
    }

    /** First 4 bytes of the key encrypting eight zero bytes. */
    public static byte[] checkValue(byte[] key) {
        return Arrays.copyOf(des(true, key, new byte[8]), 4);
    }

    private static boolean checks(byte[] key, byte[] checkValue) {
        if (checkValue == null || checkValue.length == 0) {
            return true;
        }
        byte[] kcv = des(true, key, new byte[8]);
        int n = Math.min(checkValue.length, 8);
        return Arrays.equals(Arrays.copyOf(kcv, n), Arrays.copyOf(checkValue, n));
    }

    // ---- PIN ----
    /** Prompts for the PIN and returns the ISO 9564 format-0 PIN block under the PIN key; null on timeout, cancel or no key. */
    public byte[] pinBlock(int index, String pan) {
        show("PLEASE INPUT PIN");
        if (cancelPressed || pin == null || workKeys[index][PIN_KEY] == null) {
            show(workKeys[index][PIN_KEY] == null ? "NO PIN KEY" : cancelPressed ? "CANCELLED" : "TIMEOUT");
            return null;
        }
        byte[] block = unhex(String.format("%02d%-14s", pin.length(), pin).replace(' ', 'F'));
        if (pan != null && pan.length() >= 13) {
            byte[] p = unhex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
            for (int i = 0; i < 8; i++) {
                block[i] ^= p[i];
            }
        }
        return des(true, workKeys[index][PIN_KEY], block);
    }

    // ---- MAC and data encryption ----
    /** 8-byte MAC of data under the MAC key: "X99" (CBC, last block), "UPAY" (UnionPay ECB: XOR of blocks, its hex halves encrypted in turn), else XOR of blocks encrypted. */
    public byte[] mac(int index, String alg, byte[] data) {
        byte[] key = workKeys[index][MAC_KEY];
        if (key == null) {
            show("NO MAC KEY");
            return null;
        }
        byte[] padded = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
        byte[] x = new byte[8];
        if ("X99".equals(alg)) {
            for (int off = 0; off < padded.length; off += 8) {
                for (int i = 0; i < 8; i++) {
                    x[i] ^= padded[off + i];
                }
                x = des(true, key, x);
            }
            return x;
        }
        for (int off = 0; off < padded.length; off += 8) {
            for (int i = 0; i < 8; i++) {
                x[i] ^= padded[off + i];
            }
        }
        if (!"UPAY".equals(alg)) {
            return des(true, key, x);
        }
        byte[] h = hex(x).getBytes();
        byte[] l = des(true, key, Arrays.copyOf(h, 8));
        for (int i = 0; i < 8; i++) {
            l[i] ^= h[8 + i];
        }
        return des(true, key, l);
    }

    /** Encrypts data (zero-padded to 8 bytes) under the track key; the plain data when no track key is loaded. */
    public byte[] encryptData(int index, byte[] data) {
        byte[] key = workKeys[index][TRACK_KEY];
        return key == null ? data : des(true, key, Arrays.copyOf(data, (data.length + 7) / 8 * 8));
    }

    // ---- crypto and hex ----
    /** DES (8-byte key) or 3DES (16/24-byte key), ECB, no padding. */
    public static byte[] des(boolean encrypt, byte[] key, byte[] data) {
        try {
            byte[] k = key.length == 8 ? concat(key, key, key) : key.length == 16 ? concat(key, Arrays.copyOf(key, 8)) : key;
            Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DESede"));
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        n = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, n, p.length);
            n += p.length;
        }
        return out;
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] unhex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    // ---- used by the raw command channel (com.morefun.j) ----
    /** Amount of the transaction under way, as the host last sent it (set when the EMV flow starts). */
    public long amount;
    /** A random the host loaded into the reader. */
    public byte[] hostRandom;
}
