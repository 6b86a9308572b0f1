/*
 * Communication result describing one key: its type, index, data and check bytes.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class PosKeyResult extends CommResult {
    public CommEnum.POSKEYTYPE keyType;
    public int keyIndex;
    public byte[] keyData;
    public byte[] keyCheck;
}
