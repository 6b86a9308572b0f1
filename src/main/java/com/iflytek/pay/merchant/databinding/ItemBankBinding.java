/*
 * Binds the item_bank layout, a LinearLayout root holding an item row and its name text. The
 * inflate methods create the layout and call bind, which requires both views and throws a
 * NullPointerException naming the first one missing.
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

/**
 * A view binding class for the layout `/item_bank.xml`
 */
public final class ItemBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Found by R.id.item; findViewById checks the view it is called on before its children, so
     * this is the root itself if the root carries that ID.
     */
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView itemName;


    private ItemBankBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout item,
            @NonNull TextView itemName
    ) {
        this.root = rootView;
        this.item = item;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching is manual so the inflater returns the
        // item's root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull View rootView) {
        // Name of the view currently looked up; reported if it is missing.
        String missingId;
        missingId:
        {
            missingId = "item";
            LinearLayout item = rootView.findViewById(R.id.item);
            if (item == null) {
                break missingId;
            }

            missingId = "itemName";
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            // The cast runs after both lookups succeed, so a non-LinearLayout root fails with a
            // ClassCastException rather than the missing-view error.
            return new ItemBankBinding((LinearLayout) rootView, item, itemName);
        }
        // Reached only via break; when R.id.item_name is absent, the message ends in itemName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
