/*
 * A credit-card merchant certification screen. It pre-fills the holder name and ID number from the
 * launching intent. Tapping the bank label fetches a bank list and shows it in a picker dialog,
 * which records the chosen bank id. Tapping submit checks the fields in a fixed order and posts
 * them with the stored login uid. Both network callbacks run off the main thread, so they report
 * through `handler` with message codes 0 to 3, and `handler` then shows a toast or the bank
 * dialog.
 */
package com.iflytek.pay.merchant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Bank;
import com.iflytek.pay.merchant.models.BankListData;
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

public class CreditCardCertificationActivity extends BaseActivity implements View.OnClickListener {
    private String cardNumber;
    private String cardHolderName;
    private String reservedPhone;
    private String idNumber;
    private String cvv2;
    private String validDate;
    private String cardType;
    /**
     * Written by a network callback just before it sends message 3, and read by `handler` to show
     * the toast. Failures use a fixed network-error text, while a non-zero bank-list code uses the
     * server's message.
     */
    private String errorMessage;
    private TextView bankNameView;
    /**
     * Filled only when the bank-list response code is "0", and read by `showListBank` to build the
     * picker.
     */
    private List<Bank> bankList;
    /**
     * Stays null until the user picks an entry in the bank dialog. Submit refuses to proceed while
     * it is null or empty.
     */
    private String bankId;
    private LoadingDialog progressDialog;
    private ToastUtil toastHelper;
    private Intent intent;
    private JSONObject resultJson;
    private BankListData bankListData;
    /**
     * Kept as a field so the item listener inside the dialog can dismiss it.
     */
    private AlertDialog bankDialog;
    private EditText cardNumberInput;
    private TextView nameView;
    private TextView idNumberView;
    private EditText phoneInput;
    private EditText cvvInput;
    private EditText validDateInput;
    private TextView submitButton;
    private TextView titleView;
    private LinearLayout backLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcard_certification;
    }

    @Override
    public void initViews() {
        backLayout = findViewById(R.id.btn_left);
        titleView = findViewById(R.id.title_name);
        cardNumberInput = findViewById(R.id.tv_activtity_creditcard_cer_number);
        nameView = findViewById(R.id.tv_activtity_creditcard_cer_name);
        bankNameView = findViewById(R.id.tv_add_account_card_bank_name);
        idNumberView = findViewById(R.id.tv_activtity_creditcard_cer_card);
        phoneInput = findViewById(R.id.tv_activtity_creditcard_cer_tel);
        cvvInput = findViewById(R.id.tv_activtity_creditcard_cer_cvv);
        validDateInput = findViewById(R.id.tv_activtity_creditcard_cer_valite);
        submitButton = findViewById(R.id.tv_activtity_creditcard_cer_ok);
        progressDialog = LoadingDialog.createLoading(this);
        this.toastHelper = new ToastUtil(this);
        bindClickListeners();
        // Must run after the `findViewById` calls, because it writes into `titleView`, `nameView`
        // and `idNumberView`.
        fillIntentData();
    }

    /**
     * Posts an empty form to the bank-list endpoint. Code "0" stores the list and sends message 2
     * so the dialog opens on the main thread. Any other code sends message 3 with the server
     * message. With no network, it only shows a toast and sends no request.
     */
    private void loadBankList() {
        if (AppUtils.isNetworkAvailable(CreditCardCertificationActivity.this)) {
            progressDialog.show();
            OkHttpClient httpClient = new OkHttpClient();
            FormBody formData = new FormBody.Builder().build();
            Request request = new Request.Builder().url(BPApplication.getServerUrl() + "dianyin/" + "findBkcd").post(formData).build();
            httpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();
                    String jsonStr = response.body().string();
                    System.out.println("bankStr" + jsonStr);
                    // The body is read once as a string, parsed by Gson into `BankListData`, and
                    // its code compared as the text "0".
                    bankListData = new Gson().fromJson(jsonStr, BankListData.class);
                    if (bankListData.getCode().equals("0")) {
                        bankList = bankListData.getData();
                        message.what = 2;
                    } else {
                        errorMessage = bankListData.getMessage().toString();
                        message.what = 3;
                    }

                    // The callback runs on OkHttp's background thread, so dialogs and toasts are
                    // left to `handler` rather than shown here.
                    handler.sendMessage(message);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                    errorMessage = "网络异常，稍后再试";
                    handler.sendEmptyMessage(3);
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Holder name and ID number come from the extras "name" and "cerno", so these two fields
     * arrive pre-filled instead of typed.
     */
    private void fillIntentData() {
        titleView.setText("商户认证");
        intent = getIntent();
        nameView.setText(intent.getStringExtra("name"));
        idNumberView.setText(intent.getStringExtra("cerno"));
    }

    /**
     * Sends the fields that `onClick` has just read and checked, so it must only be called after
     * validation. The merchant id is the "loginUid" preference, defaulting to "0", and the card
     * flag is fixed at "02". The server message is not shown: code "0" gives the success toast and
     * anything else gives the failure toast.
     */
    private void submitCertification() {
        if (AppUtils.isNetworkAvailable(CreditCardCertificationActivity.this)) {
            progressDialog.show();
            OkHttpClient httpClient = new OkHttpClient();
            FormBody formData = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("cardnum", cardNumber)
                    .add("cardflg", "02")
                    .add("cardname", cardHolderName)
                    .add("rekmobile", reservedPhone)
                    .add("idno", idNumber)
                    .add("cvv2", cvv2)
                    .add("validate", validDate)
                    .add("bankid", bankId)
                    .build();
            Request request = new Request.Builder().url(BPApplication.getServerUrl() + "dianyin/" + "openMercStatus").post(formData).build();
            httpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();
                    String responseStr = response.body().string();
                    System.out.println("aaaaa商户D0认证" + responseStr);
                    try {
                        resultJson = new JSONObject(responseStr);
                        // `toString` makes a numeric 0 and a string "0" compare alike, since both
                        // become "0".
                        if (resultJson.get("code").toString().equals("0")) {
                            message.what = 0;
                        } else {
                            message.what = 1;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                    errorMessage = "网络异常，稍后再试";
                    handler.sendEmptyMessage(3);
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    private void bindClickListeners() {
        submitButton.setOnClickListener(CreditCardCertificationActivity.this);
        bankNameView.setOnClickListener(CreditCardCertificationActivity.this);
        backLayout.setOnClickListener(CreditCardCertificationActivity.this);
    }

    /**
     * Back closes the screen, and the bank label loads the bank list. Submit checks card number,
     * bank, name, ID, phone, phone format, cvv2 and valid date, in that order. The first failing
     * check shows its toast and returns, so an empty card number with no bank chosen shows only
     * the card-number prompt.
     */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_activtity_creditcard_cer_ok:
                cardNumber = cardNumberInput.getText().toString();
                // `getText().toString()` yields a non-null string, so only the empty-string
                // comparison can be true here. A value of spaces passes.
                if (cardNumber.equals("") || cardNumber.equals(null)) {
                    toastHelper.showToast("请输入信用卡号");
                    return;
                }
                // `bankId` is set only by tapping an entry in the bank dialog, so a card number
                // alone is not enough.
                if (bankId == null || bankId.equals("")) {
                    toastHelper.showToast("请选择开户行");
                    return;
                }
                cardHolderName = nameView.getText().toString();
                if (cardHolderName.equals("") || cardHolderName.equals(null)) {
                    toastHelper.showToast("请输入开户人姓名");
                    return;
                }
                idNumber = idNumberView.getText().toString();
                if (idNumber.equals("") || idNumber.equals(null)) {
                    toastHelper.showToast("请输入身份证号");
                    return;
                }
                reservedPhone = phoneInput.getText().toString();
                if (reservedPhone.equals("") || reservedPhone.equals(null)) {
                    toastHelper.showToast("请输入银行预留手机号");
                    return;
                }
                if (!AppUtils.isPhoneNumber(reservedPhone)) {
                    toastHelper.showToast("请输入有效的手机号");
                    return;
                }
                cvv2 = cvvInput.getText().toString();
                if (cvv2.equals("") || cvv2.equals(null)) {
                    toastHelper.showToast("请输入三位cvv2");
                    return;
                }
                validDate = validDateInput.getText().toString();
                if (validDate.equals("") || validDate.equals(null)) {
                    toastHelper.showToast("请输入信用卡有效日期");
                    return;
                }
                submitCertification();
                break;
            case R.id.tv_add_account_card_bank_name:
                // Each tap fetches the list again and builds a fresh dialog.
                loadBankList();
                break;
            default:
                break;
        }
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper.
     * Code 0 is certification success, 1 is failure, 2 opens the bank picker and 3 shows
     * `errorMessage`.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    toastHelper.showToast("认证成功");
                    break;
                case 1:
                    toastHelper.showToast("认证失败");
                    break;
                case 2:
                    showListBank(bankNameView);
                    break;
                case 3:
                    toastHelper.showToast(errorMessage);
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds two parallel arrays from `bankList`: display names from `getBnkNm` and ids from
     * `getLbnkCd`. The dialog reports the clicked row index, so name and id stay paired. Tapping
     * the third row sets the label to `bankNameArray[2]` and `bankId` to `bankIdArray[2]`. An
     * empty list yields a dialog with no rows.
     */
    public void showListBank(View arg0) {
        final String[] bankNameArray = new String[bankList.size()];
        final String[] bankIdArray = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            bankNameArray[i] = bankList.get(i).getBnkNm().toString();
            bankIdArray[i] = bankList.get(i).getLbnkCd().toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(bankNameArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankNameView.setText(bankNameArray[which]);
                bankId = bankIdArray[which];
                // `bankDialog` is assigned before `show()`, so it is set by the time a row can be
                // clicked.
                bankDialog.dismiss();
            }
        });
        bankDialog = builder.create();
        bankDialog.show();
    }
}
