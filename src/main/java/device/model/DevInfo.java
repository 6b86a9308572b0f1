/*
 * Device identity keyed by MAC address: setMacAddress and the two-argument constructor upper-case
 * the address, and equals compares only that address.
 */
package device.model;

import java.util.Locale;

/**
 * 设备信息
 */
public class DevInfo {
    private String name;
    private String macAddress;
    private String ksn;
    private String deviceType;
    private int type;

    public DevInfo() {
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getKsn() {
        return ksn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // Name, KSN and type are ignored here. "aa:bb" and "AA:BB" set through setMacAddress
        // compare equal, while two distinct instances with null addresses do not.
        if (o == null || !(o instanceof DevInfo)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        return macAddress != null && macAddress.equals(((DevInfo) o).getMacAddress());
    }

    @Override
    public String toString() {
        return "DevInfo [name=" + name + ", macAddress=" + macAddress
                + ", ksn=" + ksn + ", type=" + getType() + "]";
    }

    /**
     * Package-private, so code outside device.model builds instances with the no-argument
     * constructor plus setters.
     */
    DevInfo(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
        if (this.macAddress != null) {
            // Locale.US keeps the upper-casing from following the device locale, where a Turkish
            // locale would turn i into a dotted capital.
            this.macAddress = this.macAddress.toUpperCase(Locale.US);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        if (this.macAddress != null) {
            this.macAddress = this.macAddress.toUpperCase(Locale.US);
        }
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
