/*
 * Binds the pop_home_type2 layout, a LinearLayout root with a Banner and a close ImageView, to
 * final fields. inflate passes a new tree to bind, which finds banner and then pop_close_img and
 * throws a NullPointerException naming the first one absent.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;
import com.youth.banner.Banner;

public final class PopHomeType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView closeImage;

  private PopHomeType2Binding(@NonNull LinearLayout root, @NonNull Banner banner,
      @NonNull ImageView closeImage) {
    this.root = root;
    this.banner = banner;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopHomeType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, and only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.pop_home_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeType2Binding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // The banner lookup assigns into Banner, so the view with that ID must be that class. If
    // banner is missing, the message ends in "banner" and pop_close_img is never searched.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pop_close_img;
      missingId = "popCloseImg";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      return new PopHomeType2Binding((LinearLayout) rootView, banner, closeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
