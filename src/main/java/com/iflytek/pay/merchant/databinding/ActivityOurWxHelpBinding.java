/*
 * Binds a layout whose root LinearLayout contains a LinearLayout and a PDFView from the
 * com.joanzapata.pdfview library. inflate passes the root to bind, which requires both IDs to be
 * present and builds the binding only then.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;
import com.joanzapata.pdfview.PDFView;

public final class ActivityOurWxHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final PDFView pdfView;

  private ActivityOurWxHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurWxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurWxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_our_wx_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurWxHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_main;
      missingId = "activityMain";
      // findViewById checks the view it is called on as well as its descendants, so this lookup
      // matches the root itself if the root carries the activity_main ID.
      LinearLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.pdfView;
      missingId = "pdfView";
      // The assignment casts the found view to PDFView, so the layout must use that class or a
      // subclass under this ID.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityOurWxHelpBinding((LinearLayout) rootView, activityMain, pdfView);
    }
    // Names activityMain or pdfView, whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
