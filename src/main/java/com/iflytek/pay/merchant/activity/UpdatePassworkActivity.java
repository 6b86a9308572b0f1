/*
 * Password change screen. The confirm button validates three fields and calls
 * MerchantApi.updatePassword. onSuccess handles the reply for key 100209. On code "0" it clears
 * the current user and login data, starts LoginActivity in a new cleared task and finishes.
 * submitPasswordChange is a separate path: it posts the form itself with OkHttp and reports back
 * to the main thread through handler messages 0 and 1. initViews has to find the views before
 * setListeners and initHelpers use them.
 */
package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityUpdatePasswordBinding;
import com.iflytek.pay.merchant.utils.ToastUtil;
import com.iflytek.pay.merchant.utils.AppUtils;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码页面
 *
 */
public class UpdatePassworkActivity extends BaseActivity<ActivityUpdatePasswordBinding>
        implements View.OnClickListener {

    private TextView titleView;

    private TextView confirmButton;

    private LinearLayout backLayout;// 回退按钮

    private EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;

    /**
     * Read at confirm time; submitPasswordChange hashes oldPassword and newPassword from here, so
     * they must already be filled.
     */
    private String oldPassword, newPassword, confirmPassword;

    /**
     * Assigned on the OkHttp callback thread, not the main thread.
     */
    private JSONObject responseJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    /**
     * The Handler is created with the activity on the main thread, so its messages run there.
     * Message 0 sets result 0, finishes, blanks loginUid and loginAccount in preferences, opens
     * login and toasts success. Message 1 only toasts failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    UpdatePassworkActivity.this.setResult(0);
                    UpdatePassworkActivity.this.finish();
                    SharedPreferencesUtil.putValue("loginUid", "");
                    SharedPreferencesUtil.putValue("loginAccount", "");
                    Intent toLogin = new Intent();
                    toLogin.setClass(UpdatePassworkActivity.this, LoginActivity.class);
                    startActivity(toLogin);
                    toaster.showToast("修改成功");
                    break;
                case 1:
                    toaster.showToast("修改失败");
                    break;
            }
        }
    };
    /**
     * toaster and progressDialog are created in initHelpers and are null until then; the handler
     * and submitPasswordChange both rely on them.
     */
    private ToastUtil toaster;
    private LoadingDialog progressDialog;

    /**
     * Uses titleView, so it must run after initViews has found that view.
     */
    private void initHelpers() {
        progressDialog = LoadingDialog.createLoading(this);
        toaster = new ToastUtil(this);
        titleView.setText("密码修改");
    }

    private void setListeners() {
        backLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Without a network connection, only a toast is shown and nothing is sent.
     */
    private void submitPasswordChange() {
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show();
            final OkHttpClient client = new OkHttpClient(); // 创建客户端对象

            // Both passwords are sent as AppUtils.md5 digests. loginAccount comes from preferences
            // with "0" as the fallback, and loginType is fixed at "1".
            FormBody requestBody = new FormBody.Builder()
                    .add("loginAccount",
                            SharedPreferencesUtil.getValue("loginAccount", "0").toString())
                    .add("loginPassword", AppUtils.md5(oldPassword))
                    .add("newPasswd", AppUtils.md5(newPassword)).add("loginType", "1").build();
            Request request = new Request.Builder().url(BPApplication.getBaseUrl() + "merchant/updatePasswd").post(requestBody)
                    .build();
            // enqueue returns at once and the callbacks run on an OkHttp thread, which is why UI
            // changes go through handler.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response res) throws IOException {
                    progressDialog.dismiss();
                    Message msg = new Message();
                    // The response body can be read only once, so it is kept in result.
                    String result = res.body().string();
                    System.out.println("修改密码" + result);
                    try {
                        responseJson = new JSONObject(result);
                        // Counts as success when code is "0" or the message contains the success
                        // word. A missing key throws JSONException, so no message is sent.
                        if (responseJson.get("code").toString().equals("0")
                                || responseJson.get("message").toString().contains("成功")) {
                            msg.what = 0;
                        } else {
                            msg.what = 1;
                        }
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        // On a parse failure no message reaches handler, so the user sees no
                        // toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });

        } else {
            toaster.showToast("网络异常，稍后再试");
        }
    }

    @Override
    public void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        oldPwdEdit = (EditText) findViewById(R.id.ed_activity_update_password_old_pwd);
        newPwdEdit = (EditText) findViewById(R.id.ed_activity_update_password_new_pwd);
        confirmPwdEdit = (EditText) findViewById(R.id.ed_activity_update_password_new_pwd_sure);
        confirmButton = (TextView) findViewById(R.id.tv_activity_update_password_ok);
        setListeners();
        initHelpers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_activity_update_password_ok:
                // Fields are checked in order, and the first empty one stops the submit with its
                // own toast.
                oldPassword = oldPwdEdit.getText().toString();
                if (oldPassword.equals("") || oldPassword.equals(null)) {
                    toaster.showToast("请输入原密码");
                    return;
                }
                newPassword = newPwdEdit.getText().toString();
                if (newPassword.equals("") || newPassword.equals(null)) {
                    toaster.showToast("请输入新密码");
                    return;
                }
                confirmPassword = confirmPwdEdit.getText().toString();
                if (confirmPassword.equals("") || confirmPassword.equals(null)) {
                    toaster.showToast("请输入确认密码");
                    return;
                }
                // Both new-password entries must match exactly; only after that is the request
                // sent.
                if (!newPassword.equals(confirmPassword)) {
                    toaster.showToast("新密码与确认密码不一致");
                    return;
                }
                // The plain passwords go to MerchantApi, and the result comes back through
                // onSuccess.
                new MerchantApi(this, Base.getClassType()).updatePassword(oldPassword,newPassword);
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

    @Override
    public void onSuccess(Base base, int requestKey) {
        super.onSuccess(base, requestKey);
        // Responses with any other request key are ignored here apart from the base handling.
        if (requestKey == 100209) {
            if (base.getCode().equals("0")) {
                onLoadStep();
                showToast("密码修改成功，请重新登录");
                // The current user and stored login are cleared before login starts, so the new
                // screen sees no session.
                HKApplication.setCurrentUser(null);
                LoginManager.clear(this);
                Intent superIntent = new Intent();
                // NEW_TASK together with CLEAR_TASK removes every existing activity, so Back
                // cannot return to screens from the old session.
                superIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                superIntent.setClass(this, LoginActivity.class);
                startActivity(superIntent);
                finishWithAnimation();
            } else if (base.getCode().equals("99")) {
                showToast("token失效,请重新登陆");
                // Unlike the success branch, this opens login without clearing the user or the
                // back stack.
                launchActivity(LoginActivity.class);
            } else {
                onLoadStep();
                showTip(base.getMsg());
            }
        }
    }
}
