package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Receive-money QR order: the order number to poll and the text the QR code encodes.
 */
public class CreateQrCcode {
    private String orderNo;
    private String qrCode;

    public static Type getClassType() {
        return new TypeToken<Base<CreateQrCcode>>() {}.getType();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getQrCode() {
        return qrCode;
    }
}
