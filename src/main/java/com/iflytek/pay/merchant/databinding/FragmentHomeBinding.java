/*
 * Gives typed access to the views of the fragment_home layout so callers never repeat lookups by
 * ID. Both inflate methods build the layout and hand its top view to bind. bind looks up each
 * required view under that top view in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor. All fields are final and set once, so a binding always refers to a single inflated
 * tree; inflating again yields a new, separate binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout `/fragment_home.xml`
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView amountPos;
    @NonNull
    public final TextView amountQr;
    @NonNull
    public final TextView amountTotal;
    /**
     * Typed as the Banner widget from the com.youth.banner library, so the view at R.id.banner
     * must be that class or the assignment in bind fails with a ClassCastException before the null
     * check.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout codeApplication;
    @NonNull
    public final LinearLayout equipmentApplication;
    @NonNull
    public final LinearLayout goPayment;

    @NonNull
    public final ImageView activityMainPartOneJiaoji;
    /**
     * A TextView even though its ID, iv_activity_main_part_one_kefu, carries the iv_ prefix of the
     * neighbouring image views; bind reports it as ivActivityMainPartOneKefu if it is absent.
     */
    @NonNull
    public final TextView activityMainPartOneKefuText;
    @NonNull
    public final ImageView activityMainPartOneWxIcon;
    @NonNull
    public final ImageView activityMainPartOneXunfeiIcon;

    @NonNull
    public final LinearLayout activityMainPartOneJiaoyiQuery;
    @NonNull
    public final LinearLayout activityMainPartOneKefuLayout;
    @NonNull
    public final LinearLayout activityMainPartOneWxLayout;
    @NonNull
    public final LinearLayout activityMainPartOneXufeiLayout;
    /**
     * An ImageView whose ID starts with ll_; when it is absent, bind reports the name
     * llGuideOneHostoryQuery, not this field's name.
     */
    @NonNull
    public final ImageView guideOneHostoryQuery;
    @NonNull
    public final LinearLayout jiaYou;
    /**
     * Found under R.id.ll_root and distinct from root: root must be a LinearLayout and this one a
     * RelativeLayout, so one view cannot fill both.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final LinearLayout npcApplication;
    @NonNull
    public final TextView numTotal;
    /**
     * The androidx SwipeRefreshLayout wrapping part of the screen; like every other field it is
     * required, so a layout without R.id.refresh cannot be bound.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final LinearLayout terminalManagement;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView activityMainPartOneFenrun;


    /**
     * Private, so instances come only from bind, which has checked every argument for null.
     * Several parameter names differ from the fields they fill: activityMainPartOneWxImg fills
     * activityMainPartOneWxIcon and llRoot fills rootContainer. When adding a view, keep this
     * parameter list and the argument list in bind in the same order.
     */
    private FragmentHomeBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView amountPos,
            @NonNull TextView amountQr,
            @NonNull TextView amountTotal,
            @NonNull Banner banner,
            @NonNull LinearLayout codeApplication,
            @NonNull LinearLayout equipmentApplication,
            @NonNull LinearLayout goPayment,
            @NonNull ImageView activityMainPartOneJiaoji,
            @NonNull TextView activityMainPartOneKefuText,
            @NonNull ImageView activityMainPartOneWxImg,
            @NonNull ImageView activityMainPartOneXunfeiImg,
            @NonNull LinearLayout llActivityMainPartOneJiaoyiQuery,
            @NonNull LinearLayout llActivityMainPartOneKefu,
            @NonNull LinearLayout llActivityMainPartOneWx,
            @NonNull LinearLayout llActivityMainPartOneXufei,
            @NonNull ImageView llGuideOneHostoryQuery,
            @NonNull LinearLayout llJiaYou,
            @NonNull RelativeLayout llRoot,
            @NonNull LinearLayout npcApplication,
            @NonNull TextView numTotal,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull LinearLayout terminalManagement,
            @NonNull TextView titleName,
            @NonNull TextView tvActivityMainPartOneFenrun
    ) {
        this.root = rootView;
        this.amountPos = amountPos;
        this.amountQr = amountQr;
        this.amountTotal = amountTotal;
        this.banner = banner;
        this.codeApplication = codeApplication;
        this.equipmentApplication = equipmentApplication;
        this.goPayment = goPayment;
        this.activityMainPartOneJiaoji = activityMainPartOneJiaoji;
        this.activityMainPartOneKefuText = activityMainPartOneKefuText;
        this.activityMainPartOneWxIcon = activityMainPartOneWxImg;
        this.activityMainPartOneXunfeiIcon = activityMainPartOneXunfeiImg;
        // The four ll-prefixed parameters lose that prefix in their field names, and some gain a
        // Layout suffix; search by the ID, not the field name, when tracing a view back to the
        // XML.
        this.activityMainPartOneJiaoyiQuery = llActivityMainPartOneJiaoyiQuery;
        this.activityMainPartOneKefuLayout = llActivityMainPartOneKefu;
        this.activityMainPartOneWxLayout = llActivityMainPartOneWx;
        this.activityMainPartOneXufeiLayout = llActivityMainPartOneXufei;
        this.guideOneHostoryQuery = llGuideOneHostoryQuery;
        this.jiaYou = llJiaYou;
        this.rootContainer = llRoot;
        this.npcApplication = npcApplication;
        this.numTotal = numTotal;
        this.refresh = refresh;
        this.terminalManagement = terminalManagement;
        this.titleName = titleName;
        this.activityMainPartOneFenrun = tvActivityMainPartOneFenrun;
    }

    /**
     * Returns the view bind was given, under which every other field of this binding was found.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the XML root have no parent to build
     * LayoutParams from and are dropped; use the three-argument form when the container is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches manually. The parent is then used only to build
        // LayoutParams, and the inflater returns the layout's own root instead of the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // the root already attached to the parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, provided it has the same IDs and view types as
     * fragment_home and a LinearLayout at the top.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Name of the view currently looked up; reported if it is missing.
        String missingId;
        // Labeled block: each failed lookup breaks out to the throw after the block, and a full
        // pass returns from inside it, so the throw runs only when some view is missing.
        missingId:
        {
            // Lookups run in this order and the first null ends the method, so only the earliest
            // missing view is named; with both banner and numTotal absent, the message ends in
            // banner.
            missingId = "amountPos";
            TextView amountPos = rootView.findViewById(R.id.amountPos);
            if (amountPos == null) {
                break missingId;
            }

            missingId = "amountQr";
            TextView amountQr = rootView.findViewById(R.id.amountQr);
            if (amountQr == null) {
                break missingId;
            }

            missingId = "amountTotal";
            TextView amountTotal = rootView.findViewById(R.id.amountTotal);
            if (amountTotal == null) {
                break missingId;
            }

            missingId = "banner";
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "codeApplication";
            LinearLayout codeApplication = rootView.findViewById(R.id.code_application);
            if (codeApplication == null) {
                break missingId;
            }

            missingId = "equipmentApplication";
            LinearLayout equipmentApplication = rootView.findViewById(R.id.equipment_application);
            if (equipmentApplication == null) {
                break missingId;
            }

            missingId = "goPayment";
            LinearLayout goPayment = rootView.findViewById(R.id.go_payment);
            if (goPayment == null) {
                break missingId;
            }

            missingId = "ivActivityMainPartOneJiaoji";
            ImageView activityMainPartOneJiaoji = rootView.findViewById(R.id.iv_activity_main_part_one_jiaoji);
            if (activityMainPartOneJiaoji == null) {
                break missingId;
            }

            missingId = "ivActivityMainPartOneKefu";
            // The name set just above is the ID-derived ivActivityMainPartOneKefu, although the
            // local variable and the field are called activityMainPartOneKefuText.
            TextView activityMainPartOneKefuText = rootView.findViewById(R.id.iv_activity_main_part_one_kefu);
            if (activityMainPartOneKefuText == null) {
                break missingId;
            }

            missingId = "ivActivityMainPartOneWx";
            ImageView activityMainPartOneWxImg = rootView.findViewById(R.id.iv_activity_main_part_one_wx);
            if (activityMainPartOneWxImg == null) {
                break missingId;
            }

            missingId = "ivActivityMainPartOneXunfei";
            ImageView activityMainPartOneXunfeiImg = rootView.findViewById(R.id.iv_activity_main_part_one_xunfei);
            if (activityMainPartOneXunfeiImg == null) {
                break missingId;
            }

            missingId = "llActivityMainPartOneJiaoyiQuery";
            LinearLayout llActivityMainPartOneJiaoyiQuery = rootView.findViewById(R.id.ll_activity_main_part_one_jiaoyi_query);
            if (llActivityMainPartOneJiaoyiQuery == null) {
                break missingId;
            }

            missingId = "llActivityMainPartOneKefu";
            LinearLayout llActivityMainPartOneKefu = rootView.findViewById(R.id.ll_activity_main_part_one_kefu);
            if (llActivityMainPartOneKefu == null) {
                break missingId;
            }

            missingId = "llActivityMainPartOneWx";
            LinearLayout llActivityMainPartOneWx = rootView.findViewById(R.id.ll_activity_main_part_one_wx);
            if (llActivityMainPartOneWx == null) {
                break missingId;
            }

            missingId = "llActivityMainPartOneXufei";
            LinearLayout llActivityMainPartOneXufei = rootView.findViewById(R.id.ll_activity_main_part_one_xufei);
            if (llActivityMainPartOneXufei == null) {
                break missingId;
            }

            missingId = "llGuideOneHostoryQuery";
            ImageView llGuideOneHostoryQuery = rootView.findViewById(R.id.ll_guide_one_hostory_query);
            if (llGuideOneHostoryQuery == null) {
                break missingId;
            }

            missingId = "llJiaYou";
            LinearLayout llJiaYou = rootView.findViewById(R.id.ll_jia_you);
            if (llJiaYou == null) {
                break missingId;
            }

            missingId = "llRoot";
            // If the view at R.id.ll_root is not a RelativeLayout, this assignment throws a
            // ClassCastException instead of reaching the null check.
            RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                break missingId;
            }

            missingId = "npcApplication";
            LinearLayout npcApplication = rootView.findViewById(R.id.npc_application);
            if (npcApplication == null) {
                break missingId;
            }

            missingId = "numTotal";
            TextView numTotal = rootView.findViewById(R.id.numTotal);
            if (numTotal == null) {
                break missingId;
            }

            missingId = "refresh";
            SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingId = "terminalManagement";
            LinearLayout terminalManagement = rootView.findViewById(R.id.terminal_management);
            if (terminalManagement == null) {
                break missingId;
            }

            missingId = "titleName";
            TextView titleName = rootView.findViewById(R.id.title_name);
            if (titleName == null) {
                break missingId;
            }

            missingId = "tvActivityMainPartOneFenrun";
            TextView tvActivityMainPartOneFenrun = rootView.findViewById(R.id.tv_activity_main_part_one_fenrun);
            if (tvActivityMainPartOneFenrun == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded; a rootView that is not a
            // LinearLayout throws a ClassCastException here rather than the NullPointerException
            // below. Arguments are positional, and many neighbours share a type (TextView,
            // LinearLayout), so a swapped pair still compiles but binds the wrong views.
            return new FragmentHomeBinding((LinearLayout) rootView,
                    amountPos,
                    amountQr,
                    amountTotal, banner,
                    codeApplication,
                    equipmentApplication,
                    goPayment,
                    activityMainPartOneJiaoji,
                    activityMainPartOneKefuText,
                    activityMainPartOneWxImg,
                    activityMainPartOneXunfeiImg,
                    llActivityMainPartOneJiaoyiQuery,
                    llActivityMainPartOneKefu,
                    llActivityMainPartOneWx,
                    llActivityMainPartOneXufei,
                    llGuideOneHostoryQuery,
                    llJiaYou, llRoot, npcApplication,
                    numTotal,
                    refresh,
                    terminalManagement,
                    titleName,
                    tvActivityMainPartOneFenrun
            );
        }
        // Reached only via break. missingId holds the name set just before the failed lookup; when
        // R.id.refresh is absent, the message reads "Missing required view with ID: refresh".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
