package com.mf.mpos.lefu;

/**
 * Outcome of reading a serial number.
 */
public interface SerialNoCallback extends ErrorCallback {
    void onSuccess(String serialNo);
}
