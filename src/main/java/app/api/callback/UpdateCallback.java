package app.api.callback;

/**
 * Callback for a firmware update (the device calls none of its members yet).
 */
public interface UpdateCallback {
}
