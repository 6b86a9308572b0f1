/*
 * Generic response envelope with status, code and message strings, a total count, a page count, a
 * raw string payload, and a typed payload in data or listData whose type T comes from the Type
 * handed to the parser. With Gson's default mapping it is filled by field name, so JSON keys must
 * match these field names, not the accessor names.
 */
package com.base.model;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Base<T> implements Serializable {
    /**
     * Returns raw Base with no type argument, so data and listData parse as generic maps and lists
     * rather than model objects.
     */
    public static Type getClassType() {
        return new TypeToken<Base>() {
        }.getType();
    }

    private int total;
    private String status;

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    private String msg;
    private String resultMsg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }



    private String message;
    private String code;
    private String datas;
    private List<T> listData;
    private T data;
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Reads and writes the total field, so the JSON key total supplies what callers see as the
     * count.
     */
    public int getCount() {
        return total;
    }

    public void setCount(int count) {
        this.total = count;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
