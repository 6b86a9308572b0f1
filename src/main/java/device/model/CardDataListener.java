package device.model;

/**
 * Outcome of readPbocIcData, either a CardInfo on success or an error code and message.
 */
public interface CardDataListener {
    /**
     * @param cardInfo 交易成功
     */
    void onCardData(CardInfo cardInfo);

    /**
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
