/*
 * Binds the image-source chooser layout: a RelativeLayout root, album, photo and cancel text
 * views, a LinearLayout container and one plain View. inflate creates the tree, optionally adds it
 * to a given parent, and binds it. bind finds the five ids in declared order. It returns a holder
 * whose fields are all non-null, or throws with the name of the first view not found.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ActivitySelectImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectImgAlbum;

  @NonNull
  public final TextView selectImgCancel;

  @NonNull
  public final LinearLayout selectImgLl;

  @NonNull
  public final TextView selectImgPhoto;

  /**
   * Typed only as View, so any kind of view carrying select_img_view satisfies the lookup.
   */
  @NonNull
  public final View selectImgView;

  private ActivitySelectImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectImgAlbum, @NonNull TextView selectImgCancel,
      @NonNull LinearLayout selectImgLl, @NonNull TextView selectImgPhoto,
      @NonNull View selectImgView) {
    this.rootView = rootView;
    this.selectImgAlbum = selectImgAlbum;
    this.selectImgCancel = selectImgCancel;
    this.selectImgLl = selectImgLl;
    this.selectImgPhoto = selectImgPhoto;
    this.selectImgView = selectImgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attachment follows the attachToParent flag below, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Lookups run album, cancel, container, photo, view. The first null one sets missingId, for
    // example "selectImgLl", and exits the block to the throw.
    missingId: {
      id = R.id.select_img_album;
      TextView selectImgAlbum = rootView.findViewById(id);
      if (selectImgAlbum == null) {
        missingId = "selectImgAlbum";
        break missingId;
      }

      id = R.id.select_img_cancel;
      TextView selectImgCancel = rootView.findViewById(id);
      if (selectImgCancel == null) {
        missingId = "selectImgCancel";
        break missingId;
      }

      id = R.id.select_img_ll;
      LinearLayout selectImgLl = rootView.findViewById(id);
      if (selectImgLl == null) {
        missingId = "selectImgLl";
        break missingId;
      }

      id = R.id.select_img_photo;
      TextView selectImgPhoto = rootView.findViewById(id);
      if (selectImgPhoto == null) {
        missingId = "selectImgPhoto";
        break missingId;
      }

      id = R.id.select_img_view;
      View selectImgView = rootView.findViewById(id);
      if (selectImgView == null) {
        missingId = "selectImgView";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySelectImgBinding((RelativeLayout) rootView, selectImgAlbum,
          selectImgCancel, selectImgLl, selectImgPhoto, selectImgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
