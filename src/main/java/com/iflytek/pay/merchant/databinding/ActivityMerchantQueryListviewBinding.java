/*
 * Binds the activity_merchant_query_listview layout's list, its empty-message image and the
 * container around that image to final fields. Both inflate overloads end in bind, which looks the
 * three views up in order and throws a NullPointerException naming the first one absent. The root
 * must be a LinearLayout.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/** ViewBinding implementation for activity_merchant_query_listview.xml. */
public final class ActivityMerchantQueryListviewBinding implements ViewBinding {
  /**
   * This is the view that bind received, returned as-is by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivNoMessage;

  @NonNull public final ListView lvActivityMerchantQueryListview;

  @NonNull public final RelativeLayout rlNoMessageArea;

  private ActivityMerchantQueryListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoMessage, @NonNull ListView lvActivityMerchantQueryListview,
      @NonNull RelativeLayout rlNoMessageArea) {
    this.rootView = rootView;
    this.ivNoMessage = ivNoMessage;
    this.lvActivityMerchantQueryListview = lvActivityMerchantQueryListview;
    this.rlNoMessageArea = rlNoMessageArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static ActivityMerchantQueryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantQueryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only provides layout parameters. The
    // root is then added explicitly below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_merchant_query_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null lookup sets missingId and breaks out of the labeled block, skipping construction. If
   * both ivNoMessage and rlNoMessageArea are absent, only ivNoMessage is reported.
   */
  @NonNull
  public static ActivityMerchantQueryListviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_no_message;
      ImageView ivNoMessage = rootView.findViewById(id);
      if (ivNoMessage == null) {
        missingId = "ivNoMessage";
        break missingId;
      }

      id = R.id.lv_activity_merchant_query_listview;
      ListView lvActivityMerchantQueryListview = rootView.findViewById(id);
      if (lvActivityMerchantQueryListview == null) {
        missingId = "lvActivityMerchantQueryListview";
        break missingId;
      }

      id = R.id.rl_no_message_area;
      RelativeLayout rlNoMessageArea = rootView.findViewById(id);
      if (rlNoMessageArea == null) {
        missingId = "rlNoMessageArea";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMerchantQueryListviewBinding((LinearLayout) rootView, ivNoMessage,
          lvActivityMerchantQueryListview, rlNoMessageArea);
    }
    // Reached only by a break, so missingId names the first missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
