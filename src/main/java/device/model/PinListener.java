package device.model;

/**
 * Outcome of SdkApi.setTime, either plain success or an error code and message.
 */
public interface PinListener {
    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
