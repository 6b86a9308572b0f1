/*
 * Result holder carrying a single byte error code beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class ByteResult extends CommResult {
    public byte errorCode;
}
