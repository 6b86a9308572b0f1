package app.api.callback;

/**
 * Outcome of connecting a reader.
 */
public interface ConnectCallback {
    void onSuccess();

    void onError(int code, String message);
}
