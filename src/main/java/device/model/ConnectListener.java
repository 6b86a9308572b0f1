package device.model;

/**
 * Outcome of SdkApi.connect, either connected or an error code and message.
 */
public interface ConnectListener {
    /**
     * 连接成功
     */
    void onSuccess();

    /**
     * 连接失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
