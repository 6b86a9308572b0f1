/*
 * Collects the root LinearLayout of the activity_receive_payment layout and eleven of its child
 * views into one object, so callers use typed final fields instead of repeated findViewById calls.
 * Control runs one way. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up each child ID in alphabetical order of the field names and hands the results to
 * the private constructor. Instances share no state, and each keeps its own references, set once
 * at construction.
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

public final class ActivityReceivePaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aliPayment;

    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final EditText edMoney;

    @NonNull
    public final LinearLayout goCode;

    @NonNull
    public final LinearLayout goSao;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView mercName;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final LinearLayout wxPayment;

    @NonNull
    public final LinearLayout ylPayment;

    private ActivityReceivePaymentBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout aliPayment, @NonNull LinearLayout btnLeft, @NonNull EditText edMoney,
                                          @NonNull LinearLayout goCode, @NonNull LinearLayout goSao, @NonNull ImageView leftIcon,
                                          @NonNull RelativeLayout llRoot, @NonNull TextView mercName, @NonNull TextView titleName,
                                          @NonNull LinearLayout wxPayment, @NonNull LinearLayout ylPayment) {
        this.rootView = rootView;
        this.aliPayment = aliPayment;
        this.btnLeft = btnLeft;
        this.edMoney = edMoney;
        this.goCode = goCode;
        this.goSao = goSao;
        this.leftIcon = leftIcon;
        this.llRoot = llRoot;
        this.mercName = mercName;
        this.titleName = titleName;
        this.wxPayment = wxPayment;
        this.ylPayment = ylPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is attached to nothing and the caller
     * must place it in a window or container.
     */
    @NonNull
    public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent is dereferenced to add the root.
     */
    @NonNull
    public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns this layout's own root rather than
        // parent; a given parent still supplies layout parameters, and attachment is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_receive_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Built from the inflated root, never from parent, so the binding's root is this layout
        // even when it was added to a container.
        return bind(root);
    }

    @NonNull
    public static ActivityReceivePaymentBinding bind(@NonNull View rootView) {
        String missingId;
        // Each break skips the return and lands on the throw, so only the first absent view in
        // lookup order is reported; with both aliPayment and ylPayment missing, the message names
        // aliPayment.
        missingView: {
            // A view found under this ID but of a different class fails the cast with
            // ClassCastException instead of reaching the null check.
            LinearLayout aliPayment = (LinearLayout) rootView.findViewById(R.id.ali_payment);
            if (aliPayment == null) {
                missingId = "aliPayment";
                break missingView;
            }

            LinearLayout btnLeft = (LinearLayout) rootView.findViewById(R.id.btn_left);
            if (btnLeft == null) {
                missingId = "btnLeft";
                break missingView;
            }

            EditText edMoney = (EditText) rootView.findViewById(R.id.ed_money);
            if (edMoney == null) {
                missingId = "edMoney";
                break missingView;
            }

            LinearLayout goCode = (LinearLayout) rootView.findViewById(R.id.go_code);
            if (goCode == null) {
                missingId = "goCode";
                break missingView;
            }

            LinearLayout goSao = (LinearLayout) rootView.findViewById(R.id.go_sao);
            if (goSao == null) {
                missingId = "goSao";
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

            TextView titleName = (TextView) rootView.findViewById(R.id.title_name);
            if (titleName == null) {
                missingId = "titleName";
                break missingView;
            }

            LinearLayout wxPayment = (LinearLayout) rootView.findViewById(R.id.wx_payment);
            if (wxPayment == null) {
                missingId = "wxPayment";
                break missingView;
            }

            LinearLayout ylPayment = (LinearLayout) rootView.findViewById(R.id.yl_payment);
            if (ylPayment == null) {
                missingId = "ylPayment";
                break missingView;
            }

            return new ActivityReceivePaymentBinding((LinearLayout) rootView, aliPayment, btnLeft,
                    edMoney, goCode, goSao, leftIcon, llRoot, mercName, titleName, wxPayment,
                    ylPayment);
        }
        // The message carries the field name rather than the resource name: an absent
        // R.id.ali_payment gives Missing required view with ID: aliPayment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
