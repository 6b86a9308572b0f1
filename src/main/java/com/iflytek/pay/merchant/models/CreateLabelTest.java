/*
 * Wraps a single nfcTag string, with getClassType handing Gson the Base<CreateLabelTest> type it
 * needs to read that value through the Base wrapper.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CreateLabelTest{

    private String nfcTag;

    public static Type getClassType() {
        return new TypeToken<Base<CreateLabelTest>>() {
        }.getType();
    }

    public String getNfcTag() {
        return nfcTag;
    }

    public void setNfcTag(String nfcTag) {
        this.nfcTag = nfcTag;
    }
}
