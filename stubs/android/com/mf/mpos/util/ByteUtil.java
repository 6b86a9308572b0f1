// Stand-in for the card-reader SDK's byte helpers (hex, BCD, BER-TLV), doing the real conversions.
package com.mf.mpos.util;

import com.mf.mpos.pub.TlvItem;

import java.util.Arrays;
import java.util.Vector;

public class ByteUtil {

    /** Reads a BER tag at off into item.tag; returns its size, or -1 when the data ends. */
    public static int parseTag(TlvItem item, byte[] data, int off) {
        if (off >= data.length) {
            return -1;
        }
        int n = 1;
        if ((data[off] & 0x1F) == 0x1F) {
            while (off + n < data.length && (data[off + n] & 0x80) != 0) {
                n++;
            }
            n++;
        }
        if (off + n > data.length) {
            return -1;
        }
        item.tag = Arrays.copyOfRange(data, off, off + n);
        return n;
    }

    /** Reads a BER length at off into item.length (and the value that follows into item.value); returns its size, or -1. */
    public static int parseLength(TlvItem item, byte[] data, int off) {
        if (off >= data.length) {
            return -1;
        }
        int first = data[off] & 0xFF;
        int n = 1;
        int len = first;
        if (first > 0x80) {
            n += first & 0x7F;
            if (off + n > data.length || n > 4) {
                return -1;
            }
            len = 0;
            for (int i = 1; i < n; i++) {
                len = (len << 8) | (data[off + i] & 0xFF);
            }
        }
        item.length = len;
        int start = off + n;
        item.value = start + len <= data.length ? Arrays.copyOfRange(data, start, start + len) : null;
        return n;
    }

    /** Copies len bytes of a value; returns the count, 0 when there is none. */
    public static int loadValue(byte[] value, byte[] out, int len) {
        if (value == null || value.length < len) {
            return 0;
        }
        System.arraycopy(value, 0, out, 0, len);
        return len;
    }

    public static void writeBytes(byte[] dst, int dOff, byte[] src, int sOff, int len) {
        System.arraycopy(src, sOff, dst, dOff, len);
    }

    /** Upper-case hex of the bytes from off, hexLen digits long. */
    public static String toHexString(byte[] data, int hexLen, int off) {
        return bytesToHex(Arrays.copyOfRange(data, off, off + hexLen / 2));
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        return parseHex(hex, hex.length(), 0);
    }

    /** The first len hex digits to bytes; an odd count is padded on the right with '0'. */
    public static byte[] parseHex(String hex, int len, int mode) {
        String s = len % 2 == 0 ? hex.substring(0, len) : hex.substring(0, len) + "0";
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((Character.digit(s.charAt(2 * i), 16) << 4) | Character.digit(s.charAt(2 * i + 1), 16));
        }
        return out;
    }

    public static String bytesToString(byte[] data) {
        return data == null ? "" : new String(data);
    }

    public static void copy(byte[] dst, int dOff, byte[] src, int sOff, int len) {
        System.arraycopy(src, sOff, dst, dOff, len);
    }

    public static void copyInto(byte[] dst, byte[] src, int len) {
        System.arraycopy(src, 0, dst, 0, len);
    }

    public static byte[] subBytes(byte[] data, int off, int len) {
        return Arrays.copyOfRange(data, off, off + len);
    }

    /** Parses len bytes of BER-TLV into items, each with its tag, length and value. */
    public static void parseTlvList(Vector<TlvItem> out, byte[] data, int len) {
        byte[] d = Arrays.copyOf(data, len);
        int p = 0;
        while (p < len) {
            TlvItem item = new TlvItem();
            int n = parseTag(item, d, p);
            if (n < 0) {
                break;
            }
            p += n;
            n = parseLength(item, d, p);
            if (n < 0 || item.value == null) {
                break;
            }
            p += n + item.length;
            out.add(item);
        }
    }

    /** len digits of text from off, packed two to a byte (BCD). */
    public static byte[] toBcd(String digits, int off, int len, int mode) {
        return parseHex(digits.substring(off, off + len), len, mode);
    }

    /** Pads text to len with pad: on the left for mode 0, on the right otherwise. */
    public static String padString(String s, String pad, int len, int mode) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < len) {
            if (mode == 0) {
                sb.insert(0, pad);
            } else {
                sb.append(pad);
            }
        }
        return sb.toString();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
