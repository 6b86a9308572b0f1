package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The logged-in merchant (login reply): the merchant-info fields plus the session token and the
 * registration mode.
 */
public class UserInfo extends GetUserInfo {
    private String token;
    private String registerMode;

    public static Type getClassType() {
        return new TypeToken<Base<UserInfo>>() {}.getType();
    }

    public String getToken() {
        return token;
    }

    public String getRegisterMode() {
        return registerMode;
    }
}
