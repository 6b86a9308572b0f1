package device.model;

/**
 * Outcome of SdkApi.runWithPlugin, either plain success or an error code and message.
 */
public interface DeviceListener {
    /**
     * 成功
     */
    void onReady();

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
