/*
 * Binds the activity_taost layout, whose root is a RelativeLayout holding one required TextView,
 * taostText. inflate builds the layout and delegates to bind. bind either returns the binding or
 * throws NullPointerException when R.id.taost_text is absent.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityTaostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView taostText;

  private ActivityTaostBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView taostText) {
    this.rootLayout = rootLayout;
    this.taostText = taostText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTaostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaostBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "taostText";
      TextView taostText = rootView.findViewById(R.id.taost_text);
      if (taostText == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match getRoot's return type. A root of another type would throw
      // ClassCastException here.
      return new ActivityTaostBinding((RelativeLayout) rootView, taostText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
