/*
 * Models a sales manager record for Gson, binding each field to a same-named JSON key, and
 * getClassType supplies the Type for the Base<SaleManager> wrapper. Unlike the all-String sale
 * record beside it, id, level and status are ints and several fields are typed Object, so a
 * value's Java type depends on its JSON kind. The accessors only read and write fields.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SaleManager {

    /**
     * As a primitive int, id reads 0 when the key is missing or null, so 0 cannot tell an absent
     * id from a real one. A JSON string like "12" is still parsed to 12, while "abc" makes Gson
     * throw a JsonSyntaxException.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("managerNo")
    private String managerNo;
    @SerializedName("phone")
    private String phone;
    @SerializedName("name")
    private String name;
    /**
     * Fields typed Object (remark, isShare, createBy, createTime, updateBy, updateTime,
     * searchValue) take Gson's default object mapping. A string stays a String, a number becomes a
     * Double (5 reads as 5.0), true becomes a Boolean, an array a List and an object a Map, so
     * callers must check the type before casting.
     */
    @SerializedName("remark")
    private Object remark;
    /**
     * level and status follow the same int rules as id: a missing or null value leaves 0.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("isShare")
    private Object isShare;
    @SerializedName("province")
    private String province;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("city")
    private String city;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("area")
    private String area;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("specialAgent")
    private String specialAgent;
    @SerializedName("status")
    private int status;
    @SerializedName("insertTime")
    private String insertTime;
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("params")
    private ParamsBean params;
    @SerializedName("searchValue")
    private Object searchValue;

    /**
     * Uses the same anonymous TypeToken pattern, so Gson.fromJson yields SaleManager instances
     * inside the Base wrapper rather than maps.
     */
    public static Type getClassType() {
        return new TypeToken<Base<SaleManager>>() {}.getType();
    }

    public String getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public Object getIsShare() {
        return isShare;
    }

    public int getLevel() {
        return level;
    }

    public String getManagerNo() {
        return managerNo;
    }

    public String getName() {
        return name;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public String getSpecialAgent() {
        return specialAgent;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setIsShare(Object isShare) {
        this.isShare = isShare;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setManagerNo(String managerNo) {
        this.managerNo = managerNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setSpecialAgent(String specialAgent) {
        this.specialAgent = specialAgent;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Empty, so a "params" object is accepted but all its keys are discarded, and a JSON null
     * leaves params null.
     */
    public static class ParamsBean {
    }
}
