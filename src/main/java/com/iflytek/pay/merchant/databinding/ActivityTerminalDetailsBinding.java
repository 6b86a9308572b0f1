/*
 * Binds the activity_terminal_details layout, holding references to fifteen child views under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, recording the id name before every lookup, and constructs the
 * binding only once all of them are found. Several fields are named differently from their ids, so
 * error messages use the id-based names rather than the field names.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityTerminalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView bindDate;

  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final LinearLayout llZhongduanInfo;

  /**
   * Found with R.id.mano, so a missing view is reported as "mano". merchantSn comes from R.id.masn
   * in the same way.
   */
  @NonNull
  public final TextView merchantNo;

  @NonNull
  public final TextView merchantSn;

  /**
   * Found with R.id.mercId. merchantName likewise comes from R.id.mercName.
   */
  @NonNull
  public final TextView merchantId;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final RelativeLayout rlNoMessageArea;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * This field and the three after it come from the tv_activity_zhongduan_manger_listview_item ids
   * ending in actistep, compdate, mercid and stordate, in that order.
   */
  @NonNull
  public final TextView activityStep;

  @NonNull
  public final TextView activityCompDate;

  @NonNull
  public final TextView activityMerchantId;

  @NonNull
  public final TextView activityStoreDate;

  /**
   * Private. bind is its only caller and passes views already checked to be non-null, in the same
   * order as the fields.
   */
  private ActivityTerminalDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView bindDate, @NonNull ImageView ivNoMessage,
      @NonNull LinearLayout llZhongduanInfo, @NonNull TextView merchantNo,
      @NonNull TextView merchantSn, @NonNull TextView merchantId, @NonNull TextView merchantName,
      @NonNull TextView modelType, @NonNull RelativeLayout rlNoMessageArea,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView activityStep,
      @NonNull TextView activityCompDate, @NonNull TextView activityMerchantId,
      @NonNull TextView activityStoreDate) {
    this.rootLayout = rootLayout;
    this.bindDate = bindDate;
    this.ivNoMessage = ivNoMessage;
    this.llZhongduanInfo = llZhongduanInfo;
    this.merchantNo = merchantNo;
    this.merchantSn = merchantSn;
    this.merchantId = merchantId;
    this.merchantName = merchantName;
    this.modelType = modelType;
    this.rlNoMessageArea = rlNoMessageArea;
    this.status = status;
    this.time = time;
    this.activityStep = activityStep;
    this.activityCompDate = activityCompDate;
    this.activityMerchantId = activityMerchantId;
    this.activityStoreDate = activityStoreDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTerminalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so this returns the new root. Attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terminal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // The block ends early on the first null lookup, and later ids are not searched. Example: if
    // R.id.mercId is absent, the six lookups before it have run and the message ends in "mercId".
    missingId: {
      missingId = "bindDate";
      TextView bindDate = rootView.findViewById(R.id.bindDate);
      if (bindDate == null) {
        break missingId;
      }

      missingId = "ivNoMessage";
      ImageView ivNoMessage = rootView.findViewById(R.id.iv_no_message);
      if (ivNoMessage == null) {
        break missingId;
      }

      missingId = "llZhongduanInfo";
      LinearLayout llZhongduanInfo = rootView.findViewById(R.id.ll_zhongduan_info);
      if (llZhongduanInfo == null) {
        break missingId;
      }

      missingId = "mano";
      TextView merchantNo = rootView.findViewById(R.id.mano);
      if (merchantNo == null) {
        break missingId;
      }

      missingId = "masn";
      TextView merchantSn = rootView.findViewById(R.id.masn);
      if (merchantSn == null) {
        break missingId;
      }

      missingId = "mercId";
      TextView merchantId = rootView.findViewById(R.id.mercId);
      if (merchantId == null) {
        break missingId;
      }

      missingId = "mercName";
      TextView merchantName = rootView.findViewById(R.id.mercName);
      if (merchantName == null) {
        break missingId;
      }

      missingId = "modelType";
      TextView modelType = rootView.findViewById(R.id.modelType);
      if (modelType == null) {
        break missingId;
      }

      missingId = "rlNoMessageArea";
      RelativeLayout rlNoMessageArea = rootView.findViewById(R.id.rl_no_message_area);
      if (rlNoMessageArea == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The recorded name is the camel-cased layout id, not the field name activityStep, so
      // messages match the id.
      missingId = "tvActivityZhongduanMangerListviewItemActistep";
      TextView activityStep =
          rootView.findViewById(R.id.tv_activity_zhongduan_manger_listview_item_actistep);
      if (activityStep == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemCompdate";
      TextView activityCompDate =
          rootView.findViewById(R.id.tv_activity_zhongduan_manger_listview_item_compdate);
      if (activityCompDate == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemMercid";
      TextView activityMerchantId =
          rootView.findViewById(R.id.tv_activity_zhongduan_manger_listview_item_mercid);
      if (activityMerchantId == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemStordate";
      TextView activityStoreDate =
          rootView.findViewById(R.id.tv_activity_zhongduan_manger_listview_item_stordate);
      if (activityStoreDate == null) {
        break missingId;
      }

      // All fifteen children were found. The root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityTerminalDetailsBinding((LinearLayout) rootView, bindDate, ivNoMessage,
          llZhongduanInfo, merchantNo, merchantSn, merchantId, merchantName, modelType,
          rlNoMessageArea, status, time, activityStep, activityCompDate, activityMerchantId,
          activityStoreDate);
    }
    // missingId always holds the name assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
