/*
 * Holds one transaction record: bank, card, batch, merchant, order and reference numbers, plus
 * amount, mode and insert time. Every value is a String except isYsf and status, which are ints.
 * getClassType provides the parameterized Base<Order> type that Gson needs to deserialize a
 * wrapped record.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Order {

    private String bankName;
    private String batchNumber;
    private String cardNum;
    private String insertTime;
    /**
     * Because this is a primitive int, a payload that lacks this key leaves it at 0 rather than
     * null, so an explicit 0 cannot be told apart from a missing value.
     */
    private int isYsf;
    private String mano;
    private String mercId;
    private String mercName;
    private String orderNo;
    private String rrn;
    /**
     * Also a primitive, so an absent status reads as 0 in the same way.
     */
    private int status;
    /**
     * The amount is held as text, so no rounding happens here. Arithmetic needs a parse, for
     * example new BigDecimal(getTranAmount()).
     */
    private String tranAmount;
    private String tranMode;


    /**
     * Returns Base<Order> through an anonymous TypeToken subclass, because Base<Order>.class
     * cannot be written in Java.
     */
    public static Type getClassType(){
        Type type=new TypeToken<Base<Order>>() {
        }.getType();
        return type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getIsYsf() {
        return isYsf;
    }

    public void setIsYsf(int isYsf) {
        this.isYsf = isYsf;
    }

    public String getMano() {
        return mano;
    }

    public void setMano(String mano) {
        this.mano = mano;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getTranMode() {
        return tranMode;
    }

    public void setTranMode(String tranMode) {
        this.tranMode = tranMode;
    }
}
