/*
 * Describes one decoded response payload: an int flag plus a list of entries, each with display
 * fields such as name, url, link url, sort order and status. The static methods supply reflective
 * Type objects that wrap this class in the generic Base envelope, so a Gson parser fills Base.data
 * with AdvertList objects instead of plain maps. Every nested class implements Serializable, so a
 * whole decoded tree can also pass through Java object serialization.
 */
package com.base.model;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public   class AdvertList implements Serializable {

    /**
     * Builds Base<AdvertList> through an anonymous TypeToken subclass, which keeps the generic
     * argument that erasure would otherwise lose; use it when the envelope's data is a single
     * object.
     */
    public static Type getClassType() {
        return new TypeToken<Base<AdvertList>>() {
        }.getType();
    }
    /**
     * Same idea for Base<List<AdvertList>>, where the envelope's type parameter T is itself a list
     * of AdvertList.
     */
    public static Type getListClassType() {
        return new TypeToken<Base<List<AdvertList>>>() {
        }.getType();
    }
    /**
     * Stays 0 when the JSON has no such field, since an int field has no null state.
     */
    private int isRemarks;
    /**
     * Stays null, not empty, when the response omits the array, so callers check before iterating.
     */
    private List<ListBean> list;

    public int getIsRemarks() {
        return isRemarks;
    }

    public void setIsRemarks(int isRemarks) {
        this.isRemarks = isRemarks;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String activityType;
        private String createBy;
        private String createTime;
        private int dataSort;
        private int id;
        private String linkUrl;
        private String name;
        private ParamsBean params;
        /**
         * Typed as Object, so Gson keeps whatever JSON value arrives in its generic form: a
         * String, a Double for any number, a List, a Map, or null.
         */
        private Object remark;
        private Object remarks;
        private Object searchValue;
        private String status;
        private String type;
        private Object updateBy;
        private Object updateTime;
        private String url;

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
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

        public int getDataSort() {
            return dataSort;
        }

        public void setDataSort(int dataSort) {
            this.dataSort = dataSort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Has no fields, so any members of the params JSON object are dropped during parsing and
         * only an empty instance or null remains.
         */
        public static class ParamsBean implements Serializable {
        }
    }
}
