/*
 * Holds five string values with a getter and setter each and no logic; it is neither Serializable
 * nor given a getClassType, so Gson decoding needs a Type built elsewhere or the plain class.
 */
package com.iflytek.pay.merchant.models;

public class MercBuyRate{

    /**
     * Every value stays text as received, so callers parse before any arithmetic.
     */
    private String mercid;
    private String debitrated;
    private String acseraml;
    private String creditrated;
    private String servday;

    public String getAcseraml() {
        return acseraml;
    }

    public String getCreditrated() {
        return creditrated;
    }

    public String getDebitrated() {
        return debitrated;
    }

    public String getMercid() {
        return mercid;
    }

    public String getServday() {
        return servday;
    }

    public void setAcseraml(String acseraml) {
        this.acseraml = acseraml;
    }

    public void setCreditrated(String creditrated) {
        this.creditrated = creditrated;
    }

    public void setDebitrated(String debitrated) {
        this.debitrated = debitrated;
    }

    public void setMercid(String mercid) {
        this.mercid = mercid;
    }

    public void setServday(String servday) {
        this.servday = servday;
    }
}
