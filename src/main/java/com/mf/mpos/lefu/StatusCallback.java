package com.mf.mpos.lefu;

/**
 * Outcome of a reader status query.
 */
public interface StatusCallback extends ErrorCallback {
    void onSuccess();
}
