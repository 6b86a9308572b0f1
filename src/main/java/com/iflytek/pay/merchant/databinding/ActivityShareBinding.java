/*
 * Holds the activity_share layout's root LinearLayout and twenty-seven of its children as final
 * typed fields. These are six TextViews, five EditTexts, five LinearLayouts and eleven ImageViews,
 * ten of which form the numbered xinKong and xing series. Either inflate overload inflates the
 * layout and hands its root to bind. Bind looks up all twenty-seven IDs in field declaration
 * order, stops at the first absent one with an exception, and otherwise builds the object through
 * the private constructor. Nothing is shared between instances, and no field changes after
 * construction.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

public final class ActivityShareBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView area;

    @NonNull
    public final TextView btnQueding;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final TextView city;

    @NonNull
    public final EditText edAddress;

    @NonNull
    public final EditText edIdCard;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText edRemarks;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final LinearLayout levelLin;

    @NonNull
    public final TextView manager;

    @NonNull
    public final TextView province;

    @NonNull
    public final LinearLayout radiogroup1;

    @NonNull
    public final LinearLayout selectArea;

    @NonNull
    public final LinearLayout selectCity;

    @NonNull
    public final LinearLayout selectProvince;

    /**
     * The views xinKong1 to xinKong5 and xing1 to xing5 are ten separate fields rather than an
     * array, so code that treats them as a series must address each by name.
     */
    @NonNull
    public final ImageView xinKong1;

    @NonNull
    public final ImageView xinKong2;

    @NonNull
    public final ImageView xinKong3;

    @NonNull
    public final ImageView xinKong4;

    @NonNull
    public final ImageView xinKong5;

    @NonNull
    public final ImageView xing1;

    @NonNull
    public final ImageView xing2;

    @NonNull
    public final ImageView xing3;

    @NonNull
    public final ImageView xing4;

    @NonNull
    public final ImageView xing5;

    /**
     * Twenty-eight positional parameters, many sharing a type; the argument list in bind must
     * follow this order exactly, because exchanging, say, xinKong2 and xing2 compiles and binds
     * each field to the other's view.
     */
    private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
                                 @NonNull TextView btnQueding, @NonNull TextView btnShare, @NonNull TextView city,
                                 @NonNull EditText edAddress, @NonNull EditText edIdCard, @NonNull EditText edName,
                                 @NonNull EditText edPhone, @NonNull EditText edRemarks, @NonNull ImageView imgSelect,
                                 @NonNull LinearLayout levelLin, @NonNull TextView manager, @NonNull TextView province,
                                 @NonNull LinearLayout radiogroup1, @NonNull LinearLayout selectArea,
                                 @NonNull LinearLayout selectCity, @NonNull LinearLayout selectProvince,
                                 @NonNull ImageView xinKong1, @NonNull ImageView xinKong2, @NonNull ImageView xinKong3,
                                 @NonNull ImageView xinKong4, @NonNull ImageView xinKong5, @NonNull ImageView xing1,
                                 @NonNull ImageView xing2, @NonNull ImageView xing3, @NonNull ImageView xing4,
                                 @NonNull ImageView xing5) {
        // Assignments only copy references; the views stay part of the inflated tree, so changes
        // made through these fields show on screen.
        this.rootView = rootView;
        this.area = area;
        this.btnQueding = btnQueding;
        this.btnShare = btnShare;
        this.city = city;
        this.edAddress = edAddress;
        this.edIdCard = edIdCard;
        this.edName = edName;
        this.edPhone = edPhone;
        this.edRemarks = edRemarks;
        this.imgSelect = imgSelect;
        this.levelLin = levelLin;
        this.manager = manager;
        this.province = province;
        this.radiogroup1 = radiogroup1;
        this.selectArea = selectArea;
        this.selectCity = selectCity;
        this.selectProvince = selectProvince;
        this.xinKong1 = xinKong1;
        this.xinKong2 = xinKong2;
        this.xinKong3 = xinKong3;
        this.xinKong4 = xinKong4;
        this.xinKong5 = xinKong5;
        this.xing1 = xing1;
        this.xing2 = xing2;
        this.xing3 = xing3;
        this.xing4 = xing4;
        this.xing5 = xing5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the caller decides where the root goes.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root, which bind requires,
        // rather than parent; the parent still lends layout parameters when present.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // parent must be non-null whenever attachToParent is true, as it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw after addView has run, so the root may already sit
        // inside parent when the exception propagates.
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere too; every ID is searched from rootView down, and
     * rootView itself must be a LinearLayout.
     */
    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Left unassigned until a null check fails; each failure path sets it just before breaking
        // out, so it is always set at the throw.
        String missingId;
        // The labeled block gives one exit for all twenty-seven checks: a break goes to the throw,
        // and only completing every lookup reaches the return.
        missingView: {
            TextView area = (TextView) rootView.findViewById(R.id.area);
            if (area == null) {
                missingId = "area";
                break missingView;
            }

            // Like every lookup here, the cast runs before the null check, so a view of the wrong
            // class under this ID throws ClassCastException instead of the missing-view error.
            TextView btnQueding = (TextView) rootView.findViewById(R.id.btn_queding);
            if (btnQueding == null) {
                missingId = "btnQueding";
                break missingView;
            }

            TextView btnShare = (TextView) rootView.findViewById(R.id.btn_share);
            if (btnShare == null) {
                missingId = "btnShare";
                break missingView;
            }

            TextView city = (TextView) rootView.findViewById(R.id.city);
            if (city == null) {
                missingId = "city";
                break missingView;
            }

            EditText edAddress = (EditText) rootView.findViewById(R.id.ed_address);
            if (edAddress == null) {
                missingId = "edAddress";
                break missingView;
            }

            EditText edIdCard = (EditText) rootView.findViewById(R.id.ed_idCard);
            if (edIdCard == null) {
                missingId = "edIdCard";
                break missingView;
            }

            EditText edName = (EditText) rootView.findViewById(R.id.ed_name);
            if (edName == null) {
                missingId = "edName";
                break missingView;
            }

            EditText edPhone = (EditText) rootView.findViewById(R.id.ed_phone);
            if (edPhone == null) {
                missingId = "edPhone";
                break missingView;
            }

            EditText edRemarks = (EditText) rootView.findViewById(R.id.ed_remarks);
            if (edRemarks == null) {
                missingId = "edRemarks";
                break missingView;
            }

            ImageView imgSelect = (ImageView) rootView.findViewById(R.id.img_select);
            if (imgSelect == null) {
                missingId = "imgSelect";
                break missingView;
            }

            LinearLayout levelLin = (LinearLayout) rootView.findViewById(R.id.level_lin);
            if (levelLin == null) {
                missingId = "levelLin";
                break missingView;
            }

            TextView manager = (TextView) rootView.findViewById(R.id.manager);
            if (manager == null) {
                missingId = "manager";
                break missingView;
            }

            TextView province = (TextView) rootView.findViewById(R.id.province);
            if (province == null) {
                missingId = "province";
                break missingView;
            }

            LinearLayout radiogroup1 = (LinearLayout) rootView.findViewById(R.id.radiogroup1);
            if (radiogroup1 == null) {
                missingId = "radiogroup1";
                break missingView;
            }

            LinearLayout selectArea = (LinearLayout) rootView.findViewById(R.id.select_area);
            if (selectArea == null) {
                missingId = "selectArea";
                break missingView;
            }

            LinearLayout selectCity = (LinearLayout) rootView.findViewById(R.id.select_city);
            if (selectCity == null) {
                missingId = "selectCity";
                break missingView;
            }

            LinearLayout selectProvince = (LinearLayout) rootView.findViewById(R.id.select_province);
            if (selectProvince == null) {
                missingId = "selectProvince";
                break missingView;
            }

            // Each numbered view is checked on its own; with xinKong3 and xing1 both absent, the
            // message names xinKong3 because it comes first.
            ImageView xinKong1 = (ImageView) rootView.findViewById(R.id.xin_kong1);
            if (xinKong1 == null) {
                missingId = "xinKong1";
                break missingView;
            }

            ImageView xinKong2 = (ImageView) rootView.findViewById(R.id.xin_kong2);
            if (xinKong2 == null) {
                missingId = "xinKong2";
                break missingView;
            }

            ImageView xinKong3 = (ImageView) rootView.findViewById(R.id.xin_kong3);
            if (xinKong3 == null) {
                missingId = "xinKong3";
                break missingView;
            }

            ImageView xinKong4 = (ImageView) rootView.findViewById(R.id.xin_kong4);
            if (xinKong4 == null) {
                missingId = "xinKong4";
                break missingView;
            }

            ImageView xinKong5 = (ImageView) rootView.findViewById(R.id.xin_kong5);
            if (xinKong5 == null) {
                missingId = "xinKong5";
                break missingView;
            }

            ImageView xing1 = (ImageView) rootView.findViewById(R.id.xing1);
            if (xing1 == null) {
                missingId = "xing1";
                break missingView;
            }

            ImageView xing2 = (ImageView) rootView.findViewById(R.id.xing2);
            if (xing2 == null) {
                missingId = "xing2";
                break missingView;
            }

            ImageView xing3 = (ImageView) rootView.findViewById(R.id.xing3);
            if (xing3 == null) {
                missingId = "xing3";
                break missingView;
            }

            ImageView xing4 = (ImageView) rootView.findViewById(R.id.xing4);
            if (xing4 == null) {
                missingId = "xing4";
                break missingView;
            }

            ImageView xing5 = (ImageView) rootView.findViewById(R.id.xing5);
            if (xing5 == null) {
                missingId = "xing5";
                break missingView;
            }

            // rootView is cast only after all children were found; a non-LinearLayout root with
            // every ID present would throw ClassCastException here.
            return new ActivityShareBinding((LinearLayout) rootView, area, btnQueding, btnShare, city,
                    edAddress, edIdCard, edName, edPhone, edRemarks, imgSelect, levelLin, manager,
                    province, radiogroup1, selectArea, selectCity, selectProvince, xinKong1, xinKong2,
                    xinKong3, xinKong4, xinKong5, xing1, xing2, xing3, xing4, xing5);
        }
        // The message holds the field name, not the resource name: an absent R.id.ed_idCard yields
        // Missing required view with ID: edIdCard.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
