package app.api.callback;

/**
 * Callback for a PIN operation (the device calls none of its members yet).
 */
public interface PinOperationCallback {
}
