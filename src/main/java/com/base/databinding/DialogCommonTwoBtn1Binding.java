/*
 * Binds the dialog_common_two_btn_1 layout. Its LinearLayout root holds a nested LinearLayout, two
 * Buttons, two TextViews and one plain View. It uses the same container, button and title ids as
 * DialogCommonTwoBtnBinding, but here the content is a TextView and there is an extra middle view.
 * inflate delegates to bind, which resolves all six children in field-name order or throws with
 * the first missing name.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonTwoBtn1Binding implements ViewBinding {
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

  @NonNull
  public final TextView dialogTwoTvContent;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup, and callers get
   * no widget-specific methods through this field.
   */
  @NonNull
  public final View dialogTwoViewMiddle;

  private DialogCommonTwoBtn1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTwoBtn, @NonNull Button dialogTwoBtnLeft,
      @NonNull Button dialogTwoBtnRight, @NonNull TextView dialogTwoBtnTitle,
      @NonNull TextView dialogTwoTvContent, @NonNull View dialogTwoViewMiddle) {
    this.rootView = rootView;
    this.dialogTwoBtn = dialogTwoBtn;
    this.dialogTwoBtnLeft = dialogTwoBtnLeft;
    this.dialogTwoBtnRight = dialogTwoBtnRight;
    this.dialogTwoBtnTitle = dialogTwoBtnTitle;
    this.dialogTwoTvContent = dialogTwoTvContent;
    this.dialogTwoViewMiddle = dialogTwoViewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_common_two_btn_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtn1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "dialogTwoBtn";
      LinearLayout dialogTwoBtn = rootView.findViewById(R.id.dialog_two_btn);
      if (dialogTwoBtn == null) {
        break missingId;
      }

      missingId = "dialogTwoBtnLeft";
      // Each typed lookup assigns through findViewById's generic cast, so a view of the wrong
      // class under the right id fails with ClassCastException rather than being reported as
      // missing.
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

      missingId = "dialogTwoTvContent";
      TextView dialogTwoTvContent = rootView.findViewById(R.id.dialog_two_tv_content);
      if (dialogTwoTvContent == null) {
        break missingId;
      }

      missingId = "dialogTwoViewMiddle";
      // As the last check, this break is hit only when all five earlier ids were found.
      View dialogTwoViewMiddle = rootView.findViewById(R.id.dialog_two_view_middle);
      if (dialogTwoViewMiddle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException even when
      // every child was found.
      return new DialogCommonTwoBtn1Binding((LinearLayout) rootView, dialogTwoBtn, dialogTwoBtnLeft,
          dialogTwoBtnRight, dialogTwoBtnTitle, dialogTwoTvContent, dialogTwoViewMiddle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
