/*
 * Listens to a HomeFragment prompt dialog. Both buttons dismiss the fragment's alertDialog, so the
 * dialog shown must be the one that field holds. Confirm opens the merchant-type picker when the
 * current user has no mercType, and otherwise opens RN1Activity directly.
 */
package com.iflytek.pay.merchant.fragment;

import android.content.Intent;
import android.view.View;

import com.base.util.DialogListener;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.activity.RN1Activity;
import com.iflytek.pay.merchant.activity.RNMercTypeActivity;

class HomeMercTypeDialogListener extends DialogListener {
    final HomeFragment homeFragment;

    @Override
    public void onCancel(View v) {
        homeFragment.alertDialog.dismiss();
    }

    @Override
    public void onConfirm(View v, String str) {
        homeFragment.alertDialog.dismiss();
        // The current user is read when confirm is pressed, not when the dialog was built.
        if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
            homeFragment.jumpToActivityClearTop(RNMercTypeActivity.class);

        } else {
            Intent rnIntent1 = new Intent(homeFragment.getActivity(), RN1Activity.class);
            // mercType "1" maps to extra 0, and everything else maps to 1.
            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                rnIntent1.putExtra("type", 0);
            } else {
                rnIntent1.putExtra("type", 1);

            }
            homeFragment.jumpWithIntent(rnIntent1);
        }
    }

    HomeMercTypeDialogListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
