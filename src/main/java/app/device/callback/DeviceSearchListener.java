package app.device.callback;

import app.device.model.PosDevice;

/**
 * Readers found by a search, then its end.
 */
public interface DeviceSearchListener {
    void onDeviceFound(PosDevice device);

    void onSearchFinished();
}
