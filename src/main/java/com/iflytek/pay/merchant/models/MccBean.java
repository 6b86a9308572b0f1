/*
 * Describes one entry with an id, four string fields and an int flag, plus six fields typed
 * Object, all filled by Gson through the Base-wrapped Type from getClassType. The Object fields
 * take whatever JSON value arrives, and the nested ParamsBean has no fields, so its contents are
 * dropped on decoding.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Not Serializable, unlike GetUserInfo, so instances are not meant for Java serialization.
 */
public class MccBean{
    /**
     * Typed Object, so Gson builds a value matching the JSON: a String, a Double for any number, a
     * Boolean, a map for an object or a list for an array; callers must check the runtime type
     * before casting.
     */
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private int id;
    private String indCd;
    private String indCdNm;
    private String mccCd;
    private String mccCdNm;
    private int available;
    private Object searchValue;
    public static Type getClassType(){
        return new TypeToken<Base<MccBean>>() {}.getType();
    }

    public int getAvailable() {
        return available;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIndCd() {
        return indCd;
    }

    public String getIndCdNm() {
        return indCdNm;
    }

    public String getMccCd() {
        return mccCd;
    }

    public String getMccCdNm() {
        return mccCdNm;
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

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndCd(String indCd) {
        this.indCd = indCd;
    }

    public void setIndCdNm(String indCdNm) {
        this.indCdNm = indCdNm;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public void setMccCdNm(String mccCdNm) {
        this.mccCdNm = mccCdNm;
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

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Has no fields, so Gson creates an empty instance for a JSON object under params and ignores
     * its keys; params stays null when the key is absent or null.
     */
    public static class ParamsBean{
    }
}
