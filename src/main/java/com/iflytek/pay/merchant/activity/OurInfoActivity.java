/*
 * Shows the logged-in merchant's profile and rates on a full-screen page. onCreate binds the
 * views, wires the back button and sets the title, and setting the title also starts one
 * merchant-info request. The OkHttp callback parses the reply into merchList on a worker thread
 * and sends message 0 or 1 to a main-thread handler. For message 0 the handler fills every text
 * view from the first record, and for message 1 it shows a failure toast. The data is loaded once
 * per creation; onResume does not reload it.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.Merch;
import com.iflytek.pay.merchant.models.MerchData;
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
 * 商户个人信息
 */
public class OurInfoActivity extends Activity {

	private LinearLayout backButton; // 头部标题返回键
	private TextView titleView; // 头部标题

	/**
	 * Filled by the handler from the first merchant record; the D0 rate fields sit inside
	 * debitLayout.
	 */
	private TextView merchName, merchId, merchType, legalName, telephone,
			accountType, debitRate, debitMaxAmount,
			creditRate, wechatRate, alipayRate, cloudRate,
			extraRate, extraAmount, mercStartAmount,
			ruleType, mercStatus, smercNo, settleType;

//	结算周期为D0的时候
	private LinearLayout debitLayout;

//	结算周期为T1的时候
	private LinearLayout t1Layout;
	/**
	 * The T1 counterparts, shown inside t1Layout when the settlement flag is not "0".
	 */
	private TextView t1DebitMaxAmount, t1DebitRate, t1CreditRate, t1WechatRate, t1AlipayRate, t1CloudRate;

	private LoadingDialog loadingDialog;
	/**
	 * Written on the OkHttp thread before the message is sent, then read on the main thread by the
	 * handler.
	 */
	private JSONObject responseJson;
	private MerchData merchData;
	private List<Merch> merchList;
	private ToastUtil toastHelper;
	private String pendingText;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both window calls come before setContentView, because requesting a window feature after
		// the content is set throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 去title
		// 去信号栏
		setContentView(R.layout.activity_our_info);

		// bindViews must run first, since setupListeners and initTitle use the views and helpers
		// it assigns; initTitle then starts the network load.
		bindViews();
		setupListeners();
		initTitle();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	private void initTitle() {
		// 修改标题
		titleView.setText("我的资料");
		loadMerchantInfo();
	}

	private void bindViews() {
		backButton = (LinearLayout) findViewById(R.id.btn_left);
		titleView = (TextView) findViewById(R.id.title_name);

		merchName = (TextView) findViewById(R.id.tv_activtity_our_info_mercname);
		merchId = (TextView) findViewById(R.id.tv_activtity_our_info_mercid);
		merchType = (TextView) findViewById(R.id.tv_activtity_our_info_merctype);
		legalName = (TextView) findViewById(R.id.tv_activtity_our_info_legalname);
		telephone = (TextView) findViewById(R.id.tv_activtity_our_info_tel);
		accountType = (TextView) findViewById(R.id.tv_activtity_our_info_accounttype);
		debitRate = (TextView) findViewById(R.id.tv_activtity_our_info_debitrate);
		debitMaxAmount = (TextView) findViewById(R.id.tv_activtity_our_info_debitam);
		creditRate = (TextView) findViewById(R.id.tv_activtity_our_info_creditrate);
		wechatRate = (TextView) findViewById(R.id.tv_activtity_our_info_wxrate);
		alipayRate = (TextView) findViewById(R.id.tv_activtity_our_info_alirate);
		cloudRate = (TextView) findViewById(R.id.tv_activtity_our_info_cloudrate);
		extraRate = (TextView) findViewById(R.id.tv_activtity_our_info_extrarate);
		extraAmount = (TextView) findViewById(R.id.tv_activtity_our_info_extraam);
		mercStartAmount = (TextView) findViewById(R.id.tv_activtity_our_info_mercstartamount);
		ruleType = (TextView) findViewById(R.id.tv_activtity_our_info_ruletype);
		mercStatus = (TextView) findViewById(R.id.tv_activtity_our_info_mercstatus);
		smercNo = (TextView) findViewById(R.id.tv_activtity_our_info_smercno);
		settleType = (TextView) findViewById(R.id.tv_activtity_our_info_type);

		debitLayout = (LinearLayout) findViewById(R.id.ll_activity_merchant_request_four_d);
		t1Layout = (LinearLayout) findViewById(R.id.ll_activity_merchant_request_four_t);
		t1DebitMaxAmount = (TextView) findViewById(R.id.ed_activity_merchant_request_four_debitmaxt);
		t1DebitRate = (TextView) findViewById(R.id.ed_activity_merchant_request_four_debitratet);
		t1CreditRate = (TextView) findViewById(R.id.ed_activity_merchant_request_four_cretratet);
		t1WechatRate = (TextView) findViewById(R.id.ed_activity_merchant_request_four_wxcoderate);
		t1AlipayRate = (TextView) findViewById(R.id.ed_activity_merchant_request_four_alicoderate);
		t1CloudRate = (TextView) findViewById(R.id.ed_activity_merchant_request_four_clcoderate);

		// 初始化加载框
		loadingDialog = LoadingDialog.createLoading(OurInfoActivity.this);
		toastHelper = new ToastUtil(OurInfoActivity.this);
	}

	private void setupListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void loadMerchantInfo() {

		// 联网
		if (AppUtils.isNetworkAvailable(OurInfoActivity.this)) {

			loadingDialog.show();

			OkHttpClient client = new OkHttpClient();
			// agentid is sent empty, and mercid is the stored "loginUid" value, falling back to
			// "0".
			FormBody request_body = new FormBody.Builder()
					.add("agentid", "")
					.add("mercid", SharedPreferencesUtil.getValue("loginUid", "0").toString())
					.build();
			Request request = new Request.Builder()
					.url("https://api.example:8443/service/findMercList")
					.post(request_body)
					.build();
			Call call = client.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// On failure the dialog closes and the failure toast is shown.
					loadingDialog.dismiss();
					handler.sendEmptyMessage(1);
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {

					loadingDialog.dismiss();

					Message msg = new Message();
					String result = response.body().string();
					System.out.println("aaaaa商户个人信息" + result);
					try {
						responseJson = new JSONObject(result);
						// get returns the raw JSON value, so only the string "0" passes this
						// check; a numeric 0 fails equals and goes to message 1.
						if (responseJson.get("code").equals("0")) {
							Gson gson = new Gson();
							merchData = gson.fromJson(result, MerchData.class);
							merchList = merchData.getData();

							// Success is reported only when the data list has at least one entry,
							// which case 0 depends on.
							msg.what = (merchList != null && !merchList.isEmpty()) ? 0 : 1;
						} else {
							msg.what = 1;
						}
						// The message is sent when the body parses as JSON. A parse error
						// shows the failure toast.
						handler.sendMessage(msg);
					} catch (JSONException localJSONException) {
						localJSONException.printStackTrace();
						handler.sendEmptyMessage(1);
					}
				}
			});
		} else {
			toastHelper.showToast("网络异常，稍后再试");
		}
	}

	/**
	 * Built on the main thread during field initialisation, so handleMessage runs on the UI thread
	 * and may update views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case 0: // 加载数据

					// Only the first record is shown; an empty list is reported as a failure
					// before this point.
					String merctype = merchList.get(0).getMerctype();
					// Types "0" and "1" show the legal name as the merchant name, and type "2"
					// shows the merchant name; any other type leaves both views unchanged.
					if (merctype.equals("0")) {
						merchType.setText("快速商户");

						merchName.setText(merchList.get(0).getLegalname());
					} else if (merctype.equals("1")) {
						merchType.setText("小微商户");

						merchName.setText(merchList.get(0).getLegalname());
					} else if (merctype.equals("2")) {
						merchType.setText("标准商户");

						merchName.setText(merchList.get(0).getMercname());
					}
					merchId.setText(merchList.get(0).getMercid());
					smercNo.setText(merchList.get(0).getSmercno());

					legalName.setText(merchList.get(0).getLegalname());
					telephone.setText(merchList.get(0).getTel());
					// Only account type "00" shows as corporate; every other value, including an
					// empty string, shows as private.
					if (merchList.get(0).getAccounttype().equals("00")) {
						accountType.setText("对公");
					} else {
						accountType.setText("对私");
					}
					// Settlement flag "0" selects the D0 block; any other value selects T1. For
					// example, with setflag "1" the T1 layout is shown and extraRate and
					// extraAmount keep their previous text.
					if (merchList.get(0).getSetflag().equals("0")) {
						settleType.setText("D0");

						debitLayout.setVisibility(View.VISIBLE);
						t1Layout.setVisibility(View.GONE);

						debitRate.setText(merchList.get(0).getDebitrated());
						debitMaxAmount.setText(merchList.get(0).getDebitmaxd());
						creditRate.setText(merchList.get(0).getCreditrated());
						wechatRate.setText(merchList.get(0).getWechatrate());
						alipayRate.setText(merchList.get(0).getAlipayrate());
						cloudRate.setText(merchList.get(0).getCloudrate());
						extraRate.setText(merchList.get(0).getExtrarate());
						extraAmount.setText(merchList.get(0).getExtraam());
					} else {
						settleType.setText("T1");

						debitLayout.setVisibility(View.GONE);
						t1Layout.setVisibility(View.VISIBLE);

						t1DebitMaxAmount.setText(merchList.get(0).getDebitmaxd());
						t1DebitRate.setText(merchList.get(0).getDebitrated());
						t1CreditRate.setText(merchList.get(0).getCreditrated());
						t1WechatRate.setText(merchList.get(0).getWechatrate());
						t1AlipayRate.setText(merchList.get(0).getAlipayrate());
						t1CloudRate.setText(merchList.get(0).getCloudrate());
					}
					mercStartAmount.setText(merchList.get(0).getMercstartamount());
					String ruletype = merchList.get(0).getRuletype();
					// Rule types other than "1" and "2" leave the view unchanged.
					if (ruletype.equals("1")) {
						ruleType.setText("1.0规则");
					} else if (ruletype.equals("2")) {
						ruleType.setText("2.0规则");
					}
					String mercstatus = merchList.get(0).getMercstatus();
					// "00" shows as open and "01" as closed; every other status, such as "02",
					// shows as under review.
					if (mercstatus.equals("00")) {
						mercStatus.setText("开通");
					} else if (mercstatus.equals("01")) {
						mercStatus.setText("关闭");
					} else {
						mercStatus.setText("审核中");
					}
					break;
				// Sent for any code other than "0", an empty list, a parse error or a failed request.
				case 1:
					toastHelper.showToast("请求失败");
					break;
			}
		}
	};
}
