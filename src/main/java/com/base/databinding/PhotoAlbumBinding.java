/*
 * Binds the photo_album layout: a LinearLayout root containing one ListView, exposed as a final
 * field. inflate builds the view tree, and bind then resolves the ListView by ID and throws with
 * "selectImgListView" in the message if it is absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private PhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, with parent used only for layout
    // params; addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.select_img_listView;
      missingId = "selectImgListView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails at this cast.
      return new PhotoAlbumBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
