/*
 * Result holder carrying a single valid flag beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class ValidityResult extends CommResult {
    public boolean valid;
}
