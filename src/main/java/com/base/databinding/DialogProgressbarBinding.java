/*
 * Binds the dialog_progressbar layout, whose LinearLayout root holds a ProgressBar and two
 * TextViews, and exposes them as final fields. inflate builds the tree and hands it to bind, which
 * resolves the three children in order or throws naming the first one missing. Only bind calls the
 * private constructor.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ProgressBar instance found at bind time; updates made to it show directly in the
   * inflated layout.
   */
  @NonNull
  public final ProgressBar progressDialogProgressbar;

  @NonNull
  public final TextView tvProDialogPergressbar;

  @NonNull
  public final TextView tvTitleDialogPergressbar;

  private DialogProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressDialogProgressbar, @NonNull TextView tvProDialogPergressbar,
      @NonNull TextView tvTitleDialogPergressbar) {
    this.rootView = rootView;
    this.progressDialogProgressbar = progressDialogProgressbar;
    this.tvProDialogPergressbar = tvProDialogPergressbar;
    this.tvTitleDialogPergressbar = tvTitleDialogPergressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, with the parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "progressDialogProgressbar";
      // Checked first; if the ProgressBar id is absent, the two TextViews are never looked up.
      ProgressBar progressDialogProgressbar = rootView.findViewById(R.id.progress_dialog_progressbar);
      if (progressDialogProgressbar == null) {
        break missingId;
      }

      missingId = "tvProDialogPergressbar";
      TextView tvProDialogPergressbar = rootView.findViewById(R.id.tv_pro_dialog_pergressbar);
      if (tvProDialogPergressbar == null) {
        break missingId;
      }

      missingId = "tvTitleDialogPergressbar";
      TextView tvTitleDialogPergressbar = rootView.findViewById(R.id.tv_title_dialog_pergressbar);
      if (tvTitleDialogPergressbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all three children
      // present.
      return new DialogProgressbarBinding((LinearLayout) rootView, progressDialogProgressbar,
          tvProDialogPergressbar, tvTitleDialogPergressbar);
    }
    // The message uses the field name, for example "tvProDialogPergressbar", not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
