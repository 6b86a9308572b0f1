/*
 * Withdrawal-record query screen that collects a start date and an end date and opens
 * PaymentQueryListActivity with them. onCreate sets a full-screen window, binds the views, limits
 * the picker range to between 2000-01-01 and the moment the screen opened, and fills both fields
 * with today's date. One onClick handles every tap by view id. A date field tap builds a fresh
 * picker that writes the chosen date back into that field, and the query tap sends both field
 * texts as the "startTime" and "endTime" extras.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.datepicker.DatePickerDialog;
import com.iflytek.pay.merchant.datepicker.DateUtil;

/**
 * 提现记录界面
 *
 */
public class PaymentQueryActivity extends Activity implements View.OnClickListener {

    //控件
    private TextView queryButton;                   //查询按钮
    private TextView startTimeView;                 //startTime
    private TextView endTimeView;                   //endTime
    private LinearLayout backButton;            //返回按钮
    private TextView titleView;                     //界面标题

    /**
     * These bounds are passed to every picker built by showDatePicker; they are set once in
     * onCreate.
     */
    private long startMillis;                       //开始时长
    private long endMillis;                         //结束时长

    private String startTimeText;                   //开始时间
    private String endTimeText;                     //结束时间

    /**
     * The same field holds the picker for both dates and is replaced on each tap.
     */
    private DatePickerDialog startPicker;           //日期选择控件

    //设置日期
    private void showDatePicker(final TextView textView) {
        // The listener captures the tapped TextView, so the same builder serves both fields and
        // the selection is written only into the field that opened it.
        startPicker = new DatePickerDialog(this, new DatePickerDialog.DateSelectListener() {
            @Override
            public void onTimeSelected(long timeInMillis) {

                textView.setText(DateUtil.formatTime(timeInMillis, false));
            }
        }, startMillis, endMillis);
        startPicker.setCancelable(false);
        startPicker.setShowTime(false);
        startPicker.setScrollLoop(false);
        startPicker.setShowAnimation(false);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ed_activity_merchant_query_start_time:
                // showDatePicker has to run first because it creates the dialog that show uses;
                // show receives the field's current text.
                showDatePicker(startTimeView);
                startPicker.show(startTimeView.getText().toString());
                break;
            case R.id.ed_activity_merchant_query_end_time:
                showDatePicker(endTimeView);
                startPicker.show(endTimeView.getText().toString());
                break;
            case R.id.tv_merchant_query_select:
                // The texts are read when the query button is tapped, so they reflect the latest
                // picker choices.
                startTimeText = startTimeView.getText().toString();
                endTimeText = endTimeView.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("startTime", startTimeText);
                intent.putExtra("endTime", endTimeText);
                intent.setClass(this, PaymentQueryListActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_payment_query);

        //初始化控件
        backButton = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        startTimeView = (TextView) findViewById(R.id.ed_activity_merchant_query_start_time);
        endTimeView = (TextView) findViewById(R.id.ed_activity_merchant_query_end_time);
        queryButton = (TextView) findViewById(R.id.tv_merchant_query_select);

        titleView.setText("提现记录");

        startMillis = DateUtil.parseTime("2000-01-01", false);
        endMillis = System.currentTimeMillis();
        // Both fields start at the date of endMillis, today, so an immediate query covers a single
        // day.
        startTimeView.setText(DateUtil.formatTime(endMillis, false));
        endTimeView.setText(DateUtil.formatTime(endMillis, false));

        backButton.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
