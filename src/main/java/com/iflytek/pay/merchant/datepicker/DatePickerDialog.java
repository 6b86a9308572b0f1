/*
 * Lets the user pick a moment within a fixed range. pickers and FIELDS are parallel arrays: wheel
 * i edits Calendar field FIELDS[i] of the shared selected calendar. Every wheel change runs
 * setField and then updatePickers, which recomputes each wheel's bounds from begin, end and
 * selected. show(String) parses and clamps the start value before the dialog appears, and confirm
 * hands selected's milliseconds to the listener. Hidden wheels still count toward the bounds and
 * keep their values.
 */
package com.iflytek.pay.merchant.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.DialogDatePickerBinding;

import java.util.Calendar;

/**
 * Bottom dialog with year/month/day(/hour/minute) wheels bounded by a start and an end moment;
 * confirming hands the picked moment to the listener.
 */
public class DatePickerDialog extends Dialog {

    public interface DateSelectListener {
        void onTimeSelected(long timeMillis);
    }

    /**
     * Ordered from largest to smallest field, because updatePickers narrows each field according
     * to the ones before it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final DialogDatePickerBinding binding;
    private final PickerView[] pickers;
    private final DateSelectListener listener;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    /**
     * Sets the format that show(String) parses with; it starts true, so the date-and-time format
     * is used until setShowTime(false).
     */
    private boolean showTime = true;

    public DatePickerDialog(Context context, DateSelectListener listener, long beginMillis, long endMillis) {
        super(context, R.style.dialog);
        this.listener = listener;
        begin.setTimeInMillis(beginMillis);
        end.setTimeInMillis(endMillis);
        binding = DialogDatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickers = new PickerView[]{binding.yearPicker, binding.monthPicker, binding.dayPicker,
                binding.hourPicker, binding.minutePicker};
        // Calendar.MONTH counts from 0, so the label adds 1, e.g. 0 is shown as "01".
        binding.monthPicker.setFormatter(value -> String.format("%02d", value + 1));
        for (int i = 0; i < pickers.length; i++) {
            // Copied into a final local so that each lambda keeps its own field.
            final int field = FIELDS[i];
            pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                // setField runs first so that updatePickers bounds the smaller wheels by the new
                // value, e.g. a new month changes the day range.
                setField(field, newValue);
                updatePickers();
            });
        }
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            // Seconds and milliseconds are on no wheel, so they stay as show set them from the
            // text or from begin or end.
            listener.onTimeSelected(selected.getTimeInMillis());
            dismiss();
        });
    }

    /** Opens on the date the text names (the start if it names none), kept inside the range. */
    public void show(String date) {
        // Text that cannot be parsed, or null, gives 0, and 0 is replaced by begin.
        long millis = DateUtil.parseTime(date, showTime);
        selected.setTimeInMillis(millis == 0 ? begin.getTimeInMillis() : millis);
        // Clamped into the range, e.g. begin 2020-01-01 with text "2019-05-05" opens on
        // 2020-01-01.
        if (selected.before(begin)) selected.setTimeInMillis(begin.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        updatePickers();
        show();
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        // Hiding the hour and minute wheels does not reset those fields in selected.
        int visibility = showTime ? View.VISIBLE : View.GONE;
        binding.hourPicker.setVisibility(visibility);
        binding.hourUnit.setVisibility(visibility);
        binding.minutePicker.setVisibility(visibility);
        binding.minuteUnit.setVisibility(visibility);
    }

    public void setShowDay(boolean showDay) {
        // Hiding the day wheel leaves the day in selected as it is.
        binding.dayPicker.setVisibility(showDay ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean scrollLoop) {
        for (PickerView picker : pickers) {
            picker.setWrapSelectorWheel(scrollLoop);
        }
    }

    public void setShowAnimation(boolean showAnimation) {
        // Animation_InputMethod gives the slide used by the input method window; 0 turns the
        // animation off.
        getWindow().setWindowAnimations(showAnimation ? android.R.style.Animation_InputMethod : 0);
    }

    /**
     * Each wheel spans its whole range, narrowed to the start's (end's) value while every larger
     * field equals the start's (end's); the selection is moved into the range.
     */
    private void updatePickers() {
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // Example: begin 2023-03-15, end 2024-06-10, selected 2023-05-20. The year wheel spans
            // 2023..2024, and 2023 equals begin's year, so the month wheel starts at begin's month
            // (2, March) and ends at 11. May differs from March, so the day wheel spans 1..31.
            int min = atBegin ? begin.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, selected.get(field)));
            // The clamped value is written to selected before the next field, so the day wheel's
            // maximum comes from the month that was just set.
            setField(field, value);
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(value);
            // Once a value leaves begin's (or end's) value, every smaller field gets its full
            // range.
            atBegin &= value == begin.get(field);
            atEnd &= value == end.get(field);
        }
    }

    /** Sets one field; a day past the end of the new month becomes the month's last day. */
    private void setField(int field, int value) {
        // For year or month, the day is set to 1 first so the change cannot roll into the next
        // month. For example, January 31 moved to February sets day 1, then the month, then day
        // min(31, 28) = 28 in a non-leap year.
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // Hour, minute and day are set directly; their wheels already keep them within the
            // month's actual range.
            selected.set(field, value);
        }
    }
}
