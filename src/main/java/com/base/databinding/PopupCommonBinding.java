/*
 * Binds popup_common: a LinearLayout root containing a ListView and a LinearLayout with the id
 * popup_layout_set_avatar. bind resolves the ListView and then that layout, and either returns a
 * binding with both set or throws, naming the first one not found. PopupCommonBottomBinding looks
 * up the second view by the same id.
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

public final class PopupCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout avatarLayout;

  private PopupCommonBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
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
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the popup_common root rather than parent; addView
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If the ListView is absent, the message names "popupCommonListivew" and the avatar layout is
    // not looked up.
    missingId: {
      id = R.id.popup_common_listivew;
      missingId = "popupCommonListivew";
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

      // The cast requires a LinearLayout root.
      return new PopupCommonBinding((LinearLayout) rootView, listView, avatarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
