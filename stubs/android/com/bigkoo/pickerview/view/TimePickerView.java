// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not on Maven Central): a date picker on android.app.DatePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    /** The date the picker opens on. */
    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
    }

    /** Shows the year/month/day picker; confirming reports the picked day to the listener. */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            // The picked day keeps the hours, minutes and seconds of the date given to setDate, or
            // of the moment this view was built if setDate was never called. The library's picker
            // lets those columns be chosen when setType shows them; this dialog cannot.
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, day);
            options.listener.onTimeSelect(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        if (options.title != null) dialog.setTitle(options.title);
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.submitColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.cancelColor);
    }

    private void style(Button button, int color) {
        if (button == null) return;
        if (color != 0) button.setTextColor(color);
        if (options.subCalSize > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
    }
}
