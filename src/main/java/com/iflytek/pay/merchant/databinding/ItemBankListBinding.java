/*
 * Binds the item_bank_list layout, whose root is a RelativeLayout holding a background image, a
 * bank name and a card number. The inflate methods create the layout and call bind. bind finds the
 * three views in order, throws a NullPointerException naming the first one missing, and otherwise
 * builds the immutable holder.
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

/**
 * A view binding class for the layout `/item_bank_list.xml`
 */
public final class ItemBankListBinding implements ViewBinding {
    /**
     * The RelativeLayout bind received; getRoot returns it, and the outermost element of
     * item_bank_list must be a RelativeLayout for the cast in bind to succeed.
     */
    @NonNull
    private final RelativeLayout root;
    /**
     * The ID, the missing-view name and the field name are all bankBackgroundImg, and the same
     * holds for bankName and cardNum.
     */
    @NonNull
    public final ImageView bankBackgroundImg;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView cardNum;


    private ItemBankListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView bankBackgroundImg,
            @NonNull TextView bankName,
            @NonNull TextView cardNum
    ) {
        this.root = rootView;
        this.bankBackgroundImg = bankBackgroundImg;
        this.bankName = bankName;
        this.cardNum = cardNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflater returns the item's own root; the parent only
        // supplies LayoutParams, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListBinding bind(@NonNull View rootView) {
        // Name of the view currently looked up; reported if it is missing.
        String missingId;
        // Labeled block: a null lookup breaks to the throw, and success returns from inside; with
        // bankName and cardNum both absent, only bankName is reported.
        missingId:
        {
            missingId = "bankBackgroundImg";
            ImageView bankBackgroundImg = rootView.findViewById(R.id.bankBackgroundImg);
            if (bankBackgroundImg == null) {
                break missingId;
            }

            missingId = "bankName";
            TextView bankName = rootView.findViewById(R.id.bankName);
            if (bankName == null) {
                break missingId;
            }

            missingId = "cardNum";
            TextView cardNum = rootView.findViewById(R.id.cardNum);
            if (cardNum == null) {
                break missingId;
            }

            // Arguments are positional; bankName and cardNum are both TextViews, so swapping them
            // compiles but shows each value in the other's place.
            return new ItemBankListBinding((RelativeLayout) rootView, bankBackgroundImg, bankName,
                    cardNum);
        }
        // Reached only via break, with missingId naming the first view not found under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
