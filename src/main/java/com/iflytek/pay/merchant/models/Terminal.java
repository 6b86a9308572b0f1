/*
 * Holds one terminal row read as Base<Terminal>; its int status is what TerminalManagementActivity
 * maps to a label.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * One terminal of the merchant: serial, terminal number, model and status 0..4.
 */
public class Terminal {
    private String masn;
    private String mano;
    private String modelType;
    private int status;

    /**
     * A TypeToken keeps the generic type so the reply can be built as Base<Terminal>; each call
     * creates a new Type.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Terminal>>() {}.getType();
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

    public int getStatus() {
        return status;
    }
}
