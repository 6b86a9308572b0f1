package com.mf.mpos.lefu;

/**
 * Called when the reader is shut down.
 */
public interface ShutdownCallback {
    void onSuccess();
}
