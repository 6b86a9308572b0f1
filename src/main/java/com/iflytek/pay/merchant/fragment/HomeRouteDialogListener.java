/*
 * Routes the current user into real-name setup when a dialog's confirm button is pressed; cancel
 * only dismisses. It accepts any BaseFragment, and that fragment's alertDialog,
 * jumpToActivityClearTop and jumpWithIntent do the dismissing and launching, with the dialog
 * closed before any screen opens.
 */
package com.iflytek.pay.merchant.fragment;

import android.content.Intent;
import android.view.View;

import com.base.baseClass.BaseFragment;
import com.base.util.DialogListener;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.activity.RN1Activity;
import com.iflytek.pay.merchant.activity.RNMercTypeActivity;

class HomeRouteDialogListener extends DialogListener {
    final BaseFragment<?> homeFragment;

    @Override
    public void onCancel(View v) {
        homeFragment.alertDialog.dismiss();
    }

    @Override
    public void onConfirm(View v, String str) {
        homeFragment.alertDialog.dismiss();
        // A null or empty mercType goes to RNMercTypeActivity, and RN1Activity opens only when a
        // value exists, with type 0 for "1" and 1 otherwise.
        if (HKApplication.getCurrentUser().getMercType() == null || HKApplication.getCurrentUser().getMercType().isEmpty()) {
            homeFragment.jumpToActivityClearTop(RNMercTypeActivity.class);

        } else {
            Intent rnIntent1 = new Intent(homeFragment.getActivity(), RN1Activity.class);
            if (HKApplication.getCurrentUser().getMercType().equals("1")) {
                rnIntent1.putExtra("type", 0);
            } else {
                rnIntent1.putExtra("type", 1);

            }
            homeFragment.jumpWithIntent(rnIntent1);
        }
    }

    HomeRouteDialogListener(BaseFragment<?> homeFragment) {
        this.homeFragment = homeFragment;
    }
}
