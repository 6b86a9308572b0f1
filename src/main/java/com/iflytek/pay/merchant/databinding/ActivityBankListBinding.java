/*
 * Binds the bank-list layout, a LinearLayout root, to seven typed final fields, including a
 * RefreshRecyclerView. The inflate overloads create the tree and call bind. bind looks up each ID
 * in order and returns a binding built by the private constructor, or throws, naming the first
 * missing view.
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

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCard;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout llRoot;

  /**
   * findViewById returns the view typed to the field, so the view at R.id.recycler has to be a
   * RefreshRecyclerView or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView titleName;

  private ActivityBankListBinding(@NonNull LinearLayout rootView, @NonNull TextView addCard,
      @NonNull LinearLayout btnLeft, @NonNull ImageView leftIcon, @NonNull LinearLayout linear,
      @NonNull RelativeLayout llRoot, @NonNull RefreshRecyclerView recycler,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.linear = linear;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added via
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports that name.
    String missingId;
    // Each null result breaks out of this block, so the throw after it runs with the name of the
    // first view not found.
    missingId: {
      missingId = "addCard";
      TextView addCard = rootView.findViewById(R.id.add_card);
      if (addCard == null) {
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
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      // Example: a layout missing R.id.recycler passes the first five lookups, breaks here, and
      // the exception message ends with "recycler".
      missingId = "recycler";
      RefreshRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "titleName";
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityBankListBinding((LinearLayout) rootView, addCard, btnLeft, leftIcon,
          linear, llRoot, recycler, titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
