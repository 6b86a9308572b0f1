/*
 * Carries one record of eighteen string fields, with a getter and setter for each and no logic of
 * its own. Every value stays a String exactly as received, so any number or date parsing or
 * formatting belongs to the caller. Unlike the classes here that expose getClassType, it offers no
 * Type for Gson, so a caller decoding it must build its own or pass the plain class.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the members;
 * changing any field or method signature breaks reading of older serialized copies.
 */
public class JiaoYi implements Serializable {
    private String rrn;
    private String orderid;
    private String uptermno;
    private String agentid;
    private String mano;
    private String bankname;
    private String status;
    private String tradtype;
    private String agentname;
    private String mercid;
    private String tradsdate;
    private String tradstime;
    private String cardid;
    private String smercno;
    private String tranamount;
    private String mercname;
    /**
     * The only camel-cased field here; under default naming the JSON key must match it exactly,
     * capital N included, or the field stays null.
     */
    private String traceNo;
    private String thirdmercid;

    public String getAgentid() {
        return agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCardid() {
        return cardid;
    }

    public String getMano() {
        return mano;
    }

    public String getMercid() {
        return mercid;
    }

    public String getMercname() {
        return mercname;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getRrn() {
        return rrn;
    }

    public String getSmercno() {
        return smercno;
    }

    public String getStatus() {
        return status;
    }

    public String getThirdmercid() {
        return thirdmercid;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public String getTradsdate() {
        return tradsdate;
    }

    public String getTradstime() {
        return tradstime;
    }

    public String getTradtype() {
        return tradtype;
    }

    public String getTranamount() {
        return tranamount;
    }

    public String getUptermno() {
        return uptermno;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setMano(String mano) {
        this.mano = mano;
    }

    public void setMercid(String mercid) {
        this.mercid = mercid;
    }

    public void setMercname(String mercname) {
        this.mercname = mercname;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSmercno(String smercno) {
        this.smercno = smercno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdmercid(String thirdmercid) {
        this.thirdmercid = thirdmercid;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setTradsdate(String tradsdate) {
        this.tradsdate = tradsdate;
    }

    public void setTradstime(String tradstime) {
        this.tradstime = tradstime;
    }

    public void setTradtype(String tradtype) {
        this.tradtype = tradtype;
    }

    public void setTranamount(String tranamount) {
        this.tranamount = tranamount;
    }

    public void setUptermno(String uptermno) {
        this.uptermno = uptermno;
    }
}
