package app.device.callback;

/**
 * Listener for clearing the AIDs (the driver calls none of its members yet).
 */
public interface AidClearListener {
}
