/*
 * Wraps the custom_date_picker layout, whose root is a LinearLayout, so callers reach its twelve
 * child views (five DatePickerViews and seven TextViews) through typed final fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which resolves every field once
 * and passes them to the private constructor. A binding therefore either holds all twelve non-null
 * views or is never created. Fields are fixed at construction, so later changes to the view tree,
 * such as removing a child, are not reflected in them.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.view.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  @NonNull
  public final TextView yearText;

  /**
   * Private, so instances come only from bind; arguments are stored without checks because bind
   * has already rejected every null.
   */
  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
      @NonNull DatePickerView hourPv, @NonNull TextView hourText, @NonNull DatePickerView minutePv,
      @NonNull TextView minuteText, @NonNull DatePickerView monthPv, @NonNull TextView monthText,
      @NonNull TextView tvCancle, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull DatePickerView yearPv, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.monthText = monthText;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is still passed so the root's layout
    // attributes become params for that parent. Attaching is done below, so the value handed to
    // bind is the layout root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true with a null parent gets a NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      // missingId is set before each lookup so that a break leaves it naming the view just
      // searched for. For example, if R.id.minute_pv is absent, dayPv, hourPv and hourText pass,
      // the break happens at minutePv, and the message reads "Missing required view with ID:
      // minutePv".
      missingId = "dayPv";
      // Lookups run in alphabetical order of field name, not layout order, so if hour_text and
      // year_pv were both absent the error would name hourText.
      DatePickerView dayPv = rootView.findViewById(R.id.day_pv);
      if (dayPv == null) {
        break missingId;
      }

      missingId = "hourPv";
      DatePickerView hourPv = rootView.findViewById(R.id.hour_pv);
      if (hourPv == null) {
        break missingId;
      }

      missingId = "hourText";
      TextView hourText = rootView.findViewById(R.id.hour_text);
      if (hourText == null) {
        break missingId;
      }

      missingId = "minutePv";
      DatePickerView minutePv = rootView.findViewById(R.id.minute_pv);
      if (minutePv == null) {
        break missingId;
      }

      missingId = "minuteText";
      TextView minuteText = rootView.findViewById(R.id.minute_text);
      if (minuteText == null) {
        break missingId;
      }

      missingId = "monthPv";
      DatePickerView monthPv = rootView.findViewById(R.id.month_pv);
      if (monthPv == null) {
        break missingId;
      }

      missingId = "monthText";
      TextView monthText = rootView.findViewById(R.id.month_text);
      if (monthText == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "yearPv";
      DatePickerView yearPv = rootView.findViewById(R.id.year_pv);
      if (yearPv == null) {
        break missingId;
      }

      missingId = "yearText";
      TextView yearText = rootView.findViewById(R.id.year_text);
      if (yearText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type holding these
      // ids fails here with ClassCastException instead of the missing-view error.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, hourPv, hourText, minutePv,
          minuteText, monthPv, monthText, tvCancle, tvSelect, tvTitle, yearPv, yearText);
    }
    // Reached only through a break, since a full pass returns above; the message carries the Java
    // field name, not the XML id such as day_pv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
