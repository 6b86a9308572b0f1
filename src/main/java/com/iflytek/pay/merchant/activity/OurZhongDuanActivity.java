/*
 * Shows details of the logged-in merchant's terminal. initViews binds the fields, creates the
 * loading dialog, toast helper and a main-thread Handler, then initData reads the "code" and
 * "name" extras and calls queryTerminals. queryTerminals posts the stored login id to the
 * findTermList endpoint with OkHttp; the callback runs on a background thread, parses the reply
 * into the termList and terms fields, and sends TERM_INFO_SUCCESS or TERM_INFO_FAIL to the
 * handler. The handler, on the UI thread, either fills the info block from the first terminal or
 * shows the empty area. The handler must exist before the request is sent, which is why initData
 * runs last in initViews.
 */
package com.iflytek.pay.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Term;
import com.iflytek.pay.merchant.models.TermList;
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

public class OurZhongDuanActivity extends BaseActivity {
    private LinearLayout backLayout;
    private TextView titleView;
    private TextView mercidView;
    private TextView agentNameView;
    private TextView masnView;
    private TextView manoView;
    private TextView modelTypeView;
    private TextView bindDateView;
    private TextView storeDateView;
    private TextView activateDateView;
    private TextView completeDateView;
    private TextView subMercnoView;
    private TextView statusView;
    private TextView stepView;
    private RelativeLayout emptyView;
    private LinearLayout infoLayout;

    private Handler handler;
    private LoadingDialog progressDialog;
    private ToastUtil toastUtil;

    /**
     * These two values are the message.what codes the network callback sends and the handler
     * tests; they only need to differ.
     */
    private int TERM_INFO_SUCCESS = 0;
    private int TERM_INFO_FAIL = 1;

    /**
     * Written on the OkHttp callback thread each time a reply arrives.
     */
    private JSONObject responseJson;                    //返回后的结果

    /**
     * Set from the parsed reply before the success message is sent, and read by the handler when
     * it fills the views.
     */
    private List<Term> terms;       //接受返回的数据
    private TermList termList;
    private Intent intent;
    private String termCode;
    private String termName;
    /**
     * Holds the server's message for a reply that is not a success.
     */
    private String errorMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhong_duan_query_listview_item;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //查询终端信息
    @SuppressLint("NewApi")
    private void queryTerminals() {
        // When offline, only a toast is shown and no message is sent, so the screen keeps its
        // layout's initial visibility.
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();
            OkHttpClient okHttpClient = new OkHttpClient();

            FormBody body = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .build();


            final Request request = new Request.Builder()
                    .url(BPApplication.getBaseUrl() + "dianyin/findTermList")
                    .post(body)
                    .build();

            Call call = okHttpClient.newCall(request);


            // enqueue runs the request off the main thread and calls back on an OkHttp worker
            // thread, so views are changed only through handler messages.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                    // Any network or IO failure shows the empty area.
                    handler.sendEmptyMessage(TERM_INFO_FAIL);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();

                    // string() reads the whole body, and it can be read only once; despite its
                    // name, error holds the full JSON reply.
                    String error = response.body().string();
                    System.out.println("终端查询（" + error);
                    try {
                        responseJson = new JSONObject(error);

                        //查询终端列表
                        if (responseJson.get("code").toString().equals("0")
                                && responseJson.get("message").toString().contains("成功")) {

                            Gson gson = new Gson();

                            // Gson parses the same text again into TermList, whose getData()
                            // supplies the list.
                            termList = gson.fromJson(error, TermList.class);
                            terms = termList.getData();


                            // A null or empty list is reported as a failure, so the handler only
                            // reaches terms.get(0) when at least one entry exists.
                            message.what = terms != null && !terms.isEmpty() ? TERM_INFO_SUCCESS : TERM_INFO_FAIL;
                        } else {
                            errorMessage = responseJson.get("message").toString();
                            message.what = TERM_INFO_FAIL;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            toastUtil.showToast("网络异常，稍后再试");
        }

    }


    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    @Override
    public void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        mercidView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_mercid);
        agentNameView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_agentname);
        masnView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_masn);
        manoView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_mano);
        modelTypeView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_modeltype);
        bindDateView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_binddate);
        storeDateView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_stordate);
        activateDateView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_actidate);
        completeDateView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_compdate);
        stepView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_actistep);
        statusView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_mastatus);
        subMercnoView = (TextView) findViewById(R.id.tv_activity_zhongduan_manger_listview_item_smercno);
        emptyView = (RelativeLayout) findViewById(R.id.rl_no_message_area);
        infoLayout = (LinearLayout) findViewById(R.id.ll_zhongduan_info);

        progressDialog = LoadingDialog.createLoading(this);
        toastUtil = new ToastUtil(this);

        // The no-argument Handler binds to the looper of the thread running initViews, which is
        // the UI thread, so handleMessage can touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only the first entry of terms is shown; an empty list is sent as a failure. The
                // code and name come from the launching intent, not the reply.
                if (msg.what == TERM_INFO_SUCCESS) {
                    /***
                     * 终端数据返回成功
                     */
                    emptyView.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                    subMercnoView.setText(termCode);
                    mercidView.setText(terms.get(0).getMercid());
                    agentNameView.setText(termName);
                    modelTypeView.setText(terms.get(0).getModeltype());
                    masnView.setText(terms.get(0).getMasn());
                    manoView.setText(terms.get(0).getMano());
                    bindDateView.setText(terms.get(0).getBinddate());
                    storeDateView.setText(terms.get(0).getStordate());
                    activateDateView.setText(terms.get(0).getActidate());
                    completeDateView.setText(terms.get(0).getCompdate());

                    // Status codes "00" to "04" map to labels; any other value leaves the status
                    // text as it was in the layout.
                    if (terms.get(0).getMastatus().equals("00")) {
                        statusView.setText("入库");
                    } else if (terms.get(0).getMastatus().equals("01")) {
                        statusView.setText("绑定代理");
                    } else if (terms.get(0).getMastatus().equals("02")) {
                        statusView.setText("绑定商户");
                    } else if (terms.get(0).getMastatus().equals("03")) {
                        statusView.setText("激活");
                    } else if (terms.get(0).getMastatus().equals("04")) {
                        statusView.setText("关闭活动");
                    }

                    // Step codes "0" to "6" are mapped only when the field is present; other
                    // values leave the text unchanged.
                    if (terms.get(0).getActistep() != null) {
                        if (terms.get(0).getActistep().equals("0")) {
                            stepView.setText("未激活");
                        } else if (terms.get(0).getActistep().equals("1")) {
                            stepView.setText("已激活");
                        } else if (terms.get(0).getActistep().equals("2")) {
                            stepView.setText("阶梯返现一阶段");
                        } else if (terms.get(0).getActistep().equals("3")) {
                            stepView.setText("梯返现二阶段");
                        } else if (terms.get(0).getActistep().equals("4")) {
                            stepView.setText("阶梯返现三阶段");
                        } else if (terms.get(0).getActistep().equals("5")) {
                            stepView.setText("倒扣");
                        } else if (terms.get(0).getActistep().equals("6")) {
                            stepView.setText("活动结束");
                        }
                    }

                } else if (msg.what == TERM_INFO_FAIL) {
                    emptyView.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                }
            }
        };


        setBackListener();
        // initData goes last so the request starts only after the handler and dialog exist.
        initData();
    }

    private void initData() {
        titleView.setText("我的终端");

        intent = getIntent();

        // If the extras are missing these are null, and setText(null) on a TextView shows empty
        // text.
        termCode = intent.getStringExtra("code");
        termName = intent.getStringExtra("name");

        queryTerminals();
    }

    //返回按钮设置监听
    private void setBackListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

}
