package com.mf.mpos.lefu;

/**
 * Outcome of a MAC calculation.
 */
public interface MacCallback extends ErrorCallback {
    void onSuccess(byte[] mac);
}
