/*
 * Binds the progress_dialog layout, a RelativeLayout root with one ImageView, to a final field.
 * inflate builds the tree and passes it to bind, which looks up animation1 and either builds the
 * binding or throws a NullPointerException naming "animation1".
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView animationImage;

  private ProgressDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView animationImage) {
    this.root = root;
    this.animationImage = animationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // With a single lookup, the labelled block either reaches the constructor or breaks with
    // missingId already set to "animation1".
    missingId: {
      id = R.id.animation1;
      missingId = "animation1";
      ImageView animationImage = rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException after animation1
      // is found.
      return new ProgressDialogBinding((RelativeLayout) rootView, animationImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
