/*
 * Holds one reader found by a search: how it connects, its name and its address. Each field is set
 * and read through plain accessors with no checks, so a field stays null until its setter is
 * called.
 */
package com.mf.mpos.lefu;

import com.mf.mpos.pub.CommEnum;

/**
 * A reader found by a search.
 */
public class DeviceInfo {
    private CommEnum.CONNECTMODE connectMode;
    private String name;
    private String address;

    public CommEnum.CONNECTMODE getConnectMode() {
        return connectMode;
    }

    public void setConnectMode(CommEnum.CONNECTMODE connectMode) {
        this.connectMode = connectMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
