/*
 * Binds the add-card-over layout, a LinearLayout root, to nine typed final fields, of which
 * phoneCode is the only EditText. inflate builds the tree and passes it to bind. bind searches
 * each ID in turn and either constructs the binding or throws, naming the first view not found.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityAddCardOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView btnSend;

  /**
   * idno, mercName and rekMobile use the IDs that ActivityAddCardBinding binds as EditText, but
   * here they are typed TextView, so any TextView at those IDs satisfies this binding.
   */
  @NonNull
  public final TextView idno;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView mercName;

  /**
   * The single editable field; its ID, phone_code, appears in none of the other bindings here.
   */
  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView rekMobile;

  @NonNull
  public final TextView titleName;

  private ActivityAddCardOverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull TextView btnSend, @NonNull TextView idno, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout llRoot, @NonNull TextView mercName, @NonNull EditText phoneCode,
      @NonNull TextView rekMobile, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnSend = btnSend;
    this.idno = idno;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.mercName = mercName;
    this.phoneCode = phoneCode;
    this.rekMobile = rekMobile;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView itself when attachToParent is set; that path
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_card_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardOverBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports that name.
    String missingId;
    // A null from any lookup breaks straight to the throw, so the NullPointerException names only
    // the first missing view even if several are absent.
    missingId: {
      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "btnSend";
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "idno";
      TextView idno = rootView.findViewById(R.id.idno);
      if (idno == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "mercName";
      TextView mercName = rootView.findViewById(R.id.mercName);
      if (mercName == null) {
        break missingId;
      }

      // Example: with every ID present except phone_code, the lookups for btnLeft through mercName
      // succeed, this one breaks, and the message reads "Missing required view with ID:
      // phoneCode".
      missingId = "phoneCode";
      EditText phoneCode = rootView.findViewById(R.id.phone_code);
      if (phoneCode == null) {
        break missingId;
      }

      missingId = "rekMobile";
      TextView rekMobile = rootView.findViewById(R.id.rekMobile);
      if (rekMobile == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the layout's root
      // is a LinearLayout.
      return new ActivityAddCardOverBinding((LinearLayout) rootView, btnLeft, btnSend, idno,
          leftIcon, llRoot, mercName, phoneCode, rekMobile, titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
