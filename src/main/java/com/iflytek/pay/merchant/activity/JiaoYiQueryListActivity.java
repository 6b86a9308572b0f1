/*
 * Shows the logged-in merchant's payment transactions, fetched from one of two server endpoints
 * depending on the "flag" extra. With "history" it posts a date range to findHisOrderList; with
 * any other value it posts merchant, terminal and order filters to findOrderList. initViews
 * creates the loading dialog and the toast helper, then init reads the extras and starts the
 * request. The OkHttp callbacks run off the main thread, write the parsed reply into the shared
 * response and transactions fields, and post a code to the handler, which updates the views on the
 * main thread. Tapping a row opens JiaoYiQueryListDetailActivity with that JiaoYi.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.adapter.JiaoYiAdapter;
import com.iflytek.pay.merchant.models.JiaoYi;
import com.iflytek.pay.merchant.models.JiaoYiList;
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

public class JiaoYiQueryListActivity extends BaseActivity {
    private ListView listView;
    private RelativeLayout emptyArea;
    private LoadingDialog progressDialog;
    private Intent intent;
    /**
     * Selects the query: "history" means the date-range request. init calls equals on it, so the
     * extra must be present.
     */
    private String flag;
    /**
     * Start and end dates with every "-" removed, so yyyy-MM-dd becomes yyyyMMdd before being
     * posted as transtart and tranend.
     */
    private String startTime;
    private String endTime;
    /**
     * Status filter sent by both requests. It is an empty string when the extra is absent, so the
     * form body never gets a null here.
     */
    private String status;
    private String merchantCode;
    private String merchantName;
    private String terminalCode;
    private String orderId;
    private ToastUtil toastHelper;

    /**
     * Written by a callback thread before it posts code 0. It is read by the handler and by the
     * row click listener, whose list position indexes into it.
     */
    private List<JiaoYi> transactions;
    /**
     * Last reply parsed by Gson. The handler toasts its message for code 1.
     */
    private JiaoYiList response;
    private JiaoYiAdapter adapter;
    /**
     * Used only by the history path, to check "code" before Gson parses the same text.
     */
    private JSONObject responseJson;

    private LinearLayout backLayout;
    private TextView titleView;

    /**
     * Created with no Looper, so it binds to the main thread that constructs the activity. Code 0
     * shows the list or the empty area; 1 toasts the server's message; 2 dismisses the dialog and
     * toasts a network error.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (transactions.size() > 0) {
                    emptyArea.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // A new adapter is built for each successful reply, so the list reflects only
                    // the latest data.
                    adapter = new JiaoYiAdapter(JiaoYiQueryListActivity.this, transactions);
                    listView.setAdapter(adapter);
                } else {
                    emptyArea.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            } else if (msg.what == 1) {
                toastHelper.showToast(response.getMessage().toString());
            } else if (msg.what == 2) {
                progressDialog.dismiss();
                toastHelper.showToast("网络异常，稍后再试");
            }
        }
    };

    /**
     * The history branch calls replaceAll on the date extras, so both must be present when the
     * flag is "history".
     */
    private void init() {
        listView = (ListView) findViewById(R.id.lv_activity_merchant_query_listview);
        emptyArea = (RelativeLayout) findViewById(R.id.rl_no_message_area);
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        intent = getIntent();
        flag = intent.getStringExtra("flag");
        if (flag.equals("history")) {
            startTime = intent.getStringExtra("startTime");
            startTime = startTime.replaceAll("-", "");
            endTime = intent.getStringExtra("endTime");
            endTime = endTime.replaceAll("-", "");
            System.out.println("JiaoYiQueryListActivity------" + startTime);
            System.out.println("JiaoYiQueryListActivity------" + endTime);
        } else {
            merchantCode = intent.getStringExtra("merchantCode");
            merchantName = intent.getStringExtra("merchantName");
            terminalCode = intent.getStringExtra("zhongduanCode");
            orderId = intent.getStringExtra("orderid");
        }
        status = intent.getStringExtra("status");
        if (status == null) {
            status = "";
        }
        // This runs after every field is read, because both query methods copy these fields into
        // the form body.
        if (flag.equals("history")) {
            queryTransactions();
        } else {
            loadToday();
        }
    }

    /**
     * When offline, it only toasts and sends nothing, so neither the list nor the empty area is
     * changed. mercid is the stored loginUid, or "0" if none is stored.
     */
    private void queryTransactions() {
        if (AppUtils.isNetworkAvailable(JiaoYiQueryListActivity.this)) {
            progressDialog.show();
            OkHttpClient client = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("transtart", startTime)
                    .add("tranend", endTime)
                    .add("status", status).build();
            System.out.println("---------------mercid--------" + SharedPreferencesUtil.getValue("loginUid", "0").toString());
            System.out.println("---------------transtart--------" + startTime);
            System.out.println("---------------endTime--------" + endTime);
            System.out.println("---------------status--------" + status);
            Request request = new Request.Builder().url(BPApplication.getBaseUrl() + "dianyin/findHisOrderList").post(formBody).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message messaga = new Message();
                    // A response body can be read only once, so the text is kept in s and used for
                    // both the JSONObject check and the Gson parse.
                    String s = response.body().string();
                    System.out.println("aaaaaaaa" + s);
                    System.out.println("aaaaaaaafindPaymentList" + s);
                    try {
                        responseJson = new JSONObject(s);
                        // get("code").toString() turns both a numeric 0 and the string "0" into
                        // "0". If "code" is missing, get throws JSONException, which leads to code
                        // 2.
                        if (responseJson.get("code").toString().equals("0")) {
                            Gson gson = new Gson();
                            JiaoYiQueryListActivity.this.response = gson.fromJson(s, JiaoYiList.class);
                            transactions = JiaoYiQueryListActivity.this.response.getData();
                            messaga.what = 0;
                        } else {
                            JiaoYiQueryListActivity.this.response = new Gson().fromJson(s, JiaoYiList.class);
                            messaga.what = 1;
                        }
                        // Views may only be touched on the main thread, so the result goes through
                        // the handler instead of being applied here.
                        handler.sendMessage(messaga);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON is reported the same way as a network
                        // failure.
                        handler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(2);
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Same flow as queryTransactions, but it posts the merchant, terminal and order filters from
     * the extras. Success is decided from the Gson-parsed code, with no JSONObject check first.
     */
    private void loadToday() {
        if (AppUtils.isNetworkAvailable(JiaoYiQueryListActivity.this)) {
            progressDialog.show();
            OkHttpClient client = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("smercno", merchantCode)
                    .add("mercname", merchantName)
                    .add("uptermno", terminalCode)
                    .add("orderid", orderId)
                    .add("status", status)
                    .build();
            Request request = new Request.Builder().url(BPApplication.getBaseUrl() + "dianyin/findOrderList").post(formBody).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message messaga = new Message();
                    String s = response.body().string();
                    System.out.println("aaaaaaaa" + s);
                    Gson gson = new Gson();
                    JiaoYiQueryListActivity.this.response = gson.fromJson(s, JiaoYiList.class);
                    // A code other than "0" leaves transactions as it was and only toasts the
                    // server message through code 1.
                    if (JiaoYiQueryListActivity.this.response.getCode().equals("0")) {
                        transactions = JiaoYiQueryListActivity.this.response.getData();
                        messaga.what = 0;
                    } else {
                        messaga.what = 1;
                    }
                    handler.sendMessage(messaga);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(2);
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    private void bindListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The selected JiaoYi is passed under the key "jiaoyi", which the detail screen reads with
        // getSerializableExtra.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("jiaoyi", transactions.get(position));
                intent.setClass(JiaoYiQueryListActivity.this, JiaoYiQueryListDetailActivity.class);
                startActivity(intent);
            }
        });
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
     * The order matters. The dialog and toast helper must exist before init, because init may show
     * the dialog or toast at once. The title check also needs flag, which init sets.
     */
    @Override
    protected void initViews() {
        progressDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);
        init();
        bindListeners();
        if (flag.equals("history")) {
            titleView.setText("历史交易");
        } else {
            titleView.setText("当日交易");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_query_listview;
    }
}
