/*
 * Exposes seven views of the pop_home_type1 layout, five TextViews and two ImageViews, as final
 * fields alongside the LinearLayout root returned by getRoot. inflate builds the tree and passes
 * it to bind, which resolves the views one at a time in a fixed order. It calls the private
 * constructor only after all seven are found. The first absent view ends the lookups and raises a
 * NullPointerException whose message carries its binding name.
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

public final class PopHomeType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView prizeButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView standardTimeText;

  private PopHomeType1Binding(@NonNull LinearLayout root, @NonNull TextView prizeButton,
      @NonNull TextView moneyText, @NonNull TextView numberText, @NonNull TextView orderNoText,
      @NonNull ImageView closeImage, @NonNull ImageView titleImage,
      @NonNull TextView standardTimeText) {
    this.root = root;
    this.prizeButton = prizeButton;
    this.moneyText = moneyText;
    this.numberText = numberText;
    this.orderNoText = orderNoText;
    this.closeImage = closeImage;
    this.titleImage = titleImage;
    this.standardTimeText = standardTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopHomeType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pop_home_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeType1Binding bind(@NonNull View rootView) {
    int id;
    // Binding name of the view being looked up, reported when it is missing
    String missingId;
    // Example: if btn_prize, money and number are found but orderNo is not, the break leaves
    // missingId as "orderNo" and the three views after it are not looked up.
    missingId: {
      id = R.id.btn_prize;
      missingId = "btnPrize";
      TextView prizeButton = rootView.findViewById(id);
      if (prizeButton == null) {
        break missingId;
      }

      id = R.id.money;
      missingId = "money";
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.number;
      missingId = "number";
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.orderNo;
      missingId = "orderNo";
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      // The binding name differs from the resource ID here: pop_close_img is reported as
      // "popCloseImg", so a failure message must be matched back through this mapping.
      id = R.id.pop_close_img;
      missingId = "popCloseImg";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.pop_tit_img;
      missingId = "popTitImg";
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.standardTime;
      missingId = "standardTime";
      TextView standardTimeText = rootView.findViewById(id);
      if (standardTimeText == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a root of another type shows up as
      // ClassCastException rather than a missing-view message.
      return new PopHomeType1Binding((LinearLayout) rootView, prizeButton, moneyText, numberText,
          orderNoText, closeImage, titleImage, standardTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
