/*
 * Binds the six child views with ids, and the LinearLayout root, of the activity_r_n_merc_type
 * layout into final fields. The inflate overloads create the tree and call bind. bind looks the
 * ids up in a fixed order and throws a NullPointerException naming the first one absent, so no
 * partial instance exists.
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

public final class ActivityRNMercTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout smallWei;

  @NonNull
  public final LinearLayout standard;

  @NonNull
  public final TextView titleName;

  /**
   * Only bind calls this, after every view has been found. btnLeft, smallWei and standard share
   * the LinearLayout type, so their order here must match bind's call exactly.
   */
  private ActivityRNMercTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout smallWei, @NonNull LinearLayout standard,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.smallWei = smallWei;
    this.standard = standard;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRNMercTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRNMercTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only shapes the root's LayoutParams, and
    // the explicit addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_r_n_merc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRNMercTypeBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookup order sets which name is reported: if both btn_left and standard are missing, the
      // message names btnLeft.
      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        missingId = "btnLeft";
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        missingId = "leftIcon";
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.small_wei;
      LinearLayout smallWei = rootView.findViewById(id);
      if (smallWei == null) {
        missingId = "smallWei";
        break missingId;
      }

      id = R.id.standard;
      LinearLayout standard = rootView.findViewById(id);
      if (standard == null) {
        missingId = "standard";
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingId = "titleName";
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root view is of another class.
      return new ActivityRNMercTypeBinding((LinearLayout) rootView, btnLeft, leftIcon, llRoot,
          smallWei, standard, titleName);
    }
    // Reached only through a break. For example, the message is "Missing required view with ID:
    // smallWei" when small_wei is the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
