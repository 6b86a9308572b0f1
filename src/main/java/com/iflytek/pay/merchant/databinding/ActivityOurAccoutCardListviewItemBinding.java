/*
 * Wraps one row layout of the card list, holding typed references to the root LinearLayout and
 * five children, so code filling the row need not search the tree again. The inflate overloads
 * inflate the row layout and pass the root to bind, and bind also takes a root inflated elsewhere.
 * bind looks the five IDs up in order and constructs the binding only if all are present.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityOurAccoutCardListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityOurAccoutCardListviewItemFlag;

  @NonNull
  public final LinearLayout llActivityOurAccountCardListviewItemBgCard;

  @NonNull
  public final TextView tvActivityOurAccoutCardListviewItemBankname;

  @NonNull
  public final TextView tvActivityOurAccoutCardListviewItemCardnum;

  @NonNull
  public final TextView tvCardFlag;

  /**
   * Only bind calls this, after each of the five lookups returned a view, so every field is
   * non-null.
   */
  private ActivityOurAccoutCardListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityOurAccoutCardListviewItemFlag,
      @NonNull LinearLayout llActivityOurAccountCardListviewItemBgCard,
      @NonNull TextView tvActivityOurAccoutCardListviewItemBankname,
      @NonNull TextView tvActivityOurAccoutCardListviewItemCardnum, @NonNull TextView tvCardFlag) {
    this.rootView = rootView;
    this.ivActivityOurAccoutCardListviewItemFlag = ivActivityOurAccoutCardListviewItemFlag;
    this.llActivityOurAccountCardListviewItemBgCard = llActivityOurAccountCardListviewItemBgCard;
    this.tvActivityOurAccoutCardListviewItemBankname = tvActivityOurAccoutCardListviewItemBankname;
    this.tvActivityOurAccoutCardListviewItemCardnum = tvActivityOurAccoutCardListviewItemCardnum;
    this.tvCardFlag = tvCardFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurAccoutCardListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so no parent-based layout parameters are created for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurAccoutCardListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout parameters while still
    // returning the row root itself; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_our_accout_card_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurAccoutCardListviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    // Updated before every lookup, so after a break it holds the name of the view that was not
    // found.
    String missingId;
    missingId: {
      id = R.id.iv_activity_our_accout_card_listview_item_flag;
      missingId = "ivActivityOurAccoutCardListviewItemFlag";
      // A view with this ID that is not an ImageView fails the implicit cast on this assignment
      // with ClassCastException, which is a different failure from the missing-view exception
      // below.
      ImageView ivActivityOurAccoutCardListviewItemFlag = rootView.findViewById(id);
      if (ivActivityOurAccoutCardListviewItemFlag == null) {
        break missingId;
      }

      id = R.id.ll_activity_our_account_card_listview_item_bg_card;
      missingId = "llActivityOurAccountCardListviewItemBgCard";
      LinearLayout llActivityOurAccountCardListviewItemBgCard = rootView.findViewById(id);
      if (llActivityOurAccountCardListviewItemBgCard == null) {
        break missingId;
      }

      id = R.id.tv_activity_our_accout_card_listview_item_bankname;
      missingId = "tvActivityOurAccoutCardListviewItemBankname";
      TextView tvActivityOurAccoutCardListviewItemBankname = rootView.findViewById(id);
      if (tvActivityOurAccoutCardListviewItemBankname == null) {
        break missingId;
      }

      id = R.id.tv_activity_our_accout_card_listview_item_cardnum;
      missingId = "tvActivityOurAccoutCardListviewItemCardnum";
      TextView tvActivityOurAccoutCardListviewItemCardnum = rootView.findViewById(id);
      if (tvActivityOurAccoutCardListviewItemCardnum == null) {
        break missingId;
      }

      id = R.id.tv_card_flag;
      missingId = "tvCardFlag";
      TextView tvCardFlag = rootView.findViewById(id);
      if (tvCardFlag == null) {
        break missingId;
      }

      // Casting rootView assumes the row layout's root is a LinearLayout; none of the lookups
      // above check that.
      return new ActivityOurAccoutCardListviewItemBinding((LinearLayout) rootView,
          ivActivityOurAccoutCardListviewItemFlag, llActivityOurAccountCardListviewItemBgCard,
          tvActivityOurAccoutCardListviewItemBankname, tvActivityOurAccoutCardListviewItemCardnum,
          tvCardFlag);
    }
    // Example: if tv_card_flag is absent but the other four are found, the message ends in
    // tvCardFlag; if two views are absent, only the one checked first is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
