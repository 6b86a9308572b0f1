package app.device.callback;

/**
 * Listener for resetting the reader (the driver calls none of its members yet).
 */
public interface DeviceResetListener {
}
