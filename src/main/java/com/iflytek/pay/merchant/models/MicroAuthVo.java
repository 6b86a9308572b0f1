/*
 * Carries one merchant's identity, bank, category and location details as a single value object.
 * Each property is a private String with a plain getter and setter that store and return the value
 * unchanged and accept null. Several codes travel with a separate display name: bankArea with
 * bankAreaName, bankPro with bankProName, mccCd with mccCdName, regionNo with regionNoName,
 * mercAreaPro with mercAreaProName, and mercAreaCity with mercAreaCityName. Nothing here keeps a
 * code and its name consistent, so a caller that changes one must update the other. Implementing
 * Serializable lets the whole object go through Java object serialization.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

public class MicroAuthVo implements Serializable {
    /**
     * 账户姓名
     */
    private String accountName;
    /**
     * 银行区域代码
     */
    private String bankArea;
    /**
     * 银行区域名称
     */
    private String bankAreaName;
    /**
     * 开户联行号
     */
    private String bankPro;
    /**
     * 银行名称
     */
    private String bankProName;
    /**
     * 开户支行
     */
    private String busAddr;
    /**
     * 身份证有效期
     */
    private String legalEnd;
    /**
     * 法人姓名
     */
    private String legalName;
    /**
     * 身份证号码
     */
    private String legalNo;
    /**
     * 身份证有效期类型
     */
    private String legalVal;


    /**
     * 登录账号，手机号
     */
    private String loginAccount;
    /**
     * 手机识别码
     */
    private String masn;
    /**
     * MCC类型
     */
    private String mccCd;
    /**
     * MCC类型名称
     */
    private String mccCdName;
    /**
     * A further MCC text field alongside mccCdName. The two are separate, and setting one does not
     * fill the other.
     */
    private String mccName;
    /**
     * 商户所在地区名称
     */
    private String mercAreaCityName;
    /**
     * 商户所在地区名称
     */
    private String mercAreaProName;
    /**
     * 商户编号
     */
    private String mercId;
    /**
     * 商户名
     */
    private String mercName;
    /**
     * 地区代码（3位）
     */
    private String regionNo;
    /**
     * The display text for regionNo. No check ties it to the code, and nothing enforces the
     * three-character length that the note on regionNo describes.
     */
    private String regionNoName;
    /**
     * 结算卡号
     */
    private String setCardNo;
    /**
     * 手机号
     */
    private String tel;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getBankAreaName() {
        return bankAreaName;
    }

    public void setBankAreaName(String bankAreaName) {
        this.bankAreaName = bankAreaName;
    }

    public String getBankPro() {
        return bankPro;
    }

    public void setBankPro(String bankPro) {
        this.bankPro = bankPro;
    }

    public String getBankProName() {
        return bankProName;
    }

    public void setBankProName(String bankProName) {
        this.bankProName = bankProName;
    }

    public String getBusAddr() {
        return busAddr;
    }

    public void setBusAddr(String busAddr) {
        this.busAddr = busAddr;
    }

    /**
     * legalEnd and legalVal are independent strings. Reading the expiry in light of its validity
     * type is left to callers, since neither setter inspects the other field.
     */
    public String getLegalEnd() {
        return legalEnd;
    }

    public void setLegalEnd(String legalEnd) {
        this.legalEnd = legalEnd;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalNo() {
        return legalNo;
    }

    public void setLegalNo(String legalNo) {
        this.legalNo = legalNo;
    }

    public String getLegalVal() {
        return legalVal;
    }

    public void setLegalVal(String legalVal) {
        this.legalVal = legalVal;
    }

    /**
     * loginAccount and tel are separate fields even though both are described as phone numbers, so
     * setting one leaves the other unchanged.
     */
    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getMasn() {
        return masn;
    }

    public void setMasn(String masn) {
        this.masn = masn;
    }

    public String getMccCd() {
        return mccCd;
    }

    public void setMccCd(String mccCd) {
        this.mccCd = mccCd;
    }

    public String getMccCdName() {
        return mccCdName;
    }

    public void setMccCdName(String mccCdName) {
        this.mccCdName = mccCdName;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public String getMercAreaCityName() {
        return mercAreaCityName;
    }

    public void setMercAreaCityName(String mercAreaCityName) {
        this.mercAreaCityName = mercAreaCityName;
    }

    public String getMercAreaProName() {
        return mercAreaProName;
    }

    public void setMercAreaProName(String mercAreaProName) {
        this.mercAreaProName = mercAreaProName;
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

    public String getRegionNo() {
        return regionNo;
    }

    public void setRegionNo(String regionNo) {
        this.regionNo = regionNo;
    }

    public String getRegionNoName() {
        return regionNoName;
    }

    public void setRegionNoName(String regionNoName) {
        this.regionNoName = regionNoName;
    }

    /**
     * The card number is stored exactly as given, including any spaces or separators, because the
     * setter performs no cleanup.
     */
    public String getSetCardNo() {
        return setCardNo;
    }

    public void setSetCardNo(String setCardNo) {
        this.setCardNo = setCardNo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
    /**
     * These are the code counterparts of mercAreaProName and mercAreaCityName, declared after the
     * accessors. Their position in the class has no effect on behaviour.
     */
    private String  mercAreaPro;
    /**
     * 商户所在地区
     */
    private String  mercAreaCity;

    public String getMercAreaPro() {
        return mercAreaPro;
    }

    public void setMercAreaPro(String mercAreaPro) {
        this.mercAreaPro = mercAreaPro;
    }

    public String getMercAreaCity() {
        return mercAreaCity;
    }

    public void setMercAreaCity(String mercAreaCity) {
        this.mercAreaCity = mercAreaCity;
    }
}
