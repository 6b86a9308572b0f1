package com.mf.mpos.lefu;

/**
 * Outcome of connecting a reader.
 */
public interface ConnectCallback extends ErrorCallback {
    void onSuccess();
}
