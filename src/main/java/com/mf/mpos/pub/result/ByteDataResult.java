/*
 * Result holder pairing a one-byte type with a byte-array data field.
 */
package com.mf.mpos.pub.result;

public class ByteDataResult extends CommResult {
    public byte type;
    public byte[] data;
}
