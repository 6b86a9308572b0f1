package app.device.callback;

/**
 * Listener for loading a CA public key (the driver calls none of its members yet).
 */
public interface CapkLoadListener {
}
