package com.mf.mpos.lefu;

/**
 * Outcome of PIN entry for a card read: the PIN block.
 */
public interface CardDataCallback extends ErrorCallback {
    void onSuccess(byte[] data);
}
