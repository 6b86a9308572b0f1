package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel (year, month, day, hour or minute) of the date picker.
 */
public class DatePickerView extends NumberPicker {

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
