/*
 * Carries one merchant quota record: an int id, the merchant's id and name, day and total as
 * unparsed strings, Object-typed bookkeeping fields and an empty params object. getClassType
 * supplies the Base<MercQuota> Type that Gson needs to parse a wrapped response into it. Every
 * other method reads or writes a single field without validation.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MercQuota {
    private int id;
    private String mercId;
    private String mercName;
    /**
     * day and total are stored exactly as sent. Nothing here parses them as a date or number, so a
     * caller must handle null or malformed text.
     */
    private String day;
    private String total;
    /**
     * Gson fills these with a String, Double, map or list depending on the JSON value, or leaves
     * them null.
     */
    private Object searchValue;
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    /**
     * The anonymous subclass keeps the Base<MercQuota> type argument readable at run time. Handing
     * Gson MercQuota.class alone would drop the Base wrapper.
     */
    public static Type getClassType() {
        Type mType = new TypeToken<Base<MercQuota>>(){}.getType();
        return mType;
    }
    public Object getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public int getId() {
        return id;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public ParamsBean getParams() {
        return params;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public String getTotal() {
        return total;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * It is empty, so Gson discards every member of the JSON params object, and it is a different
     * type from the ParamsBean nested in MercInfoBeans.
     */
    public static class ParamsBean {
    }
}
