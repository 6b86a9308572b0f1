/*
 * Binds the activity_success layout. inflate builds it and calls bind, which looks up the four
 * child views line, showTit, successIcon and tips by id and stores them with the root in an object
 * that does not change afterwards. A missing child makes bind throw a NullPointerException naming
 * its id rather than return a binding with a null field.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView showTit;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView tips;

  private ActivitySuccessBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout line,
      @NonNull TextView showTit, @NonNull ImageView successIcon, @NonNull TextView tips) {
    this.rootLayout = rootLayout;
    this.line = line;
    this.showTit = showTit;
    this.successIcon = successIcon;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, because the addView below does the
    // attaching. For that reason parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    String missingId;
    // Each id name is recorded before its lookup, so the exception below reports only the first
    // missing view. For example, a failed R.id.show_tit lookup gives a message ending in
    // "showTit", and successIcon and tips are never searched.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "showTit";
      TextView showTit = rootView.findViewById(R.id.show_tit);
      if (showTit == null) {
        break missingId;
      }

      missingId = "successIcon";
      ImageView successIcon = rootView.findViewById(R.id.success_icon);
      if (successIcon == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySuccessBinding((LinearLayout) rootView, line, showTit, successIcon, tips);
    }
    // Reached only after a break, with missingId already assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
