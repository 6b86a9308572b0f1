package com.mf.mpos.lefu;

/**
 * Outcome of loading the MAC key.
 */
public interface MacKeyCallback extends ErrorCallback {
    void onSuccess();
}
