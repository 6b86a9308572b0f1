package app.api.callback;

/**
 * Called when the reader is reset.
 */
public interface ResetCallback {
    void onSuccess();
}
