/*
 * Either button dismisses the fragment's alertDialog. Confirm also requests the merchant contract
 * through MerchantApi built with that fragment, then shows the fragment's loadingDialog, which
 * stays up until the fragment's reply handler dismisses it.
 */
package com.iflytek.pay.merchant.fragment;

import android.view.View;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.DialogListener;
import com.iflytek.pay.merchant.api.MerchantApi;

class HomeSignDialogListener extends DialogListener {
    final BaseFragment<?> homeFragment;

    @Override
    public void onCancel(View v) {
        homeFragment.alertDialog.dismiss();
    }

    @Override
    public void onConfirm(View v, String str) {
        homeFragment.alertDialog.dismiss();
        new MerchantApi(homeFragment,  Base.getClassType()).queryMerContract();
        homeFragment.loadingDialog.show();
    }

    HomeSignDialogListener(BaseFragment<?> homeFragment) {
        this.homeFragment = homeFragment;
    }
}
