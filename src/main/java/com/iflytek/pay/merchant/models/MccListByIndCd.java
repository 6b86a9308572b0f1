/*
 * Mirrors the shape of MccBean for entries decoded through getClassType's Base-wrapped Type, but
 * names each JSON key with @SerializedName and types as String the six fields MccBean leaves as
 * Object. A caller picks this class or MccBean by the Type it passes to Gson; the two are not
 * related by inheritance and share no code.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MccListByIndCd{
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("params")
    private ParamsBean params;
    @SerializedName("id")
    private int id;
    @SerializedName("indCd")
    private String indCd;
    @SerializedName("indCdNm")
    private String indCdNm;
    @SerializedName("mccCd")
    private String mccCd;
    @SerializedName("mccCdNm")
    private String mccCdNm;
    /**
     * A primitive int: a missing or null key leaves 0, which cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("available")
    private int available;
    @SerializedName("searchValue")
    private String searchValue;
    public static Type getClassType(){
        return new TypeToken<Base<MccListByIndCd>>() {}.getType();
    }

    public int getAvailable() {
        return available;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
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

    public String getRemark() {
        return remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public static class ParamsBean{}
}
