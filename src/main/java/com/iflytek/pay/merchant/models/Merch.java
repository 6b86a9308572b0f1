/*
 * Holds one merchant's registration and settlement record as plain text properties: contact and
 * legal-person identity details, bank and settlement account data, per-channel fee rates, status
 * codes and references to uploaded document photos. Every field is a String with a matching getter
 * and setter. These store and return the value exactly as given, with no parsing, trimming or
 * validation, so a null or blank value passes straight through. No accessor reads or writes any
 * field other than its own, so properties can be set in any order and no call sequence is
 * required. Implementing Serializable lets an instance go through Java object serialization, and
 * every field here is a String, which is itself serializable.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

public class Merch implements Serializable {

    /**
     * accountname : string //开户名
     * accounttype : 1 //账户类型
     * agentid : 0//代理商编号
     * agentname : string //代理商名称
     * alipayrate : string //支付宝费率
     * aloginaccount : string 进件功能是否开通过？ //支付宝账号
     * bankid : string //支行联行号
     * bankpro : string //支行名称
     * buspic : string //营业执照
     * cashpic : string //结算卡
     * certstatus : string //认证状态
     * cloudrate : string //云闪付费率
     * creditrated : string //信用卡费率
     * debitmaxd : string //借记卡封顶
     * debitrated : string //借记卡费率
     * extraam : string //搭机收取单笔费用（元）
     * extrarate : string //收取费率（‰）
     * handid : string //手持机编号
     * jointno : string //所属通道
     * legalidback : string //法人证件时代打（反面）
     * legalidfront : string //法人证件照（正面）
     * legalname : string //法人姓名
     * legalno : string //法人证件号
     * legaltype : string //证件类型
     * mailaddress : string //联系地址
     * mercabb : string //商户简称
     * mercid : string //商户编号
     * mercname : string //商户姓名
     * mercstartamount : string 开启扫码自动支付金额（元）
     * mercstatus : string 1 //商户状态
     * merctype : string //对公／对私
     * regamt : string //注册资本
     * regcertpic : string //注册证书
     * ruletype : string //分润方案类型
     * setcardback : string //结算卡背面
     * setcardfront : string //结算卡正面
     * setcardno : string //结算人证件
     * setflag : string 单笔（一天内）伍仟元整单笔（元）
     * stlexpd : string //T+?T+
     * tel : string //商户手机号
     * wechatrate : string //微信费率
     */

    private String accountname;
    /**
     * Kept as text even though the property notes above give 1 as its sample, so a check on the
     * account type must compare strings, for example "1".equals(getAccounttype()), not an int.
     */
    private String accounttype;
    /**
     * The sample for this id is 0, but it is stored as a String, so "0", null and "" are three
     * distinct states that callers must tell apart themselves.
     */
    private String agentid;
    private String agentname;
    /**
     * The rate fields (alipayrate, cloudrate, creditrated, debitrated, wechatrate, extrarate) are
     * unparsed strings. A caller computing a fee must parse them and decide how to treat null,
     * blank or malformed text, because nothing in this class checks their format.
     */
    private String alipayrate;
    private String aloginaccount;
    private String bankid;
    private String bankpro;
    /**
     * The picture fields (buspic, cashpic, regcertpic, legalidfront, legalidback, setcardfront,
     * setcardback, Interior, shopfront, settleridfront, settleridback) hold whatever string the
     * caller supplies. This class neither loads nor checks the images they refer to.
     */
    private String buspic;
    private String cashpic;
    /**
     * Status codes such as this one and mercstatus are strings, so a comparison must use equals on
     * text rather than ==, which compares references.
     */
    private String certstatus;
    private String cloudrate;
    private String creditrated;
    /**
     * The cap is stored independently of debitrated, and nothing here checks that the two values
     * are consistent with each other.
     */
    private String debitmaxd;
    private String debitrated;
    private String extraam;
    private String extrarate;
    private String handid;
    private String jointno;
    private String legalidback;
    private String legalidfront;
    private String legalname;
    private String legalno;
    private String legaltype;
    private String mailaddress;
    private String mercabb;
    private String mercid;
    private String mercname;
    /**
     * The amount is kept as text. Comparing it with a payment amount needs both values parsed, for
     * example with BigDecimal, which throws on null or blank input.
     */
    private String mercstartamount;
    /**
     * The notes above show 1 as its sample, but the value is a String, so any status logic must
     * compare against "1" and similar text.
     */
    private String mercstatus;
    private String merctype;
    private String regamt;
    private String regcertpic;
    private String ruletype;
    private String setcardback;
    private String setcardfront;
    private String setcardno;
    private String setflag;
    private String stlexpd;
    private String tel;
    private String wechatrate;
    /**
     * Unlike its neighbours, this field name starts with a capital letter. A reflection-based
     * mapper that keys on field names will see "Interior", while the bean accessors are
     * getInterior and setInterior, so both spellings matter when mapping this property.
     */
    private  String Interior;//室内照
    private String  shopfront;//店正面照

    /**
     * This accessor reads a field that is declared further down the class. Java lets methods refer
     * to fields declared later, so placing the accessors above their fields is legal and changes
     * nothing at run time.
     */
    public String getSettleridfront() {
        return settleridfront;
    }

    public void setSettleridfront(String settleridfront) {
        this.settleridfront = settleridfront;
    }

    public String getSettleridback() {
        return settleridback;
    }

    public void setSettleridback(String settleridback) {
        this.settleridback = settleridback;
    }

    /**
     * settleridfront and settleridback do not appear in the property notes above. They stay null
     * until their setters are called, as every other field does.
     */
    private String settleridfront;
    private  String settleridback;

    /**
     * This number is independent of mercid. Setting one never touches the other, so code that
     * needs both must set both.
     */
    private String smercno;

    public String getSmercno() {
        return smercno;
    }

    public void setSmercno(String smercno) {
        this.smercno = smercno;
    }

    public String getInterior() {
        return Interior;
    }

    /**
     * No this. qualifier is needed because the parameter interior differs from the field Interior
     * only in case, and Java treats those as distinct names. If both were given the same spelling,
     * this line would assign the parameter to itself and leave the field unchanged.
     */
    public void setInterior(String interior) {
        Interior = interior;
    }

    public String getShopfront() {
        return shopfront;
    }

    public void setShopfront(String shopfront) {
        this.shopfront = shopfront;
    }



    /**
     * The getter returns the stored reference directly. Since String is immutable, a caller cannot
     * alter the record through the returned value.
     */
    public String getAccountname() {
        return accountname;
    }

    /**
     * Setters overwrite the stored value unconditionally, including with null. An update that
     * should keep an existing value must therefore skip the call rather than pass null.
     */
    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getAlipayrate() {
        return alipayrate;
    }

    public void setAlipayrate(String alipayrate) {
        this.alipayrate = alipayrate;
    }

    public String getAloginaccount() {
        return aloginaccount;
    }

    public void setAloginaccount(String aloginaccount) {
        this.aloginaccount = aloginaccount;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getBankpro() {
        return bankpro;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public String getBuspic() {
        return buspic;
    }

    public void setBuspic(String buspic) {
        this.buspic = buspic;
    }

    public String getCashpic() {
        return cashpic;
    }

    public void setCashpic(String cashpic) {
        this.cashpic = cashpic;
    }

    public String getCertstatus() {
        return certstatus;
    }

    public void setCertstatus(String certstatus) {
        this.certstatus = certstatus;
    }

    public String getCloudrate() {
        return cloudrate;
    }

    public void setCloudrate(String cloudrate) {
        this.cloudrate = cloudrate;
    }

    public String getCreditrated() {
        return creditrated;
    }

    public void setCreditrated(String creditrated) {
        this.creditrated = creditrated;
    }

    public String getDebitmaxd() {
        return debitmaxd;
    }

    public void setDebitmaxd(String debitmaxd) {
        this.debitmaxd = debitmaxd;
    }

    public String getDebitrated() {
        return debitrated;
    }

    public void setDebitrated(String debitrated) {
        this.debitrated = debitrated;
    }

    public String getExtraam() {
        return extraam;
    }

    public void setExtraam(String extraam) {
        this.extraam = extraam;
    }

    public String getExtrarate() {
        return extrarate;
    }

    public void setExtrarate(String extrarate) {
        this.extrarate = extrarate;
    }

    public String getHandid() {
        return handid;
    }

    public void setHandid(String handid) {
        this.handid = handid;
    }

    public String getJointno() {
        return jointno;
    }

    public void setJointno(String jointno) {
        this.jointno = jointno;
    }

    public String getLegalidback() {
        return legalidback;
    }

    public void setLegalidback(String legalidback) {
        this.legalidback = legalidback;
    }

    public String getLegalidfront() {
        return legalidfront;
    }

    public void setLegalidfront(String legalidfront) {
        this.legalidfront = legalidfront;
    }

    public String getLegalname() {
        return legalname;
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public String getLegalno() {
        return legalno;
    }

    public void setLegalno(String legalno) {
        this.legalno = legalno;
    }

    public String getLegaltype() {
        return legaltype;
    }

    public void setLegaltype(String legaltype) {
        this.legaltype = legaltype;
    }

    public String getMailaddress() {
        return mailaddress;
    }

    public void setMailaddress(String mailaddress) {
        this.mailaddress = mailaddress;
    }

    public String getMercabb() {
        return mercabb;
    }

    public void setMercabb(String mercabb) {
        this.mercabb = mercabb;
    }

    /**
     * The merchant number is a plain string with no format or length check, so leading zeros and
     * spaces are kept as given.
     */
    public String getMercid() {
        return mercid;
    }

    public void setMercid(String mercid) {
        this.mercid = mercid;
    }

    public String getMercname() {
        return mercname;
    }

    public void setMercname(String mercname) {
        this.mercname = mercname;
    }

    public String getMercstartamount() {
        return mercstartamount;
    }

    public void setMercstartamount(String mercstartamount) {
        this.mercstartamount = mercstartamount;
    }

    public String getMercstatus() {
        return mercstatus;
    }

    public void setMercstatus(String mercstatus) {
        this.mercstatus = mercstatus;
    }

    public String getMerctype() {
        return merctype;
    }

    public void setMerctype(String merctype) {
        this.merctype = merctype;
    }

    public String getRegamt() {
        return regamt;
    }

    public void setRegamt(String regamt) {
        this.regamt = regamt;
    }

    public String getRegcertpic() {
        return regcertpic;
    }

    public void setRegcertpic(String regcertpic) {
        this.regcertpic = regcertpic;
    }

    public String getRuletype() {
        return ruletype;
    }

    public void setRuletype(String ruletype) {
        this.ruletype = ruletype;
    }

    public String getSetcardback() {
        return setcardback;
    }

    public void setSetcardback(String setcardback) {
        this.setcardback = setcardback;
    }

    public String getSetcardfront() {
        return setcardfront;
    }

    public void setSetcardfront(String setcardfront) {
        this.setcardfront = setcardfront;
    }

    public String getSetcardno() {
        return setcardno;
    }

    public void setSetcardno(String setcardno) {
        this.setcardno = setcardno;
    }

    public String getSetflag() {
        return setflag;
    }

    public void setSetflag(String setflag) {
        this.setflag = setflag;
    }

    public String getStlexpd() {
        return stlexpd;
    }

    public void setStlexpd(String stlexpd) {
        this.stlexpd = stlexpd;
    }

    /**
     * Stored without normalisation, so "138 0000" and "1380000" count as different values in any
     * equality check.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWechatrate() {
        return wechatrate;
    }

    public void setWechatrate(String wechatrate) {
        this.wechatrate = wechatrate;
    }
}
