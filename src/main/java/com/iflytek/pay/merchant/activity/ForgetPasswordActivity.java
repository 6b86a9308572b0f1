/*
 * A password-recovery screen. The user enters a phone number and requests an SMS code, then
 * submits the new password twice plus the code, both through `MerchantApi`. Results arrive in
 * `onSuccess`. A successful code send starts a 59-second resend countdown, in which a `Timer`
 * posts `countdownTask` onto a main-looper `handler`. A successful reset closes the screen.
 * `countdownSeconds`, `resendTimer` and `handler` are shared by `onSuccess`, `countdownTask` and
 * `onDestroy`, and `onDestroy` stops both the timer and pending ticks.
 */
package com.iflytek.pay.merchant.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityForgetPassworBinding;
import com.iflytek.pay.merchant.utils.AppUtils;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.ToastUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPassworBinding> implements View.OnClickListener {
    /**
     * Remaining seconds shown on the code button. It is set to 59 on a successful send and reduced
     * by one per tick.
     */
    private int countdownSeconds = 0;
    private String phone;
    private EditText phoneInput;
    private String verifyCode;
    private EditText messageCodeInput;
    private String newPassword;
    private EditText newPwdInput;
    private String confirmPassword;
    private EditText confirmPwdInput;
    private TextView getCodeButton;
    private TextView okButton;
    private LoadingDialog progressDialog;
    private ToastUtil toastHelper;
    private JSONObject resultJson;
    private LinearLayout backLayout;
    private TextView titleView;

    /**
     * Replaced on every successful send, and the previous timer is cancelled first.
     */
    private Timer resendTimer;
    /**
     * Bound to the main looper so that `countdownTask`, posted from the `Timer` thread, changes
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Decrements, then checks. Starting at 59, the first tick shows "58S后重新发送". The 59th tick
     * reaches 0, restores the label, background and colour, makes the button clickable and cancels
     * the timer. Every earlier tick keeps the button unclickable.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds == 0) {
                getCodeButton.setClickable(true);
                getCodeButton.setText("获取验证码");
                getCodeButton.setBackgroundResource(R.drawable.btn_shape_corner);
                getCodeButton.setTextColor(getResources().getColor(R.color.white));
                resendTimer.cancel();
            } else {
                getCodeButton.setClickable(false);
                getCodeButton.setText(countdownSeconds + "S后重新发送");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_passwor;
    }

    @Override
    public void initViews() {
        // Sets the status bar colour and system-window fitting before the views are looked up.
        com.gyf.barlibrary.ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.color_home_deal_flag).init();

        progressDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);
        backLayout = findViewById(R.id.btn_left);
        titleView = findViewById(R.id.title_name);
        phoneInput = findViewById(R.id.ed_activity_forget_passwor_phone);
        messageCodeInput = findViewById(R.id.ed_activity_forget_passwor_message_code);
        newPwdInput = findViewById(R.id.ed_activity_forget_passwor_new_pwd);
        confirmPwdInput = findViewById(R.id.ed_activity_forget_passwor_new_pwd_sure);
        getCodeButton = findViewById(R.id.tv_activity_forget_passwor_get_code);
        okButton = findViewById(R.id.tv_activity_forget_passwor_ok);

        bindClickListeners();
        initTitle();
    }

    /**
     * Posts the phone number, the new password passed through `AppUtils.md5`, the SMS code and
     * login type "1". A success test maps to message 0, otherwise message 1, and both go to
     * `handler`.
     */
    private void submitPasswordReset() {
        if (AppUtils.isNetworkAvailable(ForgetPasswordActivity.this)) {
            progressDialog.show();
            OkHttpClient httpClient = new OkHttpClient();
            FormBody formData = new FormBody.Builder()
                    .add("loginAccount", phone)
                    .add("newPasswd", AppUtils.md5(newPassword))
                    .add("checkCode", verifyCode)
                    .add("loginType", "1")
                    .build();
            Request request = new Request.Builder().url(BPApplication.getServerUrl() + "dianyin/" + "updatePassByLoginId").post(formData).build();
            httpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();
                    String resultStr = response.body().string();
                    System.out.println("找回密码" + resultStr);
                    try {
                        resultJson = new JSONObject(resultStr);
                        // Either test is enough. For example, code "1" with the message "修改成功"
                        // still counts as success.
                        if (resultJson.get("code").toString().equals("0") || resultJson.get("message").toString().contains("成功")) {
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

                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    /**
     * Posts only the phone number to the "hdianyin/" send-SMS endpoint and applies the same
     * two-part success test, mapping the result to message 2 or 3.
     */
    private void requestSmsCode() {
        if (AppUtils.isNetworkAvailable(ForgetPasswordActivity.this)) {
            progressDialog.show();
            OkHttpClient httpClient = new OkHttpClient();
            FormBody formData = new FormBody.Builder()
                    .add("phone", phone)
                    .build();
            Request request = new Request.Builder().url(BPApplication.getServerUrl() + "hdianyin/" + "sendSms").post(formData).build();
            httpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    progressDialog.dismiss();
                    Message message = new Message();
                    String resultStr = response.body().string();
                    System.out.println("获取验证码" + resultStr);
                    try {
                        resultJson = new JSONObject(resultStr);
                        if (resultJson.get("code").toString().equals("0") || resultJson.get("message").toString().contains("成功")) {
                            message.what = 2;
                        } else {
                            message.what = 3;
                        }
                        handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        } else {
            toastHelper.showToast("网络异常，稍后再试");
        }
    }

    private void initTitle() {
        titleView.setText("找回密码");
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(ForgetPasswordActivity.this);
        getCodeButton.setOnClickListener(ForgetPasswordActivity.this);
        okButton.setOnClickListener(ForgetPasswordActivity.this);
    }


    /**
     * The get-code button checks only that the phone is non-empty. The OK button checks phone, new
     * password, confirmation, their equality and the code, in that order. The first failure shows
     * its toast and returns, so mismatched passwords with an empty code show only the mismatch
     * prompt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                finish();
                break;

            case R.id.tv_activity_forget_passwor_get_code:
                phone = phoneInput.getText().toString();
                if (phone.equals("") || phone.equals(null)) {
                    toastHelper.showToast("请输入手机号");
                    return;
                }

                // A new api object is made per tap. Its result comes back through `onSuccess`.
                MerchantApi api = new MerchantApi(this, Base.getClassType());
                api.sendMessageCode(phone);
                break;
            case R.id.tv_activity_forget_passwor_ok:
                phone = phoneInput.getText().toString();
                if (phone.equals("") || phone.equals(null)) {
                    toastHelper.showToast("请输入手机号");
                    return;
                }
                newPassword = newPwdInput.getText().toString();
                if (newPassword.equals("") || newPassword.equals(null)) {
                    toastHelper.showToast("请输入密码");
                    return;
                }
                confirmPassword = confirmPwdInput.getText().toString();
                if (confirmPassword.equals("") || confirmPassword.equals(null)) {
                    toastHelper.showToast("请输入确认密码");
                    return;
                }
                // An exact comparison, so case and spaces must match.
                if (!newPassword.equals(confirmPassword)) {
                    toastHelper.showToast("新密码与确认密码不一致");
                    return;
                }
                verifyCode = messageCodeInput.getText().toString();
                if (verifyCode.equals("") || verifyCode.equals(null)) {
                    toastHelper.showToast("请输入验证码");
                    return;
                }

                MerchantApi api2 = new MerchantApi(this, Base.getClassType());
                api2.restPasswordByCode(phone, newPassword, confirmPassword, verifyCode);
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling the timer stops new ticks. Removing `countdownTask` drops any tick already
     * queued, so none touches the button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * `onLoadStep` runs first for every request type, and then the result is handled by type.
     */
    @Override
    public void onSuccess(Base base, int requestCode) {
        super.onSuccess(base, requestCode);
        onLoadStep();
        switch (requestCode) {
            case 100001:
                if (base.getCode().equals("0")) {
                    showToast("验证码已发送");
                    // The first tick comes after 1000 ms and the rest every 1000 ms after that.
                    // The label starts at "59S后重新发送" and the countdown reaches 0 after about 59
                    // seconds.
                    countdownSeconds = 59;
                    getCodeButton.setText(countdownSeconds + "S后重新发送");
                    getCodeButton.setTextColor(getResources().getColor(R.color.white));
                    // Clearing the old timer and any queued tick lets a second successful send
                    // restart from 59, instead of two timers decrementing the same counter.
                    if (resendTimer != null) {
                        resendTimer.cancel();
                    }
                    handler.removeCallbacks(countdownTask);
                    resendTimer = new Timer();
                    resendTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(countdownTask);
                        }
                    }, 1000, 1000);
                } else {
                    showTip(base.getMsg());
                }
                break;
            case 100003:
                if (base.getCode().equals("0")) {
                    showToast("密码修改成功");
                    finishWithAnimation();
                } else {
                    showTip(base.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * A `CountDownTimer` that labels the button with whole seconds left, then shows "重新获取" and
     * re-enables the button when it finishes. The seconds use integer division, so a
     * `millisUntilFinished` of 45500 shows "45 秒".
     */
    class CountdownTicker extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒= 1 秒 调用一次
         *                          onTick ()
         */
        public CountdownTicker(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新获取");
            getCodeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setText(millisUntilFinished / 1000 + " 秒");
        }

    }
}
