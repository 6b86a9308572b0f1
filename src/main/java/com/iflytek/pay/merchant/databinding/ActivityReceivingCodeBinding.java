/*
 * Binds the activity_receiving_code layout, holding its root LinearLayout plus eight child views
 * as final fields, among them the ImageView imgCode and TextViews for money, prompt, time and
 * titleName. Either inflate overload inflates the layout and passes the root to bind. Bind
 * resolves the eight IDs in declaration order and builds the object through the private
 * constructor, or throws on the first absent one.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityReceivingCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView titleName;

    /**
     * Arguments are matched by position, so the order here must agree with the call at the end of
     * bind; swapping two TextViews such as money and time would compile and bind the wrong views.
     */
    private ActivityReceivingCodeBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout btnLeft, @NonNull ImageView imgCode, @NonNull ImageView leftIcon,
                                         @NonNull RelativeLayout llRoot, @NonNull TextView money, @NonNull TextView prompt,
                                         @NonNull TextView time, @NonNull TextView titleName) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.imgCode = imgCode;
        this.leftIcon = leftIcon;
        this.llRoot = llRoot;
        this.money = money;
        this.prompt = prompt;
        this.time = time;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root take the parent's layout
        // parameters without being added twice; addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_receiving_code, parent, false);
        // Requires a non-null parent on this branch, because parent is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceivingCodeBinding bind(@NonNull View rootView) {
        String missingId;
        // Labeled block used as a single exit: every null check breaks to the throw after the
        // block, and the only way past it is the return at its end.
        missingView: {
            LinearLayout btnLeft = (LinearLayout) rootView.findViewById(R.id.btn_left);
            if (btnLeft == null) {
                missingId = "btnLeft";
                break missingView;
            }

            ImageView imgCode = (ImageView) rootView.findViewById(R.id.img_code);
            if (imgCode == null) {
                missingId = "imgCode";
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

            TextView money = (TextView) rootView.findViewById(R.id.money);
            if (money == null) {
                missingId = "money";
                break missingView;
            }

            TextView prompt = (TextView) rootView.findViewById(R.id.prompt);
            if (prompt == null) {
                missingId = "prompt";
                break missingView;
            }

            TextView time = (TextView) rootView.findViewById(R.id.time);
            if (time == null) {
                missingId = "time";
                break missingView;
            }

            TextView titleName = (TextView) rootView.findViewById(R.id.title_name);
            if (titleName == null) {
                missingId = "titleName";
                break missingView;
            }

            // The root must itself be the LinearLayout at the top of this layout, or this cast
            // throws ClassCastException.
            return new ActivityReceivingCodeBinding((LinearLayout) rootView, btnLeft, imgCode,
                    leftIcon, llRoot, money, prompt, time, titleName);
        }
        // Reached only through a break, so missingId is always set; a tree lacking only
        // R.id.img_code fails with Missing required view with ID: imgCode.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
