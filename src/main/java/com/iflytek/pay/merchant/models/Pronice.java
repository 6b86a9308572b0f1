package com.iflytek.pay.merchant.models;

/**
 * A province or city: its area code and name.
 */
public class Pronice {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
