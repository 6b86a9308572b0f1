/*
 * Wraps the include_horizontal_cut_line layout's root View and exposes no child fields, so bind
 * performs no id lookups and accepts a root of any View type.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeHorizontalCutLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeHorizontalCutLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalCutLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalCutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to the parent happens below if requested.
    View root = inflater.inflate(R.layout.include_horizontal_cut_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalCutLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument; a null rootView fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHorizontalCutLineBinding(rootView);
  }
}
