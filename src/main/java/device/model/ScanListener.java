package device.model;

/**
 * Only signals that scanDevices has finished. No device data comes through this listener.
 */
public interface ScanListener {
    /**
     * 搜索结束
     */
    void onScanFinished();
}
