/*
 * Communication result pairing a boolean flag with a payload byte array.
 */
package com.mf.mpos.pub.result;

public class FlagPayloadResult extends CommResult {
    public boolean flag;
    public byte[] payload;
}
