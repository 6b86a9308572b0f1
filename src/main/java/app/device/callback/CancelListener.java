package app.device.callback;

/**
 * Listener for cancelling (the driver calls none of its members yet).
 */
public interface CancelListener {
}
