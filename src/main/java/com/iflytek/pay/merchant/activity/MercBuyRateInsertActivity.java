/*
 * Shows a purchase confirmation for a rate offer whose values arrive as Intent extras. The submit
 * button posts mercid, servday and acseram as a form with OkHttp. The asynchronous callback stores
 * the server message in resultMessage and posts a Message to messageHandler, which was created on
 * the main thread. The handler shows the toast there and closes the screen when what is 0.
 * onCreate calls initViews before bindListeners and initData because both use the view fields it
 * assigns.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.utils.AppUtils;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;
import com.iflytek.pay.merchant.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MercBuyRateInsertActivity extends Activity implements View.OnClickListener {
    private Intent intent;
    private LinearLayout backButton;
    private TextView titleText, servDayText, acseramlText, creditRateText, debitRateText;
    private TextView submitButton;
    /**
     * The empty defaults are replaced from the launch Intent in initData.
     */
    private String servDay = "", acseraml = "", creditRate = "", debitRate = "";
    private JSONObject response;
    /**
     * The network callback writes resultMessage before it sends a message, and the handler reads
     * it when the message arrives.
     */
    private String resultMessage, resultText;
    private LoadingDialog loadingDialog;
    private ToastUtil toastHelper;
    /**
     * what 0 means the server returned code "0": the screen shows the toast and finishes. Any
     * other value only shows the toast.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                toastHelper.showToast(resultMessage);
                finish();

            } else {
                toastHelper.showToast(resultMessage);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_activity_llcard_rule_peizhi_sumbit:
                submitRate();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_llcard_rule_peizhi);
        initViews();
        bindListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        loadingDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);
        backButton = (LinearLayout) findViewById(R.id.btn_left);
        titleText = (TextView) findViewById(R.id.title_name);
        servDayText = (TextView) findViewById(R.id.ed_activity_llcard_rule_peizhi_servday);
        acseramlText = (TextView) findViewById(R.id.tv_activity_llcard_rule_peizhi_acseraml);
        creditRateText = (TextView) findViewById(R.id.ed_activity_llcard_rule_peizhi_creditrated);
        debitRateText = (TextView) findViewById(R.id.ed_activity_llcard_rule_peizhi_debitrated);
        submitButton = (TextView) findViewById(R.id.tv_activity_llcard_rule_peizhi_sumbit);
    }

    private void submitRate() {
        // When offline, only a toast is shown and no request is made.
        if (AppUtils.isNetworkAvailable(this)) {
            loadingDialog.show();
            OkHttpClient okHttpClient = new OkHttpClient();
            // mercid comes from the stored "loginUid", with "0" as the default. The credit and
            // debit rates are displayed but are not part of the form.
            FormBody requestBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("servday", servDay)
                    .add("acseram", acseraml)
                    .build();
            Request request = new Request.Builder()
                    .url("https://pay.example:8443/api/buyMercPrefeRate")
                    .post(requestBody)
                    .build();
            Call call = okHttpClient.newCall(request);
            // enqueue returns at once, and the callbacks run on an OkHttp worker thread. For that
            // reason, UI feedback goes through messageHandler.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    loadingDialog.dismiss();
                    resultMessage = "网络异常，稍后再试";
                    Message message = new Message();
                    message.what = 1;
                    messageHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message message = new Message();
                    // The body can be read only once, so it is kept in a string for parsing.
                    String data1 = response.body().string();
                    System.out.println("aaaaaa购买下单" + data1);
                    try {
                        MercBuyRateInsertActivity.this.response = new JSONObject(data1);
                        resultMessage = MercBuyRateInsertActivity.this.response.get("message").toString();
                        if (MercBuyRateInsertActivity.this.response.get("code").toString().equals("0")) {
                            message.what = 0;
                        } else {
                            message.what = 1;
                        }
                        messageHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        resultMessage = "购买失败，稍后再试";
                        message.what = 1;
                        messageHandler.sendMessage(message);
                    }
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Requires all four extras. getStringExtra gives null for a missing key, and calling toString
     * on it would throw.
     */
    private void initData() {
        titleText.setText("购买");
        intent = getIntent();
        servDay = intent.getStringExtra("servday").toString();
        acseraml = intent.getStringExtra("acseraml").toString();
        creditRate = intent.getStringExtra("creditrated").toString();
        debitRate = intent.getStringExtra("debitrated").toString();
        servDayText.setText(servDay);
        acseramlText.setText(acseraml);
        creditRateText.setText(creditRate);
        debitRateText.setText(debitRate);

    }

}
