package app.device.callback;

/**
 * Outcome of opening a reader.
 */
public interface OpenDeviceListener {
    void onSuccess();

    void onError(int code, String message);
}
