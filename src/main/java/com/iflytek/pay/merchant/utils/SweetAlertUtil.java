/*
 * Shows SweetAlert dialogs, posting each to the activity's UI thread so callers may be on any
 * thread. The error, normal and success dialogs are shown and not kept. The progress dialog is
 * held in one static field that showProgress sets and updateProgress and updateProgressMessage
 * use, so only the latest one is reachable.
 */
package com.iflytek.pay.merchant.utils;

import android.app.Activity;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SweetAlertUtil {

    private static SweetAlertDialog dialog;

    public static void showError(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setContentText(message)
                        .show();
            }
        });
    }

    public static void showNormal(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setContentText(message)
                .show();
            }
        });
    }

    public static void showSuccess(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new SweetAlertDialog(activity,SweetAlertDialog.SUCCESS_TYPE)
                        .setContentText(message)
                        .show();
            }
        });
    }

    public static void showProgress(Activity activity, String message, boolean cancelable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces any progress dialog already held without dismissing it.
                dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
                dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                dialog.setTitleText(message);
                dialog.setCancelable(cancelable);
                dialog.show();
            }
        });
    }

    public static void updateProgress(Activity activity, final String message, final int progress) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dialog != null){

                    // progress is passed as an alert type, such as SweetAlertDialog.SUCCESS_TYPE,
                    // turning the spinner into a result dialog.
                    dialog.changeAlertType(progress);
                    dialog.setTitleText(message);
                }
                // Cleared even when already null, so further updates need a new showProgress.
                dialog = null;
            }
        });
    }

    public static void updateProgressMessage(Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects a dialog set by showProgress and not yet cleared by updateProgress.
                dialog.setTitleText(message);
            }
        });
    }
}
