/*
 * Binds the activity_withdrawal layout to one EditText, one RelativeLayout and six TextViews. The
 * inflate overloads create the tree and always pass it to bind. bind checks the views one by one
 * in a fixed order and builds the immutable binding only when all eight exist. Otherwise it
 * throws, naming the first view it could not find. The root is cast to LinearLayout.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText price;

  @NonNull
  public final RelativeLayout accountCard;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView accountCardText;

  @NonNull
  public final TextView accountPrice;

  @NonNull
  public final TextView ketixianPrice;

  @NonNull
  public final TextView keyongPrice;

  @NonNull
  public final TextView tishengPrice;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText price,
      @NonNull RelativeLayout accountCard, @NonNull TextView nextButton,
      @NonNull TextView accountCardText, @NonNull TextView accountPrice,
      @NonNull TextView ketixianPrice, @NonNull TextView keyongPrice,
      @NonNull TextView tishengPrice) {
    this.rootView = rootView;
    this.price = price;
    this.accountCard = accountCard;
    this.nextButton = nextButton;
    this.accountCardText = accountCardText;
    this.accountPrice = accountPrice;
    this.ketixianPrice = ketixianPrice;
    this.keyongPrice = keyongPrice;
    this.tishengPrice = tishengPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, so the layout root comes back
    // for bind; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Failure messages use names derived from the resource ids, for example
      // edActivityWithdrawalPrice for the price field, not the field names.
      id = R.id.ed_activity_withdrawal_price;
      missingId = "edActivityWithdrawalPrice";
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_activity_withdrawal_account_card;
      missingId = "rlActivityWithdrawalAccountCard";
      RelativeLayout accountCard = rootView.findViewById(id);
      if (accountCard == null) {
        break missingId;
      }

      // The nextButton field is bound to an id with the tv_activity_main_part_our_withdrawal
      // prefix, unlike the other ids here, so a missing view is reported as
      // tvActivityMainPartOurWithdrawalNext.
      id = R.id.tv_activity_main_part_our_withdrawal_next;
      missingId = "tvActivityMainPartOurWithdrawalNext";
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_activity_withdrawal_account_card;
      missingId = "tvActivityWithdrawalAccountCard";
      TextView accountCardText = rootView.findViewById(id);
      if (accountCardText == null) {
        break missingId;
      }

      id = R.id.tv_activity_withdrawal_account_price;
      missingId = "tvActivityWithdrawalAccountPrice";
      TextView accountPrice = rootView.findViewById(id);
      if (accountPrice == null) {
        break missingId;
      }

      // The three lookups from here on differ only by the ketixian, keyong and tisheng parts of
      // their ids, and each one fills the field with the same part in its name.
      id = R.id.tv_activity_withdrawal_ketixian_price;
      missingId = "tvActivityWithdrawalKetixianPrice";
      TextView ketixianPrice = rootView.findViewById(id);
      if (ketixianPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_withdrawal_keyong_price;
      missingId = "tvActivityWithdrawalKeyongPrice";
      TextView keyongPrice = rootView.findViewById(id);
      if (keyongPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_withdrawal_tisheng_price;
      missingId = "tvActivityWithdrawalTishengPrice";
      TextView tishengPrice = rootView.findViewById(id);
      if (tishengPrice == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the six TextView arguments must stay in parameter
      // order, since any swap among them still compiles but binds the wrong view.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, price, accountCard, nextButton,
          accountCardText, accountPrice, ketixianPrice, keyongPrice, tishengPrice);
    }
    // Only reachable through a break, so missingId always holds the name from the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
