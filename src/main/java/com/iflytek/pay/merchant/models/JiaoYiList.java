package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the transaction query: code ("0" success), message and the transactions.
 */
public class JiaoYiList {
    private String code;
    private String message;
    private List<JiaoYi> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JiaoYi> getData() {
        return data;
    }
}
