/*
 * Binds the activity_prize_list layout, whose LinearLayout root holds an inner LinearLayout and a
 * RefreshRecyclerView. inflate produces the tree and bind resolves both views by ID into a holder
 * whose fields never change.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;

public final class ActivityPrizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * RefreshRecyclerView comes from com.base.view. A view of another type under the recycler ID
   * makes the assignment cast throw ClassCastException rather than reach the missing-view error.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityPrizeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. Attaching happens only through
    // addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    int id;
    String missingName;
    missingId: {
      missingName = "linear";
      id = R.id.linear;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      missingName = "recycler";
      id = R.id.recycler;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Returned only when both lookups succeed. Otherwise control falls to the throw, which names
      // linear if both are missing because it is checked first.
      return new ActivityPrizeListBinding((LinearLayout) rootView, linearLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
