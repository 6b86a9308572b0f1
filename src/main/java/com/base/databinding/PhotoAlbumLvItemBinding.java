/*
 * Binds photo_album_lv_item: a LinearLayout root with an ImageView and a path TextView. bind
 * resolves the image first and then the text, and returns a binding only when both exist;
 * otherwise it throws, naming the first view it could not find. The inflate overloads build the
 * view tree and then call bind.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoAlbumLvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pathText;

  private PhotoAlbumLvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView pathText) {
    this.rootView = rootView;
    this.image = image;
    this.pathText = pathText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_album_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumLvItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For example, if the image lookup fails, the exception names "selectImgGridViewImg" and the
    // path text is never looked up.
    missingId: {
      id = R.id.select_img_gridView_img;
      missingId = "selectImgGridViewImg";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select_img_gridView_path;
      missingId = "selectImgGridViewPath";
      TextView pathText = rootView.findViewById(id);
      if (pathText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new PhotoAlbumLvItemBinding((LinearLayout) rootView, image, pathText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
