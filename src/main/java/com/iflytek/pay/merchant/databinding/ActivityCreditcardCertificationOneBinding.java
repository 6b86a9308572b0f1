/*
 * Binds the views of the activity_creditcard_certification_one layout to typed final fields. It
 * looks up the same eight resource IDs as ActivityCreditcardCertificationBinding, in the same
 * order and with the same view types; the two differ only in the layout they inflate and in their
 * class name. inflate builds the tree and defers to bind. bind either returns a fully populated
 * instance or throws NullPointerException naming the first view it cannot find, and it requires
 * the root to be a LinearLayout.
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
public final class ActivityCreditcardCertificationOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 信用卡
   */
  @NonNull
  public final TextView cardLabel;

  /**
   * 信用卡cvv
   */
  @NonNull
  public final EditText cvvInput;

  /**
   * This ID is bound as a TextView here, whereas the Two variant binds it as an EditText.
   */
  @NonNull
  public final TextView nameLabel;

  /**
   * 银行卡号
   */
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
   * Bound from tv_add_account_card_bank_name, which does not follow the
   * tv_activtity_creditcard_cer naming of the other IDs.
   */
  @NonNull
  public final TextView bankNameView;

  /**
   * Private, so bind is the single entry point and every argument is a view it has already found.
   */
  private ActivityCreditcardCertificationOneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreditcardCertificationOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditcardCertificationOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true instead would make inflate return
    // the parent rather than the layout's root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_creditcard_certification_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditcardCertificationOneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block; at that moment missingId holds the
    // binding name of the view being looked up.
    missingId: {
      id = R.id.tv_activtity_creditcard_cer_card;
      missingId = "tvActivtityCreditcardCerCard";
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
      // If only the validity field were absent, the six earlier lookups succeed, this break fires,
      // and missingId is tvActivtityCreditcardCerValite.
      if (validateInput == null) {
        break missingId;
      }

      id = R.id.tv_add_account_card_bank_name;
      missingId = "tvAddAccountCardBankName";
      TextView bankNameView = rootView.findViewById(id);
      if (bankNameView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityCreditcardCertificationOneBinding((LinearLayout) rootView, cardLabel,
          cvvInput, nameLabel, numberInput, okButton, telInput, validateInput, bankNameView);
    }
    // Only a break reaches this throw, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
