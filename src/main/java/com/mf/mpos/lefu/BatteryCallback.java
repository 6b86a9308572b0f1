package com.mf.mpos.lefu;

/**
 * Outcome of a battery query.
 */
public interface BatteryCallback extends ErrorCallback {
    void onSuccess(DeviceElectricity level);
}
