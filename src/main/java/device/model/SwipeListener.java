package device.model;

/**
 * onComplete carries no data, and failures give an error code and message.
 */
public interface SwipeListener {
    /**
     * 复位完成
     */
    void onComplete();

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
