/*
 * Communication result pairing a boolean flag with a byte array.
 */
package com.mf.mpos.pub.result;

public class FlagDataResult extends CommResult {
    public boolean flag;

    public byte[] data;
}
