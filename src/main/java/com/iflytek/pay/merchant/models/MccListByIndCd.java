package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.u.c;
import com.google.gson.v.a_2;

import java.lang.reflect.Type;

/**
 * Mirrors MccBean field for field, but the audit fields and searchValue are String rather than
 * Object, so only text values fit them.
 */
public class MccListByIndCd{
    @c("createBy")
    private String createBy;
    @c("createTime")
    private String createTime;
    @c("updateBy")
    private String updateBy;
    @c("updateTime")
    private String updateTime;
    @c("remark")
    private String remark;
    @c("params")
    private ParamsBean params;
    /**
     * The int fields read 0 when never set, so 0 cannot be told apart from a value that was never
     * supplied.
     */
    @c("id")
    private int id;
    @c("indCd")
    private String indCd;
    @c("indCdNm")
    private String indCdNm;
    @c("mccCd")
    private String mccCd;
    @c("mccCdNm")
    private String mccCdNm;
    @c("available")
    private int available;
    @c("searchValue")
    private String searchValue;
    /**
     * Returns the runtime generic type Base<MccListByIndCd>; the {} subclass is what preserves the
     * type argument.
     */
    public static Type getClassType(){
        return new a_2<Base<MccListByIndCd>>() {}.getType();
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

    /**
     * Empty, so params content has nowhere to be held, the same as in MccBean.
     */
    public static class ParamsBean{}
}
