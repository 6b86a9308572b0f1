/*
 * Holds typed references to the fifteen child views of the activity_zhong_duan_query_listview_item
 * layout. The inflate overloads build that layout and pass its root to bind. bind looks each view
 * up by id and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * hands all fifteen views and the LinearLayout root to the private constructor. Most field names
 * differ from their layout ids, so the name in a failure message is the camel-cased id, not the
 * field.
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

public final class ActivityZhongDuanQueryListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to tv_activity_zhongduan_manger_listview_item_actidate; the other TextView fields below
   * likewise map to ids sharing that prefix.
   */
  @NonNull
  public final TextView activityDate;

  @NonNull
  public final TextView activityStep;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView bindDate;

  @NonNull
  public final TextView compDate;

  /**
   * ivNoMessage, llZhongduanInfo and rlNoMessageArea are the only fields whose names match their
   * ids in camel case; bind looks these three up first.
   */
  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final LinearLayout llZhongduanInfo;

  /**
   * Bound to the id ending in _mano, while subMerchantNo uses _smercno and mercId uses _mercid.
   */
  @NonNull
  public final TextView merchantNo;

  @NonNull
  public final TextView merchantSn;

  @NonNull
  public final TextView merchantStatus;

  @NonNull
  public final TextView mercId;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final TextView subMerchantNo;

  /**
   * Its RelativeLayout type is fixed by the cast in bind, so changing the element type in the
   * layout requires changing it both here and there.
   */
  @NonNull
  public final RelativeLayout rlNoMessageArea;

  @NonNull
  public final TextView storeDate;

  /**
   * Parameter order follows the fields, not the lookup order in bind, so adding a view means
   * editing the argument list at the return in bind and this signature in matching positions.
   */
  private ActivityZhongDuanQueryListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDate, @NonNull TextView activityStep, @NonNull TextView agentName,
      @NonNull TextView bindDate, @NonNull TextView compDate, @NonNull ImageView ivNoMessage,
      @NonNull LinearLayout llZhongduanInfo, @NonNull TextView merchantNo,
      @NonNull TextView merchantSn, @NonNull TextView merchantStatus, @NonNull TextView mercId,
      @NonNull TextView modelType, @NonNull TextView subMerchantNo,
      @NonNull RelativeLayout rlNoMessageArea, @NonNull TextView storeDate) {
    this.rootView = rootView;
    this.activityDate = activityDate;
    this.activityStep = activityStep;
    this.agentName = agentName;
    this.bindDate = bindDate;
    this.compDate = compDate;
    this.ivNoMessage = ivNoMessage;
    this.llZhongduanInfo = llZhongduanInfo;
    this.merchantNo = merchantNo;
    this.merchantSn = merchantSn;
    this.merchantStatus = merchantStatus;
    this.mercId = mercId;
    this.modelType = modelType;
    this.subMerchantNo = subMerchantNo;
    this.rlNoMessageArea = rlNoMessageArea;
    this.storeDate = storeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongDuanQueryListviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongDuanQueryListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the explicit addView below,
    // after the parent has supplied layout params for the root.
    View root = inflater.inflate(R.layout.activity_zhong_duan_query_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongDuanQueryListviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Because a break skips the return, reaching the throw after this block means one lookup came
    // back null; the return runs only when all fifteen are found.
    missingId: {
      missingId = "ivNoMessage";
      ImageView ivNoMessage = (ImageView) rootView.findViewById(R.id.iv_no_message);
      if (ivNoMessage == null) {
        break missingId;
      }

      missingId = "llZhongduanInfo";
      LinearLayout llZhongduanInfo = (LinearLayout) rootView.findViewById(R.id.ll_zhongduan_info);
      if (llZhongduanInfo == null) {
        break missingId;
      }

      missingId = "rlNoMessageArea";
      RelativeLayout rlNoMessageArea =
          (RelativeLayout) rootView.findViewById(R.id.rl_no_message_area);
      if (rlNoMessageArea == null) {
        break missingId;
      }

      // The reported name is the camel-cased id, not the field activityDate, so a failure message
      // has to be matched against the layout ids.
      missingId = "tvActivityZhongduanMangerListviewItemActidate";
      TextView activityDate = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_actidate);
      if (activityDate == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemActistep";
      TextView activityStep = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_actistep);
      if (activityStep == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemAgentname";
      TextView agentName = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_agentname);
      if (agentName == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemBinddate";
      TextView bindDate = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_binddate);
      if (bindDate == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemCompdate";
      TextView compDate = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_compdate);
      if (compDate == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemMano";
      TextView merchantNo = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_mano);
      if (merchantNo == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemMasn";
      TextView merchantSn = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_masn);
      if (merchantSn == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemMastatus";
      TextView merchantStatus = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_mastatus);
      if (merchantStatus == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemMercid";
      TextView mercId = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_mercid);
      if (mercId == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemModeltype";
      TextView modelType = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_modeltype);
      if (modelType == null) {
        break missingId;
      }

      missingId = "tvActivityZhongduanMangerListviewItemSmercno";
      TextView subMerchantNo = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_smercno);
      if (subMerchantNo == null) {
        break missingId;
      }

      // Bound to the id ending in _stordate, the last lookup in bind.
      missingId = "tvActivityZhongduanMangerListviewItemStordate";
      TextView storeDate = (TextView) rootView.findViewById(
          R.id.tv_activity_zhongduan_manger_listview_item_stordate);
      if (storeDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element is another type.
      return new ActivityZhongDuanQueryListviewItemBinding((LinearLayout) rootView, activityDate,
          activityStep, agentName, bindDate, compDate, ivNoMessage, llZhongduanInfo, merchantNo,
          merchantSn, merchantStatus, mercId, modelType, subMerchantNo, rlNoMessageArea, storeDate);
    }
    // Example: a layout missing only tv_activity_zhongduan_manger_listview_item_mano passes the
    // first eight lookups and throws with a message ending in
    // tvActivityZhongduanMangerListviewItemMano.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
