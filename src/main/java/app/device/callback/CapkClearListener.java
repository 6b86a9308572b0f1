package app.device.callback;

/**
 * Listener for clearing the CA public keys (the driver calls none of its members yet).
 */
public interface CapkClearListener {
}
