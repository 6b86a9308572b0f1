package app.device.callback;

/**
 * Listener for loading an AID (the driver calls none of its members yet).
 */
public interface AidLoadListener {
}
