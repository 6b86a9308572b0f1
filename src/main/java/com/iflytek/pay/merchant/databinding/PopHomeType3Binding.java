/*
 * Binds the pop_home_type3 layout, a LinearLayout root with a close ImageView and two TextViews,
 * to final fields. Both inflate overloads end in bind, which resolves pop_close_img, title_content
 * and title_pop in that order. It throws a NullPointerException naming the first one not found, so
 * no partly filled binding is ever returned.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class PopHomeType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView popTitleText;

  private PopHomeType3Binding(@NonNull LinearLayout root, @NonNull ImageView closeImage,
      @NonNull TextView titleContentText, @NonNull TextView popTitleText) {
    this.root = root;
    this.closeImage = closeImage;
    this.titleContentText = titleContentText;
    this.popTitleText = popTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopHomeType3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated standalone, with no layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, and parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.pop_home_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeType3Binding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // With pop_close_img present but title_content absent, missingId is "titleContent" at the
    // break, giving "Missing required view with ID: titleContent".
    missingId: {
      id = R.id.pop_close_img;
      missingId = "popCloseImg";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title_content;
      missingId = "titleContent";
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.title_pop;
      missingId = "titlePop";
      TextView popTitleText = rootView.findViewById(id);
      if (popTitleText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed, and the cast is reached
      // only after all three lookups pass.
      return new PopHomeType3Binding((LinearLayout) rootView, closeImage, titleContentText,
          popTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
