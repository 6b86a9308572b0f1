/*
 * Communication result that adds a single payload byte array.
 */
package com.mf.mpos.pub.result;

public class PayloadResult extends CommResult {
    public byte[] payload;
}
