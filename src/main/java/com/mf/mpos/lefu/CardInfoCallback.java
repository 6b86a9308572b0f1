package com.mf.mpos.lefu;

/**
 * Outcome of reading the reader's information.
 */
public interface CardInfoCallback extends ErrorCallback {
    void onSuccess(DeviceInfoData info);
}
