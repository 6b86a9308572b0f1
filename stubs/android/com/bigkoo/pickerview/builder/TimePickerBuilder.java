// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not on Maven Central): collects the picker's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar startDate;
    public Calendar endDate;
    public String title;
    public int submitColor;
    public int cancelColor;
    public int subCalSize;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Columns shown (year, month, day, hours, minutes, seconds); the platform date picker shows year, month and day. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    /** Unit labels after each column; the platform date picker shows none. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Colour of the selected row; the platform date picker keeps its theme's. */
    public TimePickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    /** Text size (sp) of the submit and cancel buttons. */
    public TimePickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
