// Stand-in for the card-reader SDK's reply reader: one reply of the reader (command code, status, TLV payload).
package com.morefun.comm;

import com.mf.mpos.pub.CommEnum;

public class TlvReader {
    private final int code;
    private final CommEnum.COMMRET commRet;
    private final byte[] data;

    public TlvReader(int code, CommEnum.COMMRET commRet, byte[] data) {
        this.code = code;
        this.commRet = commRet;
        this.data = data == null ? new byte[0] : data;
    }

    public CommEnum.COMMRET getCommRet() {
        return commRet;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }
}
