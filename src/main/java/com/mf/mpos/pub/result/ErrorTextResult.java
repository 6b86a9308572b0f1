/*
 * Result holder pairing an error message string with a one-byte error code.
 */
package com.mf.mpos.pub.result;

public class ErrorTextResult extends CommResult {
    public String errorMessage;
    public byte errorCode;
}
