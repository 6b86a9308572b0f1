/*
 * Holds an EMV transaction outcome: the inherited communication code plus a result enum, a reason
 * code and error text, each set through setters. The nested enum maps between an outcome and its
 * one-byte wire value.
 */
package com.mf.mpos.pub.result;

public class EmvTransResult extends CommResult {
    private EnumTransResult result;
    private String reasonCode;

    public void setResult(EnumTransResult result) {
        this.result = result;
    }

    private String errorInfo;

    public String getErrorInfo() {
        return errorInfo;
    }

    public EnumTransResult getResult() {
        return result;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setErrorInfo(String error) {
        this.errorInfo = error;
    }

    public void setReasonCode(String reasoncode) {
        this.reasonCode = reasoncode;
    }

    public enum EnumTransResult {
        SUCCESS((byte) 1),
        FAIL((byte) 2),
        CARD_LOCK((byte) 3),
        APP_LOCK((byte) 4),;

        private EnumTransResult(byte value) {
            this.value = value;
        }

        private byte value;

        /**
         * Decodes a wire byte: 1, 3 and 4 map to their own constants, while 2 and any unknown
         * value, such as 0 or 5, fall to FAIL through the shared default.
         */
        public static EnumTransResult toEnum(byte value) {
            switch (value) {
                case 1:
                    return EnumTransResult.SUCCESS;
                case 2:
                default:
                    return EnumTransResult.FAIL;
                case 3:
                    return EnumTransResult.CARD_LOCK;
                case 4:
                    return EnumTransResult.APP_LOCK;
            }
        }

        public byte toByte() {
            return value;
        }
    }
}
