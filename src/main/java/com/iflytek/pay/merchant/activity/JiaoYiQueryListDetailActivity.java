/*
 * Shows a single transaction passed under the "jiaoyi" extra by the list screen. initViews does
 * all the work: it reads the extra, looks up each TextView, fills it from a JiaoYi getter, and
 * then attaches the back button listener, which closes the screen.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.JiaoYi;

public class JiaoYiQueryListDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView orderIdView;
    private TextView merchantIdView;
    private TextView merchantNameView;
    private TextView merchantNoView;
    private TextView agentIdView;
    private TextView agentNameView;
    private TextView amountView;
    private TextView tradeTypeView;
    private TextView thirdMerchantIdView;
    private TextView statusView;
    private TextView dateView;
    private TextView timeView;
    private TextView bankView;
    private TextView terminalView;
    private TextView cardView;
    private LinearLayout backLayout;
    private TextView titleView;

    private Intent intent;

    private JiaoYi jiaoYi;

    @Override
    public void initViews() {
        intent = getIntent();
        // getSerializableExtra returns null when the extra is absent. Every setText call below
        // dereferences jiaoYi, so the caller must always supply it.
        jiaoYi = (JiaoYi) intent.getSerializableExtra("jiaoyi");
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        orderIdView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_orderid);
        merchantIdView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_mercid);
        merchantNameView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_mercname);
        merchantNoView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_mano);
        agentIdView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_agentid);
        agentNameView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_agentname);
        amountView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_tranamount);
        tradeTypeView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_tradtype);
        thirdMerchantIdView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_thirdmercid);
        statusView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_status);
        dateView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_tradsdate);
        timeView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_tradstime);
        bankView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_bankname);
        terminalView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_uptermno);
        cardView = (TextView) findViewById(R.id.tv_activity_jiaoyi_query_listview_detail_cardid);
        orderIdView.setText(jiaoYi.getOrderid());
        merchantIdView.setText(jiaoYi.getSmercno());
        merchantNameView.setText(jiaoYi.getMercname());
        merchantNoView.setText(jiaoYi.getMano());
        agentIdView.setText(jiaoYi.getAgentid());
        // The view with the agentname id is filled from getTraceNo, and the tradtype view from
        // getRrn. The trade type code itself is shown in the status view further down.
        agentNameView.setText(jiaoYi.getTraceNo());
        amountView.setText(jiaoYi.getTranamount());
        tradeTypeView.setText(jiaoYi.getRrn());
        // Maps the trade type code to a label: "1" is debit card, "2" is credit card, and "3" to
        // "5" are mobile payment channels. Any other code leaves the status view with its layout
        // text. getTradtype must not be null, since equals is called on it.
        if (jiaoYi.getTradtype().equals("1")) {
            statusView.setText("借记卡");
        } else if (jiaoYi.getTradtype().equals("2")) {
            statusView.setText("信用卡");
        } else if (jiaoYi.getTradtype().equals("3")) {
            statusView.setText("微信");
        } else if (jiaoYi.getTradtype().equals("4")) {
            statusView.setText("支付宝");
        } else if (jiaoYi.getTradtype().equals("5")) {
            statusView.setText("云闪付");
        }
        thirdMerchantIdView.setText(jiaoYi.getThirdmercid());
        dateView.setText(jiaoYi.getTradsdate());
        timeView.setText(jiaoYi.getTradstime());
        bankView.setText(jiaoYi.getBankname());
        terminalView.setText(jiaoYi.getUptermno());
        cardView.setText(jiaoYi.getCardid());
        intent = getIntent();
        setListeners();
        titleView.setText("交易详情");
    }

    public void setListeners() {
        backLayout.setOnClickListener(this);
    }

    /**
     * Only the back layout is registered with this listener, so only its id is checked, and any
     * other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyi_query_listview_detail;
    }
}
