/*
 * Binds the pop_getbank layout, a LinearLayout root holding a RefreshRecyclerView and a title
 * TextView, to final fields. Both inflate overloads end in bind, which looks up recycler and then
 * title and throws a NullPointerException naming whichever is missing first.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;

public final class PopGetbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private PopGetbankBinding(@NonNull LinearLayout root,
      @NonNull RefreshRecyclerView recyclerView, @NonNull TextView titleText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopGetbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that parent, if given, only supplies layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_getbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetbankBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // The recycler lookup assigns into a RefreshRecyclerView, so the view with that ID must be of
    // that class. If it is absent, missingId stays "recycler" and title is never searched.
    missingId: {
      id = R.id.recycler;
      missingId = "recycler";
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopGetbankBinding((LinearLayout) rootView, recyclerView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
