/*
 * Shows a collection QR code for the amount and channel passed in, then waits for the payer.
 * initViews reads the extras, sets the titles and looks up the client IP on a worker thread before
 * asking MerchantApi to create the code. The 100225 result draws the code with the app logo in it
 * and starts two Timers: a 1-second countdown from 60 and a 6-second status poll, both posting to
 * main-thread handlers. The 100227 result opens SuccessActivity and closes the screen, and the
 * countdown reaching zero also closes it.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.base.baseClass.BaseActivity;
import com.base.config.AppConfig;
import com.base.model.Base;
import com.base.qrcode.QrCodeHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityReceivingCodeBinding;
import com.iflytek.pay.merchant.models.CreateQrCcode;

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

public class ReceivingCodeActivity extends BaseActivity<ActivityReceivingCodeBinding> {
    private String orderNo;
    private String money;
    private String city;
    private String province;
    /**
     * Separate handlers let onDestroy clear both countdown ticks and status queries already
     * posted.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper());
    private Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting at 60, the first tick shows 59, and the 60th tick, about 60 seconds after the code
     * appears, closes the screen.
     */
    private int secondsLeft = 60; // Total seconds
    private Timer pollTimer;
    private Timer countdownTimer;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper through countdownHandler, so updating the view here is
            // allowed.
            secondsLeft--;
            if (secondsLeft == 0) {
                // Cancelling here stops further ticks; finishing then leads to onDestroy, which
                // clears the poll too.
                countdownTimer.cancel();
                showToast("二维码已失效");
                finishWithAnimation();
            } else {
                // The label is kept unclickable while the code is valid, so a tap cannot
                // re-request a code mid-countdown.
                binding.time.setClickable(false);
                binding.time.setText("失效时间：" + secondsLeft + "秒");
            }

        }
    };

    /**
     * Reads orderNo when it runs, so after a re-created code it queries the new order.
     */
    private Runnable pollRunnable = () -> new MerchantApi(ReceivingCodeActivity.this, Base.getClassType()).queryQrOrder(orderNo);

    private String orderType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while the
        // code is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    // Looks up the public client IP, then requests the collection QR code.
    public void fetchClientIpAndCreateCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = "";
                String chinaz = "http://pv.sohu.com/cityjson?ie=utf-8";
                StringBuilder inputLine = new StringBuilder();
                URL url;
                HttpURLConnection urlConnection = null;
                try {
                    url = new URL(chinaz);
                    urlConnection = (HttpURLConnection) url
                            .openConnection();
                    if (urlConnection.getResponseCode() == 200) {
                        InputStream in = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(

                                new InputStreamReader(in, "utf-8"));
                        while ((ip = br.readLine()) != null) {

                            inputLine.append(ip + "\n");

                        }
                        in.close();
                        String json;
                        // Both indexes are computed once; the range is only cut when '}' comes
                        // after '{'.
                        int start = inputLine.indexOf("{");
                        int end = inputLine.indexOf("}");
                        if (start >= 0 && end > start && (json = inputLine.substring(start,

                                end + 1)) != null) {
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
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                // Cached so that tapping the time label can re-request the code without another
                // lookup.
                clientIp = ip;
                new MerchantApi(ReceivingCodeActivity.this, CreateQrCcode.getClassType()).createQrCode(money,orderType,province,city,clientIp);
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        // Both posted runnables and both timers are cleared so no query or countdown tick reaches
        // a destroyed activity.
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
        pollHandler.removeCallbacksAndMessages(null);
        if (countdownTimer != null){
            countdownTimer.cancel();
        }
        if (pollTimer != null){
            pollTimer.cancel();
        }
    }

    private String clientIp;

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarColor(R.color.red).fitsSystemWindows(true).init();
        money = getIntent().getStringExtra("money");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        orderType = getIntent().getStringExtra("orderType");
        binding.money.setText(money);
        // A value other than the three channels leaves the layout's default titles. A switch on a
        // null String throws NullPointerException, so the launcher must pass "orderType".
        switch (orderType){
            case "alipay":
                binding.titleName.setText("支付宝收款");
                binding.prompt.setText("支付宝扫一扫向我付款");
                break;
            case "wechat":
                binding.titleName.setText("微信收款");
                binding.prompt.setText("微信扫一扫向我付款");
                break;
            case "unionpay":
                binding.titleName.setText("银联收款");
                binding.prompt.setText("银联扫一扫向我付款");
                break;
        }
        // The first code request happens on the worker thread; clientIp stays null until that
        // thread sets it.
        fetchClientIpAndCreateCode();
        // Re-requests a code with the cached IP and shows the loading dialog; a successful 100225
        // result replaces both timers.
        binding.time.setOnClickListener(view -> {
            new MerchantApi(this, CreateQrCcode.getClassType()).createQrCode(money,orderType,province,city,clientIp);
            loadingDialog.show();
        });
        binding.leftIcon.setOnClickListener(view -> finishWithAnimation());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_code;
    }

    @Override
    public void onSuccess(Base data, int api) {
        super.onSuccess(data, api);
        switch (api) {
            case 100225:
                // Code "0" carries a CreateQrCcode with the order number to poll and the content
                // to draw.
                if (data.getCode().equals("0")) {
                    onLoadStep();
                    CreateQrCcode qrCcode = (CreateQrCcode) data.getData();
                    orderNo = qrCcode.getOrderNo();
                    // The app logo is passed to createQrBitmap to be drawn into the code at a 0.1
                    // scale, and the size comes from AppConfig.screenHeight.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logos);
                    Bitmap splitImage = QrCodeHelper.getInstance().createQrBitmap(qrCcode.getQrCode(), AppConfig.screenHeight, "UTF-8", "H", "4",
                            Color.BLACK, Color.WHITE, null, bitmap,
                            0.1F);
                    binding.imgCode.setImageBitmap(splitImage);
                    // Old timers are cancelled first so a re-created code never runs two
                    // countdowns or two pollers.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new Timer();
                    countdownTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            countdownHandler.post(countdownRunnable);
                        }
                    },1000,1000);
                    if (pollTimer != null) {
                        pollTimer.cancel();
                    }
                    pollTimer = new Timer();
                    pollTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            pollHandler.post(pollRunnable);
                        }
                    },0,6000);
                } else {
                    onLoadStep();
                    showToast(data.getMsg());
                    finishWithAnimation();
                }
                break;
            case 100227:
                // Code "0" opens SuccessActivity as type 2 with the data; "1" does nothing, so
                // polling and countdown go on; any other code opens it as type 3 with the message.
                // Both final cases finish this screen, and onDestroy then stops the timers.
                if (data.getCode().equals("0")) {
                    Intent intent = new Intent(this, SuccessActivity.class);
                    intent.putExtra("data", data.getDatas());
                    intent.putExtra("type", 2);
                    launchActivity(intent);
                    finishWithAnimation();
                } else if (data.getCode().equals("1")) {

                } else {
                    Intent intent = new Intent(this, SuccessActivity.class);
                    intent.putExtra("data", data.getMsg());
                    intent.putExtra("type", 3);
                    launchActivity(intent);
                    finishWithAnimation();
                }
        }
    }

}
