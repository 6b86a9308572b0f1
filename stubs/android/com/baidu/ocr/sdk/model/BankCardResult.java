// Stand-in for the Baidu OCR SDK's BankCardResult (vendor SDK, not on Maven Central): the fields read off a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankName;
    private String bankCardNumber;
    private BankCardType bankCardType;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }
}
