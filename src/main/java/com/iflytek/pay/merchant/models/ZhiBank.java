package com.iflytek.pay.merchant.models;

/**
 * A bank branch: its name and its bank number.
 */
public class ZhiBank {
    private String lbnkNm;
    private String lbnkNo;

    public String getLbnkNm() {
        return lbnkNm;
    }

    public String getLbnkNo() {
        return lbnkNo;
    }
}
