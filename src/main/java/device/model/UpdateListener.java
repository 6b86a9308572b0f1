package device.model;

/**
 * Outcome of updateFirmware, either plain success or an error code and message.
 */
public interface UpdateListener {
    void onSuccess();

    void onFailure(int error, String message);
}
