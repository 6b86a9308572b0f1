/*
 * Binds the activity_update_phone layout to two EditText fields and three TextViews. The inflate
 * overloads create the tree and pass it to bind, which can also take a root inflated elsewhere.
 * bind looks up every view in a fixed order and either returns the binding or throws, naming the
 * first missing view. The root is cast to LinearLayout.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final TextView oldPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView ok;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageCode, @NonNull EditText newPhone, @NonNull TextView oldPhone,
      @NonNull TextView getCode, @NonNull TextView ok) {
    this.rootView = rootView;
    this.messageCode = messageCode;
    this.newPhone = newPhone;
    this.oldPhone = oldPhone;
    this.getCode = getCode;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Failure messages use names built from the resource ids, such as
      // edActivityUpdatePhoneMessageCode for the messageCode field, not the field names.
      id = R.id.ed_activity_update_phone_message_code;
      missingId = "edActivityUpdatePhoneMessageCode";
      EditText messageCode = rootView.findViewById(id);
      if (messageCode == null) {
        break missingId;
      }

      id = R.id.ed_activity_update_phone_new_phone;
      missingId = "edActivityUpdatePhoneNewPhone";
      EditText newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      // This lookup is typed as TextView although its id starts with ed_; an EditText with this id
      // would still bind, since EditText extends TextView.
      id = R.id.ed_activity_update_phone_old_phone;
      missingId = "edActivityUpdatePhoneOldPhone";
      TextView oldPhone = rootView.findViewById(id);
      if (oldPhone == null) {
        break missingId;
      }

      id = R.id.tv_activity_update_phone_get_code;
      missingId = "tvActivityUpdatePhoneGetCode";
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_update_phone_ok;
      missingId = "tvActivityUpdatePhoneOk";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all five views exist; the two TextView-typed arguments after newPhone
      // must stay in parameter order, because swapping them would still compile.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, messageCode, newPhone,
          oldPhone, getCode, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
