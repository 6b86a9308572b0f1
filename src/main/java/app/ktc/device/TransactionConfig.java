package app.ktc.device;

import com.mf.mpos.pub.CommEnum;

/**
 * Transaction configuration for card reading operations
 */
public class TransactionConfig {
    /**
     * Null makes startTransaction use FUNC_SALE.
     */
    private CommEnum.TRANSTYPE transType;
    /**
     * The default of 6 overrides startTransaction's fallback of 12. Setting 0 restores that
     * fallback.
     */
    private byte pinMaxLen = 6;

    public TransactionConfig() {
    }

    /**
     * Set the transaction type
     */
    public void setTransType(CommEnum.TRANSTYPE transType) {
        this.transType = transType;
    }

    /**
     * Get the transaction type
     */
    public CommEnum.TRANSTYPE getTransType() {
        return transType;
    }

    /**
     * Get maximum PIN length
     */
    public byte getPinMaxLen() {
        return pinMaxLen;
    }

    /**
     * Any byte is stored unchecked, including 0 and negative values.
     */
    public TransactionConfig(CommEnum.TRANSTYPE transType, byte pinMaxLen) {
        this.transType = transType;
        this.pinMaxLen = pinMaxLen;
    }

    /**
     * Set maximum PIN length
     */
    public void setPinMaxLen(byte maxLen) {
        this.pinMaxLen = maxLen;
    }
}
