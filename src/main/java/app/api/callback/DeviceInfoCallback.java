package app.api.callback;

import app.api.model.DeviceInfo;

/**
 * Outcome of reading the reader's information.
 */
public interface DeviceInfoCallback {
    void onSuccess(DeviceInfo info);

    void onError(int code, String message);
}
