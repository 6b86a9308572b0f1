/*
 * Result holder pairing a success flag with a raw byte payload.
 */
package com.mf.mpos.pub.result;

public class BoolDataResult extends CommResult {
    public boolean success;
    public byte[] payload;
}
