/*
 * Result holder carrying one string value beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class TextResult extends CommResult {
    public String value;
}
