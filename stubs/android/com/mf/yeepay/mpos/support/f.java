// Stand-in for the card-reader support SDK's driver interface: connects a reader and hands out its device.
package com.mf.yeepay.mpos.support;

public interface f {
    /** Connects over Bluetooth to this address; the listener gets the device or an error. */
    void a(String address, e listener);

    /** Connects over BLE. */
    void a(e listener);

    /** The device connected last. */
    d a();

    boolean b();
}
