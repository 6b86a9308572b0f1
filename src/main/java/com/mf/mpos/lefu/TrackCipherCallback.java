package com.mf.mpos.lefu;

/**
 * Outcome of reading the tracks encrypted.
 */
public interface TrackCipherCallback extends ErrorCallback {
    void onSuccess(String data, String pan, String holder);
}
