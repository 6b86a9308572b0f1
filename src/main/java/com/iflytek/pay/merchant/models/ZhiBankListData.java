package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the bank-branch query: its data list.
 */
public class ZhiBankListData {
    private List<ZhiBank> data;

    public List<ZhiBank> getData() {
        return data;
    }
}
