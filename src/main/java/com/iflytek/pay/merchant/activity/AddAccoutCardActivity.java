/*
 * Lets a merchant add a settlement card or update an existing one. initViews binds the views, and
 * initData starts a fetch of the merchant record, then reads the "flag" and "cardnum" extras. Each
 * picker click posts a form with OkHttp on a background thread. The callback stores the parsed
 * list in a field and sends a numbered message to the main-thread handler, which opens a choice
 * dialog whose pick fills bankId, proniceCode, cityCode or jointNo. The submit button checks those
 * codes and posts through submitCard or submitUpdate, and message 6 closes the screen on success.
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
import com.iflytek.pay.merchant.models.Merch;
import com.iflytek.pay.merchant.models.MerchData;
import com.iflytek.pay.merchant.models.Pronice;
import com.iflytek.pay.merchant.models.ProniceListData;
import com.iflytek.pay.merchant.models.ZhiBank;
import com.iflytek.pay.merchant.models.ZhiBankListData;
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
 * 添加结算卡的Activity
 *
 */
public class AddAccoutCardActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE=1;
    private static int lastRequestCode=REQUEST_CODE;
    private TextView cardNameView, idNoView, bankNameView, bankZhiNameView, proniceView, cityView, submitView, phoneView;
    private EditText cardNumView;
    /**
     * Holds the picker dialog shown most recently; each show method replaces it, and its item
     * listener dismisses through this field.
     */
    private AlertDialog dialog;
    private LinearLayout btnLeft;
    private TextView titleView;
    /**
     * Network callbacks write this before sending message 1, and the handler shows it as a toast,
     * so the write must come before the send.
     */
    private String errorMessage;
    /**
     * Shared by every callback that parses a reply as JSON; each reply overwrites the one before
     * it.
     */
    private JSONObject responseJson;
    private List<Bank> banks;
    private BankListData bankListData;
    private List<ZhiBank> zhiBanks;
    private ZhiBankListData zhiBankListData;
    /**
     * Set from getLbnkCd of the picked bank; sent as bankid on both submits and as lbnkCd to the
     * zhi bank lookup.
     */
    private String bankId;
    /**
     * Holds both the level-1 and the level-2 findProCity results; loading cities replaces the list
     * that showListPronice read.
     */
    private List<Pronice> pronices;
    private ProniceListData proniceListData;
    private String selectedName;//返回的名称
    private String cardId;
    private String proniceCode;//省份代码
    private String cityCode;//城市代码
    private LoadingDialog progressDialog;
    //弹框
    private ToastUtil toastHelper;
    private AppUtils networkHelper;
    private Intent intent;
    /**
     * Set only when flag is "update", from the "cardnum" extra; submitUpdate sends it as obankid.
     */
    private String cardNumber;
    private String flag;
    private MerchData merchData;
    /**
     * Filled by loadMerchant; only the first entry is read, for the holder name, ID number and
     * account type.
     */
    private List<Merch> merchants;
    /**
     * Set from getLbnkNo of the picked zhi bank; both submits require it.
     */
    private String jointNo;

    /**
     * Built while the activity is constructed on the UI thread, so handleMessage runs there.
     * OkHttp callbacks run on worker threads and send every view change through this handler.
     * Codes: 0 bank list, 1 error toast, 2 zhi bank list, 3 pronice list, 4 city list, 5 fill
     * holder fields, 6 close.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int type = msg.what;

            if (type == 0) {

                // banks was stored by the loadBankList callback just before it sent message 0.
                showListBank(bankNameView);
            } else if (type == 1) {

                // Shows the server's message or the network text that reportFailure wrote,
                // whichever sender ran last.
                toastHelper.showToast(errorMessage);
            } else if (type == 2) {

                showZhiListBank(bankZhiNameView);
            } else if (type == 3) {

                showListPronice(proniceView);
            } else if (type == 4) {

                showListCity(cityView);
            } else if (type ==5) {

                // merchants was set by the loadMerchant callback before message 5, so its first
                // entry is present here.
                cardNameView.setText(merchants.get(0).getLegalname().toString());
                idNoView.setText(merchants.get(0).getLegalno().toString());
            } else if (type == 6) {
                // Sent only after a reply with code 0 to submitCard or submitUpdate.
                finish();
            }
        }
    };

    /**
     * Checks, in order, that the merchant record has loaded, that both location codes are picked
     * and that a bank and a zhi bank are picked. It shows a toast for the first check that fails.
     * It then posts updType 2 to updateMerc, with the old card number as obankid.
     */
    private void submitUpdate() {
        if (merchants == null || merchants.isEmpty()) {
            toastHelper.showToast("网络异常，稍后再试");
            return;
        }
        if (proniceCode == null || cityCode == null) {
            // Example: with proniceCode set and cityCode null, the toast asks for the city.
            toastHelper.showToast(proniceCode == null ? "请先选择开户省" : "请先选择开户市");
            return;
        }
        if (bankId == null || jointNo == null) {
            toastHelper.showToast("请先选择开户行");
            return;
        }
        // Without a network only a toast appears and the loading dialog never opens.
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            // accounttype is copied from the first merchant record, which is why the merchants
            // check above has to pass first.
            FormBody body = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("obankid", cardNumber)
                    .add("updType", "2")
                    .add("bankpro", proniceCode)
                    .add("bankarea", cityCode)
                    .add("bankid", bankId)
                    .add("Setcardno", cardNumView.getText().toString())
                    .add("accountname", cardNameView.getText().toString())
                    .add("jointno", jointNo)
                    .add("accounttype", merchants.get(0).getAccounttype())
                    .build();
            // Unlike the other requests here, this URL is built from BPApplication.getBaseUrl().
            Request request = new Request.Builder()
                    .url(BPApplication.getBaseUrl() + "api/updateMerc")
                    .post(body).build();
            Call call = client.newCall(request);

            // enqueue returns at once; the callbacks run later on an OkHttp worker thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    Message message = new Message();
                    // The dialog is closed before the body is read, so it closes whatever the
                    // parse outcome.
                    progressDialog.dismiss();
                    // string() reads the whole body, which can be consumed only once, so the text
                    // is kept in r for both logging and parsing.
                    String r = response.body().string();
                    System.out.println("aaaaaaaa添加结算卡" + r);

                    try {
                        responseJson = new JSONObject(r);

                        // code is read through toString, so a numeric 0 and a string "0" both
                        // count as success.
                        if (responseJson.get("code").toString().equals("0")) {
                            message.what = 6;
                        } else {
                            errorMessage = responseJson.get("message").toString();
                            message.what = 1;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }


    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Clicks from registered views with no case, such as the card
        // number field, have no effect.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_add_account_card_bank_name:
                loadBankList();

                break;

            case R.id.tv_add_account_card_bank_zhi_name:
                // The branch list is keyed on the bank code and the city code, so both have to be
                // picked first.
                if (bankId == null || "" == bankId)
                    toastHelper.showToast("请先选择开户行");
                else if (cityCode == null)
                    toastHelper.showToast("请先选择开户市");
                else
                    loadZhiBanks();
                break;

            case R.id.tv_add_account_card_pronice:
                loadProvinces();
                break;

            case R.id.tv_add_account_card_city:
                // The pronice has to be picked first because its code is the pCode parent for the
                // city request.
                if (proniceCode == null || "" == proniceCode)
                    toastHelper.showToast("请先选择开户省");
                else
                loadCities(proniceCode);
                break;

            case R.id.tv_add_account_card_sumbit:
                // The caller must pass the "flag" extra. "add" posts a new card through
                // submitCard, and any other value updates the existing card through
                // submitUpdate.
                if (flag.equals("add")){

                    submitCard();
                }else {
                    submitUpdate();
                }


                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_accout_card;
    }

    @Override
    public void initViews() {
        progressDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);
        // This must run before bindListeners and initData, because loadMerchant shows
        // progressDialog and the click handlers use toastHelper.
        networkHelper = new AppUtils(this, progressDialog);

        // The views must be found before bindListeners and initData, which use them.
        btnLeft = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        cardNameView = (TextView) findViewById(R.id.tv_add_account_card_cardname);
        idNoView = (TextView) findViewById(R.id.tv_add_account_card_cern);
        cardNumView = (EditText) findViewById(R.id.tv_add_account_card_cardnum);
        phoneView = (TextView) findViewById(R.id.tv_add_account_card_rekmobile);
        proniceView = (TextView) findViewById(R.id.tv_add_account_card_pronice);
        cityView = (TextView) findViewById(R.id.tv_add_account_card_city);
        bankNameView = (TextView) findViewById(R.id.tv_add_account_card_bank_name);
        bankZhiNameView = (TextView) findViewById(R.id.tv_add_account_card_bank_zhi_name);
        submitView = (TextView) findViewById(R.id.tv_add_account_card_sumbit);

        bindListeners();
        // initData starts loadMerchant, whose message 5 writes into cardNameView and idNoView, so
        // the views are bound first.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the title, starts the asynchronous merchant fetch, then reads the extras. The fetch
     * result arrives after this method returns. Only "update" reads cardnum, so cardNumber stays
     * null in add mode, where submitCard does not send it.
     */
    private void initData() {
        titleView.setText("添加结算卡");
        loadMerchant();
        intent =getIntent();
        flag =intent.getStringExtra("flag");

        if (flag.equals("update")){
            cardNumber =intent.getStringExtra("cardnum");

        }
    }
    @Override
    protected void onResume() {
        super.onResume();


    }




    /**
     * Routes all clicks to onClick on this activity.
     */
    private void bindListeners(){
        submitView.setOnClickListener(this);
        cardNumView.setOnClickListener(this);
        proniceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        bankNameView.setOnClickListener(this);
        bankZhiNameView.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
    }

    /**
     * Builds parallel name and code arrays so a tapped index maps straight to a code. Example:
     * tapping row 2 shows names[2] and stores codes[2] in bankId.
     */
    public void showListBank(View view) {
        final String[] names = new String[banks.size()];
        final String[] codes = new String[banks.size()];
        for (int i = 0; i < banks.size(); i++) {
            names[i] = banks.get(i).getBnkNm().toString();
            codes[i] = banks.get(i).getLbnkCd().toString();
        }
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        bd.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankNameView.setText(names[which]);
                bankId = codes[which];
                // Uses the field rather than the callback's own dialog argument, so it closes the
                // picker created most recently.
                AddAccoutCardActivity.this.dialog.dismiss();
            }
        });

        dialog = bd.create();
        dialog.show();
    }
    /**
     * Reads pronices, which loadCities has just replaced with the level-2 list. The pick sets
     * cityCode, which the zhi bank lookup and both submits need.
     */
    public void showListCity(View view) {
        final String[] names = new String[pronices.size()];
        final String[] codes = new String[pronices.size()];
        for (int i = 0; i < pronices.size(); i++) {
            names[i] = pronices.get(i).getName().toString();
            codes[i] = pronices.get(i).getCode().toString();
        }
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        bd.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedName = names[which];
                cityView.setText(selectedName);
                // cityCode is later sent as admCity to findBkinfo and as bankarea in submitUpdate.
                cityCode = codes[which];
                AddAccoutCardActivity.this.dialog.dismiss();
            }
        });
        dialog = bd.create();
        dialog.show();
    }
    /**
     * Uses the same index mapping as showListBank over the level-1 list. The pick sets
     * proniceCode, which loadCities sends as pCode.
     */
    public void showListPronice(View view) {
        // 省份列表
        final String[] names = new String[pronices.size()];
        final String[] codes = new String[pronices.size()];
        for (int i = 0; i < pronices.size(); i++) {
            names[i] = pronices.get(i).getName().toString();
            codes[i] = pronices.get(i).getCode().toString();
            System.out.println("bbbbbbb"+names);
        }
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        bd.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                proniceView.setText(names[which]);
                proniceCode = codes[which];

                selectedName = names[which];
                AddAccoutCardActivity.this.dialog.dismiss();
            }
        });
        dialog = bd.create();
        dialog.show();
    }
    /**
     * Maps the picked row to its getLbnkNo value, stored as jointNo. submitCard sends it as
     * jointnum, and submitUpdate sends it as jointno.
     */
    public void showZhiListBank(View view) {
        final String[] names = new String[zhiBanks.size()];
        final String[] codes = new String[zhiBanks.size()];
        for (int i = 0; i < zhiBanks.size(); i++) {
            names[i] = zhiBanks.get(i).getLbnkNm().toString();
            codes[i] = zhiBanks.get(i).getLbnkNo().toString();
        }
        AlertDialog.Builder bd = new AlertDialog.Builder(this);
        bd.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bankZhiNameView.setText(names[which]);
                jointNo = codes[which];
                AddAccoutCardActivity.this.dialog.dismiss();
            }
        });
        dialog = bd.create();
        dialog.show();
    }

    /** A request that failed on the network closes the dialog and says so through message 1. */
    private void reportFailure() {
        progressDialog.dismiss();
        errorMessage = "网络异常，稍后再试";
        handler.sendEmptyMessage(1);
    }

    /**
     * Requires a non-empty card number and reserved mobile and a picked bank and branch, then
     * posts a new card with cardflg "01" to insertMercCard. The holder name and ID number come
     * from the fields filled by message 5.
     */
    private void submitCard() {


        // The checks run in order and only the first that fails shows a toast. Example: an empty
        // card number with no bank picked asks only for the card number.
        if (cardNumView.getText().toString().equals("")|| cardNumView.getText().toString().equals(null)){

            toastHelper.showToast("请输入卡号");
        }else if (phoneView.getText().toString().equals("")||phoneView.getText().toString().equals(null)){
            toastHelper.showToast("请输入银行预留手机号");
        }else if (bankId == null || jointNo == null){
            toastHelper.showToast("请先选择开户行");
        }else {
            if (AppUtils.isNetworkAvailable(this)) {
                progressDialog.show();
                OkHttpClient client = new OkHttpClient();

                // cardname and idno carry the current text of the views that message 5 fills, so
                // they hold the merchant data only once loadMerchant has answered.
                FormBody body = new FormBody.Builder()
                        .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                        .add("bankid", bankId)
                        .add("cardflg", "01")
                        .add("cardnum", cardNumView.getText().toString())
                        .add("cardname", cardNameView.getText().toString())
                        .add("rekmobile", phoneView.getText().toString())
                        .add("idno", idNoView.getText().toString())
                        .add("jointnum", jointNo)
                        .build();
                Request request = new Request.Builder()
                        .url("https://payment.example:8443/api/insertMercCard")
                        .post(body).build();
                Call call = client.newCall(request);

                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        reportFailure();
                    }

                    @Override
                    public void onResponse(Call c, Response response) throws IOException {
                        Message message = new Message();
                        progressDialog.dismiss();
                        String r = response.body().string();
                        System.out.println("aaaaaaaa添加结算卡" + r);

                        try {
                            responseJson = new JSONObject(r);

                            // As in submitUpdate, success sends 6 to close the screen, and any
                            // other code sends the server's message as 1.
                            if (responseJson.get("code").toString().equals("0")) {
                                message.what = 6;
                            } else {
                                errorMessage = responseJson.get("message").toString();
                                message.what = 1;
                            }
                            handler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                toastHelper.showToast("网络异常，稍后再试");
            }
        }

    }

    /**
     * Posts only mercid to findMercList. On code 0, Gson maps the whole body into MerchData and
     * its data list becomes merchants, then message 5 fills the holder name and ID views.
     */
    private void loadMerchant(){
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();

            FormBody body = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findMercList")
                    .post(body).build();
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();
                    String r = response.body().string();
                    System.out.println("aaaaa商户个人信息" + r);
                    try {
                        responseJson = new JSONObject(r);

                        // The body is parsed twice: once as a JSONObject to check code, then by
                        // Gson into MerchData.
                        if (responseJson.get("code").toString().equals("0")) {
                            //加载信息成功
                            merchData = new Gson().fromJson(r, MerchData.class);
                            merchants = merchData.getData();

                            message.what = 5;

                        } else {
                            errorMessage = responseJson.get("message").toString();
                            message.what = 1;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {

            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Sends an empty form to findBkcd. It checks getCode on the Gson model rather than on a
     * JSONObject, and success stores banks and sends 0 to open the bank picker.
     */
    private void loadBankList() {
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();

            FormBody body = new FormBody.Builder().build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findBkcd")
                    .post(body).build();
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message m = new Message();

                    String resp = response.body().string();
                    System.out.println("bankStr" + resp);
                    // getCode has to equal the string "0" exactly for the list to be used.
                    bankListData = new Gson().fromJson(resp, BankListData.class);
                    if (bankListData.getCode().equals("0")) {
                        banks = bankListData.getData();

                        m.what = 0;
                    } else {
                        errorMessage = bankListData.getMessage().toString();
                        m.what = 1;
                    }
                    handler.sendMessage(m);
                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");

        }
    }

    /**
     * level 1 asks findProCity for the top-level list. Success stores it in pronices and sends 3
     * for showListPronice.
     */
    private void loadProvinces() {


        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            FormBody body = new FormBody.Builder()
                    .add("level", "1")
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findProCity")
                    .post(body).build();
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message m = new Message();

                    String resp = response.body().string();
                    System.out.println("aaaaaaaa"+resp);
                    proniceListData = new Gson().fromJson(resp, ProniceListData.class);
                    if (proniceListData.getCode().equals("0")) {
                        pronices = proniceListData.getData();
                        m.what = 3;

                    } else {
                        errorMessage = proniceListData.getMessage().toString();
                        m.what = 1;
                    }
                    handler.sendMessage(m);
                }

            });
        } else {
            //弹框请检查当前无网络
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Requests level 2 under parentCode, puts the result into the same pronices field, then sends
     * 4 for showListCity. It neither checks the network nor shows the loading dialog. Its failure
     * path writes errorMessage itself rather than calling reportFailure.
     */
    private void loadCities(final String parentCode) {
        {
            OkHttpClient client = new OkHttpClient();
            FormBody body = new FormBody.Builder()
                    .add("level", "2")
                    .add("pCode", parentCode)
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findProCity")
                    .post(body).build();
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    errorMessage = "网络异常，稍后再试";
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    Message m = new Message();

                    String resp = response.body().string();
                    System.out.println("cityStr" + resp);
                    proniceListData = new Gson().fromJson(resp, ProniceListData.class);
                    if (proniceListData.getCode().equals("0")) {
                        pronices = proniceListData.getData();
                        m.what = 4;
                    } else {
                        errorMessage = proniceListData.getMessage().toString();
                        m.what = 1;
                    }
                    handler.sendMessage(m);
                }

            });
        }
    }

    /**
     * Posts the picked bank code as lbnkCd and cityCode as admCity to findBkinfo. Gson parses the
     * list only after code is 0, then message 2 opens the zhi bank picker.
     */
    private void loadZhiBanks() {
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            System.out.println("admCity"+cityCode);

            FormBody body = new FormBody.Builder()
                    .add("lbnkCd", bankId)
                    .add("admCity", cityCode)
                    .build();
            Request request = new Request.Builder()
                    .url("https://payment.example:8443/api/findBkinfo")
                    .post(body).build();
            Call call = client.newCall(request);

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    reportFailure();
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message m = new Message();

                    String resp = response.body().string();
                    System.out.println("ZhibankStr" + resp);


                    try {
                        responseJson = new JSONObject(resp);

                        // A non-zero code skips the Gson parse, so zhiBanks keeps any list from an
                        // earlier lookup while message 1 shows the error.
                        if (responseJson.get("code").toString().equals("0")) {

                            zhiBankListData = new Gson().fromJson(resp, ZhiBankListData.class);
                            zhiBanks = zhiBankListData.getData();
                            m.what = 2;

                        } else {
                            errorMessage = responseJson.get("message").toString();
                            m.what = 1;
                        }
                        handler.sendMessage(m);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            });
        } else {
            //弹框请检查当前无网络
            toastHelper.showToast("网络异常，稍后再试");
        }
    }


}
