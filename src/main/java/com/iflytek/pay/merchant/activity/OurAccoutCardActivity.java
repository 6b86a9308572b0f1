/*
 * Shows the merchant's account card, or an empty state when there is none. On every onResume it
 * posts the stored loginUid to merchant/findMercList through OkHttp. The background callback
 * parses the reply into merchList and sends message 0 (loaded) or 1 (failed) to a main-thread
 * Handler, which switches the visible layouts. The add and update actions both open
 * AddAccoutCardActivity with a "flag" extra, and the update action also passes the first card's
 * number. Because loading happens in onResume, returning from that screen refreshes the list.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.adapter.MerchCardAdapter;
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
 * 我的账户卡
 *
 */
public class OurAccoutCardActivity extends BaseActivity {

    //添加账户卡
    private TextView addCard;
    //银行信息
    private ListView cardListView;
    //无信息界面
    private RelativeLayout noMessageLayout;
    //有信息界面
    private RelativeLayout updateBankLayout;
    //返回按钮
    private LinearLayout backButton;
    //Adapter
    private MerchCardAdapter adapter;
    //JSONObject
    private JSONObject jsonObject;
    //加载框
    private LoadingDialog loadingDialog;
    //toast提示
    private ToastUtil toastUtil;

    /**
     * This holds the whole parsed reply and is replaced on each successful load.
     */
    private MerchData merchData;

    /**
     * This stays null until the first successful reply, and it is written on the OkHttp thread
     * before message 0 is posted.
     */
    private List<Merch> merchList;

    /**
     * Handler() binds to the looper of the thread that creates the activity. The OkHttp callbacks
     * run on a background thread, so they post here to touch views. Message 0 means merchList was
     * loaded; 1 means the query failed or the server returned a non-"0" code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 更新UI
            switch (msg.what) {
                case 0:
                    // A non-empty list hides the add button and shows the update layout, which
                    // always edits entry 0. With an empty list, only adding is offered.
                    if (merchList.size() > 0) {
                        addCard.setVisibility(View.GONE);
                        updateBankLayout.setVisibility(View.VISIBLE);
                        cardListView.setVisibility(View.VISIBLE);
                        noMessageLayout.setVisibility(View.GONE);
                        adapter = new MerchCardAdapter(OurAccoutCardActivity.this, merchList);
                        cardListView.setAdapter(adapter);
                    } else {
                        addCard.setVisibility(View.VISIBLE);
                        updateBankLayout.setVisibility(View.GONE);
                        cardListView.setVisibility(View.GONE);
                        noMessageLayout.setVisibility(View.VISIBLE);
                    }
                    // The adapter is rebuilt in both branches. For an empty list the ListView is
                    // already hidden, so this only resets its contents.
                    adapter = new MerchCardAdapter(OurAccoutCardActivity.this, merchList);
                    cardListView.setAdapter(adapter);
                    break;
                case 1:
                    // The dialog is dismissed here because the onFailure path sends message 1
                    // without dismissing it.
                    loadingDialog.dismiss();
                    cardListView.setVisibility(View.GONE);
                    noMessageLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 获取商户信息
     */
    private void loadMerchantInfo() {
        // When offline, only a toast is shown, and any list from an earlier load stays on screen.
        if (AppUtils.isNetworkAvailable(OurAccoutCardActivity.this)) {
            loadingDialog.show();
            OkHttpClient client = new OkHttpClient();
            // mercid is the stored "loginUid" value, falling back to "0" when it has not been
            // saved.
            FormBody formBody = new FormBody.Builder().add("agentid", "").add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString()).build();
            client.newCall(new Request.Builder().url(BPApplication.getBaseUrl() + "merchant/findMercList").post(formBody).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    loadingDialog.dismiss();
                    Message msg = new Message();
                    // string() reads the whole body in one go, and an OkHttp body can be consumed
                    // only once, so the text is kept for both parsers.
                    String bankStr = response.body().string();
                    System.out.println("aaaaa商户个人信息" + bankStr);

                    try {
                        jsonObject = new JSONObject(bankStr);
                        // Object.equals against "0" matches only when "code" is a JSON string. A
                        // numeric 0 is returned as an Integer and takes the failure branch.
                        if (jsonObject.get("code").equals("0")) {
                            // The same text is parsed again with Gson to get typed Merch objects,
                            // while JSONObject was used only to read the code.
                            merchData = new Gson().fromJson(bankStr, MerchData.class);
                            merchList = merchData.getData();
                            msg.what = 0;
                        } else {
                            msg.what = 1;
                        }
                        // If the body is not valid JSON, the empty view is shown as for any other
                        // failure.
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }
            });
        } else {
            toastUtil.showToast("网络异常，稍后再试");
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes the list reflect cards added or updated in
        // AddAccoutCardActivity.
        loadMerchantInfo();
    }

    @Override
    protected void initViews() {
        loadingDialog = LoadingDialog.createLoading(this);
        toastUtil = new ToastUtil(this);
        addCard = findViewById(R.id.tv_activity_our_accout_card_add);
        cardListView = findViewById(R.id.lv_activtity_our_account_card_info);
        noMessageLayout = findViewById(R.id.rl_no_message_area);
        updateBankLayout = findViewById(R.id.rl_activity_update_bank);
        backButton = findViewById(R.id.btn_left);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cardListView = findViewById(R.id.lv_activtity_our_account_card_info);
        addCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("flag", "add");
                intent.setClass(OurAccoutCardActivity.this, AddAccoutCardActivity.class);
                startActivity(intent);
            }
        });
        updateBankLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("flag", "update");
                // The handler shows this layout only when merchList has at least one entry, so
                // index 0 exists whenever it was made visible by a load.
                intent.putExtra("cardnum", merchList.get(0).getSetcardno().toString());
                intent.setClass(OurAccoutCardActivity.this, AddAccoutCardActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_our_accout_card;
    }

}
