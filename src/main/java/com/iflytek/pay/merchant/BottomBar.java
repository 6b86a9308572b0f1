package com.iflytek.pay.merchant;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The home screen's bottom navigation bar: a row holding the tab buttons.
 */
public class BottomBar extends LinearLayout {
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
