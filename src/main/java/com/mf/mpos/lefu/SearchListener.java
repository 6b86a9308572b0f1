package com.mf.mpos.lefu;

/**
 * Readers found by a search, then its end.
 */
public interface SearchListener {
    void onDeviceFound(DeviceInfo device);

    void onSearchFinished();
}
