/*
 * Binds the shared top bar layout: a RelativeLayout root with a left button, a right button, a
 * title text and a RelativeLayout found by id. inflate creates the tree, attaches it to the parent
 * only on request, and binds it. bind resolves the four ids in order and throws naming the first
 * one missing.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class CommTopbarLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this is the same object as rootView
   * when the root itself carries ll_comm_topbar.
   */
  @NonNull
  public final RelativeLayout llCommTopbar;

  @NonNull
  public final Button topbarLeftBtn;

  @NonNull
  public final Button topbarRightBtn;

  @NonNull
  public final TextView topbarTitleTv;

  private CommTopbarLlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCommTopbar, @NonNull Button topbarLeftBtn,
      @NonNull Button topbarRightBtn, @NonNull TextView topbarTitleTv) {
    this.rootView = rootView;
    this.llCommTopbar = llCommTopbar;
    this.topbarLeftBtn = topbarLeftBtn;
    this.topbarRightBtn = topbarRightBtn;
    this.topbarTitleTv = topbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required only when attachToParent is true, since the root is then added
    // to it.
    View root = inflater.inflate(R.layout.comm_topbar_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTopbarLlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Breaking out of this block with a field name skips the constructor and reaches the throw; a
    // missing topbar_right_btn reports "topbarRightBtn".
    missingId: {
      id = R.id.ll_comm_topbar;
      RelativeLayout llCommTopbar = rootView.findViewById(id);
      if (llCommTopbar == null) {
        missingId = "llCommTopbar";
        break missingId;
      }

      id = R.id.topbar_left_btn;
      Button topbarLeftBtn = rootView.findViewById(id);
      if (topbarLeftBtn == null) {
        missingId = "topbarLeftBtn";
        break missingId;
      }

      id = R.id.topbar_right_btn;
      Button topbarRightBtn = rootView.findViewById(id);
      if (topbarRightBtn == null) {
        missingId = "topbarRightBtn";
        break missingId;
      }

      id = R.id.topbar_title_tv;
      TextView topbarTitleTv = rootView.findViewById(id);
      if (topbarTitleTv == null) {
        missingId = "topbarTitleTv";
        break missingId;
      }

      // The root view must be a RelativeLayout or the cast throws.
      return new CommTopbarLlBinding((RelativeLayout) rootView, llCommTopbar, topbarLeftBtn,
          topbarRightBtn, topbarTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
