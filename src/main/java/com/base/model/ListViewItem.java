package com.base.model;

/**
 * A menu row: its id and its text (which may carry font markup).
 */
public class ListViewItem {
    private int id;
    private String text;

    public ListViewItem(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
