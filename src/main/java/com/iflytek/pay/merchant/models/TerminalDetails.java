/*
 * Holds the reply of a terminal lookup, read as Base<TerminalDetails>, with all values, dates
 * included, kept as Strings.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * One terminal looked up by serial, with the merchant it is bound to.
 */
public class TerminalDetails {
    private String mercId;
    private String mercName;
    private String masn;
    private String mano;
    private String modelType;
    private String bindDate;
    /**
     * Here status is a String, while Terminal holds it as an int, so the two cannot be compared
     * directly.
     */
    private String status;

    /**
     * Gives the generic type Base<TerminalDetails> that the reply is parsed as.
     */
    public static Type getClassType() {
        return new TypeToken<Base<TerminalDetails>>() {}.getType();
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public String getMasn() {
        return masn;
    }

    public String getMano() {
        return mano;
    }

    public String getModelType() {
        return modelType;
    }

    public String getBindDate() {
        return bindDate;
    }

    public String getStatus() {
        return status;
    }
}
