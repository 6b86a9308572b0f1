// Stand-in for the card-reader SDK's packet writer: builds the body of a command sent to the reader.
package com.morefun.comm;

import java.io.ByteArrayOutputStream;

public class PacketWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void putByte(int b) {
        out.write(b);
    }

    public void putBytes(byte[] b) {
        out.write(b, 0, b.length);
    }

    /** The text's bytes, without a length. */
    public void putString(String s) {
        putBytes(s.getBytes());
    }

    /** One length byte, then the text's bytes. */
    public void putVarString(String s) {
        byte[] b = s == null ? new byte[0] : s.getBytes();
        out.write(b.length);
        putBytes(b);
    }

    /** The first len bytes of a BCD buffer. */
    public void putBcd(byte[] bcd, int len) {
        out.write(bcd, 0, len);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
