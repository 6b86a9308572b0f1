package com.base.model;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Payload of the order statistics reply: the amounts and the count as the server writes them.
 */
public class OrderStatistics implements Serializable {

    public static Type getClassType() {
        return new TypeToken<Base<OrderStatistics>>() {
        }.getType();
    }

    private String amountPos;
    private String amountQr;
    private String amountTotal;
    private String numTotal;

    public String getAmountPos() {
        return amountPos;
    }

    public String getAmountQr() {
        return amountQr;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getNumTotal() {
        return numTotal;
    }
}
