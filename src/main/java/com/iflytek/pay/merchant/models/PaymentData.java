package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the payment query: its data list.
 */
public class PaymentData {
    private List<Payment> data;

    public List<Payment> getData() {
        return data;
    }
}
