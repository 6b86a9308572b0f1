/*
 * Communication result carrying the raw bytes in raw.
 */
package com.mf.mpos.pub.result;

public class RawResult extends CommResult {
    public byte[] raw;
}
