package app.api.callback;

/**
 * Outcome of a battery query: the level 0 to 5.
 */
public interface BatteryCallback {
    void onSuccess(int level);

    void onError(int code, String message);
}
