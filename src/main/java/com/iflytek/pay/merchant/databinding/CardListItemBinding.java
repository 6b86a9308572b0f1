/*
 * Exposes the background image, logo, bank name, card name and card number views of the
 * card_list_item layout as typed fields. The inflate overloads build the layout and call bind,
 * which looks the five views up in field order. bind throws a NullPointerException naming the
 * first id that is absent, and otherwise passes the views with the RelativeLayout root to the
 * private constructor.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankBackgroundImg;

  /**
   * Bound to R.id.bankLogoImg, so a missing logo is reported as bankLogoImg rather than by this
   * field's name.
   */
  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNum;

  /**
   * Reached only from bind, after all five lookups returned non-null views.
   */
  private CardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bankBackgroundImg, @NonNull ImageView bankLogo,
      @NonNull TextView bankName, @NonNull TextView cardName, @NonNull TextView cardNum) {
    this.rootView = rootView;
    this.bankBackgroundImg = bankBackgroundImg;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.cardName = cardName;
    this.cardNum = cardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves the addView below as the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "bankBackgroundImg";
      ImageView bankBackgroundImg = (ImageView) rootView.findViewById(R.id.bankBackgroundImg);
      if (bankBackgroundImg == null) {
        break missingId;
      }

      // The id name is reported here because it differs from the field name bankLogo.
      missingId = "bankLogoImg";
      ImageView bankLogo = (ImageView) rootView.findViewById(R.id.bankLogoImg);
      if (bankLogo == null) {
        break missingId;
      }

      missingId = "bankName";
      TextView bankName = (TextView) rootView.findViewById(R.id.bankName);
      if (bankName == null) {
        break missingId;
      }

      missingId = "cardName";
      TextView cardName = (TextView) rootView.findViewById(R.id.cardName);
      if (cardName == null) {
        break missingId;
      }

      missingId = "cardNum";
      TextView cardNum = (TextView) rootView.findViewById(R.id.cardNum);
      if (cardNum == null) {
        break missingId;
      }

      // Unlike most bindings here, the root must be a RelativeLayout; any other root element makes
      // this cast throw ClassCastException.
      return new CardListItemBinding((RelativeLayout) rootView, bankBackgroundImg, bankLogo,
          bankName, cardName, cardNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
