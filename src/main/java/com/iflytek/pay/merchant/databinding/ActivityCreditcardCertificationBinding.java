/*
 * Binds the views of the activity_creditcard_certification layout to typed public fields, so
 * callers read them instead of looking up IDs themselves. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up eight child views by resource ID in a fixed
 * order and stores them, with the root cast to LinearLayout, in final fields. The first view that
 * cannot be found stops binding with a NullPointerException naming it, so a partly filled binding
 * is never returned.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/**
 * 信用卡认证
 */
public final class ActivityCreditcardCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from tv_activtity_creditcard_cer_card as a TextView, while the Two variant binds the
   * same ID as an EditText.
   */
  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText telInput;

  /**
   * 有效期
   */
  @NonNull
  public final EditText validateInput;

  /**
   * This is the only view here whose ID lacks the tv_activtity_creditcard_cer prefix.
   */
  @NonNull
  public final TextView bankNameView;

  /**
   * Called only from bind after every lookup has succeeded, so each field is a view that was
   * found.
   */
  private ActivityCreditcardCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardLabel, @NonNull EditText cvvInput, @NonNull TextView nameLabel,
      @NonNull EditText numberInput, @NonNull TextView okButton, @NonNull EditText telInput,
      @NonNull EditText validateInput, @NonNull TextView bankNameView) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.cvvInput = cvvInput;
    this.nameLabel = nameLabel;
    this.numberInput = numberInput;
    this.okButton = okButton;
    this.telInput = telInput;
    this.validateInput = validateInput;
    this.bankNameView = bankNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditcardCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditcardCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for that parent
    // without attaching the view; attachment happens below only when asked.
    View root = inflater.inflate(R.layout.activity_creditcard_certification, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditcardCertificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_activtity_creditcard_cer_card;
      missingId = "tvActivtityCreditcardCerCard";
      // Lookups run in this fixed order. If both the cvv and ok views were absent, the cvv check
      // breaks first and only tvActivtityCreditcardCerCvv is reported.
      TextView cardLabel = rootView.findViewById(id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_cvv;
      missingId = "tvActivtityCreditcardCerCvv";
      EditText cvvInput = rootView.findViewById(id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_name;
      missingId = "tvActivtityCreditcardCerName";
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_number;
      missingId = "tvActivtityCreditcardCerNumber";
      EditText numberInput = rootView.findViewById(id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_ok;
      missingId = "tvActivtityCreditcardCerOk";
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_tel;
      missingId = "tvActivtityCreditcardCerTel";
      EditText telInput = rootView.findViewById(id);
      if (telInput == null) {
        break missingId;
      }

      id = R.id.tv_activtity_creditcard_cer_valite;
      missingId = "tvActivtityCreditcardCerValite";
      EditText validateInput = rootView.findViewById(id);
      if (validateInput == null) {
        break missingId;
      }

      id = R.id.tv_add_account_card_bank_name;
      missingId = "tvAddAccountCardBankName";
      TextView bankNameView = rootView.findViewById(id);
      if (bankNameView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCreditcardCertificationBinding((LinearLayout) rootView, cardLabel,
          cvvInput, nameLabel, numberInput, okButton, telInput, validateInput, bankNameView);
    }
    // Only a break reaches this throw, because the block ends in a return; for an absent ok view
    // the message reads Missing required view with ID: tvActivtityCreditcardCerOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
