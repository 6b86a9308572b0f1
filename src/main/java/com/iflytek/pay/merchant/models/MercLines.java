/*
 * Pairs mercid with mercamlimit, both kept as raw strings with no parsing or validation; each
 * stays null until it is set or parsed.
 */
package com.iflytek.pay.merchant.models;

public class MercLines {
    private String mercamlimit;
    private String mercid;

    public String getMercamlimit() {
        return mercamlimit;
    }

    public String getMercid() {
        return mercid;
    }

    public void setMercamlimit(String mercamlimit) {
        this.mercamlimit = mercamlimit;
    }

    public void setMercid(String mercid) {
        this.mercid = mercid;
    }
}
