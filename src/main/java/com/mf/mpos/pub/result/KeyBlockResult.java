/*
 * Holds PIN key, session key and MAC arrays, preallocated at 8, 8 and 10 bytes.
 */
package com.mf.mpos.pub.result;

public class KeyBlockResult extends CommResult {
    public byte[] pinKey;
    public byte[] sessionKey;
    public byte[] mac;

    {
        pinKey = new byte[8];
        sessionKey = new byte[8];
        mac = new byte[10];
    }
}
