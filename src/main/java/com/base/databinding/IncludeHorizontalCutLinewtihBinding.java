/*
 * Wraps the root view of the include_horizontal_cut_linewtih layout and exposes nothing else,
 * because no child views are looked up. Callers either inflate through one of the two inflate
 * overloads, which both end in bind, or pass an existing view directly to bind.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeHorizontalCutLinewtihBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeHorizontalCutLinewtihBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalCutLinewtihBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalCutLinewtihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; parent only
    // supplies layout params, and attaching is done separately by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_horizontal_cut_linewtih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalCutLinewtihBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHorizontalCutLinewtihBinding(rootView);
  }
}
