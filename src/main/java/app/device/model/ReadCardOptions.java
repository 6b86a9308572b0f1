package app.device.model;

import java.util.List;

/**
 * Card read request: transaction type (0 sale, else balance), timeout in seconds, amount in cents and the EMV tags to return.
 */
public class ReadCardOptions {
    private int transactionType;
    private int timeout;
    private String amount;
    private List<byte[]> extraData;

    public ReadCardOptions(int transactionType, int timeout, String amount, List<byte[]> extraData) {
        this.transactionType = transactionType;
        this.timeout = timeout;
        this.amount = amount;
        this.extraData = extraData;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAmount() {
        return amount;
    }

    public List<byte[]> getExtraData() {
        return extraData;
    }
}
