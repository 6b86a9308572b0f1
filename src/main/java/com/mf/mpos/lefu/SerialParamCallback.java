package com.mf.mpos.lefu;

/**
 * Called when a serial parameter is stored.
 */
public interface SerialParamCallback {
    void onSuccess();
}
