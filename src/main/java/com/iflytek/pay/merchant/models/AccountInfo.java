/*
 * Holds one set of account values as plain text, with one getter and one setter per field and
 * nothing computed between them.
 */
package com.iflytek.pay.merchant.models;

public class AccountInfo {
    /**
     * Every field is a String that starts as null and is not parsed here, so a getter returns
     * exactly the text its setter last stored, or null if that setter never ran; a caller that
     * computes with a value must parse it and handle null or malformed text itself.
     */
    private String accountid;
    private String accstatus;
    private String actiretuam;
    private String arram;
    private String curtype;
    private String distriam;
    private String drawam;
    private String fronam;
    private String mercTxtTotal;
    private String settleam;
    private String totalam;
    private String upmonthtotal;

    /**
     * Getters hand back the stored reference directly; because String is immutable, a caller
     * cannot alter the held value through it.
     */
    public String getAccountid() {
        return accountid;
    }

    public String getAccstatus() {
        return accstatus;
    }

    public String getActiretuam() {
        return actiretuam;
    }

    public String getArram() {
        return arram;
    }

    public String getCurtype() {
        return curtype;
    }

    public String getDistriam() {
        return distriam;
    }

    public String getDrawam() {
        return drawam;
    }

    public String getFronam() {
        return fronam;
    }

    public String getMercTxtTotal() {
        return mercTxtTotal;
    }

    public String getSettleam() {
        return settleam;
    }

    public String getTotalam() {
        return totalam;
    }

    public String getUpmonthtotal() {
        return upmonthtotal;
    }

    /**
     * Setters store their argument with no check, so null, empty or repeated values are kept as
     * given and replace any earlier value.
     */
    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public void setAccstatus(String accstatus) {
        this.accstatus = accstatus;
    }

    public void setActiretuam(String actiretuam) {
        this.actiretuam = actiretuam;
    }

    public void setArram(String arram) {
        this.arram = arram;
    }

    public void setCurtype(String curtype) {
        this.curtype = curtype;
    }

    public void setDistriam(String distriam) {
        this.distriam = distriam;
    }

    public void setDrawam(String drawam) {
        this.drawam = drawam;
    }

    public void setFronam(String fronam) {
        this.fronam = fronam;
    }

    public void setMercTxtTotal(String mercTxtTotal) {
        this.mercTxtTotal = mercTxtTotal;
    }

    public void setSettleam(String settleam) {
        this.settleam = settleam;
    }

    public void setTotalam(String totalam) {
        this.totalam = totalam;
    }

    public void setUpmonthtotal(String upmonthtotal) {
        this.upmonthtotal = upmonthtotal;
    }
}
