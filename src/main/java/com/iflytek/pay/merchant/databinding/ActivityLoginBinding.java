/*
 * Holds typed references to the seven views of the activity_login layout: a CheckBox, two EditText
 * inputs, an ImageView and three TextViews. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each view by resource ID in a fixed order and hands all of them to
 * the private constructor. The binding keeps no state besides these final fields.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView retrievePswText;

  @NonNull
  public final TextView yinxiText;

  /**
   * Private; bind calls it only after all seven lookups return non-null views, and its parameter
   * order must match that call.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rememberCheckBox,
      @NonNull EditText passwordEdit, @NonNull EditText phoneEdit, @NonNull ImageView logoImage,
      @NonNull TextView loginText, @NonNull TextView retrievePswText,
      @NonNull TextView yinxiText) {
    this.rootView = rootView;
    this.rememberCheckBox = rememberCheckBox;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.logoImage = logoImage;
    this.loginText = loginText;
    this.retrievePswText = retrievePswText;
    this.yinxiText = yinxiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. Attaching
    // happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its binding name goes into the error.
    int id;
    String missingId;
    // IDs here mix casing, such as et_password_loginActivity. Each missingId copies the ID with
    // underscores dropped and the next letter raised, giving etPasswordLoginActivity.
    missingId: {
      id = R.id.checkbox_loginActivity;
      missingId = "checkboxLoginActivity";
      CheckBox rememberCheckBox = rootView.findViewById(id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.et_password_loginActivity;
      missingId = "etPasswordLoginActivity";
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_loginActivity;
      missingId = "etPhoneLoginActivity";
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.logos;
      missingId = "logos";
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_login_LoginActivity;
      missingId = "tvLoginLoginActivity";
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_retrievePsw_loginActivity;
      missingId = "tvRetrievePswLoginActivity";
      TextView retrievePswText = rootView.findViewById(id);
      if (retrievePswText == null) {
        break missingId;
      }

      id = R.id.yinxi;
      missingId = "yinxi";
      TextView yinxiText = rootView.findViewById(id);
      if (yinxiText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException after all lookups pass.
      return new ActivityLoginBinding((LinearLayout) rootView, rememberCheckBox, passwordEdit,
          phoneEdit, logoImage, loginText, retrievePswText, yinxiText);
    }
    // Example: if the logos view is missing, the checkbox and both inputs are found, the message
    // ends in logos, and the three TextViews are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
