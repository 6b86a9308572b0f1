/*
 * Binds the activity_update_password layout to three EditText fields and one TextView. The inflate
 * overloads produce the view tree and always finish through bind. bind either returns a complete
 * binding or throws, naming the first view it could not find. The root is cast to LinearLayout.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText newPwdSure;

  @NonNull
  public final EditText oldPwd;

  @NonNull
  public final TextView ok;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPwd, @NonNull EditText newPwdSure, @NonNull EditText oldPwd,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.newPwd = newPwd;
    this.newPwdSure = newPwdSure;
    this.oldPwd = oldPwd;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the parent, if
    // given, only supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The names reported on failure follow the resource ids, not the short field names; a
      // missing newPwd view is reported as edActivityUpdatePasswordNewPwd, so search by that name
      // when matching an error to the layout.
      id = R.id.ed_activity_update_password_new_pwd;
      missingId = "edActivityUpdatePasswordNewPwd";
      EditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.ed_activity_update_password_new_pwd_sure;
      missingId = "edActivityUpdatePasswordNewPwdSure";
      EditText newPwdSure = rootView.findViewById(id);
      if (newPwdSure == null) {
        break missingId;
      }

      // oldPwd is looked up after both new-password fields, so when several are missing, the first
      // missing one in this order is the one reported.
      id = R.id.ed_activity_update_password_old_pwd;
      missingId = "edActivityUpdatePasswordOldPwd";
      EditText oldPwd = rootView.findViewById(id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.tv_activity_update_password_ok;
      missingId = "tvActivityUpdatePasswordOk";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the constructor order here must match the
      // parameter order, since three arguments share the EditText type and a swap would still
      // compile.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, newPwd, newPwdSure, oldPwd,
          ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
