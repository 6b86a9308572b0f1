/*
 * Takes an amount and a payment channel, then either scans the payer's code to charge it here or
 * hands off to ReceivingCodeActivity to show a collection code. A scanned code goes to
 * MerchantApi.qrMicropay with the amount, channel, province, city and client IP; if no IP is
 * cached yet, fetchClientIpAndPay looks it up on a worker thread first. When the submission
 * succeeds (api 100226), the order number is stored and a Timer posts a status query to the main
 * thread every 6 seconds. The 100227 result opens SuccessActivity and stops polling unless its
 * code is "1". onDestroy cancels the timer and drops queries already posted.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityReceivePaymentBinding;
import com.iflytek.pay.merchant.models.Qrmicropay;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceivePaymentActivity extends BaseActivity<ActivityReceivePaymentBinding> {
    /**
     * Replaced on each successful submission; cancelled on a final status and in onDestroy.
     */
    private Timer pollTimer;

    /**
     * Set from the 100226 response and read by pollRunnable on every tick.
     */
    private String orderNo;
    /**
     * Defaults to "wechat" until a channel button is tapped; both the scan flow and the code flow
     * send it.
     */
    private String payType = "wechat";
    private String province;
    private String city;
    /**
     * Timer threads post here, so each status query is started on the main looper.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a new MerchantApi on each tick and reads orderNo when it runs, so it always queries
     * the order returned by the latest submission.
     */
    private Runnable pollRunnable = () -> new MerchantApi(ReceivePaymentActivity.this, Base.getClassType()).queryQrOrder(orderNo);



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When parseActivityResult returns null, the result goes to the superclass instead.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null result means the request code did not come from the scanner, so the superclass
        // handles it.
        if (scanResult != null) {
            // handle scan result
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "扫描失败", Toast.LENGTH_LONG).show();
            } else {
                Log.e("Scanned", "payment code scanned");
                // The IP is cached after the first lookup, so later scans skip the network lookup
                // and show the loading dialog straight away.
                if(clientIp != null && !clientIp.isEmpty()){
                    new MerchantApi(this, Qrmicropay.getClassType()).qrMicropay(scanResult.getContents(),binding.edMoney.getText().toString(),payType,province,city,clientIp);
                    loadingDialog.show();
                }else {
                    fetchClientIpAndPay(scanResult.getContents());
                }


            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Keeps the amount field in money format: at most two decimals, no leading zero before a
     * digit, and no value below 0.01 in the 0.0X form.
     */
    private void addAmountWatcher() {
        binding.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // at most two decimal places
                if (s.toString().contains(".")) {
                    // Example: for "12.345", the length is 6 and the point is at index 2, so
                    // 6-1-2=3 is more than 2. The text is cut to substring(0,5) = "12.34". setText
                    // fires the watcher again, which then sees two decimals and stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.edMoney.setText(s);
                        binding.edMoney.setSelection(s.length());
                    }
                }

                // Example: "05" has no point after the zero, so it is reset to "0"; a leading zero
                // can only be followed by a point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.edMoney.setText(s.subSequence(0, 1));
                        binding.edMoney.setSelection(1);
                        return;
                    } else {
                        // A length of 4 means the form "0.0X". "0.00" parses to 0.0, is below 0.01
                        // and is replaced by "0.01"; "0.05" is kept.
                        if (s.toString().length() == 4) {
                            double d = Double.valueOf(s.toString());
                            if (d < 0.01) {
                                Toast.makeText(ReceivePaymentActivity.this,"最小为0.01",Toast.LENGTH_SHORT).show();
                                binding.edMoney.setText("0.01");
                                binding.edMoney.setSelection(binding.edMoney.getText().toString().trim().length());
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initViews() {
        // Location extras are passed on unchanged to both the micropay request and
        // ReceivingCodeActivity; getStringExtra gives null if the launcher left them out.
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        binding.btnLeft.setOnClickListener(view -> finishWithAnimation());
        binding.mercName.setText(HKApplication.getCurrentUser().getMercName());
        // Each channel button sets payType and gives only its own button the red border, so the
        // border always shows the current channel.
        binding.wxPayment.setOnClickListener(view -> {
           payType = "wechat";
            binding.wxPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_red));
            binding.aliPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
           binding.ylPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
        });

        binding.aliPayment.setOnClickListener(view -> {

            payType = "alipay";
            binding.wxPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
            binding.aliPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_red));
            binding.ylPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
        });

        binding.ylPayment.setOnClickListener(view -> {
            payType = "unionpay";
            binding.wxPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
            binding.aliPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_f5));
            binding.ylPayment.setBackground(getResources().getDrawable(R.drawable.bg_line_red));
        });

        // Scanning needs a non-empty amount, because the amount is read again when the result
        // comes back in onActivityResult.
        binding.goSao.setOnClickListener(view -> {
            if (binding.edMoney.getText().toString().isEmpty()){
                showToast("请输入收款金额");
            }else {
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.initiateScan();
            }
        });

        // The code flow does its own creation and polling in ReceivingCodeActivity; this screen
        // stays open underneath.
        binding.goCode.setOnClickListener(view -> {
            if (binding.edMoney.getText().toString().isEmpty()){
                showToast("请输入收款金额");
            }else {
                Intent intent = new Intent(this, ReceivingCodeActivity.class);
                intent.putExtra("province",province);
                intent.putExtra("orderType",payType);
                intent.putExtra("money",binding.edMoney.getText().toString());
                intent.putExtra("city",city);
                launchActivity(intent);
            }
        });


        addAmountWatcher();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops future ticks, and removeCallbacksAndMessages drops queries already
        // posted to the main looper, so none run after destroy.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_payment;
    }

    @Override
    public void onSuccess(Base data, int api) {
        super.onSuccess(data, api);
        switch (api) {
        case 100226:
            // Code "0" carries a Qrmicropay whose order number drives the polling below.
            if (data.getCode().equals("0")) {
                onLoadStep();
                Qrmicropay qrmicropay = (Qrmicropay) data.getData();
                orderNo = qrmicropay.getOrderNo();
                // poll the order state every 6 seconds
                if (pollTimer != null) {
                    pollTimer.cancel();
                }
                pollTimer = new Timer();
                pollTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(pollRunnable);
                    }
                },0,6000);
            }else if (data.getCode().equals("99")){
                showToast("token失效,请重新登陆");
                launchActivity(LoginActivity.class);
            } else{
                onLoadStep();
                showTip(data.getMsg());
            }
            break;
        // Status result: "0" opens SuccessActivity as type 2 with the data; "1" does nothing, so
        // polling goes on; any other code opens it as type 3 with the message. Both final cases
        // stop the timer, but this screen is not finished.
        case 100227:
            if (data.getCode().equals("0")){
               Intent intent = new Intent(this, SuccessActivity.class);
               intent.putExtra("data",data.getDatas());
               intent.putExtra("type",2);
               launchActivity(intent);
               if (pollTimer != null){
                   pollTimer.cancel();
               }
               mainHandler.removeCallbacksAndMessages(null);
           }else if (data.getCode().equals("1")){

           }else {
               Intent intent = new Intent(this, SuccessActivity.class);
               intent.putExtra("data",data.getMsg());
               intent.putExtra("type",3);
               launchActivity(intent);
               if (pollTimer != null){
                   pollTimer.cancel();
               }
               mainHandler.removeCallbacksAndMessages(null);
           }

        }
    }
    /**
     * Written by the lookup thread and read by later scans.
     */
    private String clientIp;

    // Looks up the public client IP, then submits the scanned code for payment.
    public void fetchClientIpAndPay(String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = "";
                String chinaz = "http://pv.sohu.com/cityjson?ie=utf-8";
                StringBuilder inputLine = new StringBuilder();
                URL url;
                HttpURLConnection urlConnection = null;
                InputStream in = null;
                try {
                    url = new URL(chinaz);
                    urlConnection = (HttpURLConnection) url
                            .openConnection();
                    if (urlConnection.getResponseCode() == 200) {
                        in = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(

                                new InputStreamReader(in, "utf-8"));
                        // readLine leaves ip null when the loop ends, so ip is only useful again
                        // once the JSON parse sets it.
                        while ((ip = br.readLine()) != null) {

                            inputLine.append(ip + "\n");

                        }
                        in.close();
                        String json;
                        // The first '}' must come after the first '{', otherwise substring would
                        // get a bad range.
                        if (inputLine.indexOf("{") >= 0
                                && inputLine.indexOf("}") > inputLine.indexOf("{")
                                && (json = inputLine.substring(inputLine.indexOf("{"),

                                inputLine.indexOf("}") + 1)) != null) {
                            try {
                                JSONObject jb = new JSONObject(json);
                                ip = jb.optString("cip");

                            } catch (JSONException e) {

                                e.printStackTrace();

                            }
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();

                } finally {
                    // The finally block also closes the stream when reading stopped on an
                    // exception.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                // The submission is made from this worker thread right after the IP is cached;
                // unlike the cached path, no loading dialog is shown.
                clientIp = ip;
                new MerchantApi(ReceivePaymentActivity.this, Qrmicropay.getClassType()).qrMicropay(code,binding.edMoney.getText().toString(),payType,province,city,clientIp);
            }
        }).start();

    }

}
