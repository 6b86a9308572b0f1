package app.api.callback;

/**
 * Outcome of loading a work key.
 */
public interface WorkKeyCallback {
    void onSuccess();

    void onError(int code, String message);
}
