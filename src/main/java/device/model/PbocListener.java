package device.model;

/**
 * Outcome of inputPin, either a CardInfo on success or an error code and message.
 */
public interface PbocListener {
    /**
     * @param cardInfo 交易成功
     */
    void onCardInfo(CardInfo cardInfo);

    /**
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
