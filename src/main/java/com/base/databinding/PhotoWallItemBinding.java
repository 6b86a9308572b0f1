/*
 * Binds photo_wall_item, whose root is a SquareRelativeLayout holding a CheckBox and a photo
 * ImageView. bind looks up the check box first and then the photo, and returns a binding only when
 * both exist. Both inflate overloads create the view tree and then defer to bind.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;
import com.base.pickphoto.customviews.SquareRelativeLayout;

public final class PhotoWallItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView photo;

  private PhotoWallItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.photo = photo;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWallItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The check box is looked up first. If it is absent, the message names "photoWallItemCb" and
    // the photo is not searched for.
    missingId: {
      id = R.id.photo_wall_item_cb;
      missingId = "photoWallItemCb";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.photo_wall_item_photo;
      missingId = "photoWallItemPhoto";
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, or this cast throws a ClassCastException.
      return new PhotoWallItemBinding((SquareRelativeLayout) rootView, checkBox, photo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
