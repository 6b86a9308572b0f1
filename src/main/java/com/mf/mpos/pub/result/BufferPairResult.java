/*
 * Result holder storing two byte arrays behind getters and setters. The setters keep the array
 * reference as passed, and the getters return that same reference, so both arrays start null until
 * set.
 */
package com.mf.mpos.pub.result;

public class BufferPairResult extends CommResult {
    private byte[] firstBuffer;
    private byte[] secondBuffer;

    public byte[] getSecondBuffer() {
        return this.secondBuffer;
    }

    public byte[] getFirstBuffer() {
        return this.firstBuffer;
    }

    public void setSecondBuffer(byte[] secondBuffer) {
        this.secondBuffer = secondBuffer;
    }

    public void setFirstBuffer(byte[] firstBuffer) {
        this.firstBuffer = firstBuffer;
    }
}
