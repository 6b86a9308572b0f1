package device.model;

/**
 * onSwipe carries no card data, and failures give an error code and message.
 */
public interface SwipeListener {
    /**
     * 刷卡
     */
    void onSwipe();

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
