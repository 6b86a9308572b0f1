package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the merchant query: its data list.
 */
public class MerchData {
    private List<Merch> data;

    public List<Merch> getData() {
        return data;
    }
}
