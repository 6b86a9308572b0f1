// Stand-in for the card-reader SDK's hex helper.
package com.mf.mpos.util;

import java.util.Arrays;

public class HexUtil {
    /** Hex of the first len bytes. */
    public static String toHex(byte[] data, int len) {
        return ByteUtil.bytesToHex(Arrays.copyOf(data, len));
    }
}
