package app.api.callback;

/**
 * Callback for a key operation (the device calls none of its members yet).
 */
public interface KeyOperationCallback {
}
