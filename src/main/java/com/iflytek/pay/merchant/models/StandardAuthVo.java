/*
 * Gathers a merchant's business licence, legal-person, settlement-account, location, category and
 * terminal details into one object of String fields with plain getters and setters. It implements
 * Serializable so the whole object can go through Java serialization. Unlike the Gson models
 * beside it, none of its fields carries @SerializedName. Nothing is checked or defaulted, so any
 * field left unset reads null.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

/**
 * Every field is a String, which is itself Serializable, so default serialization writes the whole
 * object. A field of a non-Serializable type would make writing throw NotSerializableException.
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing members makes bytes written by the earlier shape fail to read with
 * InvalidClassException.
 */
public class StandardAuthVo implements Serializable {

    /**
     * accountName and entAccNm both hold a holder name per their notes. Nothing here keeps them in
     * step, so each must be set on its own.
     */
    private String accountName;//开户名
    /**
     * No allowed values are fixed here; any string, including null, is accepted.
     */
    private String accountType;//账户类型
    /**
     * Several codes pair with a name field: bankArea/bankAreaName, bankPro/bankProName,
     * mccCd/mccCdName, mercAreaCity/mercAreaCityName, mercAreaPro/mercAreaProName and
     * regionNo/regionNoName. Each setter updates one side only, so a caller that changes a code
     * must also set its name or the two will disagree.
     */
    private String bankArea;//开户地区
    private String bankAreaName;//开户地区名称
    private String bankPro;//开户地区省份
    private String bankProName;//开户地区省份名称
    private String busAddr;//地址
    private String busName;//营业执照名称
    private String busNo;//营业执照编号
    private String entAccBnkNm;//商户结算账号开户支行名称
    private String entAccNm;//商户结算账号户名
    private String entAccNo;//商户结算账号
    /**
     * Date-like fields such as legalEnd, stleffd and stlexpd are text with no parsing. Expiry or
     * ordering checks must be done by the caller against whatever format the values use.
     */
    private String legalEnd;//法人证件到期时间
    private String legalName;//法人姓名
    private String legalNo;//法人证件号码
    private String legalVal;
    private String loginAccount;//商户登入账号（手机号）
    private String masn;//机器序列号
    private String mccCd;//mcc码
    private String mccCdName;//mcc码名称
    private String mccName;//商户类型
    private String mercAbb;//商户名称简称
    private String mercAreaCity;//商户注册地市
    private String mercAreaCityName;//商户注册地市名称
    private String mercAreaPro;//商户注册地区省
    private String mercAreaProName;//商户注册地区省名称
    /**
     * Kept as a String so the code keeps its leading zero. "01" stays "01", whereas an int would
     * turn it into 1, which no longer matches the listed values.
     */
    private String mercAttr;//01:个人 02:公司(对公)
    private String mercId;//商户号
    private String mercName;//商户姓名
    private String regionNo;//商户所属区域
    private String regionNoName;//商户所属区域名称
    /**
     * setCardNo and entAccNo are separate fields, and nothing copies one into the other.
     */
    private String setCardNo;//商户结算借记卡号
    private String stleffd;//证件开始时间
    private String stlexpd;//证件到期时间（法人）
    private String tel;//商户绑定电话

    /**
     * Getters return exactly what was last set, or null if the setter was never called.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankArea() {
        return bankArea;
    }

    public String getBankAreaName() {
        return bankAreaName;
    }

    public String getBankPro() {
        return bankPro;
    }

    public String getBankProName() {
        return bankProName;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public String getBusName() {
        return busName;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getEntAccBnkNm() {
        return entAccBnkNm;
    }

    public String getEntAccNm() {
        return entAccNm;
    }

    public String getEntAccNo() {
        return entAccNo;
    }

    public String getLegalEnd() {
        return legalEnd;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalNo() {
        return legalNo;
    }

    public String getLegalVal() {
        return legalVal;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getMasn() {
        return masn;
    }

    public String getMccCd() {
        return mccCd;
    }

    public String getMccCdName() {
        return mccCdName;
    }

    public String getMccName() {
        return mccName;
    }

    public String getMercAbb() {
        return mercAbb;
    }

    public String getMercAreaCity() {
        return mercAreaCity;
    }

    public String getMercAreaCityName() {
        return mercAreaCityName;
    }

    public String getMercAreaPro() {
        return mercAreaPro;
    }

    public String getMercAreaProName() {
        return mercAreaProName;
    }

    public String getMercAttr() {
        return mercAttr;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public String getRegionNo() {
        return regionNo;
    }

    public String getRegionNoName() {
        return regionNoName;
    }

    public String getSetCardNo() {
        return setCardNo;
    }

    public String getStleffd() {
        return stleffd;
    }

    public String getStlexpd() {
        return stlexpd;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Setters assign without trimming or validation, so null, empty or padded values are stored as
     * given.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankAreaName(String bankAreaName) {
        this.bankAreaName = bankAreaName;
    }

    public void setBankPro(String bankPro) {
        this.bankPro = bankPro;
    }

    public void setBankProName(String bankProName) {
        this.bankProName = bankProName;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setEntAccBnkNm(String entAccBnkNm) {
        this.entAccBnkNm = entAccBnkNm;
    }

    public void setEntAccNm(String entAccNm) {
        this.entAccNm = entAccNm;
    }

    public void setEntAccNo(String entAccNo) {
        this.entAccNo = entAccNo;
    }

    public void setLegalEnd(String legalEnd) {
        this.legalEnd = legalEnd;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalNo(String legalNo) {
        this.legalNo = legalNo;
    }

    public void setLegalVal(String legalVal) {
        this.legalVal = legalVal;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setMasn(String masn) {
        this.masn = masn;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public void setMccCdName(String mccCdName) {
        this.mccCdName = mccCdName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setMercAbb(String mercAbb) {
        this.mercAbb = mercAbb;
    }

    public void setMercAreaCity(String mercAreaCity) {
        this.mercAreaCity = mercAreaCity;
    }

    public void setMercAreaCityName(String mercAreaCityName) {
        this.mercAreaCityName = mercAreaCityName;
    }

    public void setMercAreaPro(String mercAreaPro) {
        this.mercAreaPro = mercAreaPro;
    }

    public void setMercAreaProName(String mercAreaProName) {
        this.mercAreaProName = mercAreaProName;
    }

    public void setMercAttr(String mercAttr) {
        this.mercAttr = mercAttr;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public void setRegionNo(String regionNo) {
        this.regionNo = regionNo;
    }

    public void setRegionNoName(String regionNoName) {
        this.regionNoName = regionNoName;
    }

    public void setSetCardNo(String setCardNo) {
        this.setCardNo = setCardNo;
    }

    public void setStleffd(String stleffd) {
        this.stleffd = stleffd;
    }

    public void setStlexpd(String stlexpd) {
        this.stlexpd = stlexpd;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
