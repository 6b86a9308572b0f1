// Stand-in for the card-reader SDK's log helper: hex of the first bytes of a buffer.
package com.mf.mpos.util;

public class b {
    public static String b(byte[] data, int len) {
        return HexUtil.toHex(data, len);
    }
}
