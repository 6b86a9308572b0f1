package app.api.callback;

/**
 * Callback for a card operation (the device calls none of its members yet).
 */
public interface CardOperationCallback {
}
