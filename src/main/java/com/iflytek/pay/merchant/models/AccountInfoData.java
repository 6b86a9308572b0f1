package com.iflytek.pay.merchant.models;

/**
 * Reply of the account-info query: its data object.
 */
public class AccountInfoData {
    private AccountInfo data;

    public AccountInfo getData() {
        return data;
    }
}
