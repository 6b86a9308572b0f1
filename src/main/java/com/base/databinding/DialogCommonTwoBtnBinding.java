/*
 * Binds the dialog_common_two_btn layout. Its LinearLayout root holds a nested LinearLayout, two
 * Buttons, a TextView title and an EditText for content. It shares its container, button and title
 * ids with DialogCommonTwoBtn1Binding, but it has an editable content field and no middle view.
 * inflate delegates to bind, which resolves all five children or throws naming the first one
 * missing.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTwoBtn;

  @NonNull
  public final Button dialogTwoBtnLeft;

  @NonNull
  public final Button dialogTwoBtnRight;

  @NonNull
  public final TextView dialogTwoBtnTitle;

  /**
   * Holds the EditText widget itself, so reading its text through this field gives whatever the
   * field contains at the time of the read.
   */
  @NonNull
  public final EditText dialogTwoEtContent;

  private DialogCommonTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTwoBtn, @NonNull Button dialogTwoBtnLeft,
      @NonNull Button dialogTwoBtnRight, @NonNull TextView dialogTwoBtnTitle,
      @NonNull EditText dialogTwoEtContent) {
    this.rootView = rootView;
    this.dialogTwoBtn = dialogTwoBtn;
    this.dialogTwoBtnLeft = dialogTwoBtnLeft;
    this.dialogTwoBtnRight = dialogTwoBtnRight;
    this.dialogTwoBtnTitle = dialogTwoBtnTitle;
    this.dialogTwoEtContent = dialogTwoEtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only shapes layout params, and
    // attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_common_two_btn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "dialogTwoBtn";
      LinearLayout dialogTwoBtn = rootView.findViewById(R.id.dialog_two_btn);
      if (dialogTwoBtn == null) {
        break missingId;
      }

      missingId = "dialogTwoBtnLeft";
      Button dialogTwoBtnLeft = rootView.findViewById(R.id.dialog_two_btn_left);
      if (dialogTwoBtnLeft == null) {
        break missingId;
      }

      missingId = "dialogTwoBtnRight";
      Button dialogTwoBtnRight = rootView.findViewById(R.id.dialog_two_btn_right);
      if (dialogTwoBtnRight == null) {
        break missingId;
      }

      missingId = "dialogTwoBtnTitle";
      TextView dialogTwoBtnTitle = rootView.findViewById(R.id.dialog_two_btn_title);
      if (dialogTwoBtnTitle == null) {
        break missingId;
      }

      missingId = "dialogTwoEtContent";
      // Typed as EditText, so a plain TextView under this id would fail with ClassCastException
      // rather than the missing-view error.
      EditText dialogTwoEtContent = rootView.findViewById(R.id.dialog_two_et_content);
      if (dialogTwoEtContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new DialogCommonTwoBtnBinding((LinearLayout) rootView, dialogTwoBtn, dialogTwoBtnLeft,
          dialogTwoBtnRight, dialogTwoBtnTitle, dialogTwoEtContent);
    }
    // Message names the field, for example "dialogTwoEtContent" when dialog_two_et_content is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
