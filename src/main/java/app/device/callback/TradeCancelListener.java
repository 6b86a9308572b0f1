package app.device.callback;

/**
 * Listener for cancelling a transaction (the driver calls none of its members yet).
 */
public interface TradeCancelListener {
}
