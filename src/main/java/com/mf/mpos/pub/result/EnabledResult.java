/*
 * Result holder carrying a single enabled flag beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class EnabledResult extends CommResult {
    public boolean enabled;
}
