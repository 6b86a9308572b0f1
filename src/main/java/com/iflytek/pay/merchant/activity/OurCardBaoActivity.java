/*
 * Binds a credit card to the logged-in merchant. At start it loads the merchant info and fills the
 * read-only cardholder name and ID number from the first Merch entry. Tapping the bank field
 * fetches the bank list and opens a picker that stores the chosen bank code in bankId. Submit
 * checks the inputs in a fixed order and posts them to insertMercCard with cardflg "02". All three
 * requests run on OkHttp background threads, write shared fields such as message, merchList and
 * bankList, and then send a numbered message to the main-thread Handler, which updates the views.
 */
package com.iflytek.pay.merchant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Bank;
import com.iflytek.pay.merchant.models.BankListData;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的卡包
 *
 */
public class OurCardBaoActivity extends BaseActivity implements View.OnClickListener {

    //返回按钮
    private LinearLayout backButton;
    //标题
    private TextView titleText;
    //信用卡卡号
    private EditText cardNumberInput;
    //商户姓名
    private TextView nameText;
    //身份证号
    private TextView idNumberText;
    //银行预留手机号
    private EditText phoneInput;
    //三位cvv2校验码
    private EditText cvvInput;
    //银行卡有效日期
    private EditText validDateInput;
    //提交认证
    private TextView submitButton;
    //开户银行选择
    private TextView bankNameText;
    //json对象
    private JSONObject jsonObject;
    //加载框
    private LoadingDialog loadingDialog;
    //吐司
    private ToastUtil toastUtil;
    //信用卡卡号
    private String cardNumber;

    private String reservedText;
    //银行预留手机号
    private String reservedPhone;
    //三位cvv2校验码
    private String cvv2;
    //银行卡有效日期
    private String validDate;
    //商户信息
    private MerchData merchData;

    /**
     * The first entry supplies the name and ID number shown on the form and later sent with the
     * card.
     */
    private List<Merch> merchList;

    private BankListData bankListData;

    /**
     * This is filled just before message 3 is sent, and its indexes match the picker rows built in
     * showListBank.
     */
    private List<Bank> bankList;
    //开户行编号
    private String bankId;
    //弹出框选择开户行
    private AlertDialog bankDialog;

    //消息提示
    private String message;

    /**
     * Message codes: 0 closes the screen after binding succeeds, 1 shows an error from bindCard or
     * loadMerchantInfo, 2 fills the name and ID from the merchant info, 3 opens the bank picker,
     * and 4 shows a bank-list error. The message field is written on the background thread before
     * sendMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 更新UI
            switch (msg.what) {
                // Code 0 is sent only when insertMercCard answers with code "0"; the screen then
                // closes.
                case 0:
                    toastUtil.showToast("添加成功");
                    finish();
                    break;
                case 1:
                    toastUtil.showToast(message);
                    break;
                case 2:
                    // This guard leaves the name and ID blank if the reply held no merchant
                    // entries.
                    if (merchList != null && !merchList.isEmpty()) {
                        nameText.setText(merchList.get(0).getLegalname().toString());
                        idNumberText.setText(merchList.get(0).getLegalno().toString());
                    }
                    break;
                case 3:
                    // A new dialog is built from the current bankList on every fetch, so each tap
                    // shows the latest list.
                    showListBank(bankNameText);
                    break;
                case 4:
                    toastUtil.showToast(message);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 获取银行列表
     */
    private void loadBankList() {
        if (AppUtils.isNetworkAvailable(OurCardBaoActivity.this)) {
            loadingDialog.show();
            OkHttpClient client = new OkHttpClient();
            // The bank list request posts an empty form; no merchant parameters are needed.
            FormBody formBody = new FormBody.Builder().build();
            client.newCall(new Request.Builder().url("https://pay-api.example:8443/merchant/findBkcd").post(formBody).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    loadingDialog.dismiss();
                    message = "网络异常，稍后再试";
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message msg = new Message();
                    String bankStr = response.body().string();
                    System.out.println("bankStr" + bankStr);
                    // Unlike the other two calls, this reply goes straight to Gson without a
                    // JSONObject check, and getCode is compared as the string "0".
                    bankListData = new Gson().fromJson(bankStr, BankListData.class);
                    if (bankListData.getCode().equals("0")) {
                        bankList = bankListData.getData();
                        msg.what = 3;
                    } else {
                        // On failure the server's own message text is shown through message code
                        // 4.
                        message = bankListData.getMessage().toString();
                        msg.what = 4;
                    }
                    handler.sendMessage(msg);
                }
            });
        } else {
            toastUtil.showToast("网络异常，稍后再试");
        }

    }

    /**
     * 初始化标题以及设置字样
     */
    private void initTitle() {
        titleText.setText("我的卡包");
        // The merchant info request starts during initViews, so the name and ID are normally
        // filled before the user can submit.
        loadMerchantInfo();
    }

    /**
     * 绑定卡
     */
    private void bindCard() {
        if (AppUtils.isNetworkAvailable(OurCardBaoActivity.this)) {
            loadingDialog.show();
            OkHttpClient client = new OkHttpClient();
            // cardname and idno are read from the text views filled by message 2, so they are sent
            // exactly as displayed at submit time. bankId is the code chosen in the picker, and
            // cardflg is fixed at "02".
            FormBody formBody = new FormBody.Builder().add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString()).add("cardnum", cardNumber).add("cardflg", "02")
                    .add("cardname", nameText.getText().toString()).add("bankid", bankId).add("rekmobile", reservedPhone).add("idno", idNumberText.getText().toString()).add("cvv2", cvv2).add("validate", validDate).build();

            client.newCall(new Request.Builder().url("https://pay-api.example:8443/merchant/insertMercCard").post(formBody).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    loadingDialog.dismiss();
                    message = "网络异常，稍后再试";
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message msg = new Message();
                    String bankStr = response.body().string();
                    System.out.println("aaaaa商户D0认证" + bankStr);
                    try {
                        jsonObject = new JSONObject(bankStr);
                        // Calling toString before the comparison makes both a string "0" and a
                        // numeric 0 count as success.
                        if (jsonObject.get("code").toString().equals("0")) {
                            msg.what = 0;
                        } else {
                            msg.what = 1;
                            // If "message" is absent, get throws JSONException, and the catch
                            // block shows the generic data-error text instead.
                            message = jsonObject.get("message").toString();
                        }
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message = "数据异常，稍后再试";
                        // A body that is not JSON is reported with message code 1, the same path
                        // as a server-side failure.
                        handler.sendEmptyMessage(1);
                    }

                }
            });
        } else {
            toastUtil.showToast("网络异常，稍后再试");
        }

    }

    /**
     * 初始化监听器
     */
    private void bindClickListeners() {
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bankNameText.setOnClickListener(this);
    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_activtity_creditcard_cer_ok:
                // Checks run in this order: card number, bank chosen, phone present, phone format,
                // cvv2, valid date. The first failure shows a toast and returns, and each value is
                // kept in a field for bindCard to read.
                cardNumber = cardNumberInput.getText().toString();
                if (cardNumber.equals("") || cardNumber.equals(null)) {
                    toastUtil.showToast("请输入信用卡号");
                    return;
                }
                // bankId stays null until a row is chosen in the bank picker, so this blocks
                // submission until then.
                if (bankId == null || bankId.equals("") || bankId.equals(null)) {
                    toastUtil.showToast("请选择开户行");
                    return;
                }
                reservedPhone = phoneInput.getText().toString();
                if (reservedPhone.equals("") || reservedPhone.equals(null)) {
                    toastUtil.showToast("请输入银行预留手机号");
                    return;
                }
                // Phone format is judged by AppUtils.isPhoneNumber, and only an empty field is
                // caught by the check before it.
                if (!AppUtils.isPhoneNumber(reservedPhone)) {
                    toastUtil.showToast("请输入有效的手机号");
                    return;
                }
                cvv2 = cvvInput.getText().toString();
                if (cvv2.equals("") || cvv2.equals(null)) {
                    toastUtil.showToast("请输入三位cvv2");
                    return;
                }
                validDate = validDateInput.getText().toString();
                if (validDate.equals("") || validDate.equals(null)) {
                    toastUtil.showToast("请输入信用卡有效日期");
                    return;
                }

                bindCard();
                break;
            case R.id.tv_add_account_card_bank_name:
                // Each tap on the bank field requests the list again rather than reusing an
                // earlier bankList.
                loadBankList();
                break;
            default:
                break;
        }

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
     * 选择开户银行
     *
     * @param view
     */
    public void showListBank(View view) {
        // names and codes are parallel arrays: the row the user taps is index which, and that same
        // index gives the bank code. For example, picking the third row sets bankId to codes[2].
        final String[] names = new String[bankList.size()];
        final String[] codes = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            names[i] = bankList.get(i).getBnkNm().toString();
            codes[i] = bankList.get(i).getLbnkCd().toString();

        }
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        //设置列表，列表项为银行名称
        b.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankNameText.setText(names[which]);
                bankId = codes[which];
                // The stored dialog reference is needed here because the item listener gets only
                // the DialogInterface and closes the picker through the field.
                bankDialog.dismiss();
            }
        });
        bankDialog = b.create();
        bankDialog.show();
    }

    /**
     * 获取商户信息
     */
    private void loadMerchantInfo() {
        if (AppUtils.isNetworkAvailable(OurCardBaoActivity.this)) {
            loadingDialog.show();
            OkHttpClient client = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString()).build();

            client.newCall(new Request.Builder().url("https://pay-api.example:8443/merchant/findMercList").post(formBody).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    loadingDialog.dismiss();
                    message = "网络异常，稍后再试";
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message msg = new Message();
                    String bankStr = response.body().string();
                    System.out.println("aaaaa商户个人信息" + bankStr);
                    try {
                        jsonObject = new JSONObject(bankStr);
                        // Success fills merchList and sends code 2. Otherwise the server message
                        // is shown through code 1.
                        if (jsonObject.get("code").toString().equals("0")) {
                            merchData = new Gson().fromJson(bankStr, MerchData.class);
                            merchList = merchData.getData();
                            msg.what = 2;
                        } else {
                            msg.what = 1;
                            message = jsonObject.get("message").toString();
                        }
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        // A malformed reply is only logged; no message is sent, so the name and ID
                        // stay blank with no toast.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            toastUtil.showToast("网络异常，稍后再试");
        }

    }

    @Override
    public void initViews() {
        backButton = findViewById(R.id.btn_left);
        titleText = findViewById(R.id.title_name);
        cardNumberInput = findViewById(R.id.tv_activtity_creditcard_cer_number);
        nameText = findViewById(R.id.tv_activtity_creditcard_cer_name);
        idNumberText = findViewById(R.id.tv_activtity_creditcard_cer_card);
        phoneInput = findViewById(R.id.tv_activtity_creditcard_cer_tel);
        cvvInput = findViewById(R.id.tv_activtity_creditcard_cer_cvv);
        validDateInput = findViewById(R.id.tv_activtity_creditcard_cer_valite);
        submitButton = findViewById(R.id.tv_activtity_creditcard_cer_ok);
        bankNameText = findViewById(R.id.tv_add_account_card_bank_name);
        // The loading dialog and toast helper are created before initTitle, because
        // loadMerchantInfo uses both straight away.
        loadingDialog = LoadingDialog.createLoading(this);
        toastUtil = new ToastUtil(this);
        bindClickListeners();
        initTitle();
    }

    @Override
    protected int getLayoutId() {
        // The credit-card certification layout supplies every view ID looked up in initViews and
        // matched in onClick.
        return R.layout.activity_creditcard_certification_one;
    }
}
