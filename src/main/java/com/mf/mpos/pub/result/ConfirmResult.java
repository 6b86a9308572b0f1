/*
 * Result holder carrying a single confirmed flag beside the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class ConfirmResult extends CommResult {
    public boolean confirmed;
}
