package app.api.callback;

/**
 * Callback for printing a result (the device calls none of its members yet).
 */
public interface PrintResultCallback {
}
