/*
 * Holds one merchant record as a tree of plain data objects. The outer MercInfoBeans carries a
 * MercInfoBean with the merchant's main fields, a MercDataBean with a further set of string
 * fields, and a masn string. getClassType supplies the generic Type that Gson needs to parse a
 * response wrapped in Base into this whole tree in one fromJson call. No method validates,
 * converts or copies anything: every accessor reads or writes one field, so values are exactly
 * what was parsed or last set.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The three members are independent of each other. Nothing checks that mercInfo and mercData carry
 * the same mercId, and either may be null when the JSON omits it.
 */
public class MercInfoBeans {
    private MercInfoBean mercInfo;
    private MercDataBean mercData;
    /**
     * Unlike its siblings, masn has package access, so code in this package can assign it directly
     * without going through setMasn. Gson still reads and writes it, because it binds fields by
     * reflection regardless of access modifiers.
     */
    String masn;

    /**
     * TypeToken's constructor is protected, so the empty anonymous subclass is what lets the full
     * type Base<MercInfoBeans> be read back at run time despite erasure. Passing
     * MercInfoBeans.class alone would lose the Base wrapper. Each call builds a new token, but the
     * Type it returns describes the same parameterized type every time.
     */
    public static Type getClassType() {
        Type mType = new TypeToken<Base<MercInfoBeans>>() {
        }.getType();
        return mType;
    }

    public String getMasn() {
        return masn;
    }

    public MercDataBean getMercData() {
        return mercData;
    }

    public MercInfoBean getMercInfo() {
        return mercInfo;
    }

    public void setMasn(String masn) {
        this.masn = masn;
    }

    public void setMercData(MercDataBean mercData) {
        this.mercData = mercData;
    }

    public void setMercInfo(MercInfoBean mercInfo) {
        this.mercInfo = mercInfo;
    }


    /**
     * Under Gson's default field naming, each field binds to the JSON key with the same spelling,
     * so renaming a field silently leaves it unfilled. A missing key or a JSON null leaves an int
     * field at 0 and a String at null. For example, mercStatus reads 0 both when the server sends
     * 0 and when it sends nothing.
     */
    public static class MercInfoBean {
        /**
         * Gson throws a JsonSyntaxException if this or any other int field arrives as a number
         * outside the int range, such as 3000000000, or as text that is not an integer.
         */
        private int id;
        private String mercId;
        private String mercName;
        /**
         * mercType and mercStatus are kept as raw integers; this class gives their values no
         * meaning and accepts any int.
         */
        private int mercType;
        private int mercStatus;
        private String legalName;
        private String busNo;
        private String legalNo;
        private String expdt;
        private String tel;
        private String busAddr;
        private int mercAttr;
        private String mailAddress;
        private String bankId;
        private String setCardNo;
        private String regionNo;
        private String businessNo;
        private String legalVal;
        private int legalType;
        private String taxregNo;
        private String agentName;
        private String agentNo;
        private String busName;
        private String legalEnd;
        private String operId;
        private String accountName;
        private int accountType;
        private String bankArea;
        private String bankPro;
        private String upMercNo;
        private String smercNo;
        private String jointno;
        /**
         * creaTime and upTime are plain strings, so whatever date format the server sends is
         * stored as is. They are separate from the Object-typed createTime and updateTime further
         * down, and nothing keeps the two pairs in step.
         */
        private String creaTime;
        private String upTime;
        private String mercMcc;
        private String stleffd;
        /**
         * regamt is held as text, so no parsing, rounding or range check happens here. A caller
         * that needs a number must parse it itself and handle null or malformed values.
         */
        private String regamt;
        private String stlexpd;
        private String resMsg;
        private String mercAreaPro;
        private String mercAreaCity;
        private String mercAbb;
        private String entAccBnkNm;
        private String entAccNm;
        private String seqNo;
        private String entAccNo;
        /**
         * These Object fields take whatever JSON shape arrives. With Gson, a string becomes a
         * String, a number becomes a Double (so 5 arrives as 5.0), an object becomes a map, an
         * array becomes a list, and null stays null. Casting them to a narrower type without
         * checking can throw ClassCastException.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * ParamsBeanX has no fields, so every member inside the JSON params object is discarded. A
         * params value that is not an object, such as a string, makes Gson fail the whole parse.
         */
        private ParamsBeanX params;
        /**
         * Like the other int fields, these three fall back to 0 when absent, so 0 cannot be told
         * apart from a missing value.
         */
        private int isOnline;
        private int certStatus;
        private int dtype;

        /**
         * Getters hand back the field itself. For the Object and ParamsBeanX fields this is the
         * same instance the bean holds, so changes made through it show up in the bean.
         */
        public String getAccountName() {
            return accountName;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBankArea() {
            return bankArea;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankPro() {
            return bankPro;
        }

        public String getBusAddr() {
            return busAddr;
        }

        public String getBusName() {
            return busName;
        }

        public String getBusNo() {
            return busNo;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public int getCertStatus() {
            return certStatus;
        }

        public String getCreaTime() {
            return creaTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getDtype() {
            return dtype;
        }

        public String getEntAccBnkNm() {
            return entAccBnkNm;
        }

        public String getEntAccNm() {
            return entAccNm;
        }

        public String getEntAccNo() {
            return entAccNo;
        }

        public String getExpdt() {
            return expdt;
        }

        public int getId() {
            return id;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public String getJointno() {
            return jointno;
        }

        public String getLegalEnd() {
            return legalEnd;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getLegalNo() {
            return legalNo;
        }

        public int getLegalType() {
            return legalType;
        }

        public String getLegalVal() {
            return legalVal;
        }

        public String getMailAddress() {
            return mailAddress;
        }

        public String getMercAbb() {
            return mercAbb;
        }

        public String getMercAreaCity() {
            return mercAreaCity;
        }

        public String getMercAreaPro() {
            return mercAreaPro;
        }

        public int getMercAttr() {
            return mercAttr;
        }

        public String getMercId() {
            return mercId;
        }

        public String getMercMcc() {
            return mercMcc;
        }

        public String getMercName() {
            return mercName;
        }

        public int getMercStatus() {
            return mercStatus;
        }

        public int getMercType() {
            return mercType;
        }

        public String getOperId() {
            return operId;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getRegamt() {
            return regamt;
        }

        public String getRegionNo() {
            return regionNo;
        }

        public Object getRemark() {
            return remark;
        }

        public String getResMsg() {
            return resMsg;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public String getSetCardNo() {
            return setCardNo;
        }

        public String getSmercNo() {
            return smercNo;
        }

        public String getStleffd() {
            return stleffd;
        }

        public String getStlexpd() {
            return stlexpd;
        }

        public String getTaxregNo() {
            return taxregNo;
        }

        public String getTel() {
            return tel;
        }

        public String getUpMercNo() {
            return upMercNo;
        }

        public String getUpTime() {
            return upTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters store the argument unchanged. Null is accepted for every String and Object
         * field, and any int value is accepted, with no check against the other fields.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankPro(String bankPro) {
            this.bankPro = bankPro;
        }

        public void setBusAddr(String busAddr) {
            this.busAddr = busAddr;
        }

        public void setBusName(String busName) {
            this.busName = busName;
        }

        public void setBusNo(String busNo) {
            this.busNo = busNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public void setCreaTime(String creaTime) {
            this.creaTime = creaTime;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public void setEntAccBnkNm(String entAccBnkNm) {
            this.entAccBnkNm = entAccBnkNm;
        }

        public void setEntAccNm(String entAccNm) {
            this.entAccNm = entAccNm;
        }

        public void setEntAccNo(String entAccNo) {
            this.entAccNo = entAccNo;
        }

        public void setExpdt(String expdt) {
            this.expdt = expdt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setJointno(String jointno) {
            this.jointno = jointno;
        }

        public void setLegalEnd(String legalEnd) {
            this.legalEnd = legalEnd;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public void setLegalNo(String legalNo) {
            this.legalNo = legalNo;
        }

        public void setLegalType(int legalType) {
            this.legalType = legalType;
        }

        public void setLegalVal(String legalVal) {
            this.legalVal = legalVal;
        }

        public void setMailAddress(String mailAddress) {
            this.mailAddress = mailAddress;
        }

        public void setMercAbb(String mercAbb) {
            this.mercAbb = mercAbb;
        }

        public void setMercAreaCity(String mercAreaCity) {
            this.mercAreaCity = mercAreaCity;
        }

        public void setMercAreaPro(String mercAreaPro) {
            this.mercAreaPro = mercAreaPro;
        }

        public void setMercAttr(int mercAttr) {
            this.mercAttr = mercAttr;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }

        public void setMercMcc(String mercMcc) {
            this.mercMcc = mercMcc;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercStatus(int mercStatus) {
            this.mercStatus = mercStatus;
        }

        public void setMercType(int mercType) {
            this.mercType = mercType;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setRegamt(String regamt) {
            this.regamt = regamt;
        }

        public void setRegionNo(String regionNo) {
            this.regionNo = regionNo;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setResMsg(String resMsg) {
            this.resMsg = resMsg;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public void setSetCardNo(String setCardNo) {
            this.setCardNo = setCardNo;
        }

        public void setSmercNo(String smercNo) {
            this.smercNo = smercNo;
        }

        public void setStleffd(String stleffd) {
            this.stleffd = stleffd;
        }

        public void setStlexpd(String stlexpd) {
            this.stlexpd = stlexpd;
        }

        public void setTaxregNo(String taxregNo) {
            this.taxregNo = taxregNo;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUpMercNo(String upMercNo) {
            this.upMercNo = upMercNo;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Serializing an instance yields an empty JSON object, so params round-trips as {}
         * whatever the server originally sent.
         */
        public static class ParamsBeanX {
        }
    }

    /**
     * Apart from id and the Object group, every field is a String that Gson fills verbatim. An
     * empty string and a missing key give different results ("" versus null), and nothing here
     * normalizes them.
     */
    public static class MercDataBean {
        private int id;
        /**
         * This mercId is independent of MercInfoBean's mercId; the two are only as consistent as
         * the JSON they came from.
         */
        private String mercId;
        private String legalidFront;
        private String legalidBack;
        private String settlerIdFront;
        private String settlerIdBack;
        private String setcardFront;
        private String setcardBack;
        private String bankCertificate;
        private String interior;
        private String busPic;
        private String shopFront;
        private String cashPic;
        private String paymentAgreement;
        private String qyxy;
        /**
         * Fields such as qyxy, sqgxzm, jswts and bgsqd bind to JSON keys spelled exactly this way,
         * so changing their names for readability stops them being filled.
         */
        private String regcertPic;
        private String sqgxzm;
        private String jswts;
        private String handId;
        private String bgsqd;
        /**
         * This is the same Object-typed group as in MercInfoBean, with the same Gson mapping of
         * JSON values to String, Double, map, list or null.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        /**
         * ParamsBean is a separate empty type from ParamsBeanX, so the two params fields cannot be
         * assigned to each other, even though both drop all JSON members.
         */
        private ParamsBean params;

        public String getBankCertificate() {
            return bankCertificate;
        }

        public String getBgsqd() {
            return bgsqd;
        }

        public String getBusPic() {
            return busPic;
        }

        public String getCashPic() {
            return cashPic;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getHandId() {
            return handId;
        }

        public int getId() {
            return id;
        }

        public String getInterior() {
            return interior;
        }

        public String getJswts() {
            return jswts;
        }

        public String getLegalidBack() {
            return legalidBack;
        }

        public String getLegalidFront() {
            return legalidFront;
        }

        public String getMercId() {
            return mercId;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getPaymentAgreement() {
            return paymentAgreement;
        }

        public String getQyxy() {
            return qyxy;
        }

        public String getRegcertPic() {
            return regcertPic;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSetcardBack() {
            return setcardBack;
        }

        public String getSetcardFront() {
            return setcardFront;
        }

        public String getSettlerIdBack() {
            return settlerIdBack;
        }

        public String getSettlerIdFront() {
            return settlerIdFront;
        }

        public String getShopFront() {
            return shopFront;
        }

        public String getSqgxzm() {
            return sqgxzm;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * As in MercInfoBean, setters take any value, including null, and neither copy nor
         * validate it.
         */
        public void setBankCertificate(String bankCertificate) {
            this.bankCertificate = bankCertificate;
        }

        public void setBgsqd(String bgsqd) {
            this.bgsqd = bgsqd;
        }

        public void setBusPic(String busPic) {
            this.busPic = busPic;
        }

        public void setCashPic(String cashPic) {
            this.cashPic = cashPic;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setHandId(String handId) {
            this.handId = handId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInterior(String interior) {
            this.interior = interior;
        }

        public void setJswts(String jswts) {
            this.jswts = jswts;
        }

        public void setLegalidBack(String legalidBack) {
            this.legalidBack = legalidBack;
        }

        public void setLegalidFront(String legalidFront) {
            this.legalidFront = legalidFront;
        }

        public void setMercId(String mercId) {
            this.mercId = mercId;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPaymentAgreement(String paymentAgreement) {
            this.paymentAgreement = paymentAgreement;
        }

        public void setQyxy(String qyxy) {
            this.qyxy = qyxy;
        }

        public void setRegcertPic(String regcertPic) {
            this.regcertPic = regcertPic;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSetcardBack(String setcardBack) {
            this.setcardBack = setcardBack;
        }

        public void setSetcardFront(String setcardFront) {
            this.setcardFront = setcardFront;
        }

        public void setSettlerIdBack(String settlerIdBack) {
            this.settlerIdBack = settlerIdBack;
        }

        public void setSettlerIdFront(String settlerIdFront) {
            this.settlerIdFront = settlerIdFront;
        }

        public void setShopFront(String shopFront) {
            this.shopFront = shopFront;
        }

        public void setSqgxzm(String sqgxzm) {
            this.sqgxzm = sqgxzm;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * It has no fields and only the implicit no-argument constructor, so Gson can always
         * instantiate it, but any JSON object it is parsed from loses all its members.
         */
        public static class ParamsBean {
        }
    }
}
