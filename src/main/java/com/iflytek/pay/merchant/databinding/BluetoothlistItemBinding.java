/*
 * Gives typed access to the CheckBox and name TextView of the bluetoothlist_item layout. inflate
 * builds the layout and calls bind, which looks up checkBox before name. bind throws a
 * NullPointerException naming the first view that is missing, and otherwise wraps both with the
 * LinearLayout root.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class BluetoothlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind with both views already checked non-null.
   */
  private BluetoothlistItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the addView
    // call.
    View root = inflater.inflate(R.layout.bluetoothlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothlistItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "checkBox";
      CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BluetoothlistItemBinding((LinearLayout) rootView, checkBox, name);
    }
    // Example: a row with no checkBox reports "checkBox" even if name is also missing, since
    // checkBox is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
