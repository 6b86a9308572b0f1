/*
 * Binds the views of the add-account-card layout, whose root is a ScrollView, to typed final
 * fields. Either inflate overload creates the layout and passes it to bind. bind finds each
 * required child by ID and builds the instance through the private constructor only when all ten
 * are present; otherwise it throws, naming the first missing view. Callers reach the views through
 * the fields and the root through getRoot.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityAddAccoutCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names do not follow the layout IDs: bankName holds R.id.tv_add_account_card_bank_name,
   * province holds R.id.tv_add_account_card_pronice, and the others likewise drop the
   * tv_add_account_card_ prefix.
   */
  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankZhiName;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final EditText cardNum;

  @NonNull
  public final TextView cern;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView province;

  @NonNull
  public final EditText rekMobile;

  @NonNull
  public final TextView submit;

  /**
   * The only field whose ID, R.id.textView, matches its name; bind looks it up first.
   */
  @NonNull
  public final TextView textView;

  private ActivityAddAccoutCardBinding(@NonNull ScrollView rootView, @NonNull TextView bankName,
      @NonNull TextView bankZhiName, @NonNull TextView cardName, @NonNull EditText cardNum,
      @NonNull TextView cern, @NonNull TextView city, @NonNull TextView province,
      @NonNull EditText rekMobile, @NonNull TextView submit, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankZhiName = bankZhiName;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.cern = cern;
    this.city = city;
    this.province = province;
    this.rekMobile = rekMobile;
    this.submit = submit;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent supplies only layout
    // params and the view is added explicitly below; passing true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_add_accout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccoutCardBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports that name.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardBankName";
      TextView bankName = rootView.findViewById(R.id.tv_add_account_card_bank_name);
      if (bankName == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardBankZhiName";
      TextView bankZhiName = rootView.findViewById(R.id.tv_add_account_card_bank_zhi_name);
      if (bankZhiName == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardCardname";
      TextView cardName = rootView.findViewById(R.id.tv_add_account_card_cardname);
      if (cardName == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardCardnum";
      EditText cardNum = rootView.findViewById(R.id.tv_add_account_card_cardnum);
      if (cardNum == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardCern";
      TextView cern = rootView.findViewById(R.id.tv_add_account_card_cern);
      if (cern == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardCity";
      TextView city = rootView.findViewById(R.id.tv_add_account_card_city);
      if (city == null) {
        break missingId;
      }

      // Example: a layout without tv_add_account_card_pronice stops here, and the throw reads
      // "Missing required view with ID: tvAddAccountCardPronice".
      missingId = "tvAddAccountCardPronice";
      TextView province = rootView.findViewById(R.id.tv_add_account_card_pronice);
      if (province == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardRekmobile";
      EditText rekMobile = rootView.findViewById(R.id.tv_add_account_card_rekmobile);
      if (rekMobile == null) {
        break missingId;
      }

      missingId = "tvAddAccountCardSumbit";
      TextView submit = rootView.findViewById(R.id.tv_add_account_card_sumbit);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddAccoutCardBinding((ScrollView) rootView, bankName, bankZhiName,
          cardName, cardNum, cern, city, province, rekMobile, submit, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
