/*
 * Inflates or wraps the include_recyclerview layout and exposes its RecyclerView and
 * SwipeRefreshLayout children as final fields. The root must be a LinearLayout. Both inflate
 * overloads funnel into bind, which looks each child up once, so callers reach the children
 * through the fields without calling findViewById again.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private IncludeRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the returned
    // view is the layout root that bind expects; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, missingId is set to that view's name, so a break leaves it naming the
    // first view not found. For example, if the RecyclerView is found but the swipe layout is not,
    // the message ends in "SwipeRefreshLayoutRefreshRecyclerView".
    missingId: {
      id = R.id.RecyclerView_RefreshRecyclerView;
      missingId = "RecyclerViewRefreshRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout_RefreshRecyclerView;
      missingId = "SwipeRefreshLayoutRefreshRecyclerView";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new IncludeRecyclerviewBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
