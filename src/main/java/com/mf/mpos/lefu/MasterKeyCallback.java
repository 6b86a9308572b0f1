package com.mf.mpos.lefu;

/**
 * Outcome of loading the master key.
 */
public interface MasterKeyCallback extends ErrorCallback {
    void onSuccess();
}
