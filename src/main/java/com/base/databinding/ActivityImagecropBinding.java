/*
 * Binds the image-crop layout: a LinearLayout root holding the image view and confirm and exit
 * text views. Either inflate overload creates the view tree and hands it to bind. bind resolves
 * the three ids in order and throws with the first missing name; otherwise it returns a holder
 * with every field set.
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

public final class ActivityImagecropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final ImageView imageCropImg;

  private ActivityImagecropBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView exitButton,
      @NonNull ImageView imageCropImg) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.imageCropImg = imageCropImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that uses no parent and does not attach.
   */
  @NonNull
  public static ActivityImagecropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured manually below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_imagecrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagecropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw. If confirm_button is
    // missing, no later lookups run.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        missingId = "exitButton";
        break missingId;
      }

      id = R.id.image_crop_img;
      ImageView imageCropImg = rootView.findViewById(id);
      if (imageCropImg == null) {
        missingId = "imageCropImg";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImagecropBinding((LinearLayout) rootView, confirmButton, exitButton,
          imageCropImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
