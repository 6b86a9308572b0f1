package app.mpos.bluetooth;

/**
 * The reader BluetoothPos is connected to, as read at connect time.
 */
public class SelectedDevice {
    public int battery;
    public String terminalNo;
    public String deviceName;
    public String firmwareVersion;
    public String serialNumber;
}
