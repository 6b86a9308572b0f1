/*
 * Represents one prize record delivered inside Base: address parts, courier name and code,
 * merchant and order references, money, counts, status codes, and audit fields recording who
 * created or updated it and when. Each field carries a @SerializedName equal to its own name, so
 * Gson maps JSON keys to fields one to one. Integer codes (id, isDeliver, numbe, standard, status,
 * type) are primitives, while times and money stay strings. getClassType yields the Base<Prize>
 * type for deserialization, and params maps to an empty nested class.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Prize {
    /**
     * address : string
     * area : string
     * city : string
     * createBy : string
     * createTime : string
     * expressCode : string
     * expressName : string
     * id : 0
     * insertTime : string
     * isDeliver : 0
     * mercId : string
     * mercName : string
     * money : string
     * numbe : 0
     * orderNo : string
     * overdue : string
     * params : {}
     * province : string
     * remark : string
     * searchValue : string
     * standard : 0
     * standardTime : string
     * status : 0
     * tel : string
     * type : 0
     * updateBy : string
     * updateTime : string
     */

    @SerializedName("address")
    private String address;
    /**
     * Each annotation in this list repeats its field name. When renaming a field, keep the
     * annotation string unchanged, because the annotation, not the Java name, decides which JSON
     * key is read and written.
     */
    @SerializedName("area")
    private String area;
    @SerializedName("city")
    private String city;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("expressCode")
    private String expressCode;
    @SerializedName("expressName")
    private String expressName;
    /**
     * This and the other int fields stay 0 when the key is absent or null in the JSON, or when the
     * object is built with new. A value of 0 therefore doubles as "not set".
     */
    @SerializedName("id")
    private int id;
    @SerializedName("insertTime")
    private String insertTime;
    /**
     * A numeric flag rather than a boolean, so it must be compared against integer codes.
     */
    @SerializedName("isDeliver")
    private int isDeliver;
    @SerializedName("mercId")
    private String mercId;
    @SerializedName("mercName")
    private String mercName;
    /**
     * The amount is kept as a string, so no numeric validation or rounding happens on read or
     * write.
     */
    @SerializedName("money")
    private String money;
    /**
     * The field name, accessor names and JSON key are all exactly "numbe", so any payload must use
     * that spelling for the value to be picked up.
     */
    @SerializedName("numbe")
    private int numbe;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Held as unparsed text, so any date comparison must first parse it and handle null.
     */
    @SerializedName("overdue")
    private String overdue;
    /**
     * Typed as the empty ParamsBean, so Gson builds an instance when a JSON object appears here,
     * but none of the object's keys are kept.
     */
    @SerializedName("params")
    private ParamsBean params;
    @SerializedName("province")
    private String province;
    @SerializedName("remark")
    private String remark;
    @SerializedName("searchValue")
    private String searchValue;
    /**
     * Another primitive code that reads 0 when missing, just like status and type.
     */
    @SerializedName("standard")
    private int standard;
    @SerializedName("standardTime")
    private String standardTime;
    @SerializedName("status")
    private int status;
    @SerializedName("tel")
    private String tel;
    @SerializedName("type")
    private int type;
    @SerializedName("updateBy")
    private String updateBy;
    @SerializedName("updateTime")
    private String updateTime;

    /**
     * The anonymous TypeToken subclass keeps Base<Prize> visible at run time despite erasure, so
     * Gson can fill the nested Prize rather than a raw map.
     */
    public static Type getClassType(){
        Type type=new TypeToken<Base<Prize>>() {
        }.getType();
        return type;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getIsDeliver() {
        return isDeliver;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
    }

    public String getMercId() {
        return mercId;
    }

    public void setMercId(String mercId) {
        this.mercId = mercId;
    }

    public String getMercName() {
        return mercName;
    }

    public void setMercName(String mercName) {
        this.mercName = mercName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNumbe() {
        return numbe;
    }

    public void setNumbe(int numbe) {
        this.numbe = numbe;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * Accepts null, and Gson also leaves this field null when the payload has no params key.
     */
    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public String getStandardTime() {
        return standardTime;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * This class has no fields, so it only records that params is an object. Being static, it
     * needs no enclosing Prize instance, which lets Gson create it on its own.
     */
    public static class ParamsBean {
    }
}
