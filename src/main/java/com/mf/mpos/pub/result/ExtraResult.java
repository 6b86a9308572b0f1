/*
 * Communication result with an enabled flag and an optional extra byte array, both reached through
 * accessors.
 */
package com.mf.mpos.pub.result;

/**
 * 额外数据
 */
public class ExtraResult extends CommResult {

    private boolean enabled;
    private byte[] extra;

    public byte[] getExtra() {
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
