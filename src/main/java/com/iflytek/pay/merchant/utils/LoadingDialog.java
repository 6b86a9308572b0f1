/*
 * Creates the modal loading dialog, which can only be obtained through createLoading because the
 * constructor is private; the callers show and dismiss it.
 */
package com.iflytek.pay.merchant.utils;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.ProgressDialogBinding;

/**
 * Modal "loading" dialog shown while a request runs (layout progress_dialog).
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static LoadingDialog createLoading(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setContentView(ProgressDialogBinding.inflate(dialog.getLayoutInflater()).getRoot());
        // The Back key cannot close it, so code must dismiss it once the request finishes.
        dialog.setCancelable(false);
        return dialog;
    }
}
