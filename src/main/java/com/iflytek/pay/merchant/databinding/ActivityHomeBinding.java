/*
 * Binds the views of the activity_home layout to typed final fields: two ImageViews, two
 * LinearLayouts, a FrameLayout and two TextViews, with each pair split between home and my IDs.
 * inflate creates the tree and passes its root to bind. bind finds the seven views by ID and
 * returns them in a new instance, or throws NullPointerException naming the first one it cannot
 * find.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final LinearLayout homeLinear;

  @NonNull
  public final LinearLayout myLinear;

  /**
   * FrameLayout from R.id.main_layout; unlike the tab views, its binding name matches its ID.
   */
  @NonNull
  public final FrameLayout mainLayout;

  /**
   * The TextView at tv_home_mainActivity; the LinearLayout at linear_home_mainActivity is held
   * separately in homeLinear.
   */
  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView myTab;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImage,
      @NonNull ImageView myImage, @NonNull LinearLayout homeLinear, @NonNull LinearLayout myLinear,
      @NonNull FrameLayout mainLayout, @NonNull TextView homeTab, @NonNull TextView myTab) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.myImage = myImage;
    this.homeLinear = homeLinear;
    this.myLinear = myLinear;
    this.mainLayout = mainLayout;
    this.homeTab = homeTab;
    this.myTab = myTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done below only when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      // Lookups go images, then linears, then the frame, then the texts, so a layout lacking both
      // img_my_mainActivity and tv_home_mainActivity reports imgMyMainActivity.
      id = R.id.img_home_mainActivity;
      missingId = "imgHomeMainActivity";
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.img_my_mainActivity;
      missingId = "imgMyMainActivity";
      ImageView myImage = rootView.findViewById(id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.linear_home_mainActivity;
      missingId = "linearHomeMainActivity";
      LinearLayout homeLinear = rootView.findViewById(id);
      if (homeLinear == null) {
        break missingId;
      }

      id = R.id.linear_my_mainActivity;
      missingId = "linearMyMainActivity";
      LinearLayout myLinear = rootView.findViewById(id);
      if (myLinear == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingId = "mainLayout";
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mainActivity;
      missingId = "tvHomeMainActivity";
      TextView homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.tv_my_mainActivity;
      missingId = "tvMyMainActivity";
      TextView myTab = rootView.findViewById(id);
      if (myTab == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, homeImage, myImage, homeLinear,
          myLinear, mainLayout, homeTab, myTab);
    }
    // For example, with no view at tv_my_mainActivity the six earlier lookups succeed and the
    // message ends in tvMyMainActivity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
