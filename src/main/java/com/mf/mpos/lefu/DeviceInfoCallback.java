package com.mf.mpos.lefu;

/**
 * Outcome of reading the reader's clock (yyyyMMddHHmmss).
 */
public interface DeviceInfoCallback extends ErrorCallback {
    void onSuccess(String info);
}
