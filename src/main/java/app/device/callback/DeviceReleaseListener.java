package app.device.callback;

/**
 * Listener for releasing the reader (the driver calls none of its members yet).
 */
public interface DeviceReleaseListener {
}
