/*
 * Binds the item_addphoto layout: a LinearLayout root holding a delete ImageView and a photo
 * ImageView. Inflation goes through bind, which resolves both children by ID in order. It either
 * returns a binding with every field set or throws, so a returned binding never holds a null view.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ItemAddphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView photoImage;

  private ItemAddphotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddphotoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order and stop at the first miss, and missingId then names that view in the
    // exception. For example, when the delete image is absent the message names
    // "itemEventPhotoDelete", and the photo image is never looked up.
    missingId: {
      id = R.id.item_event_photo_delete;
      missingId = "itemEventPhotoDelete";
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.item_event_photo_img;
      missingId = "itemEventPhotoImg";
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws a ClassCastException at this cast.
      return new ItemAddphotoBinding((LinearLayout) rootView, deleteImage, photoImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
