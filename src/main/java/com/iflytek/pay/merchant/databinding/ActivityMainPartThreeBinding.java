/*
 * Binds the activity_main_part_three layout, exposing only a RelativeLayout under ll_root and the
 * title_name TextView alongside the LinearLayout root. inflate builds the tree and bind resolves
 * the two IDs, returning a holder or throwing a NullPointerException that names the first one not
 * found.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityMainPartThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView titleName;

  private ActivityMainPartThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPartThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPartThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params. Attachment is left to the addView
    // below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_main_part_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPartThreeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // llRoot cannot be the root itself here, because the root must cast to LinearLayout while
      // llRoot was found as a RelativeLayout.
      return new ActivityMainPartThreeBinding((LinearLayout) rootView, llRoot, titleName);
    }
    // If ll_root is missing, title_name is never looked up and the message reads "Missing required
    // view with ID: llRoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
