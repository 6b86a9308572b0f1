/*
 * Carries one bank entry as six text values, the same six names BankList holds, with plain
 * accessors and no logic.
 */
package com.iflytek.pay.merchant.models;

public class Bank {
    /**
     * All six start null and are stored unchecked. tmSmp is only text, so comparing or ordering it
     * is string comparison unless a caller parses it.
     */
    private String bnkNm;
    private String corpOrg;
    private String flg;
    private String lbnkCd;
    private String nodId;
    private String tmSmp;

    public String getBnkNm() {
        return bnkNm;
    }

    public String getCorpOrg() {
        return corpOrg;
    }

    public String getFlg() {
        return flg;
    }

    public String getLbnkCd() {
        return lbnkCd;
    }

    public String getNodId() {
        return nodId;
    }

    public String getTmSmp() {
        return tmSmp;
    }

    public void setBnkNm(String bnkNm) {
        this.bnkNm = bnkNm;
    }

    public void setCorpOrg(String corpOrg) {
        this.corpOrg = corpOrg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public void setLbnkCd(String lbnkCd) {
        this.lbnkCd = lbnkCd;
    }

    public void setNodId(String nodId) {
        this.nodId = nodId;
    }

    public void setTmSmp(String tmSmp) {
        this.tmSmp = tmSmp;
    }
}
