package com.mf.mpos.lefu;

/**
 * EMV tags read from the card (TLV).
 */
public class EmvTagData {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
