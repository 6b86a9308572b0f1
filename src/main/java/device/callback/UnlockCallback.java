package device.callback;

/**
 * Callback of DeviceApi (no implementor calls any of its members yet).
 */
public interface UnlockCallback {
}
