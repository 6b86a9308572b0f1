/*
 * Binds the three TextViews of the activity_payment_query layout under a LinearLayout root. Both
 * inflate methods build the view tree and hand it to bind, which resolves the end time, start time
 * and select views by ID. If one is absent, bind throws a NullPointerException naming the first
 * one missing.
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

public final class ActivityPaymentQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView merchantQuerySelect;

  private ActivityPaymentQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView startTime, @NonNull TextView merchantQuerySelect) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.merchantQuerySelect = merchantQuerySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Attaching is done afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentQueryBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    int id;
    String missingName;
    // The end time view is looked up before the start time view, so when both are absent the error
    // names edActivityMerchantQueryEndTime.
    missingId: {
      missingName = "edActivityMerchantQueryEndTime";
      id = R.id.ed_activity_merchant_query_end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      missingName = "edActivityMerchantQueryStartTime";
      id = R.id.ed_activity_merchant_query_start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      missingName = "tvMerchantQuerySelect";
      id = R.id.tv_merchant_query_select;
      TextView merchantQuerySelect = rootView.findViewById(id);
      if (merchantQuerySelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityPaymentQueryBinding((LinearLayout) rootView, endTime, startTime,
          merchantQuerySelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
