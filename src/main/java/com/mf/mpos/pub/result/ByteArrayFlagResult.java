/*
 * Result holder pairing a byte array with a boolean flag through accessors. The array stays null
 * and the flag stays false until their setters run.
 */
package com.mf.mpos.pub.result;

public class ByteArrayFlagResult extends CommResult {
    private byte[] data;
    private boolean flag;

    public byte[] getData() {
        return this.data;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
