/*
 * Holds typed references to the views of the activity_jiaoyi_query_listview_item layout: two
 * containers and five TextViews. The inflate overloads build the layout and pass its root to bind.
 * bind finds each view by resource ID in a fixed order and keeps them in final fields. Each
 * instance stays tied to the one tree it was bound from.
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

public final class ActivityJiaoyiQueryListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the root itself, so if the root carried the ID item, this field and
   * getRoot would return the same view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Bound from the ID rl_activity_bussin_manger_look_detail, which does not share this layout's ID
   * prefix; search the layout by that exact ID when changing the view.
   */
  @NonNull
  public final RelativeLayout lookDetailLayout;

  @NonNull
  public final TextView merchantCodeText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView zhongduanCodeText;

  /**
   * Private; only bind constructs it, after all seven lookups have returned non-null views.
   */
  private ActivityJiaoyiQueryListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RelativeLayout lookDetailLayout,
      @NonNull TextView merchantCodeText, @NonNull TextView merchantNameText,
      @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView zhongduanCodeText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.lookDetailLayout = lookDetailLayout;
    this.merchantCodeText = merchantCodeText;
    this.merchantNameText = merchantNameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.zhongduanCodeText = zhongduanCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent.
    // parent only supplies layout params, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_jiaoyi_query_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoyiQueryListviewItemBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    // The lookups run in field order, so a layout missing several views reports only the first.
    // For example, lacking both the time and zhongduan_code views reports
    // tvActivityJiaoyiQueryListviewItemTime.
    missingId: {
      id = R.id.item;
      missingId = "item";
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_bussin_manger_look_detail;
      missingId = "rlActivityBussinMangerLookDetail";
      RelativeLayout lookDetailLayout = rootView.findViewById(id);
      if (lookDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_merchant_code;
      missingId = "tvActivityJiaoyiQueryListviewItemMerchantCode";
      TextView merchantCodeText = rootView.findViewById(id);
      if (merchantCodeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_merchant_name;
      missingId = "tvActivityJiaoyiQueryListviewItemMerchantName";
      TextView merchantNameText = rootView.findViewById(id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_status;
      missingId = "tvActivityJiaoyiQueryListviewItemStatus";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_time;
      missingId = "tvActivityJiaoyiQueryListviewItemTime";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_zhongduan_code;
      missingId = "tvActivityJiaoyiQueryListviewItemZhongduanCode";
      TextView zhongduanCodeText = rootView.findViewById(id);
      if (zhongduanCodeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException after the
      // lookups pass.
      return new ActivityJiaoyiQueryListviewItemBinding((LinearLayout) rootView, itemLayout,
          lookDetailLayout, merchantCodeText, merchantNameText, statusText, timeText,
          zhongduanCodeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
