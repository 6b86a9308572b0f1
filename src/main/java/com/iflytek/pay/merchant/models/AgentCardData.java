package com.iflytek.pay.merchant.models;

import java.util.List;

/**
 * Reply of the card list query: its data list.
 */
public class AgentCardData {
    private List<AgentCard> data;

    public List<AgentCard> getData() {
        return data;
    }
}
