/*
 * Holds typed references to the add-photo layout: a LinearLayout root with a grid view and two
 * text views. inflate builds the layout without attaching it, adds it to the parent if asked, then
 * passes it to bind. bind looks up each required id in a fixed order and builds the holder. If an
 * id is not found, bind throws an exception that names the first missing view.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ActivityAddphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView eventPhotoGv;

  @NonNull
  public final TextView tvHintAddphoto;

  @NonNull
  public final TextView tvSaveAddphoto;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddphotoBinding(@NonNull LinearLayout rootView, @NonNull GridView eventPhotoGv,
      @NonNull TextView tvHintAddphoto, @NonNull TextView tvSaveAddphoto) {
    this.rootView = rootView;
    this.eventPhotoGv = eventPhotoGv;
    this.tvHintAddphoto = tvHintAddphoto;
    this.tvSaveAddphoto = tvSaveAddphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddphotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of the block, skipping the return
    // and reaching the throw. If only tv_hint_addphoto is absent, missingId is "tvHintAddphoto".
    missingId: {
      id = R.id.event_photo_gv;
      GridView eventPhotoGv = rootView.findViewById(id);
      if (eventPhotoGv == null) {
        missingId = "eventPhotoGv";
        break missingId;
      }

      id = R.id.tv_hint_addphoto;
      TextView tvHintAddphoto = rootView.findViewById(id);
      if (tvHintAddphoto == null) {
        missingId = "tvHintAddphoto";
        break missingId;
      }

      id = R.id.tv_save_addphoto;
      TextView tvSaveAddphoto = rootView.findViewById(id);
      if (tvSaveAddphoto == null) {
        missingId = "tvSaveAddphoto";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAddphotoBinding((LinearLayout) rootView, eventPhotoGv, tvHintAddphoto,
          tvSaveAddphoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
