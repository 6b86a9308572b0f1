package app.device.callback;

/**
 * Listener for a battery query (the driver calls none of its members yet).
 */
public interface BatteryListener {
}
