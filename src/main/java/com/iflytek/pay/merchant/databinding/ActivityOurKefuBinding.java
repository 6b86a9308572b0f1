/*
 * Binds a small screen whose layout root is a LinearLayout with one required TextView child.
 * inflate passes the root to bind, which looks up that single ID and builds the binding only if it
 * is found; otherwise it throws, naming tvActivityOurKeFu.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityOurKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityOurKeFu;

  private ActivityOurKefuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActivityOurKeFu) {
    this.rootView = rootView;
    this.tvActivityOurKeFu = tvActivityOurKeFu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_our_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurKefuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_activity_our_ke_fu;
      missingId = "tvActivityOurKeFu";
      // A view under this ID that is not a TextView fails the assignment cast with
      // ClassCastException instead of reaching the null check.
      TextView tvActivityOurKeFu = rootView.findViewById(id);
      if (tvActivityOurKeFu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityOurKefuBinding((LinearLayout) rootView, tvActivityOurKeFu);
    }
    // With only one lookup, this message can only name tvActivityOurKeFu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
