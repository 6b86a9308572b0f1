/*
 * Wraps a single order number mapped from the JSON key orderNo, and getClassType gives the
 * Base<Qrmicropay> type for deserializing it with Gson.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Qrmicropay {


    /**
     * orderNo : string  //订单号
     */

    @SerializedName("orderNo")
    private String orderNo;

    public static Type getClassType(){
        Type type=new TypeToken<Base<Qrmicropay>>() {
        }.getType();
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
