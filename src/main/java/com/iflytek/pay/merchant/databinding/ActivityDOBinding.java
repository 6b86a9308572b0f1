/*
 * Binds the views of the activity_d_o layout to typed final fields: a LinearLayout, two
 * ImageViews, a RelativeLayout and three TextViews. inflate builds the tree and passes its root to
 * bind. bind finds the seven views by ID in a fixed order and returns them in a new instance, or
 * throws NullPointerException naming the first one it cannot find.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityDOBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_left as a LinearLayout, not as a Button.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Bound from R.id.ll_root, but this is a RelativeLayout found under the root; the root itself is
   * held in rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView totalView;

  private ActivityDOBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull TextView dayView, @NonNull ImageView imageBg, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleName,
      @NonNull TextView totalView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.dayView = dayView;
    this.imageBg = imageBg;
    this.leftIcon = leftIcon;
    this.contentLayout = contentLayout;
    this.titleName = titleName;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment is done below when requested.
    View root = inflater.inflate(R.layout.activity_d_o, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDOBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_left;
      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.day;
      missingId = "day";
      TextView dayView = rootView.findViewById(id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.image_bg;
      missingId = "imageBg";
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.left_icon;
      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // The error name follows the ID, so an absent contentLayout is reported as llRoot.
      id = R.id.ll_root;
      missingId = "llRoot";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      missingId = "titleName";
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView totalView = rootView.findViewById(id);
      if (totalView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDOBinding((LinearLayout) rootView, btnLeft, dayView, imageBg, leftIcon,
          contentLayout, titleName, totalView);
    }
    // If the btn_left view is absent, the first check breaks out and the message ends in btnLeft.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
