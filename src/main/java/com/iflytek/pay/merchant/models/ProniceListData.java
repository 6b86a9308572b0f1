package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the province/city query: code ("0" success), message and the areas.
 */
public class ProniceListData {
    private String code;
    private String message;
    private List<Pronice> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Pronice> getData() {
        return data;
    }
}
