/*
 * Holds one account record of twelve fields decoded from JSON by Gson: getClassType supplies the
 * reflective type of a Base wrapper around this class, and the getters and setters read and fill
 * the fields. Being Serializable, instances can also go through Java serialization.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
public class GetUserInfo implements Serializable {
    private String mercId;
    private String mercType;
    private String mercName;
    private String loginAccount;
    private String loginPassword;
    private String payPassword;
    /**
     * An int, not a String: Gson leaves it 0 when the key is absent or null, and throws on a
     * non-numeric string.
     */
    private int isSign;
    private int isShare;
    private String certStatus;
    private String idno;
    private String legalName;
    private String loginStatus;

    public static Type getClassType(){
        // The anonymous TypeToken subclass keeps the full generic type Base<GetUserInfo> past
        // erasure; handed to Gson.fromJson, it lets Base's type parameter resolve to GetUserInfo
        // instead of a generic map.
        return new TypeToken<Base<GetUserInfo>>() {}.getType();
    }

    public String getCertStatus() {
        return certStatus;
    }

    public String getIdno() {
        return idno;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public String getMercType() {
        return mercType;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public void setMercType(String mercType) {
        this.mercType = mercType;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

}
