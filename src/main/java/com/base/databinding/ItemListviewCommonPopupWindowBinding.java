/*
 * Binds the item_listview_common_popup_window layout: a LinearLayout root with a line view and a
 * TextView. The line view found by ID is passed to IncludeHorizontalCutLineBinding.bind, so this
 * binding exposes the resulting nested binding rather than the raw view. As in the other bindings,
 * inflate funnels into bind, which throws rather than return a partial binding.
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

public final class ItemListviewCommonPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHorizontalCutLineBinding lineBinding;

  @NonNull
  public final TextView text;

  private ItemListviewCommonPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHorizontalCutLineBinding lineBinding, @NonNull TextView text) {
    this.rootView = rootView;
    this.lineBinding = lineBinding;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listview_common_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewCommonPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The line view is looked up before the text. If the line is absent, the message names
    // "itemListviewCommonPopupWindowLine" whether or not the text exists.
    missingId: {
      id = R.id.item_listview_common_popup_window_line;
      missingId = "itemListviewCommonPopupWindowLine";
      View lineBinding = rootView.findViewById(id);
      if (lineBinding == null) {
        break missingId;
      }
      // Reached only with a non-null line view, and before the text lookup, so the nested binding
      // is built even when the later text lookup fails.
      IncludeHorizontalCutLineBinding binding_lineBinding = IncludeHorizontalCutLineBinding.bind(lineBinding);

      id = R.id.item_listview_common_popup_window_text;
      missingId = "itemListviewCommonPopupWindowText";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemListviewCommonPopupWindowBinding((LinearLayout) rootView, binding_lineBinding,
          text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
