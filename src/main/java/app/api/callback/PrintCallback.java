package app.api.callback;

/**
 * Callback for printing (the device calls none of its members yet).
 */
public interface PrintCallback {
}
