package app.device.callback;

/**
 * Listener for showing text on the reader (the driver calls none of its members yet).
 */
public interface DisplayTextListener {
}
