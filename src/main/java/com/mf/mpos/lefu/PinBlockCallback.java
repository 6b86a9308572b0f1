package com.mf.mpos.lefu;

/**
 * Outcome of PIN entry: the PIN block (null when no PIN was typed).
 */
public interface PinBlockCallback extends ErrorCallback {
    void onSuccess(byte[] pinBlock);
}
