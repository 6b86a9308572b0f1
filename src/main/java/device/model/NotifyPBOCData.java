/*
 * EMV result handed to PbocDataListener.onPbocData, pairing a type code with raw result bytes.
 */
package device.model;

import java.util.Arrays;

/**
 * EMV交易结果
 */
public class NotifyPBOCData {
    public static final int TYPE_ONLINE = 3;
    public static final int TYPE_CONFIRM = 4;
    public static final int TYPE_FINISH = 5;
    public static final int TYPE_ERROR = 9;
    /**
     * setType accepts any int, and a new instance holds 0, which none of the TYPE_ constants uses.
     */
    private int type;
    private byte[] result;

    public int getType() {
        return this.type;
    }

    public byte[] getResult() {
        return this.result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null when result is missing.
        return "NotifyPBOCData [type=" + type + ", result="
                + Arrays.toString(result) + "]";
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResult(byte[] result) {
        this.result = result;
    }

}
