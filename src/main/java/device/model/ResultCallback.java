package device.model;

/**
 * Receives the raw byte reply of SdkApi.transmit, or an error code and message.
 */
public interface ResultCallback {
    /**
     * 返回数据
     */
    void onData(byte[] result);

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
