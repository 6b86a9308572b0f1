package com.base.util;

import android.view.Gravity;
import android.view.View;

/**
 * What a DialogFactory dialog shows, and what its buttons do: onCancel for the left button,
 * onConfirm for the right one (with the typed text in the input dialog, else "").
 */
public abstract class DialogListener {
    public boolean cancelable = true;
    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private String singleButtonText;
    private int gravity = Gravity.CENTER;

    public void onCancel(View v) {
    }

    public void onConfirm(View v, String text) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public String getSingleButtonText() {
        return singleButtonText;
    }

    public int getGravity() {
        return gravity;
    }
}
