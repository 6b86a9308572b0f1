/*
 * Binds the select_pos_pop layout, a LinearLayout root holding one ListView, to a final field.
 * inflate passes the new tree to bind, which looks up list_view and throws a NullPointerException
 * naming "listView" when it is absent.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class SelectPosPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  private SelectPosPopBinding(@NonNull LinearLayout root, @NonNull ListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectPosPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPosPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.select_pos_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPosPopBinding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // The resource ID list_view is reported under the binding name "listView", the string that
    // appears in the exception message.
    missingId: {
      id = R.id.list_view;
      missingId = "listView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, not a descendant that merely
      // contains the list.
      return new SelectPosPopBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
