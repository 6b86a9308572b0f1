/*
 * Result holder whose public key field starts as a fresh zero-filled 8-byte array for each
 * instance.
 */
package com.mf.mpos.pub.result;

public class EightByteResult extends CommResult {
    public byte[] key = new byte[8];
}
