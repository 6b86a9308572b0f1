/*
 * Binds a screen whose root is a RelativeLayout holding a RelativeLayout, two TextViews, an
 * ImageView and a WebView. The inflate overloads hand the inflated root to bind, which looks up
 * the five IDs in order, throws naming the first one not found, and otherwise builds the binding
 * with all five non-null.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityOurWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pathRelative;

  @NonNull
  public final TextView tvActivityHelp;

  /**
   * Typed ImageView, unlike the two TextView fields around it; bind casts the view under
   * tv_activity_our_wx to ImageView, so the layout must hold an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView tvActivityOurWx;

  @NonNull
  public final TextView tvActivitySava;

  /**
   * The binding only holds this WebView; it sets no content or settings on it.
   */
  @NonNull
  public final WebView webVote;

  private ActivityOurWxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pathRelative,
      @NonNull TextView tvActivityHelp, @NonNull ImageView tvActivityOurWx,
      @NonNull TextView tvActivitySava, @NonNull WebView webVote) {
    this.rootView = rootView;
    this.pathRelative = pathRelative;
    this.tvActivityHelp = tvActivityHelp;
    this.tvActivityOurWx = tvActivityOurWx;
    this.tvActivitySava = tvActivitySava;
    this.webVote = webVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_our_wx, parent, false);
    // attachToParent needs a non-null parent; the root is added by hand after an inflate that did
    // not attach, so the returned root is the RelativeLayout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.pathRelative;
      missingId = "pathRelative";
      RelativeLayout pathRelative = rootView.findViewById(id);
      if (pathRelative == null) {
        break missingId;
      }

      id = R.id.tv_activity_help;
      missingId = "tvActivityHelp";
      TextView tvActivityHelp = rootView.findViewById(id);
      if (tvActivityHelp == null) {
        break missingId;
      }

      id = R.id.tv_activity_our_wx;
      missingId = "tvActivityOurWx";
      ImageView tvActivityOurWx = rootView.findViewById(id);
      if (tvActivityOurWx == null) {
        break missingId;
      }

      id = R.id.tv_activity_sava;
      missingId = "tvActivitySava";
      TextView tvActivitySava = rootView.findViewById(id);
      if (tvActivitySava == null) {
        break missingId;
      }

      id = R.id.webVote;
      missingId = "webVote";
      WebView webVote = rootView.findViewById(id);
      if (webVote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the same type getRoot returns.
      return new ActivityOurWxBinding((RelativeLayout) rootView, pathRelative, tvActivityHelp,
          tvActivityOurWx, tvActivitySava, webVote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
