package app.device.callback;

/**
 * Receives the reader's clock as yyyyMMddHHmmss.
 */
public interface DateTimeListener {
    void onSuccess(String dateTime);

    void onError(int code, String message);
}
