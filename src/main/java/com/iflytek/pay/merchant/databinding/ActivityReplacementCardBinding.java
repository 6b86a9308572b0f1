/*
 * Holds the activity_replacement_card layout's root LinearLayout and fifteen of its children as
 * final typed fields: eight TextViews, two EditTexts, two RelativeLayouts, two ImageViews and one
 * LinearLayout. Both inflate overloads end in bind. Bind looks up the children in alphabetical
 * order of their field names, stops at the first one absent, and otherwise passes all of them to
 * the private constructor. Each instance is filled once and never changed afterwards.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityReplacementCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountType;

    @NonNull
    public final RelativeLayout accountTypeLin;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView bankArea;

    @NonNull
    public final EditText bankNo;

    @NonNull
    public final TextView bankPro;

    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final TextView idno;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView mercName;

    @NonNull
    public final EditText rekMobile;

    @NonNull
    public final ImageView rn2;

    @NonNull
    public final TextView titleName;

    /**
     * Sixteen positional parameters, several of the same type; the order must match the
     * constructor call at the end of bind, since a swap such as bank with bankArea compiles and
     * silently binds the wrong view.
     */
    private ActivityReplacementCardBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView accountType, @NonNull RelativeLayout accountTypeLin,
                                           @NonNull TextView bank, @NonNull TextView bankArea, @NonNull EditText bankNo,
                                           @NonNull TextView bankPro, @NonNull LinearLayout btnLeft, @NonNull TextView btnSend,
                                           @NonNull TextView idno, @NonNull ImageView leftIcon, @NonNull RelativeLayout llRoot,
                                           @NonNull TextView mercName, @NonNull EditText rekMobile, @NonNull ImageView rn2,
                                           @NonNull TextView titleName) {
        this.rootView = rootView;
        this.accountType = accountType;
        this.accountTypeLin = accountTypeLin;
        this.bank = bank;
        this.bankArea = bankArea;
        this.bankNo = bankNo;
        this.bankPro = bankPro;
        this.btnLeft = btnLeft;
        this.btnSend = btnSend;
        this.idno = idno;
        this.leftIcon = leftIcon;
        this.llRoot = llRoot;
        this.mercName = mercName;
        this.rekMobile = rekMobile;
        this.rn2 = rn2;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving attachment and layout parameters to the caller.
     */
    @NonNull
    public static ActivityReplacementCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplacementCardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent;
        // bind needs that root, and addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_replacement_card, parent, false);
        // On this branch parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its root is this layout's LinearLayout
     * and all fifteen IDs are found at or beneath it.
     */
    @NonNull
    public static ActivityReplacementCardBinding bind(@NonNull View rootView) {
        // Written only on the failure paths, immediately before a break, which is what makes it
        // definitely assigned at the throw.
        String missingId;
        // A break out of this block is the only route to the throw; completing every lookup ends
        // in the return instead.
        missingView: {
            // Lookups run in field-name order, so if both accountType and titleName are missing,
            // only accountType is reported.
            TextView accountType = (TextView) rootView.findViewById(R.id.accountType);
            if (accountType == null) {
                missingId = "accountType";
                break missingView;
            }

            RelativeLayout accountTypeLin = (RelativeLayout) rootView.findViewById(R.id.accountType_lin);
            if (accountTypeLin == null) {
                missingId = "accountTypeLin";
                break missingView;
            }

            TextView bank = (TextView) rootView.findViewById(R.id.bank);
            if (bank == null) {
                missingId = "bank";
                break missingView;
            }

            TextView bankArea = (TextView) rootView.findViewById(R.id.bankArea);
            if (bankArea == null) {
                missingId = "bankArea";
                break missingView;
            }

            EditText bankNo = (EditText) rootView.findViewById(R.id.bankNo);
            if (bankNo == null) {
                missingId = "bankNo";
                break missingView;
            }

            TextView bankPro = (TextView) rootView.findViewById(R.id.bankPro);
            if (bankPro == null) {
                missingId = "bankPro";
                break missingView;
            }

            LinearLayout btnLeft = (LinearLayout) rootView.findViewById(R.id.btn_left);
            if (btnLeft == null) {
                missingId = "btnLeft";
                break missingView;
            }

            TextView btnSend = (TextView) rootView.findViewById(R.id.btn_send);
            if (btnSend == null) {
                missingId = "btnSend";
                break missingView;
            }

            TextView idno = (TextView) rootView.findViewById(R.id.idno);
            if (idno == null) {
                missingId = "idno";
                break missingView;
            }

            ImageView leftIcon = (ImageView) rootView.findViewById(R.id.left_icon);
            if (leftIcon == null) {
                missingId = "leftIcon";
                break missingView;
            }

            RelativeLayout llRoot = (RelativeLayout) rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                missingId = "llRoot";
                break missingView;
            }

            TextView mercName = (TextView) rootView.findViewById(R.id.mercName);
            if (mercName == null) {
                missingId = "mercName";
                break missingView;
            }

            EditText rekMobile = (EditText) rootView.findViewById(R.id.rekMobile);
            if (rekMobile == null) {
                missingId = "rekMobile";
                break missingView;
            }

            // rn2 is looked up by an ID spelled like its field name; its absence is reported as
            // Missing required view with ID: rn2.
            ImageView rn2 = (ImageView) rootView.findViewById(R.id.rn2);
            if (rn2 == null) {
                missingId = "rn2";
                break missingView;
            }

            TextView titleName = (TextView) rootView.findViewById(R.id.title_name);
            if (titleName == null) {
                missingId = "titleName";
                break missingView;
            }

            // The cast of rootView happens here, after every child was found, so a wrong root type
            // surfaces only when all IDs resolve.
            return new ActivityReplacementCardBinding((LinearLayout) rootView, accountType,
                    accountTypeLin, bank, bankArea, bankNo, bankPro, btnLeft, btnSend, idno,
                    leftIcon, llRoot, mercName, rekMobile, rn2, titleName);
        }
        // The concatenated message names the field, which can differ from the resource ID: a
        // missing R.id.accountType_lin is reported as accountTypeLin.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
