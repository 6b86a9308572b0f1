/*
 * Result holder pairing a message string with a success flag.
 */
package com.mf.mpos.pub.result;

public class FlagTextResult extends CommResult {
    public String message;
    public boolean success;
}
