package app.api.callback;

/**
 * Outcome of PIN entry: the PIN block in hex.
 */
public interface InputPinCallback {
    void onSuccess(String pinBlock);

    void onError(int code, String message);
}
