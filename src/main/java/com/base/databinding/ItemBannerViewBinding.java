/*
 * Binds the item_banner_view layout: a RelativeLayout root holding an image, a title LinearLayout,
 * and index and title TextViews. The inflate overloads delegate to bind, which fetches the four
 * children by ID in a fixed order and builds the binding only after every one is found. Callers
 * then fill in content through the public fields; the binding holds no other state.
 */
package com.base.databinding;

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

import com.base.R;

public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  private ItemBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout titleLayout, @NonNull TextView indexText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.titleLayout = titleLayout;
    this.indexText = indexText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated RelativeLayout itself rather than
    // parent, which the cast in bind relies on; when attachToParent is true, addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The four lookups run in order, and the first one that returns null breaks out with missingId
    // naming it. If only the title text is absent, for example, the message ends in
    // "tvTitleItemBanner".
    missingId: {
      id = R.id.img_item_banner;
      missingId = "imgItemBanner";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_title_item_banner;
      missingId = "layoutTitleItemBanner";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_index_item_banner;
      missingId = "tvIndexItemBanner";
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_title_item_banner;
      missingId = "tvTitleItemBanner";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemBannerViewBinding((RelativeLayout) rootView, image, titleLayout, indexText,
          titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
