/*
 * Binds the image_detail_fragment layout, whose FrameLayout root holds an ImageView and a
 * ProgressBar, and exposes both as final fields. inflate delegates to bind, which resolves the two
 * children or throws naming the first one absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately below so the inflated
    // root reaches bind.
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast requires a FrameLayout root; any other type
      // throws ClassCastException.
      return new ImageDetailFragmentBinding((FrameLayout) rootView, image, loading);
    }
    // Reached only after a break; for example, a missing R.id.loading yields "Missing required
    // view with ID: loading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
