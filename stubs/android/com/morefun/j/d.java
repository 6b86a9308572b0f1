// Stand-in for the card-reader SDK's raw reply: the link status and the reply body, read field by field in turn.
package com.morefun.j;

import com.mf.mpos.pub.CommEnum;
import com.morefun.comm.TlvReader;

public class d extends TlvReader {
    private int pos;

    public d(int code, CommEnum.COMMRET ret, byte[] data) {
        super(code, ret, data);
    }

    public CommEnum.COMMRET c() {
        return getCommRet();
    }

    /** The whole body. */
    public byte[] a() {
        return getData();
    }

    public byte e() {
        return getData()[pos++];
    }

    /** The next n bytes; reading past the body throws ArrayIndexOutOfBoundsException. */
    public byte[] a(int n) {
        byte[] out = new byte[n];
        System.arraycopy(getData(), pos, out, 0, n);
        pos += n;
        return out;
    }

    /** The next n bytes as text, without the padding after it. */
    public String b(int n) {
        return new String(a(n)).trim();
    }

    /** A two-byte length (one byte when wide is false), then that many bytes. */
    public byte[] a(boolean wide) {
        int n = e() & 0xFF;
        if (wide) {
            n = n << 8 | e() & 0xFF;
        }
        return a(n);
    }

    /** A two-byte length, then that many bytes. */
    public byte[] f() {
        return a(true);
    }
}
