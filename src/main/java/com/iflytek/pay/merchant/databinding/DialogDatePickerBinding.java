/*
 * Collects the five PickerView wheels and five TextViews of the dialog_date_picker layout into
 * typed fields. The inflate overloads build that layout and pass its root to bind. bind finds the
 * ten views by id in the order day, hour, minute, month, year, cancel, confirm, hour unit, minute
 * unit, title. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * passes the views with the LinearLayout root to the private constructor.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.datepicker.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.dpv_day; the picker fields map to dpv_ ids and the text fields to tv_ ids, and
   * failure messages use those ids in camel case.
   */
  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final PickerView yearPicker;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final TextView minuteUnit;

  @NonNull
  public final TextView title;

  /**
   * Constructor order lists the pickers, then the text views, matching the argument list bind
   * passes.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dayPicker,
      @NonNull PickerView hourPicker, @NonNull PickerView minutePicker,
      @NonNull PickerView monthPicker, @NonNull PickerView yearPicker, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView hourUnit, @NonNull TextView minuteUnit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.cancel = cancel;
    this.confirm = confirm;
    this.hourUnit = hourUnit;
    this.minuteUnit = minuteUnit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the dialog root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Reported as dpvDay, the camel-cased id, not as the field name dayPicker.
      missingId = "dpvDay";
      PickerView dayPicker = (PickerView) rootView.findViewById(R.id.dpv_day);
      if (dayPicker == null) {
        break missingId;
      }

      missingId = "dpvHour";
      PickerView hourPicker = (PickerView) rootView.findViewById(R.id.dpv_hour);
      if (hourPicker == null) {
        break missingId;
      }

      missingId = "dpvMinute";
      PickerView minutePicker = (PickerView) rootView.findViewById(R.id.dpv_minute);
      if (minutePicker == null) {
        break missingId;
      }

      missingId = "dpvMonth";
      PickerView monthPicker = (PickerView) rootView.findViewById(R.id.dpv_month);
      if (monthPicker == null) {
        break missingId;
      }

      missingId = "dpvYear";
      // Year is looked up last among the pickers, after minute and month, so a layout missing both
      // day and year reports dpvDay.
      PickerView yearPicker = (PickerView) rootView.findViewById(R.id.dpv_year);
      if (yearPicker == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvHourUnit";
      TextView hourUnit = (TextView) rootView.findViewById(R.id.tv_hour_unit);
      if (hourUnit == null) {
        break missingId;
      }

      missingId = "tvMinuteUnit";
      TextView minuteUnit = (TextView) rootView.findViewById(R.id.tv_minute_unit);
      if (minuteUnit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = (TextView) rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout; each findViewById
      // cast above likewise requires the matching element to be a PickerView or TextView.
      return new DialogDatePickerBinding((LinearLayout) rootView, dayPicker, hourPicker,
          minutePicker, monthPicker, yearPicker, cancel, confirm, hourUnit, minuteUnit, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
