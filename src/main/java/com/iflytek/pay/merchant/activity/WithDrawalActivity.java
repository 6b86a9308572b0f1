/*
 * Shows the merchant's withdrawal screen. On start it chains three POST queries, in order account
 * funds, then the D0 limit, then merchant info, each started from the handler case of the one
 * before. The loading dialog opened by the first query stays up until the third answers or a step
 * fails. Tapping the card row fetches the bound settlement cards and shows a picker; the chosen
 * card fills the fields that submitWithdrawal posts with the typed amount. OkHttp callbacks parse
 * replies into shared fields and send a Message whose what code selects the UI step handler runs
 * on the main thread.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.AccountInfo;
import com.iflytek.pay.merchant.models.AccountInfoData;
import com.iflytek.pay.merchant.models.AgentCard;
import com.iflytek.pay.merchant.models.AgentCardData;
import com.iflytek.pay.merchant.models.MercLines;
import com.iflytek.pay.merchant.models.MercLinesData;
import com.iflytek.pay.merchant.models.Merch;
import com.iflytek.pay.merchant.models.MerchData;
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
 * Acts as the single click listener for the back button, the card text and row, the next button
 * and the limit-raise text; onClick dispatches on the view id.
 */
public class WithDrawalActivity extends Activity implements View.OnClickListener {

    // 布局相关
    private TextView titleText, accountCardText, accountPriceText, availableText, upgradePriceText, withdrawableText, nextButton;
    private LinearLayout backButton;
    private EditText priceEdit;
    private RelativeLayout accountCardLayout;

    private Intent intent;//跳转意图
    private LoadingDialog loadingDialog;//加载框
    private ToastUtil toastHelper;//吐司工具
    private AgentCardData agentCardData;//代理商结算卡实体类
    private List<AgentCard> agentCards;//代理商结算卡集合
    private AlertDialog cardDialog;//银行卡选择弹窗
    /**
     * Assigned together with jointNum and idNo only when a card is picked in showBankCardDialog,
     * so they stay null until the user picks one.
     */
    private String bankName, bankId;//银行卡名称、编码
    /**
     * Filled from the first merchant record in handler case 7, the last step of the startup chain;
     * submitWithdrawal refuses to post while it is null.
     */
    private String accountType;//账户类型
    private String payChannelName;//支付通道名称
    /**
     * Written on OkHttp worker threads just before a Message is sent, and read by handler on the
     * main thread, so every sender must set it before calling sendMessage.
     */
    private String resultMessage;//后台反馈信息
    private String jointNum;//付款联行号
    private String idNo;//证件号
    private MerchData merchData;
    /**
     * Only the first entry of this list is read, in handler case 7.
     */
    private List<Merch> merchList;
    /**
     * Holds the reply parsed most recently by any callback; each callback overwrites it, so it is
     * only read inside the callback that just set it.
     */
    private JSONObject response;

    /**
     * Null until the account funds reply arrives; submitWithdrawal checks it before reading the
     * account id.
     */
    private AccountInfo accountInfo;//账户资金实体类
    private AccountInfoData accountInfoData;
    private MercLinesData mercLinesData;
    /**
     * Supplies the daily limit written into availableText and withdrawableText in handler case 6.
     */
    private MercLines mercLines;

    /**
     * 绑定布局中的组件
     */
    private void initViews() {
        // The dialog and toast helper must exist before initData runs, because loadAccountInfo
        // shows the dialog and every callback path uses both.
        loadingDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);

        backButton = findViewById(R.id.btn_left);
        titleText = findViewById(R.id.title_name);

        accountCardText = findViewById(R.id.tv_activity_withdrawal_account_card);
        accountCardLayout = findViewById(R.id.rl_activity_withdrawal_account_card);
        priceEdit = findViewById(R.id.ed_activity_withdrawal_price);

        accountPriceText = findViewById(R.id.tv_activity_withdrawal_account_price);
        availableText = findViewById(R.id.tv_activity_withdrawal_keyong_price);
        upgradePriceText = findViewById(R.id.tv_activity_withdrawal_tisheng_price);
        withdrawableText = findViewById(R.id.tv_activity_withdrawal_ketixian_price);
        nextButton = findViewById(R.id.tv_activity_main_part_our_withdrawal_next);
    }

    /**
     * 设置组件状态、添加监听器
     */
    private void setListeners() {
        // The card text and its surrounding row both open the card picker, so a tap on either
        // refetches the card list.
        backButton.setOnClickListener(this);
        accountCardText.setOnClickListener(this);
        accountCardLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        upgradePriceText.setOnClickListener(this);
    }

    /**
     * 页面初始化数据
     */
    private void initData() {
        titleText.setText("提现");
        // Starts the startup chain; the D0 limit and merchant info queries are triggered later
        // from handler.
        loadAccountInfo();//加载账户资金
    }

    /**
     * 页面主函数入口
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws, which is why the
        // window setup comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除头部
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        setContentView(R.layout.activity_withdrawal);//设置布局
        // Order matters: views must be found before listeners are attached and before initData
        // writes the title and starts the first request.
        initViews();
        setListeners();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_activity_main_part_our_withdrawal_next://下一步
                // A card counts as chosen once the picker has put its number into accountCardText;
                // both the card and the amount must be non-empty before anything is posted.
                if (accountCardText.getText().equals("") || accountCardText.getText().equals(null))//银行卡未选择
                    toastHelper.showToast("请选择结算卡");
                else if (priceEdit.getText().toString().equals("") || priceEdit.getText().equals(null))//提现金额没输入
                    toastHelper.showToast("请输入提现金额");
                else//提交提现申请
                    submitWithdrawal();
                break;
            case R.id.rl_activity_withdrawal_account_card://选择结算卡区域
            case R.id.tv_activity_withdrawal_account_card://选择结算卡
                // The list is fetched again on every tap rather than kept, so the picker shows the
                // server's current cards.
                loadAgentCards();
                break;
            case R.id.tv_activity_withdrawal_tisheng_price://D0额度提升
                // Opens OurCardBaoActivity for raising the D0 limit without finishing this screen,
                // so Back returns here.
                intent = new Intent();
                intent.setClass(WithDrawalActivity.this, OurCardBaoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 提交提现申请
     */
    private void submitWithdrawal() {
        // accountInfo comes from the first startup reply and accountType from the third, so a tap
        // before the chain ends is refused with a toast instead of being posted.
        if (accountInfo == null || accountType == null) {
            toastHelper.showToast("账户信息未加载，稍后再试");
            return;
        }
        // Without a connection only a toast is shown and no dialog is opened, so nothing is left
        // to dismiss.
        if (AppUtils.isNetworkAvailable(this)) {
            loadingDialog.show();//加载框
            OkHttpClient okHttpClient = new OkHttpClient();
            // Posts the account id from the funds reply, the amount and card number as shown on
            // screen, and the values remembered from the picked card; payaccname carries idNo, and
            // entertype and drawalrole are fixed at 1.
            FormBody requestBody = new FormBody.Builder()
                    .add("payaccno", accountInfo.getAccountid().toString())
                    .add("payamount", priceEdit.getText().toString())
                    .add("paycardno", accountCardText.getText().toString())
                    .add("payaccname", idNo)
                    .add("bankid", bankId)
                    .add("accounttype", accountType)
                    .add("paychaname", bankName)
                    .add("jointnum", jointNum)
                    .add("entertype", "1")
                    .add("drawalrole", "1")
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/payCash")
                    .post(requestBody)
                    .build();
            // enqueue runs the callbacks on an OkHttp worker thread, so they must not touch views
            // directly; all UI work is routed through handler.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The dialog is closed as soon as any reply arrives, before the reply is
                    // parsed.
                    loadingDialog.dismiss();
                    Message message = new Message();
                    // A response body can be read only once, so the text is kept in res for both
                    // logging and parsing.
                    String res = response.body().string();
                    System.out.println("aaaaaaaa提现卡查询" + res);
                    try {
                        // A reply that is not JSON, or that lacks "code" or "message", throws
                        // JSONException here. It is printed and reported through the handler.
                        WithDrawalActivity.this.response = new JSONObject(res);
                        // A code of "0" means success in every reply this screen handles; any
                        // other code shows the server's message.
                        if (WithDrawalActivity.this.response.get("code").toString().equals("0")) {//请求成功
                            // Case 4 toasts the server message and closes the screen; case 5
                            // dismisses the dialog and toasts it.
                            message.what = 4;
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                        } else {//请求失败
                            message.what = 5;
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportFailure();
                    }
                }
            });
        } else toastHelper.showToast("网络异常，稍后再试");
    }

    /**
     * 加载商户D0额度
     */
    private void loadMercLines() {
        // No loading dialog is shown here, because the one opened by loadAccountInfo is still up.
        // It is closed in loadMerchInfo's callback, or when a step fails.
        if (AppUtils.isNetworkAvailable(this)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            // The merchant id comes from the saved loginUid preference, falling back to "0" when
            // none is stored.
            FormBody requestBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findMercLines")
                    .post(requestBody)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    Message message = new Message();
                    String res = response.body().string();
                    System.out.println("商户D0额度" + res);
                    try {
                        WithDrawalActivity.this.response = new JSONObject(res);
                        if (WithDrawalActivity.this.response.get("code").toString().equals("0")) {//请求成功
                            // Gson parses the same text again into MercLinesData; the JSONObject
                            // is used only to read code and message.
                            mercLinesData = new Gson().fromJson(res, MercLinesData.class);
                            mercLines = mercLinesData.getData();
                            // Case 6 writes the limit texts and starts loadMerchInfo, the next
                            // step of the chain.
                            message.what = 6;
                        } else {//请求失败
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                            // Case 5 is shared with a failed withdrawal submit: it dismisses the
                            // dialog and toasts the message, which ends the chain here.
                            message.what = 5;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportFailure();
                    }
                }
            });
        } else toastHelper.showToast("网络异常，稍后再试");
    }

    /**
     * 加载账户资金
     */
    private void loadAccountInfo() {
        // If the network check fails, the chain never starts and the funds and limit texts are
        // never filled.
        if (AppUtils.isNetworkAvailable(this)) {
            // This dialog is not dismissed in this method's callback. It stays up through the D0
            // limit query and closes when the merchant info reply arrives or a step fails.
            loadingDialog.show();//加载框
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody requestBody = new FormBody.Builder()
                    .add("number", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findAccountInfo")
                    .post(requestBody)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    Message message = new Message();
                    String res = response.body().string();
                    System.out.println("aaaaaaaa账户资金" + res);
                    try {
                        WithDrawalActivity.this.response = new JSONObject(res);
                        if (WithDrawalActivity.this.response.get("code").toString().equals("0")) {//请求成功
                            accountInfoData = new Gson().fromJson(res, AccountInfoData.class);
                            accountInfo = accountInfoData.getData();
                            // Case 2 shows the funds and continues the chain with loadMercLines
                            // while the dialog stays up.
                            message.what = 2;
                        } else {//请求失败
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                            // Case 3 dismisses the dialog and stops the chain, so accountType is
                            // never filled and submission stays refused.
                            message.what = 3;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportFailure();
                    }
                }
            });
        } else toastHelper.showToast("网络异常，稍后再试");
    }

    /**
     * 加载代理商结算卡
     */
    private void loadAgentCards() {
        if (AppUtils.isNetworkAvailable(this)) {
            loadingDialog.show();//加载框
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody requestBody = new FormBody.Builder()
                    .add("bandstatue", "00")
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("cardflg", "01")
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findMercBandCardList")
                    .post(requestBody)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message message = new Message();
                    String res = response.body().string();
                    System.out.println("aaaaaaaa提现卡查询" + res);
                    try {
                        WithDrawalActivity.this.response = new JSONObject(res);
                        if (WithDrawalActivity.this.response.get("code").toString().equals("0")) {//请求成功
                            agentCardData = new Gson().fromJson(res, AgentCardData.class);
                            agentCards = agentCardData.getData();
                            // Case 0 opens the picker only if the list has at least one card;
                            // otherwise it asks the user to add one.
                            message.what = 0;
                        } else {//请求失败
                            message.what = 1;
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportFailure();
                    }
                }
            });
        } else toastHelper.showToast("网络异常，稍后再试");
    }

    /**
     * 加载商户信息
     */
    private void loadMerchInfo() {
        if (AppUtils.isNetworkAvailable(this)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody requestBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findMercList")
                    .post(requestBody)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // This reply ends the startup chain, so it closes the dialog opened by
                    // loadAccountInfo.
                    loadingDialog.dismiss();
                    Message message = new Message();
                    String res = response.body().string();
                    System.out.println("aaaaa商户个人信息" + res);
                    try {
                        WithDrawalActivity.this.response = new JSONObject(res);
                        if (WithDrawalActivity.this.response.get("code").toString().equals("0")) {//请求成功
                            merchData = new Gson().fromJson(res, MerchData.class);
                            merchList = merchData.getData();
                            message.what = 7;
                        } else {//请求失败
                            resultMessage = WithDrawalActivity.this.response.get("message").toString();
                            // A failure here uses the generic case 1, which toasts the server
                            // message; its dismiss call finds the dialog already closed.
                            message.what = 1;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportFailure();
                    }
                }
            });
        } else toastHelper.showToast("网络异常，稍后再试");
    }

    /**
     * 显示银行卡弹窗
     */
    public void showBankCardDialog() {
        // Precondition: agentCards is non-empty, as checked in handler case 0. The two arrays are
        // index-aligned with agentCards, so one which value selects the same card in all three.
        final String[] bankNames = new String[agentCards.size()];
        final String[] bankIds = new String[agentCards.size()];
        for (int i = 0; i < agentCards.size(); i++) {
            bankNames[i] = agentCards.get(i).getBankname().toString();
            bankIds[i] = agentCards.get(i).getBankid().toString();
            System.out.println("bbbbbbb" + bankNames);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(bankNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The card number, not the bank name, goes on screen and is later posted as
                // paycardno; for example, picking the second bank (which = 1) stores
                // agentCards[1]'s number, bankNames[1] and bankIds[1].
                accountCardText.setText(agentCards.get(which).getCardnum().toString());
                bankName = bankNames[which];
                bankId = bankIds[which];
                jointNum = agentCards.get(which).getJointnum();//付款联行号
                idNo = agentCards.get(which).getIdno();//证件号
                // cardDialog is assigned before show, so it is set by the time an item can be
                // clicked.
                cardDialog.dismiss();
            }
        });
        cardDialog = builder.create();
        cardDialog.show();
    }

    /**
     * Shared by every network failure and JSON error: it sets a generic message and routes it
     * through case 1, which dismisses the dialog and toasts on the main thread.
     */
    private void reportFailure() {
        resultMessage = "请求失败，稍后再试";
        handler.sendEmptyMessage(1);
    }

    /**
     * The field initializer runs on the main thread when the activity is constructed, so this
     * no-argument Handler binds to the main looper and handleMessage may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://结算卡查询成功
                    if (agentCards.size() > 0) {
                        showBankCardDialog();
                    } else {
                        toastHelper.showToast("请先添加结算卡");
                    }
                    break;
                case 1://请求失败
                    loadingDialog.dismiss();
                    toastHelper.showToast(resultMessage);
                    break;
                case 2://账户资金查询成功
                    accountPriceText.setText(accountInfo.getActiretuam().toString());
                    loadMercLines();//设置商户D0额度
                    break;
                case 3://账户资金查询失败
                    loadingDialog.dismiss();
                    toastHelper.showToast(resultMessage);
                    break;
                case 4://提交提现申请成功
                    toastHelper.showToast(resultMessage);
                    WithDrawalActivity.this.finish();
                    break;
                case 5://提交提现申请或D0额度查询失败
                    loadingDialog.dismiss();
                    toastHelper.showToast(resultMessage);
                    break;
                case 6://商户D0额度查询成功
                    // The merchant info request runs while the texts below are set, so accountType
                    // arrives later, in case 7.
                    loadMerchInfo();
                    // Both texts show the same getMercamlimit value; a limit of 500, for example,
                    // reads 今日可用额度:500元.
                    availableText.setText("今日可用额度:" + mercLines.getMercamlimit().toString() + "元");
                    withdrawableText.setText("本次提现不得少于0.01,最多可提现" + mercLines.getMercamlimit().toString() + "元");
                    break;
                case 7://商户个人信息查询成功
                    // Only the first merchant record is used; its account type is what
                    // submitWithdrawal waits for and posts.
                    accountType = merchList.get(0).getAccounttype();
                    break;
            }
        }
    };
}
