package device.model;

/**
 * Only signals that the reader was unplugged (setStatusListener). No device data comes through this listener.
 */
public interface ScanListener {
    /**
     * 设备断开
     */
    void onDeviceLost();
}
