package com.mf.mpos.lefu;

/**
 * Outcome of loading the PIN key.
 */
public interface PinKeyCallback extends ErrorCallback {
    void onSuccess();
}
