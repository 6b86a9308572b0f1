/*
 * Describes a reader found by a search, as DeviceSearchListener.onDeviceFound passes it and
 * DeviceApi.openDevice takes it. It holds a connection type, a name and an address, each with a
 * plain getter and setter, and unset fields read null.
 */
package app.device.model;

/**
 * A reader found by a search, to be opened.
 */
public class PosDevice {
    private com.morefun.e.c connectType;
    private String name;
    private String address;

    public com.morefun.e.c getConnectType() {
        return connectType;
    }

    public void setConnectType(com.morefun.e.c connectType) {
        this.connectType = connectType;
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
