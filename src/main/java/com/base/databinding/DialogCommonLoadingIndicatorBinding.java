/*
 * Binds the dialog_common_loading_indicator layout, whose LinearLayout root holds a nested
 * LinearLayout and a TextView, and exposes both as final fields. inflate builds the view tree and
 * delegates to bind, which either resolves both children or throws, so a constructed binding never
 * holds a null view.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogCommonLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fullscreenLoadingIndicator;

  @NonNull
  public final TextView loadingInfo;

  private DialogCommonLoadingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullscreenLoadingIndicator, @NonNull TextView loadingInfo) {
    this.rootView = rootView;
    this.fullscreenLoadingIndicator = fullscreenLoadingIndicator;
    this.loadingInfo = loadingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_common_loading_indicator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "fullscreenLoadingIndicator";
      // Checked first, so if both ids are missing the error names fullscreenLoadingIndicator.
      LinearLayout fullscreenLoadingIndicator = rootView.findViewById(R.id.fullscreen_loading_indicator);
      if (fullscreenLoadingIndicator == null) {
        break missingId;
      }

      missingId = "loadingInfo";
      TextView loadingInfo = rootView.findViewById(R.id.loading_info);
      if (loadingInfo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new DialogCommonLoadingIndicatorBinding((LinearLayout) rootView,
          fullscreenLoadingIndicator, loadingInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
