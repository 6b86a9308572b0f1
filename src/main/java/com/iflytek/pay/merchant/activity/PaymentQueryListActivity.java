/*
 * Shows the merchant's withdrawal records for a date range that the launching screen passes in. On
 * creation it reads the start and end dates from the intent. It then posts them, with the stored
 * login id, to the payment-list endpoint through OkHttp and parses the JSON reply. The network
 * callback runs off the UI thread, so it stores the parsed list in a field and signals the
 * handler. The handler then switches between the list and the empty view on the main thread.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.adapter.JiaoYiAdapter;
import com.iflytek.pay.merchant.adapter.PaymentAdapter;
import com.iflytek.pay.merchant.models.JiaoYi;
import com.iflytek.pay.merchant.models.JiaoYiList;
import com.iflytek.pay.merchant.models.Payment;
import com.iflytek.pay.merchant.models.PaymentData;
import com.iflytek.pay.merchant.utils.AppUtils;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;
import com.iflytek.pay.merchant.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录列表
 */

public class PaymentQueryListActivity extends Activity {

    /**
     * Holds the launching intent; initViews reads "startTime" and "endTime" from it, and both
     * extras must be present because replaceAll is called on them directly.
     */
    private Intent intent;
    private TextView titleView;
    private ListView paymentListView;
    private RelativeLayout emptyView;//无消息
    private LinearLayout backButton;
    private LoadingDialog loadingDialog;
    /**
     * Filled by the network callback just before message 0 is sent; the handler reads it only
     * while handling that message.
     */
    private List<Payment> payments;
    private List<JiaoYi> jiaoYis;
    private ToastUtil toast;
    private String remark;
    private String orderNo;
    private String status;
    private String payType;
    private String startTime;
    private String endTime;
    private String merchantId;
    private PaymentData paymentData;
    private JiaoYiList jiaoYiList;
    private PaymentAdapter paymentAdapter;
    private JiaoYiAdapter transactionAdapter;
    private JSONObject responseJson;

    /**
     * Created as the activity is constructed on the main thread, so handleMessage runs there and
     * may touch views; what 0 means the reply carried code "0", and what 1 means the request
     * failed or the server returned another code.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0://加载提现记录成功
                    // A successful but empty result shows the empty view, the same as a failure.
                    if(payments.size()>0){
                        paymentListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        // A new adapter is built for each successful load instead of updating an
                        // existing one.
                        paymentAdapter=new PaymentAdapter(PaymentQueryListActivity.this,payments);
                        paymentListView.setAdapter(paymentAdapter);
                    }else{
                        paymentListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1://加载提现记录失败
                    emptyView.setVisibility(View.VISIBLE);
                    paymentListView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_merchant_query_listview);
        loadingDialog=LoadingDialog.createLoading(this);
        toast=new ToastUtil(this);
        // initViews starts the request itself, so the network call is already queued before the
        // listeners are set and the title is filled.
        initViews();
        setListeners();
        titleView.setText("提现记录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
        * 初始化界面
     */
    private void initViews() {
        paymentListView=(ListView)findViewById(R.id.lv_activity_merchant_query_listview);
        emptyView=(RelativeLayout)findViewById(R.id.rl_no_message_area);
        backButton=(LinearLayout) findViewById(R.id.btn_left);
        titleView=(TextView)findViewById(R.id.title_name);
        intent=getIntent();
        // Dashes are stripped from a "yyyy-MM-dd" value and a time of day is appended, giving
        // "yyyyMMdd000000" for the start and "yyyyMMdd235959" for the end, so both whole days fall
        // inside the range.
        startTime=intent.getStringExtra("startTime").replaceAll("-","")+"000000";
        endTime=intent.getStringExtra("endTime").replaceAll("-","")+"235959";
        // Must come after startTime and endTime are set, because the form body reads them.
        loadPaymentList();
    }

    /**
     * 监听事件
     */
    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paymentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//ListView表项点击事件
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int I, long l) {
                Intent intent = new Intent();
                // Takes the jiaoYis entry at the clicked position and hands it to the detail
                // screen under the "jiaoyi" key.
                intent.putExtra("jiaoyi", jiaoYis.get(I));
                intent.setClass(PaymentQueryListActivity.this, JiaoYiQueryListDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadPaymentList() {
        // Without a network only a toast is shown; no request is made, and the list and empty view
        // keep their initial layout visibility.
        if(AppUtils.isNetworkAvailable(PaymentQueryListActivity.this)){//有网
            loadingDialog.show();
            OkHttpClient client=new OkHttpClient();
            // The merchant id comes from the stored "loginUid" and falls back to "0" when none is
            // saved; the range bounds are the 14-digit strings built in initViews.
            FormBody formBody=new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid","0").toString())
                    .add("paystart",startTime)
                    .add("payend",endTime)
                    .build();
            Request request=new Request.Builder()
                    .url("https://merchant.example:8443/api/findPaymentList")
                    .post(formBody)
                    .build();
            client.newCall(request).enqueue(new Callback() {//请求提交回调
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network or I/O failure the dialog is closed and message 1 shows the
                    // empty view.
                    loadingDialog.dismiss();
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    // A fresh Message gets its what value on each path and is then posted to the
                    // handler.
                    Message message=new Message();
                    // The body can be read only once, so it is kept as a string and parsed twice:
                    // first as a JSONObject to check the code, then by Gson into PaymentData.
                    String responseData=response.body().string();
                    System.out.println("aaaaaaaa"+"findPaymentList"+responseData);
                    try {
                        responseJson = new JSONObject(responseData);
                        // The "code" value is compared as text, so both a numeric 0 and the string
                        // "0" count as success.
                        if (responseJson.get("code").toString().equals("0")) {
                            paymentData = new Gson().fromJson(responseData, PaymentData.class);
                            payments=paymentData.getData();
                            message.what=0;
                        } else {
                            message.what=1;
                        }
                        // If the body is not valid JSON, the empty view is shown as for any other
                        // failure.
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what=1;
                        handler.sendMessage(message);
                    }
                }
            });
        }else{//无网
            toast.showToast("网络异常，稍后再试");
        }
    }
}
