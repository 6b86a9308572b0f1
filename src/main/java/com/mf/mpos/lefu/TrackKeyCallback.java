package com.mf.mpos.lefu;

/**
 * Outcome of loading the track key.
 */
public interface TrackKeyCallback extends ErrorCallback {
    void onSuccess();
}
