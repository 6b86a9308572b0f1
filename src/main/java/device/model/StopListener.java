package device.model;

/**
 * Outcome of updateAids and updateRids, either done or an error code and message.
 */
public interface StopListener {
    /**
     * 更新成功
     */
    void onSuccess();

    /**
     * 更新失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
