/*
 * Battery levels a reader can report, from a faulty battery to a full one.
 */
package com.mf.mpos.lefu;

/**
 * Battery level.
 */
public enum DeviceElectricity {
    BAD_BATTERY, NEED_CHARGE, NORMAL_BATTERY, HIGH_BATTERY, FULL_BATTERY
}
