/*
 * Describes one area record as Gson deserializes it; getClassType supplies the generic
 * Base<AreaBean> type that Gson needs to fill this bean through the Base wrapper. id and level are
 * ints, while name, code and pcode are Strings. createBy, createTime, updateBy, updateTime, remark
 * and searchValue are typed Object, so they accept any JSON shape.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AreaBean {

    /**
     * Gson reads either a JSON number or a numeric string such as "5" into these ints. A missing
     * or null value leaves 0, so 0 cannot be told apart from absent, and a non-numeric string
     * makes parsing fail.
     */
    private int id;
    private String pcode;
    private String code;
    private String name;
    private int level;
    /**
     * These Object fields receive whatever Gson maps the JSON value to: a string stays a String, a
     * number such as 5 becomes the Double 5.0, and an object becomes a map. Check the type before
     * casting.
     */
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    private ParamsBean params;
    private Object searchValue;

    /**
     * The anonymous TypeToken subclass keeps the type argument that erasure would drop, so Gson
     * resolves Base's type parameter to AreaBean instead of Object.
     */
    public static Type getClassType(){
        return new TypeToken<Base<AreaBean>>(){}.getType();
    }

    public String getCode() {
        return code;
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

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPcode() {
        return pcode;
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

    public void setCode(String code) {
        this.code = code;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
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
     * ParamsBean has no fields, so Gson accepts a params object of any content but keeps none of
     * its keys.
     */
    public static class ParamsBean {
    }
}
