// Stand-in for the card-reader SDK's transaction-type helper.
package com.mf.mpos.pub;

public class TransTypeUtil {
    public static byte toByte(CommEnum.TRANSTYPE type) {
        return type.toByte();
    }
}
