package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.u.c;
import com.google.gson.v.a_2;

import java.lang.reflect.Type;

public class Qrmicropay {


    /**
     * orderNo : string  //订单号
     */

    @c("orderNo")
    private String orderNo;

    /**
     * As in the other models, the {} subclass keeps Base<Qrmicropay> as a runtime type argument.
     */
    public static Type getClassType(){
        Type type=new a_2<Base<Qrmicropay>>() {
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
