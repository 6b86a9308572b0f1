/*
 * Binds popup_common_bottom, which has the same shape as PopupCommonBinding: a LinearLayout root
 * with a ListView and an avatar LinearLayout. Only the layout and the ListView's id differ; the
 * avatar layout is found under the same popup_layout_set_avatar id. bind looks both up in order
 * and throws, naming the first one absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class PopupCommonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout avatarLayout;

  private PopupCommonBottomBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout avatarLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.avatarLayout = avatarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind can cast it; addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // If the ListView is absent, the message names "popupCommonBottomListivew" and the avatar
      // layout is never searched for.
      id = R.id.popup_common_bottom_listivew;
      missingId = "popupCommonBottomListivew";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popup_layout_set_avatar;
      missingId = "popupLayoutSetAvatar";
      LinearLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new PopupCommonBottomBinding((LinearLayout) rootView, listView, avatarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
