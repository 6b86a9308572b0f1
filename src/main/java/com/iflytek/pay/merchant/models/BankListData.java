package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the bank list query: code ("0" success), message and the banks.
 */
public class BankListData {
    private String code;
    private String message;
    private List<Bank> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Bank> getData() {
        return data;
    }
}
