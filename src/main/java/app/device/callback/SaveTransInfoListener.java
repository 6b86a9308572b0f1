package app.device.callback;

/**
 * Listener for saving transaction data (the driver calls none of its members yet).
 */
public interface SaveTransInfoListener {
}
