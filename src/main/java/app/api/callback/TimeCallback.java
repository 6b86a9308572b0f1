package app.api.callback;

/**
 * Outcome of reading the reader's clock (yyyyMMddHHmmss).
 */
public interface TimeCallback {
    void onSuccess(String time);

    void onError(int code, String message);
}
