/*
 * Collects filters for a historical transaction query and opens JiaoYiQueryListActivity to show
 * the results. initViews finds the views, registers this activity as their click listener and
 * fills both date views with today's date. onClick then routes each tap. A date view opens a date
 * picker limited to 2000-01-01 through the current time. The status view opens a list that stores
 * a status code. The select button sends the flag "history", both dates and that code in the
 * Intent.
 */
package com.iflytek.pay.merchant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.datepicker.DatePickerDialog;
import com.iflytek.pay.merchant.datepicker.DateUtil;
import com.iflytek.pay.merchant.utils.ToastUtil;

public class HistoryJiaoYiQueryActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout backLayout;
	private TextView selectButton;
	private TextView endTimeView;//获取控件
	private TextView startTimeView;//获取控件
	private EditText merchantNameView;
	private EditText terminalCodeView;
	private EditText merchantCodeView;
	private EditText orderIdView;
	private TextView statusView;
	private TextView titleView;

	private String startTime;
	private String endTime;
	private String merchantName;
	private String terminalCode;//获取控件内容
	private String merchantCode;
	private String orderId;
	/**
	 * Holds a code from statusCode, not the label shown. It stays null until a status is picked,
	 * and is sent as is.
	 */
	private String status;//获取控件内容
	/**
	 * Epoch-millisecond bounds passed to every date picker; both are set once in initViews, so
	 * maxDate is fixed at the moment the screen was created.
	 */
	private long maxDate;
	private long minDate;


	/**
	 * Replaced by a new instance on each date tap, so showDatePicker must run before
	 * datePicker.show.
	 */
	private DatePickerDialog datePicker;//时间选择器
	private DatePickerDialog defaultDatePicker;//时间选择器
	private ToastUtil loadingHelper;
	/**
	 * Kept as a field so the item callback can dismiss the dialog that invoked it; it is rebuilt
	 * on every tap.
	 */
	private AlertDialog statusDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_merchant_query_one;
	}

	@Override
	public void initViews() {
		loadingHelper=new ToastUtil(this);


		selectButton =(TextView)findViewById(R.id.tv_merchant_query_select);
		endTimeView =(TextView) findViewById(R.id.ed_activity_merchant_query_end_time);
		startTimeView =(TextView) findViewById(R.id.ed_activity_merchant_query_start_time);
		merchantNameView =(EditText) findViewById(R.id.ed_activity_merchant_query_merchant_name);
		terminalCodeView =(EditText) findViewById(R.id.ed_activity_merchant_query_zhongduan_code);
		merchantCodeView=(EditText) findViewById(R.id.ed_activity_jiaoyi_query_merchant_code);
		orderIdView=(EditText) findViewById(R.id.ed_activity_jiaoyi_query_zhongduan_orderid);
		statusView=(TextView) findViewById(R.id.ed_activity_jiaoyi_query_zhongduan_status);
		backLayout=(LinearLayout) findViewById(R.id.btn_left);
		titleView=(TextView) findViewById(R.id.title_name);

		setListeners();
		minDate = DateUtil.parseTime("2000-01-01",false);
		maxDate = System.currentTimeMillis();
		// Both date views therefore start on the same day.
		long before = maxDate;
		startTimeView.setText(DateUtil.formatTime(before, false));//开始时间
		endTimeView.setText(DateUtil.formatTime(maxDate, false));//结束时间
		titleView.setText("历史交易");


	}

	public void setListeners() {
		selectButton.setOnClickListener(this);
		endTimeView.setOnClickListener(this);
		startTimeView .setOnClickListener(this);
		statusView.setOnClickListener(this);
		backLayout.setOnClickListener(this);
	}
@Override
protected void onDestroy() {
	super.onDestroy();
}
	@Override
	protected void onResume() {
		super.onResume();
	}

	public void showStatusDialog() {
		// The two arrays are parallel by index, so they must keep the same length and order.
		// Picking "余额不足" at index 2 stores "0002".
		final String [] status = {"成功","密码错","余额不足","失败","未支付","无效商户","原交易已冲正"};
		final String [] statusCode = {"0000","0001","0002","0004","0005","0006","0007"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(status, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				statusView.setText(status[which]);
				HistoryJiaoYiQueryActivity.this.status = statusCode[which];
				statusDialog.dismiss();
			}
		});
		statusDialog = builder.create();
		statusDialog.show();

	}
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_left:
				finish();
				break;
			case R.id.ed_activity_jiaoyi_query_zhongduan_status:
				showStatusDialog();
				break;
			case R.id.ed_activity_merchant_query_end_time:
				showDatePicker(endTimeView);
				// The picker opens on the date the view currently shows, not on a fixed default.
				datePicker.show(endTimeView.getText().toString());//设置默认的日期
				break;
			case R.id.ed_activity_merchant_query_start_time:
				showDatePicker(startTimeView);
				datePicker.show(startTimeView.getText().toString());//设置默认的日期
				break;
			case R.id.tv_merchant_query_select:
				// Values are read at tap time, so later edits take effect only on the next tap.
				startTime=startTimeView.getText().toString();
				endTime=endTimeView.getText().toString();
                merchantName=merchantNameView.getText().toString();
                terminalCode=terminalCodeView.getText().toString();
                merchantCode=merchantCodeView.getText().toString();
                orderId=orderIdView.getText().toString();
                Intent it=new Intent();
				it.putExtra("flag","history");
				it.putExtra("startTime",startTime);
				it.putExtra("endTime",endTime);
                // Carries the stored code, or null if no status was chosen.
                it.putExtra("status",status);
				it.setClass(HistoryJiaoYiQueryActivity.this, JiaoYiQueryListActivity.class);
				startActivity(it);
				break;
		}
	}

	//显示时间
	private void showDatePicker(final TextView targetView) {
		// The listener captures targetView, so the chosen date is written back to whichever view
		// opened the picker.
		datePicker = new DatePickerDialog(this,new DatePickerDialog.DateSelectListener() {
			@Override
			public void onTimeSelected(long date) {
				targetView.setText(DateUtil.formatTime(date,false));}
		}, minDate, maxDate);
		datePicker.setShowTime(false);
		datePicker.setShowDay(false);
		datePicker.setCanceledOnTouchOutside(false);
		datePicker.setShowAnimation(false);
	}

}
