/*
 * Binds photo_wall: a LinearLayout root holding a GridView, exposed as a final field. inflate
 * builds the tree, and bind resolves the GridView by ID, throwing with "photoWallGrid" in the
 * message when it is absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private PhotoWallBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the photo_wall root itself; parent only supplies
    // layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWallBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.photo_wall_grid;
      missingId = "photoWallGrid";
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new PhotoWallBinding((LinearLayout) rootView, gridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
