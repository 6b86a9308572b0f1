package device.model;

/**
 * Outcome of readIcData, either a CardInfo on success or an error code and message.
 */
public interface CardListener {
    /**
     * @param cardInfo 交易成功
     */
    void onCard(CardInfo cardInfo);

    /**
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
