/*
 * Binds the activity_terminal layout: a LinearLayout root holding a content LinearLayout and a
 * RefreshRecyclerView. inflate builds the views and hands the root to bind. bind finds the two
 * children by id, in order, and stores them, throwing NullPointerException with the id name of the
 * first one that is absent.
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

public final class ActivityTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RefreshRecyclerView recycler;

  private ActivityTerminalBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull RefreshRecyclerView recycler) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is true, the root is added to the parent by hand
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name is the id "linear", not the field name contentLayout, so an error
      // message reads "Missing required view with ID: linear".
      missingId = "linear";
      LinearLayout contentLayout = rootView.findViewById(R.id.linear);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "recycler";
      // The generic return of findViewById is cast to RefreshRecyclerView at this assignment. A
      // view with this id of another type would throw ClassCastException here rather than reach
      // the null check.
      RefreshRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityTerminalBinding((LinearLayout) rootView, contentLayout, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
