/*
 * Wraps the root View of the include_horizontal_cut_lines layout and exposes no child views; bind
 * only checks for null, so any View type can be bound.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeHorizontalCutLinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeHorizontalCutLinesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalCutLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalCutLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, with the parent shaping only
    // layout params.
    View root = inflater.inflate(R.layout.include_horizontal_cut_lines, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalCutLinesBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException naming "rootView"; no other validation is done
    // because there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHorizontalCutLinesBinding(rootView);
  }
}
