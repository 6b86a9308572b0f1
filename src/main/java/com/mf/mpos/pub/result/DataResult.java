/*
 * Communication result that adds a raw byte array in data.
 */
package com.mf.mpos.pub.result;

public class DataResult extends CommResult {
    public byte[] data;
}
