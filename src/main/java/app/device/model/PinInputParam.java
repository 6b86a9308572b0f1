package app.device.model;

/**
 * PIN entry request: timeout in seconds and the card number.
 */
public class PinInputParam {
    private int timeout;
    private String cardNo;

    public PinInputParam(int timeout, String cardNo) {
        this.timeout = timeout;
        this.cardNo = cardNo;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getCardNo() {
        return cardNo;
    }
}
