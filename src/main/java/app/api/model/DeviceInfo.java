/*
 * Plain holder for the firmware version, device name, serial number and model that
 * DeviceInfoCallback.onSuccess passes on. Each field has a getter and a setter with no checks, and
 * any field never set reads null.
 */
package app.api.model;

/**
 * Reader information.
 */
public class DeviceInfo {
    private String firmwareVersion;
    private String deviceName;
    private String serialNumber;
    private String model;

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
