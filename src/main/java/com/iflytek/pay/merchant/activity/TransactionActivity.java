/*
 * Lets the user choose a start date, an end date and a payment status, then opens
 * TransactionRecordsActivity with them as intent extras. Both dates start as today in yyyy-MM-dd
 * form. The start picker stores its choice in startDate, and the end picker uses that as its
 * earliest day, so the end range follows whatever start was picked last. The status dialog sets
 * the numeric status field and shows its label through setStatusText. Submitting checks the text
 * views against their placeholder strings before launching. The extras carry the displayed date
 * text, not Date objects.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.config.AppConfig;
import com.base.baseClass.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.ActivityTransactionBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 交易查询提交查询
 *
 */
public class TransactionActivity extends BaseActivity<ActivityTransactionBinding> {

    private ImageView leftIcon;

    private TextView titleName;

    /**
     * Last chosen start day. It is set to now in initViews, so the end picker has a lower bound
     * even if the start picker is never opened.
     */
    private Date startDate;

    /**
     * Status code 0 to 4 chosen in the dialog; it stays 0 if the dialog is never used and is sent
     * as the "status" extra.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setStatusBarStyle(true);
        titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("交易查询");
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        // A single Date feeds both the shown text and startDate, so the label and the end picker's
        // lower bound agree.
        Date date = new Date();
        String now = formatDate(date);
        startDate = date;
        binding.startTime.setText(now);
        binding.endTime.setText(now);
        leftIcon.setOnClickListener(v -> finishWithAnimation());
        binding.startTime.setOnClickListener( view -> {
            showStartDatePicker();
        });
        binding.endTime.setOnClickListener( view -> {
            if (binding.startTime.getText().toString().equals("- 请选择结束时间 -")) {
                showToast("请选择结束时间");
                return ;
            }
            showEndDatePicker();
        });
        binding.selectStatus.setOnClickListener( view -> {
            showStatusDialog();
        });
        // Each check stops at the first field still showing its placeholder, so only one toast
        // appears per tap.
        binding.btnTransaction.setOnClickListener( view -> {
            if (binding.startTime.getText().toString().equals("- 请选择开始时间 -")) {
                showToast("请选择开始时间");
                return;
            }
            if (binding.endTime.getText().toString().equals("- 请选择结束时间 -")) {
                showToast("请选择结束时间");
                return;
            }
            if (binding.selectStatus.getText().toString().equals("请选择支付状态")) {
                showToast("请选择支付状态");
                return;
            }
            Intent intent = new Intent(TransactionActivity.this, TransactionRecordsActivity.class);
            // The keys "datetimeS" and "dateTimeE" differ in case and must match exactly what
            // TransactionRecordsActivity reads.
            intent.putExtra("datetimeS",binding.startTime.getText().toString());
            intent.putExtra("dateTimeE",binding.endTime.getText().toString());
            intent.putExtra("status",status);
            launchActivity(intent);
        });
    }

    /**
     * Opens a year-month-day picker limited to the range from one year ago (getMinDate) to now;
     * confirming updates both the label and startDate. A second tap within a second of the
     * previous one is ignored by isFastClick.
     */
    private void showStartDatePicker() {
        if (!isFastClick()) {
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.startTime.setText(formatDate(date));
                    startDate = date;
                }
            }).setRangDate(getMinDate(), Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setCancelColor(getResources().getColor(R.color.black_16))
                    .setTitleText("请选择开始时间")
                    .setSubCalSize(16).build();
            // The wheels open on today rather than on the currently shown start date.
            pvCustomTime.setDate(Calendar.getInstance());
            pvCustomTime.show();
        }
    }

    /**
     * Builds a fresh dialog on every tap; each of the five options stores its code, updates the
     * label and cancels the dialog.
     */
    private void showStatusDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_status_select);
        dialog.findViewById(R.id.type0).setOnClickListener(v -> {
            status = 0;
            setStatusText(status);
            dialog.cancel();
        });
        dialog.findViewById(R.id.type1).setOnClickListener(v -> {
            status = 1;
            setStatusText(status);
            dialog.cancel();
        });
        dialog.findViewById(R.id.type2).setOnClickListener(v -> {
            status = 2;
            setStatusText(status);
            dialog.cancel();
        });
        dialog.findViewById(R.id.type3).setOnClickListener(v -> {
            status = 3;
            setStatusText(status);
            dialog.cancel();
        });
        dialog.findViewById(R.id.type4).setOnClickListener(v -> {
            status = 4;
            setStatusText(status);
            dialog.cancel();
        });
        // The width is applied through the window attributes before show() so the dialog spans
        // AppConfig.screenWidth.
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = AppConfig.screenWidth;
        dialog.getWindow().setAttributes(dialogParams);
        dialog.show();
    }

    /**
     * The range runs from startDate to now: if the start was picked 30 days ago, only those 30
     * days plus today can be chosen. Only the end label changes here; startDate is left as is.
     */
    private void showEndDatePicker() {
        if (!isFastClick()) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(startDate);
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.endTime.setText(formatDate(date));
                }
            }).setRangDate(startTime, Calendar.getInstance())
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setCancelColor(getResources().getColor(R.color.black_16))
                    .setTitleText("请选择结束时间")
                    .setSubCalSize(16).build();
            // Today is always inside the range, because the start picker cannot choose a day after
            // now.
            pvCustomTime.setDate(Calendar.getInstance());
            pvCustomTime.show();
        }
    }

    /**
     * Creates a new formatter on each call with the default locale and time zone; this text is
     * both displayed and sent on as the extras.
     */
    private String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Static, so the one-second window is shared by every instance and by both date pickers.
     */
    private static long lastClickTime;

    private static final int MIN_CLICK_INTERVAL = 1000;

    /**
     * Returns true when under 1000 ms have passed since the previous call, and always records the
     * current time, so even a rejected tap restarts the window. Example: calls at t, t+600 and
     * t+1300 give false, true, true, because the last gap is measured from t+600.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        if ((currentTime - lastClickTime) < MIN_CLICK_INTERVAL) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * Now minus one calendar year, used as the earliest selectable start day.
     */
    public static Calendar getMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return calendar;
    }

    /**
     * Maps codes 0 to 4 to their labels. Any other value leaves the text unchanged.
     * TransactionRecordsActivity repeats the same mapping.
     */
    private void setStatusText(int status){
        switch (status) {
            case 0:
                binding.selectStatus.setText("待处理");
                break;
            case 1:
                binding.selectStatus.setText("成功");
                break;
            case 2:
                binding.selectStatus.setText("处理中");
                break;
            case 3:
                binding.selectStatus.setText("失败");
                break;
            case 4:
                binding.selectStatus.setText("订单撤销");
                break;
        }
    }
}
