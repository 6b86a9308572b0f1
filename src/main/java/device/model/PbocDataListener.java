package device.model;

/**
 * Outcome of onlineProcess, either a NotifyPBOCData on success or an error code and message.
 */
public interface PbocDataListener {
    /**
     * @param notifyPBOCData 交易成功
     */
    void onPbocData(NotifyPBOCData notifyPBOCData);

    /**
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
