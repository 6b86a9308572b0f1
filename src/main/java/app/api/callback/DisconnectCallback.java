package app.api.callback;

/**
 * Called when the reader is disconnected.
 */
public interface DisconnectCallback {
    void onSuccess();
}
