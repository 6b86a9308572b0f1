/*
 * Binds the ImageView iv_nfc and TextView tv_cancel of the dialog_pyp_pay layout as nfcIcon and
 * cancel. inflate builds the layout and calls bind. bind throws a NullPointerException naming the
 * first missing id, and otherwise wraps both views with the LinearLayout root.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class DialogPypPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView nfcIcon;

  /**
   * Takes cancel before nfcIcon although bind looks up nfcIcon first; the call in bind reorders
   * them to match.
   */
  private DialogPypPayBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView nfcIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.nfcIcon = nfcIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPypPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPypPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent, if requested, happens only through addView below.
    View root = inflater.inflate(R.layout.dialog_pyp_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPypPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The id is reported as ivNfc, so a dialog lacking both views names ivNfc.
      missingId = "ivNfc";
      ImageView nfcIcon = (ImageView) rootView.findViewById(R.id.iv_nfc);
      if (nfcIcon == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new DialogPypPayBinding((LinearLayout) rootView, cancel, nfcIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
