/*
 * Shows a full-screen form for searching the current day's transactions: the merchant code is
 * required, while merchant name, terminal code, order id and a status chosen from a picker are
 * optional. Pressing OK packs them as extras with flag "today" and opens JiaoYiQueryListActivity.
 * The back button just closes the screen.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.utils.ToastUtil;

/**
 * 当日交易
 */

public class JiaoYiQueryActivity extends Activity implements View.OnClickListener {


    private ToastUtil messageToast;
    private String merchantCode;
    private EditText merchantCodeInput;
    private String merchantName;
    private EditText merchantNameInput;
    private String terminalCode;
    private EditText orderIdInput;
    private TextView statusText;
    private EditText terminalCodeInput;
    private String orderId;
    private TextView titleText;
    private LinearLayout backLayout;
    private TextView okButton;
    private String status;
    private AlertDialog statusDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag then hides the status bar as well.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_jiaoyi_query);

        // initViews must run before bindListeners, because the listeners are set on the views it
        // looks up.
        initViews();
        bindListeners();

        titleText.setText("当日交易");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    public void bindListeners() {
        okButton.setOnClickListener(this);
        statusText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    public void initViews() {
        messageToast = new ToastUtil(JiaoYiQueryActivity.this);
        merchantCodeInput = findViewById(R.id.ed_activity_jiaoyi_query_merchant_code);
        merchantNameInput = findViewById(R.id.ed_activity_jiaoyi_query_merchant_name);
        terminalCodeInput = findViewById(R.id.ed_activity_jiaoyi_query_zhongduan_code);
        okButton = findViewById(R.id.tv_activity_jiaoyi_query_ok);
        orderIdInput = findViewById(R.id.ed_activity_jiaoyi_query_zhongduan_orderid);
        statusText = findViewById(R.id.ed_activity_jiaoyi_query_zhongduan_status);
        backLayout = findViewById(R.id.btn_left);
        titleText = findViewById(R.id.title_name);
    }

    /**
     * 交易状态筛选
     */

    public void showStatusDialog() {
        // items and amounts are parallel by index: choosing items[2] shows its label and stores
        // amounts[2], "0002", as the status sent to the list screen.
        final String[] items = new String[]{"成功", "密码错", "余额不足", "失败", "未支付", "无效商户", "原交易已冲正"};
        final String[] amounts = new String[]{"0000", "0001", "0002", "0004", "0005", "0006", "0007"};
        AlertDialog.Builder builder = new AlertDialog.Builder(JiaoYiQueryActivity.this);

        // 设置状态选择列表，选中后记录对应的状态码
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                statusText.setText(items[which]);
                // status stays null until a choice is made, and the query then sends an empty
                // status, which filters nothing.
                status = amounts[which];
                statusDialog.dismiss();
            }
        });

        // The click handler above reads statusDialog when a row is tapped; by then this assignment
        // has run, so it dismisses the dialog created here.
        statusDialog = builder.create();
        statusDialog.show();
    }

    @Override
    public void onClick(View v) {
        // All three clickable views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ed_activity_jiaoyi_query_zhongduan_status:
                showStatusDialog();
                break;
            case R.id.tv_activity_jiaoyi_query_ok:
                merchantCode = merchantCodeInput.getText().toString();
                // Only the merchant code is checked; an empty one stops the query with a toast,
                // while the other text fields may be passed on as empty strings.
                if (merchantCode.equals("") || merchantCode.equals(null)) {
                    messageToast.showToast("请输入商户编号");
                    return;
                } else {
                    merchantName = merchantNameInput.getText().toString();
                    terminalCode = terminalCodeInput.getText().toString();
                    orderId = orderIdInput.getText().toString();
                    // The list screen gets these values under exactly these keys, and the terminal
                    // code travels as "zhongduanCode".
                    Intent intent = new Intent();
                    intent.putExtra("flag", "today");
                    intent.putExtra("merchantCode", merchantCode);
                    intent.putExtra("merchantName", merchantName);
                    intent.putExtra("zhongduanCode", terminalCode);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("status", status);
                    intent.setClass(JiaoYiQueryActivity.this, JiaoYiQueryListActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
