package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The newest app version the server offers: its number and the APK download link.
 */
public class Version {
    private String versionNo;
    private String linkUrl;

    public static Type getClassType() {
        return new TypeToken<Base<Version>>() {}.getType();
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
