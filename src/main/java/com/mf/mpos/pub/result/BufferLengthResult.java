/*
 * Result holder carrying a byte array and a separate int length that nothing here ties to the
 * array's size.
 */
package com.mf.mpos.pub.result;

public class BufferLengthResult extends CommResult {
    public byte[] data;
    public int length;
}
