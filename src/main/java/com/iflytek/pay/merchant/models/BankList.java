/*
 * Models one bank-list entry as Gson reads it inside Base<BankList>. It pairs the six bank fields
 * also found in Bank with an id, creator and updater fields, remark, searchValue and an empty
 * params holder. Every field apart from params is a String, so no value is converted or checked on
 * the way in.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class BankList {

    /**
     * id is a String, so Gson reads a JSON number 12 as "12". Ids must then be compared as text:
     * "12" and "012" are different.
     */
    private String id;
    private String lbnkCd;
    private String corpOrg;
    private String bnkNm;
    private String flg;
    private String nodId;
    private String tmSmp;
    /**
     * Unlike AreaBean, which types these fields as Object, BankList types them as String. A JSON
     * number here is read as its text, but a JSON object or array makes Gson's parse fail.
     */
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private ParamsBean params;
    private String searchValue;

    /**
     * The anonymous TypeToken subclass preserves the type argument, so Gson resolves Base's
     * parameter to BankList instead of Object.
     */
    public static Type getClassType(){
        return new TypeToken<Base<BankList>>(){}.getType();
    }

    public String getBnkNm() {
        return bnkNm;
    }

    public String getCorpOrg() {
        return corpOrg;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFlg() {
        return flg;
    }

    public String getId() {
        return id;
    }

    public String getLbnkCd() {
        return lbnkCd;
    }

    public String getNodId() {
        return nodId;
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

    public String getTmSmp() {
        return tmSmp;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBnkNm(String bnkNm) {
        this.bnkNm = bnkNm;
    }

    public void setCorpOrg(String corpOrg) {
        this.corpOrg = corpOrg;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLbnkCd(String lbnkCd) {
        this.lbnkCd = lbnkCd;
    }

    public void setNodId(String nodId) {
        this.nodId = nodId;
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

    public void setTmSmp(String tmSmp) {
        this.tmSmp = tmSmp;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * With no fields, ParamsBean lets a params object of any content parse while discarding all of
     * its keys.
     */
    public static class ParamsBean {
    }
}
