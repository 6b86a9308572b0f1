/*
 * Maps the activity_main_part_two layout to a holder with its LinearLayout root, a RelativeLayout
 * under ll_root and five TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind checks the six IDs in a fixed order and constructs the holder only when every one
 * resolves. A missing ID ends the search with a NullPointerException naming that field, and the
 * holder keeps no state other than its final view references.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityMainPartTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvActivityMainPartTwoDrawam;

  @NonNull
  public final TextView tvActivityMainPartTwoTixian;

  @NonNull
  public final TextView tvActivityMainPartTwoTixianTip;

  @NonNull
  public final TextView tvActivityMainPartTwoTotalam;

  /**
   * Arguments arrive in the order bind lists them. A new view needs a field, a parameter here and
   * a lookup in bind, all kept in step.
   */
  private ActivityMainPartTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llRoot, @NonNull TextView titleName,
      @NonNull TextView tvActivityMainPartTwoDrawam,
      @NonNull TextView tvActivityMainPartTwoTixian,
      @NonNull TextView tvActivityMainPartTwoTixianTip,
      @NonNull TextView tvActivityMainPartTwoTotalam) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleName = titleName;
    this.tvActivityMainPartTwoDrawam = tvActivityMainPartTwoDrawam;
    this.tvActivityMainPartTwoTixian = tvActivityMainPartTwoTixian;
    this.tvActivityMainPartTwoTixianTip = tvActivityMainPartTwoTixianTip;
    this.tvActivityMainPartTwoTotalam = tvActivityMainPartTwoTotalam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with a null parent, the root's layout_ attributes produce no layout
   * params.
   */
  @NonNull
  public static ActivityMainPartTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPartTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root. When attachToParent is true
    // the code adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_part_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as its root is a LinearLayout and all six
   * IDs are present within it.
   */
  @NonNull
  public static ActivityMainPartTwoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartTwoDrawam";
      // Assigning the generic findViewById result to TextView casts it, so a different view class
      // under this ID throws ClassCastException here.
      TextView tvActivityMainPartTwoDrawam = rootView.findViewById(R.id.tv_activity_main_part_two_drawam);
      if (tvActivityMainPartTwoDrawam == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartTwoTixian";
      TextView tvActivityMainPartTwoTixian = rootView.findViewById(R.id.tv_activity_main_part_two_tixian);
      if (tvActivityMainPartTwoTixian == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartTwoTixianTip";
      TextView tvActivityMainPartTwoTixianTip = rootView.findViewById(R.id.tv_activity_main_part_two_tixian_tip);
      if (tvActivityMainPartTwoTixianTip == null) {
        break missingId;
      }

      missingId = "tvActivityMainPartTwoTotalam";
      TextView tvActivityMainPartTwoTotalam = rootView.findViewById(R.id.tv_activity_main_part_two_totalam);
      if (tvActivityMainPartTwoTotalam == null) {
        break missingId;
      }

      return new ActivityMainPartTwoBinding((LinearLayout) rootView, llRoot, titleName,
          tvActivityMainPartTwoDrawam, tvActivityMainPartTwoTixian, tvActivityMainPartTwoTixianTip,
          tvActivityMainPartTwoTotalam);
    }
    // Only reached by a break. For example, a layout that lacks
    // tv_activity_main_part_two_tixian_tip but has the IDs before it yields "Missing required view
    // with ID: tvActivityMainPartTwoTixianTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
