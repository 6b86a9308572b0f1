/*
 * Binds the activity_transaction_records layout, holding a LinearLayout and a RefreshRecyclerView.
 * The inflate overloads create the tree and hand it to bind. bind either returns a binding with
 * both views or throws, naming whichever one is missing first.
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

public final class ActivityTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RefreshRecyclerView recycler;

  private ActivityTransactionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull RefreshRecyclerView recycler) {
    this.rootView = rootView;
    this.linear = linear;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // linear is checked before recycler, so if both are absent the message reports only "linear".
    missingId: {
      id = R.id.linear;
      missingId = "linear";
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RefreshRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTransactionRecordsBinding((LinearLayout) rootView, linear, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
