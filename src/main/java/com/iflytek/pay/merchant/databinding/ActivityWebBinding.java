/*
 * Binds the activity_web layout, covering a left button and icon, a title bar container, a title
 * text and a WebView. Both inflate overloads build the tree and finish through bind. bind returns
 * a binding only when every view is present, and otherwise throws naming the first missing one.
 * The root must be a LinearLayout.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final WebView webVote;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot, @NonNull TextView titleName,
      @NonNull WebView webVote) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.llRoot = llRoot;
    this.titleName = titleName;
    this.webVote = webVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root and is safe for bind
    // to cast; attaching to the parent, when requested, happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each name is stored before its lookup, so the exception names the first failing view in this
    // order. For example, if only web_vote is absent, the first four lookups pass and the message
    // names webVote.
    missingId: {
      id = R.id.btn_left;
      missingId = "btnLeft";
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.left_icon;
      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.title_name;
      missingId = "titleName";
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.web_vote;
      missingId = "webVote";
      WebView webVote = rootView.findViewById(id);
      if (webVote == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type makes the cast throw
      // ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, btnLeft, leftIcon, llRoot, titleName,
          webVote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
