/*
 * Lists the logged-in merchant's bound settlement cards and lets the user add one or open an
 * update screen. Each time the screen resumes, loadCardList posts a form to the card-list service
 * on an OkHttp background thread. It stores the parsed cards in fields and then messages the
 * handler, whose main-thread handleMessage toggles the list, empty view and buttons. The add and
 * update buttons launch other activities, and the next onResume reloads the list.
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

import com.base.baseClass.BaseActivity;
import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.adapter.AgentCardAdapter;
import com.iflytek.pay.merchant.models.AgentCard;
import com.iflytek.pay.merchant.models.AgentCardData;
import com.iflytek.pay.merchant.utils.ToastUtil;
import com.iflytek.pay.merchant.utils.AppUtils;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;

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
 * getLayoutId and initViews override BaseActivity hooks; the views and helpers set up in initViews
 * are used by loadCardList and the handler.
 */
public class OurCardBaoListActivity extends BaseActivity {

    private TextView addCardButton;
    private ListView cardListView;
    private RelativeLayout emptyView, updateBankLayout;
    private LoadingDialog progressDialog;
    private LinearLayout backLayout;
    /**
     * These three fields are written on the OkHttp callback thread and read later on the main
     * thread by the handler and the update button.
     */
    private JSONObject responseJson;
    private AgentCardData cardData;
    private List<AgentCard> cards;
    private AgentCardAdapter adapter;
    private ToastUtil toastHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutId(){
        return R.layout.activity_our_accout_card_list;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means coming back from the add or update screen shows the
        // server's current list.
        loadCardList();
    }

    private void loadCardList() {

        // 联网
        if (AppUtils.isNetworkAvailable(OurCardBaoListActivity.this)) {

            // Shown only on the online path; each OkHttp callback dismisses it.
            progressDialog.show();

            OkHttpClient client = new OkHttpClient();
            // mercid comes from the stored "loginUid" value and falls back to "0" when nothing is
            // stored; bandstatue and cardflg are fixed filter values sent with every request.
            FormBody request_body = new FormBody.Builder()
                    .add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
                    .add("bandstatue", "00")
                    .add("cardflg", "02")
                    .build();
            Request request = new Request.Builder()
                    .url("https://api.example:8443/service/findMercBandCardList")
                    .post(request_body)
                    .build();
            Call call = client.newCall(request);
            // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so the
            // UI is changed only through the handler.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    progressDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    progressDialog.dismiss();

                    Message msg = new Message();
                    String result = response.body().string();
                    System.out.println("aaaaaaaa提现卡查询" + result);
                    try {
                        responseJson = new JSONObject(result);
                        // Calling toString before comparing lets both a JSON string "0" and a
                        // number 0 count as success; any other code sends message 1.
                        if (responseJson.get("code").toString().equals("0")) {
                            Gson gson = new Gson();
                            cardData = gson.fromJson(result, AgentCardData.class);
                            cards = cardData.getData();
                            msg.what = 0;
                        } else {
                            msg.what = 1;
                        }
                        // Reached only when the body parses as JSON; on a parse error the stack
                        // trace is printed and no message is sent.
                        handler.sendMessage(msg);

                    } catch (JSONException localJSONException) {
                        localJSONException.printStackTrace();
                    }
                }
            });
        } else {
            // Offline, no request is made and the loading dialog is never shown.
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Created during field initialisation on the main thread, so it uses the main looper and
     * handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    // cards is the "data" list Gson mapped from the same response; both branches
                    // show the add button and hide the update row.
                    if (cards.size() > 0) {

                        addCardButton.setVisibility(View.VISIBLE);
                        updateBankLayout.setVisibility(View.GONE);
                        cardListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);

                        adapter = new AgentCardAdapter(OurCardBaoListActivity.this, cards);
                        cardListView.setAdapter(adapter);

                    } else {
                        addCardButton.setVisibility(View.VISIBLE);
                        updateBankLayout.setVisibility(View.GONE);
                        cardListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    // After either branch an adapter over cards is attached, so the list holds the
                    // latest result even when it is empty and hidden.
                    adapter = new AgentCardAdapter(OurCardBaoListActivity.this, cards);
                    cardListView.setAdapter(adapter);

                    break;
                // For a non-"0" code the list is hidden and the empty view shown; the buttons keep
                // their current visibility.
                case 1:
                    cardListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    break;
                // Message 2 runs a fresh load, and message 3 shows a toast that deleting the
                // settlement card failed.
                case 2:
                    loadCardList();
                    break;
                case 3:
                    toastHelper.showToast("结算卡删除失败");
                    break;
            }
        }
    };

    @Override
    protected void initViews() {

        progressDialog = LoadingDialog.createLoading(OurCardBaoListActivity.this);
        toastHelper = new ToastUtil(OurCardBaoListActivity.this);

        addCardButton = (TextView) findViewById(R.id.tv_activity_our_accout_card_add);
        cardListView = (ListView) findViewById(R.id.lv_activtity_our_account_card_info);
        emptyView = (RelativeLayout) findViewById(R.id.rl_no_message_area);
        updateBankLayout = (RelativeLayout) findViewById(R.id.rl_activity_update_bank);

        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardListView = (ListView) findViewById(R.id.lv_activtity_our_account_card_info);

        // Passes flag "add" so the card screen opens in add mode.
        addCardButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("flag", "add");
                i.setClass(OurCardBaoListActivity.this, OurCardBaoActivity.class);
                startActivity(i);
            }
        });

        updateBankLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("flag", "update");
                // Reads the first loaded card, so cards must already hold at least one entry when
                // this row is tapped.
                i.putExtra("cardnum", cards.get(0).getCardnum().toString());
                i.setClass(OurCardBaoListActivity.this, AddAccoutCardActivity.class);
                startActivity(i);
            }
        });
    }
}
