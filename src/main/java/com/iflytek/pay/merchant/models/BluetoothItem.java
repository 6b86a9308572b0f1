package com.iflytek.pay.merchant.models;

/**
 * A Bluetooth device found by a scan, and whether it is the chosen one in the list.
 */
public class BluetoothItem {
    private String name;
    private String address;
    private boolean selected;

    public BluetoothItem(String name, String address) {
        this.name = name;
        this.address = address;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
