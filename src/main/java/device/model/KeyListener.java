package device.model;

/**
 * Receives each card event as an int from startWaitingCard, or an error code and message.
 */
public interface KeyListener {
    /**
     * @param keyByte 寻卡结果
     */
    void onCardEvent(int keyByte);

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
