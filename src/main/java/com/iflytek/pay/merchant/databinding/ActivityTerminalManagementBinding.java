/*
 * Binds the activity_terminal_management layout: a LinearLayout root with ten required children,
 * including a RefreshRecyclerView and three TextViews read from the ids type1 to type3. inflate
 * builds the tree and calls bind. bind fetches each child by id in declaration order and either
 * constructs the binding or throws NullPointerException naming the first missing id.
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

import com.base.view.RefreshRecyclerView;
import com.iflytek.pay.merchant.R;

public final class ActivityTerminalManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Found with R.id.linear, so a missing view is reported as "linear".
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView titleName;

  /**
   * Bound from R.id.type1. typeTwo and typeThree map to type2 and type3 in the same way.
   */
  @NonNull
  public final TextView typeOne;

  @NonNull
  public final TextView typeTwo;

  @NonNull
  public final TextView typeThree;

  private ActivityTerminalManagementBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView bindDevice, @NonNull LinearLayout btnLeft, @NonNull ImageView leftIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout llRoot,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView titleName,
      @NonNull TextView typeOne, @NonNull TextView typeTwo, @NonNull TextView typeThree) {
    this.rootLayout = rootLayout;
    this.bindDevice = bindDevice;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.contentLayout = contentLayout;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.titleName = titleName;
    this.typeOne = typeOne;
    this.typeTwo = typeTwo;
    this.typeThree = typeThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTerminalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested. The addView below attaches it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terminal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalManagementBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its id name first, so a break reports the first failure. Example: if
    // bind_device and btn_left are found but left_icon is not, the message ends in "leftIcon" and
    // the remaining seven lookups are skipped.
    missingId: {
      missingId = "bindDevice";
      TextView bindDevice = rootView.findViewById(R.id.bind_device);
      if (bindDevice == null) {
        break missingId;
      }

      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "linear";
      LinearLayout contentLayout = rootView.findViewById(R.id.linear);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "recycler";
      // The generic findViewById result is cast to RefreshRecyclerView here. A view with this id
      // of another type throws ClassCastException instead of reaching the null check.
      RefreshRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // The recorded name is "type1", so the error names the id rather than typeOne.
      missingId = "type1";
      TextView typeOne = rootView.findViewById(R.id.type1);
      if (typeOne == null) {
        break missingId;
      }

      missingId = "type2";
      TextView typeTwo = rootView.findViewById(R.id.type2);
      if (typeTwo == null) {
        break missingId;
      }

      missingId = "type3";
      TextView typeThree = rootView.findViewById(R.id.type3);
      if (typeThree == null) {
        break missingId;
      }

      // Reached only when all ten children are non-null. The cast requires the root to be a
      // LinearLayout.
      return new ActivityTerminalManagementBinding((LinearLayout) rootView, bindDevice, btnLeft,
          leftIcon, contentLayout, llRoot, recycler, titleName, typeOne, typeTwo, typeThree);
    }
    // The message names the id recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
