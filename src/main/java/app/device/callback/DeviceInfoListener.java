package app.device.callback;

import app.device.model.DeviceInfo;

/**
 * Outcome of reading the reader's information.
 */
public interface DeviceInfoListener {
    void onSuccess(DeviceInfo info);

    void onError(int code, String message);
}
