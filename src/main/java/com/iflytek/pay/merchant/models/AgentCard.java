/*
 * Holds one card-related record as eleven String fields, each read and written only through its
 * own getter and setter with nothing computed in between.
 */
package com.iflytek.pay.merchant.models;

public class AgentCard {
    /**
     * Fields are null until set. cardnum, idno, jointnum and rekmobile are kept as text, so
     * leading zeros and digit runs longer than a long can hold survive unchanged.
     */
    private String agentid;
    private String agentname;
    private String bankid;
    private String bankname;
    /**
     * cardflg and cardstatus are Strings here, whereas Card keeps its cardFlg as an int. As a
     * result, "01" and "1" stay distinct values, and checks on them must be string comparisons.
     */
    private String cardflg;
    private String cardname;
    private String cardnum;
    private String cardstatus;
    private String idno;
    private String jointnum;
    private String rekmobile;

    public String getAgentid() {
        return agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCardflg() {
        return cardflg;
    }

    public String getCardname() {
        return cardname;
    }

    public String getCardnum() {
        return cardnum;
    }

    public String getCardstatus() {
        return cardstatus;
    }

    public String getIdno() {
        return idno;
    }

    public String getJointnum() {
        return jointnum;
    }

    public String getRekmobile() {
        return rekmobile;
    }

    /**
     * Setters store what they are given with no validation, so null or empty input is kept as is.
     */
    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCardflg(String cardflg) {
        this.cardflg = cardflg;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setCardstatus(String cardstatus) {
        this.cardstatus = cardstatus;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setJointnum(String jointnum) {
        this.jointnum = jointnum;
    }

    public void setRekmobile(String rekmobile) {
        this.rekmobile = rekmobile;
    }
}
