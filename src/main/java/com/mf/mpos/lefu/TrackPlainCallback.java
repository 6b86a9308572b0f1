package com.mf.mpos.lefu;

/**
 * Outcome of reading the tracks in plain.
 */
public interface TrackPlainCallback extends ErrorCallback {
    void onSuccess(String data, String pan, String holder);
}
