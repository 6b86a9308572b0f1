/*
 * Result holder carrying a byte buffer and a separate int size that nothing here keeps in step
 * with it.
 */
package com.mf.mpos.pub.result;

public class BufferSizeResult extends CommResult {
    public byte[] buffer;
    public int size;
}
