/*
 * Result holder carrying one message string beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class MessageResult extends CommResult {
    public String message;
}
