/*
 * Binds the item_listview_popup_window_textview layout: a LinearLayout root holding a single name
 * TextView. Both inflate overloads end in bind, which finds the TextView by ID once and stores it
 * in a final field, or throws if it is absent.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.R;

public final class ItemListviewPopupWindowTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private ItemListviewPopupWindowTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not parent; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_listview_popup_window_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewPopupWindowTextviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single required child, the only message this block can produce ends in
    // "itemListviewPopupWindowTextviewName".
    missingId: {
      id = R.id.item_listview_popup_window_textview_name;
      missingId = "itemListviewPopupWindowTextviewName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new ItemListviewPopupWindowTextviewBinding((LinearLayout) rootView, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
