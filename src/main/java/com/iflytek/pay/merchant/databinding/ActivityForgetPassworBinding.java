/*
 * Binds the views of the activity_forget_passwor layout to typed final fields: four EditTexts from
 * ed_ IDs and two TextViews from tv_ IDs. inflate creates the tree and hands its root to bind.
 * bind looks up the six views in order and either returns them in a new instance or throws
 * NullPointerException with the binding name of the first one it cannot find.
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
 * 忘记密码
 */
public final class ActivityForgetPassworBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 验证码
   */
  @NonNull
  public final EditText messageCodeInput;

  /**
   * 新密码
   */
  @NonNull
  public final EditText newPwdInput;

  /**
   * 确认新密码
   */
  @NonNull
  public final EditText newPwdSureInput;

  /**
   * 手机号
   */
  @NonNull
  public final EditText phoneInput;

  /**
   * A TextView from tv_activity_forget_passwor_get_code, not a Button.
   */
  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView okButton;

  /**
   * Private, so instances are made only by bind after all six lookups succeed.
   */
  private ActivityForgetPassworBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageCodeInput, @NonNull EditText newPwdInput,
      @NonNull EditText newPwdSureInput, @NonNull EditText phoneInput,
      @NonNull TextView getCodeButton, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.messageCodeInput = messageCodeInput;
    this.newPwdInput = newPwdInput;
    this.newPwdSureInput = newPwdSureInput;
    this.phoneInput = phoneInput;
    this.getCodeButton = getCodeButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassworBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassworBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for it without attaching;
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_forget_passwor, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassworBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      // Inputs are looked up before the two TextViews, so if both the phone input and the ok view
      // were absent, only edActivityForgetPassworPhone would be reported.
      id = R.id.ed_activity_forget_passwor_message_code;
      missingId = "edActivityForgetPassworMessageCode";
      EditText messageCodeInput = rootView.findViewById(id);
      if (messageCodeInput == null) {
        break missingId;
      }

      id = R.id.ed_activity_forget_passwor_new_pwd;
      missingId = "edActivityForgetPassworNewPwd";
      EditText newPwdInput = rootView.findViewById(id);
      if (newPwdInput == null) {
        break missingId;
      }

      id = R.id.ed_activity_forget_passwor_new_pwd_sure;
      missingId = "edActivityForgetPassworNewPwdSure";
      EditText newPwdSureInput = rootView.findViewById(id);
      if (newPwdSureInput == null) {
        break missingId;
      }

      id = R.id.ed_activity_forget_passwor_phone;
      missingId = "edActivityForgetPassworPhone";
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_activity_forget_passwor_get_code;
      missingId = "tvActivityForgetPassworGetCode";
      TextView getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_activity_forget_passwor_ok;
      missingId = "tvActivityForgetPassworOk";
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityForgetPassworBinding((LinearLayout) rootView, messageCodeInput,
          newPwdInput, newPwdSureInput, phoneInput, getCodeButton, okButton);
    }
    // Reached only by a break, since the block ends in a return; an absent ok view gives Missing
    // required view with ID: tvActivityForgetPassworOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
