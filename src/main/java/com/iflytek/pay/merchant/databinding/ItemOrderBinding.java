/*
 * Gives typed access to seven views of the item_order layout as final fields. Both inflate
 * overloads build the tree and pass it to bind, which resolves the views by ID in a fixed order.
 * It calls the private constructor only when every lookup succeeds. The first view not found stops
 * the remaining lookups and raises a NullPointerException whose message carries that view's
 * binding name, so no partly filled binding is ever returned.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView merchantNo;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final RelativeLayout activityDetailLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView merchantCodeText;

  private ItemOrderBinding(@NonNull LinearLayout root, @NonNull LinearLayout item,
      @NonNull TextView merchantNo, @NonNull TextView serialNo, @NonNull TextView modelType,
      @NonNull RelativeLayout activityDetailLayout, @NonNull TextView status,
      @NonNull TextView merchantCodeText) {
    this.root = root;
    this.item = item;
    this.merchantNo = merchantNo;
    this.serialNo = serialNo;
    this.modelType = modelType;
    this.activityDetailLayout = activityDetailLayout;
    this.status = status;
    this.merchantCodeText = merchantCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so parent only supplies layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // Example: if item and mano resolve but masn returns null, the break leaves missingId as
    // "masn". The message then reads "Missing required view with ID: masn", and modelType and the
    // views after it are never looked up.
    missingId: {
      id = R.id.item;
      missingId = "item";
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mano;
      missingId = "mano";
      TextView merchantNo = rootView.findViewById(id);
      if (merchantNo == null) {
        break missingId;
      }

      id = R.id.masn;
      missingId = "masn";
      TextView serialNo = rootView.findViewById(id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.modelType;
      missingId = "modelType";
      TextView modelType = rootView.findViewById(id);
      if (modelType == null) {
        break missingId;
      }

      id = R.id.rl_activity_bussin_manger_look_detail;
      missingId = "rlActivityBussinMangerLookDetail";
      RelativeLayout activityDetailLayout = rootView.findViewById(id);
      if (activityDetailLayout == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_activity_jiaoyi_query_listview_item_merchant_code;
      missingId = "tvActivityJiaoyiQueryListviewItemMerchantCode";
      TextView merchantCodeText = rootView.findViewById(id);
      if (merchantCodeText == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout; another root type throws
      // ClassCastException after all seven lookups pass.
      return new ItemOrderBinding((LinearLayout) rootView, item, merchantNo, serialNo, modelType,
          activityDetailLayout, status, merchantCodeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
