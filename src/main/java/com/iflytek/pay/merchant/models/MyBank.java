/*
 * Describes one bank entry: account type, bank name, bank number, and logo and background image
 * strings, each behind a plain getter and setter. getClassType supplies the generic type needed
 * when an entry arrives wrapped in Base.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MyBank {
    /**
     * accountType : 1
     * bankName : string
     * bankNo : string
     */

    private String accountType;
    private String bankName;
    private String bankNo;
    private String logo;
    private String background;

    /**
     * The anonymous TypeToken subclass records Base<MyBank> in its generic superclass, which
     * survives erasure, so Gson can deserialize the wrapper with its type argument intact.
     */
    public static Type getClassType(){
        Type type=new TypeToken<Base<MyBank>>() {
        }.getType();
        return type;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }



    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
