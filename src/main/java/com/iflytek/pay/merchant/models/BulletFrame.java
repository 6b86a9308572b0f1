/*
 * Holds the text values Gson reads for one notice record, which can carry an order number, time,
 * money, number, image URL, notice text and type. getClassType gives Gson the Base<BulletFrame>
 * type so it can fill this bean through that wrapper.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class BulletFrame {

    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("standardTime")
    private String standardTime;
    /**
     * money and number are Strings, so "10.00" and "10" stay different values until a caller
     * parses them.
     */
    private String money;
    private String number;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("notice")
    private String notice;
    @SerializedName("type")
    private String type;

    /**
     * The anonymous TypeToken subclass keeps BulletFrame as Base's type argument through erasure,
     * which Gson needs in order to build the inner object.
     */
    public static Type getClassType(){
        return new TypeToken<Base<BulletFrame>>(){}.getType();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoney() {
        return money;
    }

    public String getNotice() {
        return notice;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public String getType() {
        return type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
