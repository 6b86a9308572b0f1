// Stand-in for the card-reader SDK's byte helpers (hex, BCD, integers, TLV), doing the real conversions.
package com.mf.mpos.util;

import android.util.Log;

import com.mf.mpos.pub.e;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Vector;

public class d {
    private static final Charset GBK = Charset.forName("GBK");

    /** Bytes to upper-case hex. */
    public static String f(byte[] b) {
        return ByteUtil.bytesToHex(b);
    }

    /** Hex to bytes. */
    public static byte[] i(String hex) {
        return ByteUtil.hexToBytes(hex);
    }

    /** The first len hex digits to bytes (an odd count is padded with '0'). */
    public static byte[] d(String hex, int len, int mode) {
        return ByteUtil.parseHex(hex, len, mode);
    }

    /** len hex digits from offset off to bytes. */
    public static byte[] a(String hex, int off, int len, int mode) {
        return ByteUtil.parseHex(hex.substring(off, off + len), len, mode);
    }

    /** BCD digits (a card number) to text, without the 'F' padding. */
    public static String k(byte[] b) {
        return f(b).replaceAll("F+$", "");
    }

    /** Text bytes (tracks) to a string. */
    public static String a(byte[] b) {
        return b == null ? null : new String(b, GBK);
    }

    /** A string to the reader's GBK text bytes. */
    public static byte[] g(String s) {
        return s == null ? null : s.getBytes(GBK);
    }

    /** GBK text of len bytes from off, up to the first zero byte. */
    public static String c(byte[] b, int off, int len) {
        int n = 0;
        while (n < len && b[off + n] != 0) {
            n++;
        }
        return new String(b, off, n, GBK);
    }

    public static void c(byte[] dst, int dOff, byte[] src, int sOff, int len) {
        System.arraycopy(src, sOff, dst, dOff, len);
    }

    public static void b(byte[] dst, byte[] src, int len) {
        System.arraycopy(src, 0, dst, 0, len);
    }

    /** Writes v big-endian into len bytes at off. */
    public static void a(int v, byte[] buf, int off, int len) {
        for (int n = len - 1; n >= 0; n--) {
            buf[off + n] = (byte) v;
            v >>= 8;
        }
    }

    /** Reads len bytes at off as a big-endian int. */
    public static int a(byte[] buf, int off, int len) {
        int v = 0;
        for (int n = 0; n < len; n++) {
            v = (v << 8) | (buf[off + n] & 0xFF);
        }
        return v;
    }

    /** Writes tag, BER length and value at off; returns the bytes written. */
    public static int a(byte[] buf, int off, byte[] tag, int tagLen, byte[] val, int valLen) {
        int p = off;
        System.arraycopy(tag, 0, buf, p, tagLen);
        p += tagLen;
        if (valLen > 0xFF) {
            buf[p++] = (byte) 0x82;
            buf[p++] = (byte) (valLen >> 8);
        } else if (valLen > 0x7F) {
            buf[p++] = (byte) 0x81;
        }
        buf[p++] = (byte) valLen;
        System.arraycopy(val, 0, buf, p, valLen);
        return p + valLen - off;
    }

    /** Parses len bytes of BER-TLV into items. */
    public static void b(Vector<e> out, byte[] data, int len) {
        int p = 0;
        while (p < len) {
            e item = new e();
            int n = ByteUtil.parseTag(item, data, p);
            if (n < 0) {
                break;
            }
            p += n;
            n = ByteUtil.parseLength(item, data, p);
            if (n < 0 || item.value == null) {
                break;
            }
            p += n + item.length;
            item.c = item.value;
            out.add(item);
        }
    }

    public static void a(String tag, String label, byte[] b) {
        Log.d(tag, label + ":" + (b == null ? "null" : f(b)));
    }

    public static String a(Map<?, ?> map) {
        return String.valueOf(map);
    }
}
