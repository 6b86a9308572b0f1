/*
 * Binds the activity_xieyi layout to its single WebView. The inflate overloads inflate the layout
 * and pass it to bind. bind either returns the binding or throws when the WebView is missing.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityXieyiBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; when attaching, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The failure message uses wvWebview, taken from the resource id, rather than the field name
      // webview.
      id = R.id.wv_webview;
      missingId = "wvWebview";
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_xieyi is not a LinearLayout.
      return new ActivityXieyiBinding((LinearLayout) rootView, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
