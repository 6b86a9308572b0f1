/*
 * Holds one terminal row of the legacy query. Every value, dates and codes included, is a String
 * with a getter and no setter.
 */
package com.iflytek.pay.merchant.models;

/**
 * A terminal of the merchant as the legacy terminal query lists it: ids, dates, status ("00".."04") and activation step ("0".."6").
 */
public class Term {
    private String mercid;
    private String masn;
    private String mano;
    private String modeltype;
    /**
     * The dates are kept as text and are never parsed here.
     */
    private String binddate;
    private String stordate;
    private String actidate;
    private String compdate;
    /**
     * As a String this must be compared as text, e.g. "02" rather than 2.
     */
    private String mastatus;
    private String actistep;

    public String getMercid() {
        return mercid;
    }

    public String getMasn() {
        return masn;
    }

    public String getMano() {
        return mano;
    }

    public String getModeltype() {
        return modeltype;
    }

    public String getBinddate() {
        return binddate;
    }

    public String getStordate() {
        return stordate;
    }

    public String getActidate() {
        return actidate;
    }

    public String getCompdate() {
        return compdate;
    }

    public String getMastatus() {
        return mastatus;
    }

    public String getActistep() {
        return actistep;
    }
}
