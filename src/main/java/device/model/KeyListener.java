package device.model;

/**
 * Receives each key value as an int from setKeyListener, or an error code and message.
 */
public interface KeyListener {
    /**
     * @param keyByte 按键值
     */
    void onKey(int keyByte);

    /**
     * 失败
     *
     * @param error   {@link ErrorCodes}
     * @param message 描述
     */
    void onFailure(int error, String message);
}
