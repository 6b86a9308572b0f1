/*
 * Holds one settlement payment record: account type, agent and merchant names, payee name, payee
 * account and card numbers, amount, serial, status and time. Every field is a String with a getter
 * and setter that store the value as given, so amounts, times and status flags are neither parsed
 * nor checked here. Unlike Order or MyBank, this class offers no getClassType, and it implements
 * Serializable for Java object serialization.
 */
package com.iflytek.pay.merchant.models;

import java.io.Serializable;

public class Payment implements Serializable {
    /**
     * accounttype : string //账户类型
     * agentname : string //代理商名称
     * mercname : string //商户名称
     * payaccname : string //收款人姓名
     * payaccno : string //银行账户/支付宝账号
     * payamount : string //实际金额（元）
     * paycardno : string //银行卡号
     * payserial : string //流水
     * paystatus : string //禁用／启用
     * paytime : string //结算时间
     */

    private String accounttype;
    private String agentname;
    private String mercname;
    private String payaccname;
    private String payaccno;
    /**
     * Per the note above, the amount is in yuan and kept as text. Summing payments needs parsing,
     * for example new BigDecimal("12.50"), and a null or blank value throws at that step.
     */
    private String payamount;
    private String paycardno;
    private String payserial;
    /**
     * The enabled or disabled state is a string, so checks must compare text values rather than
     * treat it as a boolean.
     */
    private String paystatus;
    private String paytime;

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getMercname() {
        return mercname;
    }

    public void setMercname(String mercname) {
        this.mercname = mercname;
    }

    public String getPayaccname() {
        return payaccname;
    }

    public void setPayaccname(String payaccname) {
        this.payaccname = payaccname;
    }

    /**
     * According to the note, this may hold either a bank account or an Alipay account, and the
     * class records no separate marker saying which one it is.
     */
    public String getPayaccno() {
        return payaccno;
    }

    public void setPayaccno(String payaccno) {
        this.payaccno = payaccno;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPaycardno() {
        return paycardno;
    }

    public void setPaycardno(String paycardno) {
        this.paycardno = paycardno;
    }

    public String getPayserial() {
        return payserial;
    }

    public void setPayserial(String payserial) {
        this.payserial = payserial;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
}
