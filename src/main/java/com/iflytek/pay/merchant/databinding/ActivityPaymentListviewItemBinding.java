/*
 * Holds typed references to the views of one payment list row. inflate turns the
 * activity_payment_listview_item layout into a view tree, and bind looks up four child views by ID
 * and wraps them, with the LinearLayout root, in an instance whose fields never change. Callers
 * either inflate a fresh row or bind one already inflated, then read the public fields and
 * getRoot.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityPaymentListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lookDetailLayout;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView setAmount;

  private ActivityPaymentListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lookDetailLayout, @NonNull TextView recordDate,
      @NonNull TextView serialNo, @NonNull TextView setAmount) {
    this.rootView = rootView;
    this.lookDetailLayout = lookDetailLayout;
    this.recordDate = recordDate;
    this.serialNo = serialNo;
    this.setAmount = setAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned row is detached and its root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root instead of the parent, which bind
    // needs; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_payment_listview_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentListviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    int id;
    String missingName;
    missingId: {
      missingName = "rlActivityBussinMangerLookDetail";
      id = R.id.rl_activity_bussin_manger_look_detail;
      RelativeLayout lookDetailLayout = rootView.findViewById(id);
      if (lookDetailLayout == null) {
        break missingId;
      }

      missingName = "tvActivityReceInfoQueryListviewItemRecorddate";
      id = R.id.tv_activity_rece_info_query_listview_item_recorddate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      missingName = "tvActivityReceInfoQueryListviewItemSerialno";
      id = R.id.tv_activity_rece_info_query_listview_item_serialno;
      TextView serialNo = rootView.findViewById(id);
      if (serialNo == null) {
        break missingId;
      }

      missingName = "tvActivityReceInfoQueryListviewItemSetamount";
      id = R.id.tv_activity_rece_info_query_listview_item_setamount;
      TextView setAmount = rootView.findViewById(id);
      if (setAmount == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException before an instance is built.
      return new ActivityPaymentListviewItemBinding((LinearLayout) rootView, lookDetailLayout,
          recordDate, serialNo, setAmount);
    }
    // Reached only through a break, and the message names the first view not found. For example, a
    // row lacking the record date view yields "Missing required view with ID:
    // tvActivityReceInfoQueryListviewItemRecorddate", and the views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
