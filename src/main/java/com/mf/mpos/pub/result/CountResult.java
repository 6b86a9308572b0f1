/*
 * Result holder carrying one int count beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class CountResult extends CommResult {
    public int count;
}
