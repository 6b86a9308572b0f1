/*
 * Keeps 38 text fields for one record in a single mutable bean, reached only through paired
 * getters and setters with no logic between them. It implements Serializable, and because every
 * field is a String, every part of an instance can pass through Java object serialization. Nothing
 * here validates, converts or relates one field to another, so any agreement between fields is
 * left to whoever fills the object.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field makes instances serialized before the change fail to read back. A field of a
 * non-serializable type would make writing an instance throw NotSerializableException.
 */
public class AgenrSigle implements Serializable {
    /**
     * All fields default to null until their setter runs. Fields whose names end in rate or am
     * hold whatever text was supplied, such as "0.6" or "0.60", and the two stay different strings
     * until a caller parses them.
     */
    private String accounttype;
    private String agentid;
    private String agentname;
    private String agentstatus;
    private String agestartrate;
    private String aglevel;
    private String agtaxrate;
    private String alirate;
    private String aloginaccount;
    private String bankcity;
    private String bankid;
    private String bankpro;
    /**
     * cardnum, legalno and tel are held as text, so a value such as "0012" keeps its leading
     * zeros, which converting it to a number would drop.
     */
    private String cardnum;
    private String cloudrate;
    /**
     * creatime is only text here, so ordering two values by compareTo is character-by-character
     * ordering, which matches time order only if every value uses one fixed-width format.
     */
    private String creatime;
    private String creditrate;
    private String debitam;
    private String debitrate;
    private String disratio;
    private String distype;
    private String extraam;
    private String extrarate;
    private String jointno;
    private String legalname;
    private String legalno;
    private String legaltype;
    private String legalval;
    /**
     * Each of the six fields prefixed mon sits beside a field with the same rest of the name:
     * monalirate beside alirate, moncloudrate beside cloudrate, moncreditrate beside creditrate,
     * mondebitam beside debitam, mondebitrate beside debitrate, and monwxrate beside wxrate. The
     * class stores each independently and never copies, defaults or compares one from the other,
     * so setting alirate leaves monalirate unchanged.
     */
    private String monalirate;
    private String moncloudrate;
    private String moncreditrate;
    private String mondebitam;
    private String mondebitrate;
    private String monwxrate;
    private String oemid;
    private String settlername;
    private String tel;
    private String upageid;
    private String wxrate;

    /**
     * Getters return the stored reference without copying; String is immutable, so handing it out
     * cannot change this object.
     */
    public String getAccounttype() {
        return accounttype;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getAgentstatus() {
        return agentstatus;
    }

    public String getAgestartrate() {
        return agestartrate;
    }

    public String getAglevel() {
        return aglevel;
    }

    public String getAgtaxrate() {
        return agtaxrate;
    }

    public String getAlirate() {
        return alirate;
    }

    public String getAloginaccount() {
        return aloginaccount;
    }

    public String getBankcity() {
        return bankcity;
    }

    public String getBankid() {
        return bankid;
    }

    public String getBankpro() {
        return bankpro;
    }

    public String getCardnum() {
        return cardnum;
    }

    public String getCloudrate() {
        return cloudrate;
    }

    public String getCreatime() {
        return creatime;
    }

    public String getCreditrate() {
        return creditrate;
    }

    public String getDebitam() {
        return debitam;
    }

    public String getDebitrate() {
        return debitrate;
    }

    public String getDisratio() {
        return disratio;
    }

    public String getDistype() {
        return distype;
    }

    public String getExtraam() {
        return extraam;
    }

    public String getExtrarate() {
        return extrarate;
    }

    public String getJointno() {
        return jointno;
    }

    public String getLegalname() {
        return legalname;
    }

    public String getLegalno() {
        return legalno;
    }

    public String getLegaltype() {
        return legaltype;
    }

    public String getLegalval() {
        return legalval;
    }

    public String getMonalirate() {
        return monalirate;
    }

    public String getMoncloudrate() {
        return moncloudrate;
    }

    public String getMoncreditrate() {
        return moncreditrate;
    }

    public String getMondebitam() {
        return mondebitam;
    }

    public String getMondebitrate() {
        return mondebitrate;
    }

    public String getMonwxrate() {
        return monwxrate;
    }

    public String getOemid() {
        return oemid;
    }

    public String getSettlername() {
        return settlername;
    }

    public String getTel() {
        return tel;
    }

    public String getUpageid() {
        return upageid;
    }

    public String getWxrate() {
        return wxrate;
    }

    /**
     * Setters accept any value, including null or empty, and overwrite the previous one without
     * checks, so a later call silently replaces an earlier value.
     */
    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public void setAgentstatus(String agentstatus) {
        this.agentstatus = agentstatus;
    }

    public void setAgestartrate(String agestartrate) {
        this.agestartrate = agestartrate;
    }

    public void setAglevel(String aglevel) {
        this.aglevel = aglevel;
    }

    public void setAgtaxrate(String agtaxrate) {
        this.agtaxrate = agtaxrate;
    }

    public void setAlirate(String alirate) {
        this.alirate = alirate;
    }

    public void setAloginaccount(String aloginaccount) {
        this.aloginaccount = aloginaccount;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setBankpro(String bankpro) {
        this.bankpro = bankpro;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setCloudrate(String cloudrate) {
        this.cloudrate = cloudrate;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public void setCreditrate(String creditrate) {
        this.creditrate = creditrate;
    }

    public void setDebitam(String debitam) {
        this.debitam = debitam;
    }

    public void setDebitrate(String debitrate) {
        this.debitrate = debitrate;
    }

    public void setDisratio(String disratio) {
        this.disratio = disratio;
    }

    public void setDistype(String distype) {
        this.distype = distype;
    }

    public void setExtraam(String extraam) {
        this.extraam = extraam;
    }

    public void setExtrarate(String extrarate) {
        this.extrarate = extrarate;
    }

    public void setJointno(String jointno) {
        this.jointno = jointno;
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public void setLegalno(String legalno) {
        this.legalno = legalno;
    }

    public void setLegaltype(String legaltype) {
        this.legaltype = legaltype;
    }

    public void setLegalval(String legalval) {
        this.legalval = legalval;
    }

    public void setMonalirate(String monalirate) {
        this.monalirate = monalirate;
    }

    public void setMoncloudrate(String moncloudrate) {
        this.moncloudrate = moncloudrate;
    }

    public void setMoncreditrate(String moncreditrate) {
        this.moncreditrate = moncreditrate;
    }

    public void setMondebitam(String mondebitam) {
        this.mondebitam = mondebitam;
    }

    public void setMondebitrate(String mondebitrate) {
        this.mondebitrate = mondebitrate;
    }

    public void setMonwxrate(String monwxrate) {
        this.monwxrate = monwxrate;
    }

    public void setOemid(String oemid) {
        this.oemid = oemid;
    }

    public void setSettlername(String settlername) {
        this.settlername = settlername;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpageid(String upageid) {
        this.upageid = upageid;
    }

    public void setWxrate(String wxrate) {
        this.wxrate = wxrate;
    }
}
