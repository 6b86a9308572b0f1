/*
 * PIN entry settings passed to SdkApi.inputPin; the constructor stores all three values as given,
 * with no range or format checks.
 */
package device.model;

/**
 * PIN输入配置项
 */
public class InputPinBean {
    /**
     * 密码输入超时时间
     */
    public long timeout;
    /**
     * 卡号
     */
    public String cardNum;
    /**
     * 交易金额
     */
    public String amount;

    /**
     * @param timeout 密码输入超时时间
     * @param cardNum 卡号
     * @param amount  交易金额
     */
    public InputPinBean(long timeout, String cardNum, String amount) {
        this.timeout = timeout;
        this.cardNum = cardNum;
        // amount stays a String, so no numeric parsing or rounding happens here.
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "InputPinBean{" +
                "timeout=" + timeout +
                ", cardNum='" + cardNum + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
