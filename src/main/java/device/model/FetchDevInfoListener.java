package device.model;

/**
 * Outcome of getDeviceInfo, either a FetchDevInfo on success or an error code and message.
 */
public interface FetchDevInfoListener {
    /**
     * 成功
     */
    void onSuccess(FetchDevInfo info);

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
