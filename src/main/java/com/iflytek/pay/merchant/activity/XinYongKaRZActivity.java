/*
 * Collects a credit card's number, holder name, ID number, reserved phone, CVV2 and expiry, plus a
 * bank picked from a list fetched from the server, and posts them for certification. Tapping the
 * bank field runs loadBankList, whose callback stores bankList and posts code 2 so the handler
 * opens showListBank; picking an entry sets bankId and the label. Tapping confirm checks the
 * fields in order and then calls submitCertification, whose result code goes back through the
 * handler. bankId is assigned only in the picker, so a successful submit needs the bank list
 * loaded and an entry picked first.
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

import com.base.BPApplication;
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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener instance serves the back, bank and confirm views, told apart by id in onClick.
 */
public class XinYongKaRZActivity extends BaseActivity implements
        View.OnClickListener {

    private LinearLayout backLayout;
    private String cardName2;
    private MerchData merchData;
    private List<Merch> merchList;
    private TextView titleView;
    // 布局
    private EditText cardNumEdit;
    private EditText nameEdit;
    private EditText idNoEdit;
    private EditText phoneEdit;
    private EditText cvvEdit;
    private EditText validDateEdit;
    private TextView confirmButton;// 确认添加
    private TextView bankNameView;// 选择开户行
    private ToastUtil toastUtil;
    private LoadingDialog progressDialog;
    /**
     * Holds the last certification reply parsed on OkHttp's callback thread.
     */
    private JSONObject response;// 认证返回值
    // 逻辑
    private BankListData bankListData;
    private List<Bank> bankList;
    private AlertDialog bankDialog;// 选择开户行
    /**
     * Stays null until an entry is picked in showListBank, and onClick refuses to submit while it
     * is null or empty.
     */
    private String bankId;// 开户行代码
    private String cardNum;// 绑定的银行卡号
    private String cardName;// 开户人姓名
    private String idNo;// 开户人身份证号
    private String phone;// 开户人银行预留联系电话
    private String cvv;// 信用卡CVV2
    private String validDate;// 信用卡有效期


    /**
     * Both network callbacks run off the main thread and only post a code here, so the dialog and
     * toasts are shown from this handler. Codes: 0 and 1 are the certification result, 2 and 3 the
     * bank-list result; 3 also reports a request that failed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:// 认证成功
                    // finish only schedules closing, so the toast below is still shown.
                    finish();
                    toastUtil.showToast("\u8ba4\u8bc1\u6210\u529f");
                    break;

                case 1:// 认证失败
                    toastUtil.showToast("\u8ba4\u8bc1\u5931\u8d25");
                    break;

                case 2:// 有开户行的列表
                    // A bank list can arrive after the user has left the screen, and showing a
                    // dialog for a finishing activity fails.
                    if (!isFinishing()) {
                        showListBank(bankNameView);
                    }
                    break;

                case 3:// 查询开户行失败，显示返回信息
                    // The onFailure callbacks post code 3 without dismissing the loading dialog,
                    // so it is closed here.
                    progressDialog.dismiss();
                    toastUtil.showToast(errorMessage);
                    break;

            }
        }

    };
    /**
     * A callback sets this just before posting code 3, so case 3 shows the text of the most recent
     * failure.
     */
    private String errorMessage;


    //    查询可开户的银行
    private void loadBankList() {
        // Without a network no request is made and the loading dialog is not shown.
        if (AppUtils.isNetworkAvailable(XinYongKaRZActivity.this)) { //有网的情况下
            progressDialog.show();
            OkHttpClient client = new OkHttpClient();
            // The bank-list call takes no parameters and posts an empty form.
            RequestBody body = new FormBody.Builder().build();
            Request request = new Request.Builder().url(BPApplication.getBaseUrl() + "dianyin/findBkcd")
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call arg0, IOException arg1) {
                    errorMessage = "网络异常，稍后再试";
                    handler.sendEmptyMessage(3);
                }

                @Override
                public void onResponse(Call arg0, final Response response) throws IOException {
                    // The loading dialog is closed before the reply is parsed, whatever the
                    // outcome.
                    progressDialog.dismiss();
                    Message msg = new Message();
                    // string() reads the whole body, and a body can be consumed only once.
                    String bankStr = response.body().string();
                    System.out.println("bankStr" + bankStr);
                    Gson gson = new Gson();
                    bankListData = gson.fromJson(bankStr, BankListData.class);

                    // Code "0" means a list is available: bankList takes the data and code 2 opens
                    // the picker; any other code shows the server's message through code 3.
                    if (bankListData.getCode().equals("0")) { // 有开户行
                        bankList = bankListData.getData();
                        msg.what = 2;

                    } else { // 没有开户行
                        errorMessage = bankListData.getMessage().toString();
                        msg.what = 3;

                    }
                    // This runs on OkHttp's thread, so the UI work is handed to the handler
                    // instead of being done here.
                    handler.sendMessage(msg);
                }

            });
        } else {
            toastUtil.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u518d\u8bd5");
        }
    }

    private void initTitle() {
        titleView.setText("\u4fe1\u7528\u5361\u8ba4\u8bc1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcard_certification_two;
    }


    //    添加信用卡认证
    private void submitCertification() {
        if (AppUtils.isNetworkAvailable(XinYongKaRZActivity.this)) { //有网的情况下
            progressDialog.show();
            OkHttpClient client = new OkHttpClient();
            // mercid comes from the stored "loginUid" value, defaulting to "0"; cardflg is the
            // constant "02" for every submission from this screen, and the other values are the
            // ones onClick just checked.
            RequestBody body = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid","0").toString())
                    .add("cardnum", cardNum)
                    .add("cardflg", "02")
                    .add("cardname", cardName)
                    .add("rekmobile", phone)
                    .add("idno", idNo)
                    .add("cvv2", cvv)
                    .add("validate", validDate)
                    .add("bankid", bankId)
                    .build();
            Request request = new Request.Builder().url(BPApplication.getBaseUrl() + "dianyin/openMercStatus")
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call arg0, IOException arg1) {
                    errorMessage = "网络异常，稍后再试";
                    handler.sendEmptyMessage(3);
                }

                @Override
                public void onResponse(Call arg0, final Response response) throws IOException {
                    progressDialog.dismiss();
                    Message msg = new Message();
                    String bankStr = response.body().string();
                    System.out.println("aaaaa\u5546\u6237D0\u8ba4\u8bc1" + bankStr);
                    try {
                        // The reply is kept in the response field, not in a local.
                        XinYongKaRZActivity.this.response = new JSONObject(bankStr);
                        // A reply of {"code":"0"} or {"code":0} gives "0" here, since get returns
                        // the string or Integer and toString yields "0", so code 0 finishes the
                        // screen; any other code posts 1.
                        if (XinYongKaRZActivity.this.response.get("code").toString().equals("0") ) {
                            // 认证成功
                            msg.what = 0;

                        } else {
                            // 认证失败
                            msg.what = 1;

                        }
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            toastUtil.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u7a0d\u540e\u518d\u8bd5");
        }
    }

    /**
     * 绑定事件
     */
    private void bindClickListeners() {
        // Each view's clicks reach onClick below, which switches on the view id.
        confirmButton.setOnClickListener(this);
        bankNameView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // These lookups must run before the helpers below and before bindClickListeners, which
        // uses confirmButton, bankNameView and backLayout.
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        cardNumEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_number);
        nameEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_name);
        idNoEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_card);
        phoneEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_tel);
        cvvEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_cvv);
        validDateEdit = (EditText) findViewById(R.id.tv_activtity_creditcard_cer_valite);
        confirmButton = (TextView) findViewById(R.id.tv_activtity_creditcard_cer_ok);
        bankNameView = (TextView) findViewById(R.id.tv_add_account_card_bank_name);

        // One loading dialog and one toast helper are created here and reused by both requests.
        progressDialog = LoadingDialog.createLoading(XinYongKaRZActivity.this);
        toastUtil = new ToastUtil(XinYongKaRZActivity.this);
        bindClickListeners();
        initTitle();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_left:
                finish();
                break;

            case R.id.tv_activtity_creditcard_cer_ok:
                // Checks run in order: card number, bank, name, ID number, phone (filled, then
                // format), CVV2, expiry; the first one that fails shows its toast and returns, so
                // nothing is sent. For example, a filled card number with no bank picked stops at
                // the bank check.
                cardNum = cardNumEdit.getText().toString();
                if (cardNum.equals("") || cardNum.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u4fe1\u7528\u5361\u53f7");
                    return;
                }
                if (bankId == null || bankId.equals("")) {
                    toastUtil.showToast("\u8bf7\u9009\u62e9\u5f00\u6237\u884c");
                    return;
                }
                cardName = nameEdit.getText().toString();
                if (cardName.equals("") || cardName.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u5f00\u6237\u4eba\u59d3\u540d");
                    return;
                }
                idNo = idNoEdit.getText().toString();
                if (idNo.equals("") || idNo.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
                    return;
                }
                phone = phoneEdit.getText().toString();
                if (phone.equals("") || phone.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u94f6\u884c\u9884\u7559\u624b\u673a\u53f7");
                    return;
                }
                // The format check runs only once the phone field is known to be non-empty.
                if (!AppUtils.isPhoneNumber(phone)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u624b\u673a\u53f7");
                    return;
                }
                cvv = cvvEdit.getText().toString();
                if (cvv.equals("") || cvv.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u4e09\u4f4dcvv2");
                    return;
                }
                validDate = validDateEdit.getText().toString();
                if (validDate.equals("") || validDate.equals(null)) {
                    toastUtil.showToast("\u8bf7\u8f93\u5165\u4fe1\u7528\u5361\u6709\u6548\u65e5\u671f");
                    return;
                }
                // Reached only after every check passes; the values stored in the fields above are
                // what submitCertification posts.
                submitCertification();
                break;

            case R.id.tv_add_account_card_bank_name:// 选择开户银行
                // Each tap fetches the list again rather than reusing an earlier bankList.
                loadBankList();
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

    public void showListBank(View v) {
        // names and codes are parallel arrays, so the index the dialog reports selects the bank
        // code at the same position as the chosen label.
        final String[] names = new String[bankList.size()];
        final String[] codes = new String[bankList.size()];
        for (int g = 0; g < bankList.size(); g++) {
            names[g] = bankList.get(g).getBnkNm().toString();
            codes[g] = bankList.get(g).getLbnkCd().toString();

        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(XinYongKaRZActivity.this);

        dialog.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankNameView.setText(names[which]);
                bankId = codes[which];
                // bankDialog is assigned below before show, so it is set by the time any item can
                // be clicked.
                bankDialog.dismiss();
            }
        });
        // Stored in a field so the item listener above can dismiss this dialog.
        bankDialog = dialog.create();
        bankDialog.show();
    }

}
