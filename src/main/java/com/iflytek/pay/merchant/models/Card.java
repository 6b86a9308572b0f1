/*
 * Models one bound-card record as Gson reads it inside Base<Card>, mixing String, int and Object
 * fields with an empty params holder. getClassType supplies that generic type. Setters and getters
 * move values in and out with no checks, conversion or masking, so every value, cvv2 and checkCode
 * included, is returned exactly as stored.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Card {

    /**
     * These Object fields, like bandDate, take whatever Gson maps the JSON value to: a string
     * stays a String, a number such as 5 becomes 5.0 as a Double, and an object becomes a map.
     * Callers must check the type before casting.
     */
    private Object searchValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * ParamsBean has no fields, so any params object parses but none of its keys are kept.
     */
    private ParamsBean params;
    /**
     * Gson accepts a JSON number or a numeric string such as "7" for an int. A missing or null
     * value leaves 0, so 0 cannot be told apart from absent.
     */
    private int id;
    /**
     * The String fields start null. cardNum, idno, rekMobile, jointnum and bpgJrnNo are text, so
     * leading zeros survive, as does a digit run longer than a long can hold, such as a 20-digit
     * value.
     */
    private String mercId;
    private String bankId;
    private String bankName;
    private String cardName;
    private String cardNum;
    private String idno;
    private String rekMobile;
    /**
     * validate, cvv2, checkCode and smsNo are plain Strings returned unchanged by their getters;
     * any masking or clearing happens elsewhere.
     */
    private String validate;
    private String cvv2;
    private String bpgJrnNo;
    /**
     * cardType, cardFlg, isAuth and bandStatue are ints, so "1" in JSON parses to 1 while a JSON
     * boolean or non-numeric string makes Gson's parse fail. Absent values read as 0.
     */
    private int cardType;
    private String jointnum;
    private int cardFlg;
    private int isAuth;
    private String ip;
    private Object bandDate;
    private int bandStatue;
    private String checkCode;
    private String smsNo;
    private String bankLogoImg;

    public void setBankLogoImg(String bankLogoImg) {
        this.bankLogoImg = bankLogoImg;
    }

    public String getBankLogoImg() {
        return bankLogoImg;
    }

    public void setBankBackgroundImg(String bankBackgroundImg) {
        this.bankBackgroundImg = bankBackgroundImg;
    }

    public String getBankBackgroundImg() {
        return bankBackgroundImg;
    }

    /**
     * This field is declared after its accessors. Java allows members in any order, and Gson finds
     * it the same as the others.
     */
    private String bankBackgroundImg;
    /**
     * The anonymous TypeToken subclass keeps Card as Base's type argument through erasure, so Gson
     * fills Card objects instead of untyped maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<Card>>() {
        }.getType();
    }

    public Object getBandDate() {
        return bandDate;
    }

    public int getBandStatue() {
        return bandStatue;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBpgJrnNo() {
        return bpgJrnNo;
    }

    public int getCardFlg() {
        return cardFlg;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getCvv2() {
        return cvv2;
    }

    public int getId() {
        return id;
    }

    public String getIdno() {
        return idno;
    }

    public String getIp() {
        return ip;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getJointnum() {
        return jointnum;
    }

    public String getMercId() {
        return mercId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRekMobile() {
        return rekMobile;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getValidate() {
        return validate;
    }

    /**
     * Setters overwrite with no validation. Passing an int here replaces the 0 default, and
     * passing null to an Object or String setter clears the value.
     */
    public void setBandDate(Object bandDate) {
        this.bandDate = bandDate;
    }

    public void setBandStatue(int bandStatue) {
        this.bandStatue = bandStatue;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBpgJrnNo(String bpgJrnNo) {
        this.bpgJrnNo = bpgJrnNo;
    }

    public void setCardFlg(int cardFlg) {
        this.cardFlg = cardFlg;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setJointnum(String jointnum) {
        this.jointnum = jointnum;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRekMobile(String rekMobile) {
        this.rekMobile = rekMobile;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public static class ParamsBean {
    }
}
