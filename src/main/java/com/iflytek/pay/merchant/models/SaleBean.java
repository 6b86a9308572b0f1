/*
 * Models one sale record as Gson reads it from JSON. Each field is bound to a same-named key by
 * @SerializedName, and getClassType supplies the generic Type needed to parse a response wrapped
 * in Base. Every value except params is kept as a raw String, so amounts, times, flags and codes
 * arrive untouched and any parsing is left to the caller. The getters and setters only read and
 * write fields with no checks, so any key absent from the JSON reads back as null.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson fills the fields reflectively rather than through a constructor or setters. The implicit
 * no-argument constructor is the only way to create an empty instance in code.
 */
public class SaleBean {

    @SerializedName("id")
    private String id;
    /**
     * Time values such as insertTime, createTime, updateTime, tradsDate and tradsTime are plain
     * strings. No format is enforced, so whatever text the server sends is kept as is and can only
     * be compared as text.
     */
    @SerializedName("insertTime")
    private String insertTime;
    @SerializedName("iosMsg")
    private String iosMsg;
    @SerializedName("iosCode")
    private String iosCode;
    @SerializedName("resMsg")
    private String resMsg;
    /**
     * resCode and resMsg, like iosCode and iosMsg above, are stored as text. Gson's String adapter
     * reads a numeric JSON value such as 0 as the text "0", so checks must use equals("0") rather
     * than a number.
     */
    @SerializedName("resCode")
    private String resCode;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("cseqNo")
    private String cseqNo;
    @SerializedName("masn")
    private String masn;
    @SerializedName("batchNumber")
    private String batchNumber;
    @SerializedName("transNo")
    private String transNo;
    /**
     * Amount fields here and below (setAmount, chargeAmount, agentProfit, businessProfit,
     * tranAmount, frozenMoney) are text. Gson keeps a JSON number's literal digits, so 0.1 stays
     * "0.1" instead of becoming the nearest double, and any arithmetic needs an explicit parse.
     */
    @SerializedName("flowAmt")
    private String flowAmt;
    @SerializedName("flowFlag")
    private String flowFlag;
    @SerializedName("setAmount")
    private String setAmount;
    /**
     * Bound to an empty nested type, so Gson builds a ParamsBean for a JSON object under "params"
     * but keeps none of its keys. A JSON null leaves the field null, and a non-object value such
     * as a string makes parsing fail with a JsonSyntaxException.
     */
    @SerializedName("params")
    private ParamsBean params;
    @SerializedName("tranMode")
    private String tranMode;
    @SerializedName("chargeAmount")
    private String chargeAmount;
    @SerializedName("agentProfit")
    private String agentProfit;
    @SerializedName("businessProfit")
    private String businessProfit;
    @SerializedName("mercName")
    private String mercName;
    @SerializedName("mercId")
    private String mercId;
    @SerializedName("tradsDate")
    private String tradsDate;
    @SerializedName("tradsTime")
    private String tradsTime;
    @SerializedName("pickMerName")
    private String pickMerName;
    @SerializedName("pickMerId")
    private String pickMerId;
    @SerializedName("searchValue")
    private String searchValue;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("upMercNo")
    private String upMercNo;
    @SerializedName("onlineFlag")
    private String onlineFlag;
    @SerializedName("payStatus")
    private String payStatus;
    /**
     * payStatus, status and setStatus are independent strings, and setting one never updates the
     * others.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Flags such as isFirst, onlineFlag, flowFlag and isYsf are strings, not booleans. A JSON true
     * arrives as "true" and a 1 as "1", so callers must match the exact text the server sends.
     */
    @SerializedName("isFirst")
    private String isFirst;
    @SerializedName("dtype")
    private String dtype;
    @SerializedName("tranAmount")
    private String tranAmount;
    @SerializedName("tardRate")
    private String tardRate;
    @SerializedName("cardDate")
    private String cardDate;
    @SerializedName("mano")
    private String mano;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentNo")
    private String agentNo;
    @SerializedName("brandCode")
    private String brandCode;
    @SerializedName("frozenMoney")
    private String frozenMoney;

    @SerializedName("isYsf")
    private String isYsf;
    @SerializedName("settlementDate")
    private String settlementDate;
    @SerializedName("setStatus")
    private String setStatus;
    @SerializedName("cardtype")
    private String cardtype;
    @SerializedName("smallUrl")
    private String smallUrl;
    @SerializedName("inputMode")
    private String inputMode;

    @SerializedName("tranType")
    private String tranType;
    @SerializedName("area")
    private String area;
    @SerializedName("qrUrl")
    private String qrUrl;
    @SerializedName("bankName")
    private String bankName;
    /**
     * cardNum, signatureImg, smallUrl and qrUrl are stored verbatim with no format or length
     * checks. The getters return exactly what the response carried.
     */
    @SerializedName("cardNum")
    private String cardNum;
    @SerializedName("signatureImg")
    private String signatureImg;
    @SerializedName("acquirer")
    private String acquirer;
    @SerializedName("businessNo")
    private String businessNo;

    /**
     * Subclasses Gson's TypeToken anonymously so the runtime Type keeps Base's generic argument,
     * which erasure would drop from Base.class. Passing it to Gson.fromJson types the wrapped
     * payload as SaleBean; without it, Gson falls back to a generic map.
     */
    public static Type getClassType() {
        return new TypeToken<Base<SaleBean>>() {
        }.getType();
    }

    /**
     * Getters return the stored reference directly and never substitute defaults. Each one yields
     * null for a key that was missing or null in the JSON.
     */
    public String getAcquirer() {
        return acquirer;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getAgentProfit() {
        return agentProfit;
    }

    public String getArea() {
        return area;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessProfit() {
        return businessProfit;
    }

    public String getCardDate() {
        return cardDate;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCseqNo() {
        return cseqNo;
    }

    public String getDtype() {
        return dtype;
    }

    public String getFlowAmt() {
        return flowAmt;
    }

    public String getFlowFlag() {
        return flowFlag;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public String getId() {
        return id;
    }

    public String getInputMode() {
        return inputMode;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getIosCode() {
        return iosCode;
    }

    public String getIosMsg() {
        return iosMsg;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getIsYsf() {
        return isYsf;
    }

    public String getMano() {
        return mano;
    }

    public String getMasn() {
        return masn;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public String getOnlineFlag() {
        return onlineFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * May return null. Because ParamsBean has no fields, a non-null result only shows that the
     * JSON held an object under "params".
     */
    public ParamsBean getParams() {
        return params;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPickMerId() {
        return pickMerId;
    }

    public String getPickMerName() {
        return pickMerName;
    }

    /**
     * pickTrmNo is declared after the setters, near the end of the class. Java lets members refer
     * to an instance field declared later, and Gson binds it to "pickTrmNo" like every other
     * field.
     */
    public String getPickTrmNo() {
        return pickTrmNo;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getRrn() {
        return rrn;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSetAmount() {
        return setAmount;
    }

    public String getSetStatus() {
        return setStatus;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getSignatureImg() {
        return signatureImg;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTardRate() {
        return tardRate;
    }

    public String getTradsDate() {
        return tradsDate;
    }

    public String getTradsTime() {
        return tradsTime;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public String getTranMode() {
        return tranMode;
    }

    public String getTranType() {
        return tranType;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getUpMercNo() {
        return upMercNo;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters store the argument unchanged, including null or empty strings. Gson does not call
     * them while parsing, so logic added to a setter will not run for deserialized objects.
     */
    public void setAcquirer(String acquirer) {
        this.acquirer = acquirer;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAgentProfit(String agentProfit) {
        this.agentProfit = agentProfit;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessProfit(String businessProfit) {
        this.businessProfit = businessProfit;
    }

    public void setCardDate(String cardDate) {
        this.cardDate = cardDate;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCseqNo(String cseqNo) {
        this.cseqNo = cseqNo;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setFlowAmt(String flowAmt) {
        this.flowAmt = flowAmt;
    }

    public void setFlowFlag(String flowFlag) {
        this.flowFlag = flowFlag;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public void setIosMsg(String iosMsg) {
        this.iosMsg = iosMsg;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsYsf(String isYsf) {
        this.isYsf = isYsf;
    }

    public void setMano(String mano) {
        this.mano = mano;
    }

    public void setMasn(String masn) {
        this.masn = masn;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Replaces only the reference; the previous ParamsBean is not copied or merged.
     */
    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPickMerId(String pickMerId) {
        this.pickMerId = pickMerId;
    }

    public void setPickMerName(String pickMerName) {
        this.pickMerName = pickMerName;
    }

    public void setPickTrmNo(String pickTrmNo) {
        this.pickTrmNo = pickTrmNo;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSetAmount(String setAmount) {
        this.setAmount = setAmount;
    }

    public void setSetStatus(String setStatus) {
        this.setStatus = setStatus;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTardRate(String tardRate) {
        this.tardRate = tardRate;
    }

    public void setTradsDate(String tradsDate) {
        this.tradsDate = tradsDate;
    }

    public void setTradsTime(String tradsTime) {
        this.tradsTime = tradsTime;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setTranMode(String tranMode) {
        this.tranMode = tranMode;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setUpMercNo(String upMercNo) {
        this.upMercNo = upMercNo;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    // 取货终端号
    @SerializedName("pickTrmNo")
    private String pickTrmNo;

    /**
     * Has no fields, so Gson skips every key of the "params" object and serializing an instance
     * writes {}. Any field declared here would be filled from a matching key inside that object.
     */
    public static class ParamsBean {
    }


}
