// Stand-in for the card-reader SDK's stream reader: reads length-prefixed byte fields and 4-byte big-endian ints in turn.
package com.morefun.io;

public class TlvReader {
    private final byte[] data;
    private int pos;

    public TlvReader(byte[] data) {
        this.data = data;
    }

    /** A 2-byte big-endian length, then that many bytes. */
    public byte[] readBytes() {
        int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
        byte[] out = new byte[len];
        System.arraycopy(data, pos + 2, out, 0, len);
        pos += 2 + len;
        return out;
    }

    public int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) {
            v = (v << 8) | (data[pos++] & 0xFF);
        }
        return v;
    }
}
