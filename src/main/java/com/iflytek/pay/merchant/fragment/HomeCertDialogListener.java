/*
 * Handles the two buttons of a prompt dialog shown by a HomeFragment. Either button closes the
 * fragment's shared alertDialog, and confirm sends the current user into real-name setup according
 * to merchant type: a null or empty mercType opens RNMercTypeActivity, otherwise RN1Activity opens
 * with a "type" extra.
 */
package com.iflytek.pay.merchant.fragment;

import android.content.Intent;
import android.view.View;

import com.base.util.DialogListener;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.activity.RN1Activity;
import com.iflytek.pay.merchant.activity.RNMercTypeActivity;

class HomeCertDialogListener extends DialogListener {
    final HomeFragment homeFragment;

    @Override
    public void onCancel(View v) {
        homeFragment.alertDialog.dismiss();
    }

    @Override
    public void onConfirm(View v, String str) {
        homeFragment.alertDialog.dismiss();
        if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
            homeFragment.jumpToActivityClearTop(RNMercTypeActivity.class);

        } else {
            Intent rnIntent1 = new Intent(homeFragment.getActivity(), RN1Activity.class);
            // Only the exact string "1" gives type 0; any other non-empty value, for example "2",
            // gives type 1.
            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                rnIntent1.putExtra("type", 0);
            } else {
                rnIntent1.putExtra("type", 1);

            }
            homeFragment.jumpWithIntent(rnIntent1);
        }

    }

    HomeCertDialogListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
