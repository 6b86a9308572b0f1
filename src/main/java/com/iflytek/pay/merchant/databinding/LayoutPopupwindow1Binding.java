/*
 * Binds the three TextViews of the layout_popupwindow1 layout, under a LinearLayout root, to final
 * fields. inflate builds the tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. It resolves btn_camera, btn_cancel and btn_photo in that order and throws a
 * NullPointerException that names the first one not found.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class LayoutPopupwindow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView photoButton;

  private LayoutPopupwindow1Binding(@NonNull LinearLayout root, @NonNull TextView cameraButton,
      @NonNull TextView cancelButton, @NonNull TextView photoButton) {
    this.root = root;
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.photoButton = photoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPopupwindow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; when attachToParent is true the addView call does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popupwindow1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindow1Binding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // If btnCamera resolves but btnCancel does not, the break leaves missingId as "btnCancel" and
    // btnPhoto is never looked up.
    missingId: {
      id = R.id.btn_camera;
      missingId = "btnCamera";
      TextView cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      missingId = "btnCancel";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      missingId = "btnPhoto";
      TextView photoButton = rootView.findViewById(id);
      if (photoButton == null) {
        break missingId;
      }

      return new LayoutPopupwindow1Binding((LinearLayout) rootView, cameraButton, cancelButton,
          photoButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
