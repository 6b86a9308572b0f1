package device.model;

/**
 * Outcome of cancel and cancelAll, either stopped or an error code and message.
 */
public interface StopListener {
    /**
     * 停止设备任务
     */
    void onStopped();

    /**
     * 停止设备任务失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
