package app.device.callback;

/**
 * Outcome of PIN entry: the PIN block.
 */
public interface PinInputListener {
    void onSuccess(byte[] pinBlock);

    void onError(int code, String message);
}
