package app.device.callback;

/**
 * Listener for shutting the reader down (the driver calls none of its members yet).
 */
public interface DeviceShutdownListener {
}
