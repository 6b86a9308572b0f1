/*
 * Holds one province, city or district entry, as the class note states: a code, a name, a level, a
 * parent code (pcode) and an id, plus audit and search fields that the sample shows as null. Those
 * fields are typed Object so that Gson accepts whatever JSON value appears in them, and params
 * maps to an empty nested class. getClassType returns the Base<ProBean> type used to deserialize
 * the wrapper.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 省市区
 */

public class ProBean {
    /**
     * code : 110000
     * createBy : null
     * createTime : null
     * id : 1
     * level : 1
     * name : 北京市
     * params : {}
     * pcode : null
     * remark : null
     * searchValue : null
     * updateBy : null
     * updateTime : null
     */

    private String code;
    /**
     * Because the field is declared as Object, Gson fills it with its natural mapping: null, a
     * String, a Double for numbers, or a map for objects. Callers must check the runtime type
     * before casting.
     */
    private Object createBy;
    private Object createTime;
    private int id;
    /**
     * A primitive int, so it reads 0 when the key is missing. The sample gives 1 for a top-level
     * entry.
     */
    private int level;
    private String name;
    private ParamsBean params;
    /**
     * The sample shows pcode as null. Stored as a String, it stays null when absent, so code
     * walking up to a parent entry must handle that case.
     */
    private String pcode;
    private Object remark;
    private Object searchValue;
    private Object updateBy;
    private Object updateTime;


    /**
     * The anonymous TypeToken subclass carries Base<ProBean> past erasure for Gson
     * deserialization.
     */
    public static Type getClassType(){
        Type type=new TypeToken<Base<ProBean>>() {
        }.getType();
        return type;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public static class ParamsBean {
    }
}
