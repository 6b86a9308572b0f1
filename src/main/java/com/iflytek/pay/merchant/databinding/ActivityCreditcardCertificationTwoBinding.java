/*
 * Binds the views of the activity_creditcard_certification_two layout to typed final fields. It
 * looks up the same eight IDs as the other credit-card certification bindings but binds the card
 * and name views as EditText, so six of its eight fields are EditText and only the ok and
 * bank-name views are TextView. inflate creates the tree and passes its root to bind. bind returns
 * a complete instance or throws NullPointerException for the first ID it cannot find.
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

public final class ActivityCreditcardCertificationTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText bound from tv_activtity_creditcard_cer_card; the other two credit-card bindings type
   * this ID as TextView.
   */
  @NonNull
  public final EditText cardInput;

  @NonNull
  public final EditText cvvInput;

  /**
   * Also an EditText in this variant, bound from tv_activtity_creditcard_cer_name.
   */
  @NonNull
  public final EditText nameInput;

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

  @NonNull
  public final TextView bankNameView;

  private ActivityCreditcardCertificationTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardInput, @NonNull EditText cvvInput, @NonNull EditText nameInput,
      @NonNull EditText numberInput, @NonNull TextView okButton, @NonNull EditText telInput,
      @NonNull EditText validateInput, @NonNull TextView bankNameView) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.cvvInput = cvvInput;
    this.nameInput = nameInput;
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
  public static ActivityCreditcardCertificationTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditcardCertificationTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view is attached separately below, so bind
    // always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_creditcard_certification_two, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditcardCertificationTwoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_activtity_creditcard_cer_card;
      missingId = "tvActivtityCreditcardCerCard";
      // The declared type must match the XML element: a plain TextView at this ID would fail the
      // implicit cast to EditText with ClassCastException rather than break out.
      EditText cardInput = rootView.findViewById(id);
      if (cardInput == null) {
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
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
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
      // Last lookup, so reaching the return below means all eight views were found.
      TextView bankNameView = rootView.findViewById(id);
      if (bankNameView == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCreditcardCertificationTwoBinding((LinearLayout) rootView, cardInput,
          cvvInput, nameInput, numberInput, okButton, telInput, validateInput, bankNameView);
    }
    // For example, with no view at tv_add_account_card_bank_name the message ends in
    // tvAddAccountCardBankName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
