/*
 * Gives typed access to the views of the fragment_mine layout. The two inflate methods create the
 * layout and pass its top view to bind. bind checks each required ID in turn and either throws on
 * the first one that is absent or hands every view to the private constructor. The resulting
 * holder is immutable, and its root is a LinearLayout whose children are mostly RelativeLayout
 * rows plus TextViews for merchant details.
 */
package com.iflytek.pay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iflytek.pay.merchant.R;

/**
 * A view binding class for the layout `/fragment_mine.xml`
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; the outermost element of fragment_mine must be
     * a LinearLayout or bind fails after all its lookups.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout activityPartFour;
    @NonNull
    public final RelativeLayout addCard;
    @NonNull
    public final TextView address;
    @NonNull
    public final RelativeLayout customerService;
    @NonNull
    public final RelativeLayout goBank;
    /**
     * Filled from the constructor parameter goCards and found under R.id.go_card_list; if it is
     * missing, bind reports the name goCardList.
     */
    @NonNull
    public final RelativeLayout goCardList;
    @NonNull
    public final RelativeLayout goChangePassword;
    @NonNull
    public final RelativeLayout goChangePhone;
    @NonNull
    public final RelativeLayout goDO;
    @NonNull
    public final RelativeLayout goMyShare;
    /**
     * Uses the same R.id.go_payment as the home binding, but here it must be a RelativeLayout
     * rather than a LinearLayout. An ID is shared across layouts; the view type is set by each
     * layout.
     */
    @NonNull
    public final RelativeLayout goPayment;

    /**
     * Its ID, go_PrizeList, mixes case, unlike the snake_case IDs around it; bind looks it up by
     * exactly that spelling.
     */
    @NonNull
    public final RelativeLayout goPrizeList;
    @NonNull
    public final RelativeLayout goRN;
    @NonNull
    public final RelativeLayout goTerminal;
    @NonNull
    public final RelativeLayout goTouch;
    @NonNull
    public final LinearLayout linearShare;
    @NonNull
    public final TextView loginOut;
    @NonNull
    public final LinearLayout merInfoSupply;
    /**
     * mercId and mercName are the TextViews that show merchant details; their IDs use camelCase,
     * so R.id.mercId and R.id.mercName match the field names exactly.
     */
    @NonNull
    public final TextView mercId;
    @NonNull
    public final TextView mercName;
    @NonNull
    public final RelativeLayout rlActivityMainPratOurAuthention;
    @NonNull
    public final LinearLayout selectAddress;
    /**
     * Required like every other field; a fragment_mine variant without R.id.version cannot be
     * bound.
     */
    @NonNull
    public final TextView version;


    /**
     * Private, so an instance exists only after bind has found every view non-null. The argument
     * order in bind must match this parameter list. Nearly every argument is a RelativeLayout, so
     * a misordered call compiles and silently attaches handlers to the wrong rows.
     */
    private FragmentMineBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout activityPartFour,
            @NonNull RelativeLayout addCard,
            @NonNull TextView address,
            @NonNull RelativeLayout customerService,
            @NonNull RelativeLayout goBank,
            @NonNull RelativeLayout goCards,
            @NonNull RelativeLayout goChangePassword,
            @NonNull RelativeLayout goChangePhone,
            @NonNull RelativeLayout goDO,
            @NonNull RelativeLayout goMyShare,
            @NonNull RelativeLayout goPayment,
            @NonNull RelativeLayout goPrizeList,
            @NonNull RelativeLayout goRN,
            @NonNull RelativeLayout goTerminal,
            @NonNull RelativeLayout goTouch,
            @NonNull LinearLayout linearShare,
            @NonNull TextView loginOut,
            @NonNull LinearLayout merInfoSupply,
            @NonNull TextView mercId,
            @NonNull TextView mercName,
            @NonNull RelativeLayout rlActivityMainPratOurAuthention,
            @NonNull LinearLayout selectAddress,
            @NonNull TextView version
    ) {
        this.root = rootView;
        this.activityPartFour = activityPartFour;
        this.addCard = addCard;
        this.address = address;
        this.customerService = customerService;
        this.goBank = goBank;
        // The only field whose name differs from its parameter: goCards becomes goCardList.
        this.goCardList = goCards;
        this.goChangePassword = goChangePassword;
        this.goChangePhone = goChangePhone;
        this.goDO = goDO;
        this.goMyShare = goMyShare;
        this.goPayment = goPayment;
        this.goPrizeList = goPrizeList;
        this.goRN = goRN;
        this.goTerminal = goTerminal;
        this.goTouch = goTouch;
        this.linearShare = linearShare;
        this.loginOut = loginOut;
        this.merInfoSupply = merInfoSupply;
        this.mercId = mercId;
        this.mercName = mercName;
        this.rlActivityMainPratOurAuthention = rlActivityMainPratOurAuthention;
        this.selectAddress = selectAddress;
        this.version = version;
    }

    /**
     * Returns the LinearLayout that was bound, under which bind found every field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the XML root produce no LayoutParams;
     * pass the container to the three-argument form to keep them.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root, which
        // bind needs. The parent is used only to build LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Needs a non-null parent when attachToParent is true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a missing view the root is already attached when the
        // exception is thrown.
        return bind(root);
    }

    /**
     * Works on any inflated tree that has these IDs with these view types, with a LinearLayout at
     * the top.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Name of the view currently looked up; reported if it is missing.
        String missingId;
        // Labeled block: a failed lookup breaks to the throw below, and success returns from
        // inside, so the throw is reached only when a view is missing.
        missingId:
        {
            // Only the first missing view in this sequence is reported; with addCard and version
            // both absent, the message names addCard.
            missingId = "activityPartFour";
            LinearLayout activityPartFour = rootView.findViewById(R.id.activity_part_four);
            if (activityPartFour == null) {
                break missingId;
            }

            missingId = "addCard";
            RelativeLayout addCard = rootView.findViewById(R.id.add_card);
            if (addCard == null) {
                break missingId;
            }

            missingId = "address";
            TextView address = rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            missingId = "customerService";
            RelativeLayout customerService = rootView.findViewById(R.id.customer_service);
            if (customerService == null) {
                break missingId;
            }

            missingId = "goBank";
            RelativeLayout goBank = rootView.findViewById(R.id.go_bank);
            if (goBank == null) {
                break missingId;
            }

            missingId = "goCardList";
            // The name reported for this lookup is goCardList, the ID-derived spelling, not the
            // local variable's name goCards.
            RelativeLayout goCards = rootView.findViewById(R.id.go_card_list);
            if (goCards == null) {
                break missingId;
            }

            missingId = "goChangePassword";
            RelativeLayout goChangePassword = rootView.findViewById(R.id.go_change_password);
            if (goChangePassword == null) {
                break missingId;
            }

            missingId = "goChangePhone";
            RelativeLayout goChangePhone = rootView.findViewById(R.id.go_change_phone);
            if (goChangePhone == null) {
                break missingId;
            }

            missingId = "goDO";
            RelativeLayout goDO = rootView.findViewById(R.id.go_d_o);
            if (goDO == null) {
                break missingId;
            }

            missingId = "goMyShare";
            RelativeLayout goMyShare = rootView.findViewById(R.id.go_my_share);
            if (goMyShare == null) {
                break missingId;
            }

            missingId = "goPayment";
            // A view at R.id.go_payment that is not a RelativeLayout throws a ClassCastException
            // at this assignment, before the null check.
            RelativeLayout goPayment = rootView.findViewById(R.id.go_payment);
            if (goPayment == null) {
                break missingId;
            }

            missingId = "goPrizeList";
            RelativeLayout goPrizeList = rootView.findViewById(R.id.go_PrizeList);
            if (goPrizeList == null) {
                break missingId;
            }

            missingId = "goRN";
            RelativeLayout goRN = rootView.findViewById(R.id.go_r_n);
            if (goRN == null) {
                break missingId;
            }

            missingId = "goTerminal";
            RelativeLayout goTerminal = rootView.findViewById(R.id.go_terminal);
            if (goTerminal == null) {
                break missingId;
            }

            missingId = "goTouch";
            RelativeLayout goTouch = rootView.findViewById(R.id.go_touch);
            if (goTouch == null) {
                break missingId;
            }

            missingId = "linearShare";
            LinearLayout linearShare = rootView.findViewById(R.id.linear_share);
            if (linearShare == null) {
                break missingId;
            }

            missingId = "loginOut";
            TextView loginOut = rootView.findViewById(R.id.login_out);
            if (loginOut == null) {
                break missingId;
            }

            missingId = "merInfoSupply";
            LinearLayout merInfoSupply = rootView.findViewById(R.id.merInfoSupply);
            if (merInfoSupply == null) {
                break missingId;
            }

            missingId = "mercId";
            TextView mercId = rootView.findViewById(R.id.mercId);
            if (mercId == null) {
                break missingId;
            }

            missingId = "mercName";
            TextView mercName = rootView.findViewById(R.id.mercName);
            if (mercName == null) {
                break missingId;
            }

            missingId = "rlActivityMainPratOurAuthention";
            RelativeLayout rlActivityMainPratOurAuthention = rootView.findViewById(R.id.rl_activity_main_prat_our_authention);
            if (rlActivityMainPratOurAuthention == null) {
                break missingId;
            }

            missingId = "selectAddress";
            LinearLayout selectAddress = rootView.findViewById(R.id.select_address);
            if (selectAddress == null) {
                break missingId;
            }

            missingId = "version";
            TextView version = rootView.findViewById(R.id.version);
            if (version == null) {
                break missingId;
            }

            // Every view has been found when this cast runs; a non-LinearLayout root throws a
            // ClassCastException here instead of the NullPointerException below.
            return new FragmentMineBinding((LinearLayout) rootView,
                    activityPartFour,
                    addCard,
                    address,
                    customerService,
                    goBank,
                    goCards,
                    goChangePassword,
                    goChangePhone,
                    goDO,
                    goMyShare,
                    goPayment,
                    goPrizeList,
                    goRN,
                    goTerminal,
                    goTouch,
                    linearShare,
                    loginOut,
                    merInfoSupply,
                    mercId,
                    mercName,
                    rlActivityMainPratOurAuthention,
                    selectAddress,
                    version);
        }
        // Reached only via break, with missingId naming the failed lookup; when R.id.login_out is
        // absent, the message is "Missing required view with ID: loginOut".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
