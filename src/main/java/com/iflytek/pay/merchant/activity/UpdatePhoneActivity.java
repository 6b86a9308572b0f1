/*
 * Changes the login phone in two requests, both sent through MerchantApi and both answered in one
 * onSuccess. sendMessageCode replies under 100001, and success locks the code button for a
 * 60-second countdown. resetLogonPhone replies under 100210, and success clears the session and
 * restarts at the login screen in a fresh task. The reply code is checked before the request code,
 * so errors are handled the same way for both requests.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityUpdatePhoneBinding;

/**
 * 修改登录手机号: an SMS code goes to the new phone, then myManage/resetLogonPhone; on success the
 * merchant logs in again with the new phone, as after a password change.
 */
public class UpdatePhoneActivity extends BaseActivity<ActivityUpdatePhoneBinding> {

    /**
     * Replaced by each successful send; it is kept so that onDestroy can cancel it.
     */
    private CountDownTimer countdown;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The login account is shown as the old phone and is read back from this view when the
        // reset is sent.
        binding.oldPhone.setText(HKApplication.getCurrentUser().getLoginAccount());
        binding.getCode.setOnClickListener(v -> {
            String newPhone = binding.newPhone.getText().toString();
            // The number is checked before any request, so an invalid number never reaches the
            // server.
            if (!isPhoneNumber(newPhone)) {
                showToast("请输入正确的新手机号");
                return;
            }
            new MerchantApi(this, Base.getClassType()).sendMessageCode(newPhone);
            loadingDialog.show();
        });
        binding.ok.setOnClickListener(v -> {
            String newPhone = binding.newPhone.getText().toString();
            String code = binding.messageCode.getText().toString();
            if (!isPhoneNumber(newPhone)) {
                showToast("请输入正确的新手机号");
                return;
            }
            // Only emptiness is checked here; whether the code is right is left to the server.
            if (code.isEmpty()) {
                showToast("请输入验证码");
                return;
            }
            new MerchantApi(this, Base.getClassType()).resetLogonPhone(binding.oldPhone.getText().toString(), newPhone, code);
            loadingDialog.show();
        });
    }

    @Override
    public void onSuccess(Base base, int requestCode) {
        super.onSuccess(base, requestCode);
        onLoadStep();
        // Code "99" is checked first and applies to both requests.
        if (base.getCode().equals("99")) {
            showToast("token失效,请重新登陆");
            launchActivity(LoginActivity.class);
        } else if (!base.getCode().equals("0")) {
            showTip(base.getMsg());
        } else if (requestCode == 100001) {
            showToast("验证码已发送");
            // The button stays unclickable until onFinish, so no second code can be requested
            // during the countdown.
            binding.getCode.setClickable(false);
            // Runs for 60000 ms and ticks every 1000 ms.
            countdown = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division shows whole seconds, e.g. 59400 ms left gives "59S后重新发送".
                    binding.getCode.setText(millisUntilFinished / 1000 + "S后重新发送");
                }

                @Override
                public void onFinish() {
                    binding.getCode.setText("获取验证码");
                    binding.getCode.setClickable(true);
                }
            }.start();
        } else if (requestCode == 100210) {
            showToast("手机号修改成功，请重新登录");
            // The in-memory user and LoginManager's data are both cleared before login restarts.
            HKApplication.setCurrentUser(null);
            LoginManager.clear(this);
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back cannot
            // return to the logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishWithAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so that they no longer write to this screen's views after it is
        // destroyed.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}
