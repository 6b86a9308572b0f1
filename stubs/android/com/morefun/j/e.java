// Stand-in for the card-reader SDK's raw command packet: a command code and the body written after it.
package com.morefun.j;

import com.morefun.comm.PacketWriter;

public class e extends PacketWriter {
    final int cmd;

    public e(int cmd) {
        this.cmd = cmd;
    }

    public void a(byte b) {
        putByte(b);
    }

    /** Two bytes, big-endian. */
    public void a(short s) {
        putByte((byte) (s >> 8));
        putByte((byte) s);
    }

    public void a(byte[] b) {
        putBytes(b);
    }

    public void a(String s) {
        putString(s);
    }

    /** One length byte, then the text. */
    public void b(String s) {
        putVarString(s);
    }

    /** One length byte, then the bytes. */
    public void b(byte[] b) {
        putByte((byte) b.length);
        putBytes(b);
    }

    /** The first len bytes of buf, without a length. */
    public void b(byte[] buf, int len) {
        byte[] part = new byte[len];
        System.arraycopy(buf, 0, part, 0, len);
        putBytes(part);
    }
}
