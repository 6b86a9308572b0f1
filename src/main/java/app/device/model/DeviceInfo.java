/*
 * Plain holder for the reader details that DeviceInfoListener.onSuccess and
 * PosListener.onDeviceInfo deliver. These are the model, the firmware and hardware versions, the
 * serial number, the product and device names, a connection type code and a battery level. Setters
 * store the values unchecked, and getters return them as stored.
 */
package app.device.model;

/**
 * Reader information.
 */
public class DeviceInfo {
    private String model;
    private String firmwareVersion;
    private String hardwareVersion;
    private String serialNumber;
    private String productName;
    /**
     * An int code whose meaning is not fixed here. Unset, it reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int commType;
    private String deviceName;
    /**
     * A float with no range check or unit defined here, and unset it reads 0.0.
     */
    private float batteryLevel;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCommType() {
        return commType;
    }

    public void setCommType(int commType) {
        this.commType = commType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
