package app.device.callback;

/**
 * Outcome of loading the work keys.
 */
public interface LoadWorkKeyListener {
    void onSuccess();

    void onError(int code, String message);
}
