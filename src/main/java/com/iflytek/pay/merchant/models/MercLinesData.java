package com.iflytek.pay.merchant.models;

/**
 * Reply of the merchant-limits query: its data object.
 */
public class MercLinesData {
    private MercLines data;

    public MercLines getData() {
        return data;
    }
}
