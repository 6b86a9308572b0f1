package com.iflytek.pay.merchant.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel of the date picker: scrolls through a range of numbers, shown with two digits.
 */
public class PickerView extends NumberPicker {
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setFormatter(value -> String.format("%02d", value));
    }
}
