/*
 * Checks that each SweetAlertUtil helper shows a dialog of the matching type. The progress dialog
 * must be updated in place: its title changes and it turns into a success dialog while the same
 * object stays showing.
 */
package com.iflytek.pay.merchant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertUtilTest {

    /**
     * Takes the dialog Robolectric saw shown last, cast to SweetAlertDialog, and fails unless it
     * is still showing.
     */
    private static SweetAlertDialog latest() {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogsShowTheirTypeAndTheProgressTurnsIntoTheOutcome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SweetAlertUtil.showError(activity, "卡号错误");
        assertEquals(SweetAlertDialog.ERROR_TYPE, latest().getAlerType());
        assertEquals("卡号错误", latest().getContentText());
        SweetAlertUtil.showNormal(activity, "请刷卡");
        assertEquals(SweetAlertDialog.NORMAL_TYPE, latest().getAlerType());
        SweetAlertUtil.showSuccess(activity, "交易成功");
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, latest().getAlerType());

        SweetAlertUtil.showProgress(activity, "正在连接", false);
        SweetAlertDialog progress = latest();
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, progress.getAlerType());
        SweetAlertUtil.updateProgressMessage(activity, "正在交易");
        assertEquals("正在交易", progress.getTitleText());
        // The progress object kept from before is what gets checked, so the outcome must change
        // that dialog rather than open a new one.
        SweetAlertUtil.updateProgress(activity, "交易成功", SweetAlertDialog.SUCCESS_TYPE);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, progress.getAlerType());
        assertEquals("交易成功", progress.getTitleText());
        assertTrue(progress.isShowing());
    }
}
