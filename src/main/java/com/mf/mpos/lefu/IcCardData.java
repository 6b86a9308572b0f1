package com.mf.mpos.lefu;

/**
 * The card's EMV data (TLV).
 */
public class IcCardData {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
