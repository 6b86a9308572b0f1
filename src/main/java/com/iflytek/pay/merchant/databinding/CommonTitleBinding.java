/*
 * Holds the btnLeft container, leftIcon image, llRoot RelativeLayout and titleName text of the
 * common_title layout. inflate builds the layout and calls bind, which finds the four views by id.
 * bind throws a NullPointerException naming the first one missing, and otherwise wraps the views
 * with the LinearLayout root. ActivityYunPosBinding binds the same four ids with the same view
 * types.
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

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.btn_left; the camel-cased name is what a failed lookup reports.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeded.
   */
  private CommonTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // The return at the end of this block runs only if no break fired, so reaching the throw
    // always means a null lookup.
    missingId: {
      missingId = "btnLeft";
      LinearLayout btnLeft = (LinearLayout) rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = (ImageView) rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = (RelativeLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = (TextView) rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      return new CommonTitleBinding((LinearLayout) rootView, btnLeft, leftIcon, llRoot, titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
