package app.device.model;

/**
 * Card read request: timeout in seconds and the amount in cents (a plain integer string such as "1200").
 */
public class ReadCardParam {
    private int timeout;
    private String amount;

    public ReadCardParam(int timeout, String amount) {
        this.timeout = timeout;
        this.amount = amount;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAmount() {
        return amount;
    }
}
