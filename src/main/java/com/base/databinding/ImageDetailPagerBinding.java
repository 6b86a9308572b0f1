/*
 * Binds the image_detail_pager layout, whose FrameLayout root holds a TextView and a
 * HackyViewPager, and exposes both as final fields. inflate delegates to bind, which finds the
 * TextView and then the pager, and throws naming the first one absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.galleryview.ui.HackyViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  private ImageDetailPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the error.
    String missingId;
    missingId: {
      missingId = "indicator";
      TextView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "pager";
      // Typed as HackyViewPager, so a view of another class under R.id.pager fails with
      // ClassCastException, not the missing-view error.
      HackyViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ImageDetailPagerBinding((FrameLayout) rootView, indicator, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
