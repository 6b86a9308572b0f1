package app.device.callback;

/**
 * Outcome of loading the main key.
 */
public interface LoadMainKeyListener {
    void onSuccess();

    void onError(int code, String message);
}
