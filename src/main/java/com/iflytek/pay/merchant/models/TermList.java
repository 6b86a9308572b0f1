package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the terminal query: its data list.
 */
public class TermList {
    private List<Term> data;

    public List<Term> getData() {
        return data;
    }
}
