package device.model;

/**
 * Outcome of updateWorkingKey, either plain success or an error code and message.
 */
public interface UpdateListener {
    void onSuccess();

    void onFailure(int error, String message);
}
