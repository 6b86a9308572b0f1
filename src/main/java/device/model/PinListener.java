package device.model;

/**
 * Outcome of SdkApi.cancelOperation, either cancelled or an error code and message.
 */
public interface PinListener {
    /**
     * 已取消
     */
    void onCancel();

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
