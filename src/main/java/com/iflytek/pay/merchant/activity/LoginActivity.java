package com.iflytek.pay.merchant.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.BPApplication;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.base.util.PermissionUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityLoginBinding;
import com.iflytek.pay.merchant.models.CommonData;
import com.iflytek.pay.merchant.models.UserInfo;
import com.iflytek.pay.merchant.models.Version;
import com.iflytek.pay.merchant.utils.AesUtil;
import com.iflytek.pay.merchant.utils.AppUpdater;
import com.iflytek.pay.merchant.utils.LoadingDialog;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;
import com.iflytek.pay.merchant.utils.ToastUtil;

import org.json.JSONObject;

/**
 * Login screen with phone number and password.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    private boolean storagePermitted, cameraPermitted, locationPermitted, phonePermitted;
    private EditText phoneInput, passwordInput;
    private CheckBox rememberCheckBox;
    private TextView loginButton, forgotPasswordView, agreementView;
    private LoadingDialog progressDialog;
    private ToastUtil toastHelper;
    private String savedPhone, savedPassword, pendingText;
    private boolean savePassword;
    private CommonData commonData;
    private SharedPreferences prefs;
    AppUpdater updateChecker;
    private SharedPreferencesUtil versionHolder;
    private JSONObject jsonResponse;

    private void requestMissingPermissions() {
        if (!storagePermitted) {
            PermissionUtils.requestPermissions(this, PermissionUtils.STORAGE_PERMISSIONS, 1);
        } else if (!cameraPermitted) {
            PermissionUtils.requestPermissions(this, PermissionUtils.CAMERA_PERMISSIONS, 2);
        } else if (!locationPermitted) {
            PermissionUtils.requestPermissions(this, PermissionUtils.LOCATION_PERMISSIONS, 3);
        } else if (!phonePermitted) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PHONE_PERMISSIONS, 4);
        }
    }

    private void bindClickListeners() {
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
    }

    private static boolean isProxyEnabled() {
        String proxyAddress;
        int proxyPort;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(HKApplication.getAppContext());
            proxyPort = Proxy.getPort(HKApplication.getAppContext());
        }

        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    private void restoreSavedLogin() {
        prefs = getSharedPreferences("user", 0);
        savedPhone = prefs.getString("userPhone", "");
        savedPassword = prefs.getString("userPassword", "");
        savePassword = prefs.getBoolean("isSave", true);
        phoneInput.setText(savedPhone);
        rememberCheckBox.setChecked(savePassword);
        if (savePassword) {
            passwordInput.setText(savedPassword);
        }
    }

    @Override
    public void onSuccess(Base result, int statusCode) {
        super.onSuccess(result, statusCode);
        onLoadStep();

        switch (statusCode) {
            case 100004:
                if (result.getCode().equals("0")) {
                    onLoadStep();
                    UserInfo userData = (UserInfo) result.getData();
                    HKApplication.setCurrentUser(userData);
                    LoginManager.saveObject(this, userData);
                    BPApplication.token = userData.getToken();
                    SharedPreferences.Editor editor = getSharedPreferences("user", 0).edit();
                    editor.putString("loginUid", userData.getMercId());
                    if (rememberCheckBox.isChecked()) {
                        editor.putString("userPhone", savedPhone);
                        editor.putString("userPassword", savedPassword);
                        editor.putBoolean("isSave", true);
                    } else {
                        editor.putString("userPhone", "");
                        editor.putString("userPassword", "");
                        editor.putBoolean("isSave", false);
                    }
                    editor.apply();
                    launchActivity(HomeActivity.class);
                    finishWithAnimation();
                } else if (result.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else if (result.getCode().equals("99")) {
                    showToast("token失效,请重新登陆");
                    launchActivity(LoginActivity.class);
                } else {
                    onLoadStep();
                    String msg = result.getMsg();
                    showTip(msg);
                }
                break;
            case 100049:
                if (result.getCode().equals("0")) {
                    Version versionInfo = (Version) result.getData();
                    if (versionInfo != null && versionInfo.getVersionNo() != null && !versionInfo.getVersionNo().equals("")) {
                        if (AppUpdater.isNewerThanApp(versionInfo.getVersionNo())) {
                            updateChecker.showUpdateDialog(versionInfo.getLinkUrl());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initViews() {
        storagePermitted = PermissionUtils.hasPermissions(this, PermissionUtils.STORAGE_PERMISSIONS);
        cameraPermitted = PermissionUtils.hasPermissions(this, PermissionUtils.CAMERA_PERMISSIONS);
        locationPermitted = PermissionUtils.hasPermissions(this, PermissionUtils.LOCATION_PERMISSIONS);
        phonePermitted = PermissionUtils.hasPermissions(this, PermissionUtils.PHONE_PERMISSIONS);
        requestMissingPermissions();
        updateChecker = new AppUpdater(this);
        MerchantApi merchantApi = new MerchantApi(this, Version.getClassType());
        merchantApi.queryVersion();
        loadingDialog.show();
        progressDialog = LoadingDialog.createLoading(this);
        toastHelper = new ToastUtil(this);
        phoneInput = (EditText) findViewById(R.id.et_phone_loginActivity);
        passwordInput = (EditText) findViewById(R.id.et_password_loginActivity);
        rememberCheckBox = (CheckBox) findViewById(R.id.checkbox_loginActivity);
        loginButton = (TextView) findViewById(R.id.tv_login_LoginActivity);
        forgotPasswordView = (TextView) findViewById(R.id.tv_retrievePsw_loginActivity);
        agreementView = (TextView) findViewById(R.id.yinxi);
        restoreSavedLogin();
        bindClickListeners();
        binding.getRoot().setOnClickListener(v -> {

        });
    }

    long lastBackTime = 0;

    @Override
    protected void handleBack() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackTime > 2 * 1000) {
            showToast("再按一次退出程序");
            lastBackTime = currentTime;
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_LoginActivity:
                if (isProxyEnabled()) {
                    showToast("关闭代理网络后才能使用本软件");
                    return;
                }
                savedPhone = phoneInput.getText().toString();
                if (savedPhone.equals("") || savedPhone.equals(null)) {
                    toastHelper.showToast("请输入手机号");
                    return;
                }
                savedPassword = passwordInput.getText().toString();
                if (savedPassword.equals("") || savedPassword.equals(null)) {
                    toastHelper.showToast("请输入密码");
                    return;
                }
                String plainPassword = System.currentTimeMillis() + ";" + savedPassword;
                String encryptionKey = getString(R.string.aes_key);
                String iv = getString(R.string.aes_iv);
                String encryptedPassword = AesUtil.encryptWithIv(plainPassword, "AES/CBC/PKCS5Padding", encryptionKey, iv);
                MerchantApi merchantApi = new MerchantApi(this, UserInfo.getClassType());
                merchantApi.login(savedPhone, encryptedPassword);
                loadingDialog.show();
                break;
            case R.id.tv_retrievePsw_loginActivity:
                if (isProxyEnabled()) {
                    showToast("关闭代理网络后才能使用本软件");
                    return;
                }
                launchActivity(ForgetPasswordActivity.class);
                break;
            case R.id.yinxi:
                if (isProxyEnabled()) {
                    showToast("关闭代理网络后才能使用本软件");
                    return;
                }
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(this, XieYiActivity.class);
                serviceIntent.putExtra("title", "服务协议");
                serviceIntent.putExtra("webUrl", BPApplication.getBaseUrl() + "resources/agreement");
                startActivity(serviceIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        Log.e("isWifiProxy", isProxyEnabled() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            for (int permissionResult : grantResults) {
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许文件夹读写权限才能使用本软件！");
                    finishWithAnimation();
                    System.exit(0);
                    return;
                } else {
                    storagePermitted = true;
                    requestMissingPermissions();
                }
            }
        }
        if (requestCode == 2 && grantResults.length > 0) {
            for (int permissionResult : grantResults) {
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许照相机权限才能使用本软件！");
                    finishWithAnimation();
                    System.exit(0);
                    return;
                } else {
                    cameraPermitted = true;
                    requestMissingPermissions();
                }
            }
        }
        if (requestCode == 3 && grantResults.length > 0) {
            for (int permissionResult : grantResults) {
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许定位权限才能使用本软件！");
                    finishWithAnimation();
                    System.exit(0);
                    return;
                }
            }
            locationPermitted = true;
            requestMissingPermissions();
        }
        if (requestCode == 4 && grantResults.length > 0) {
            for (int permissionResult : grantResults) {
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许手机信息权限才能使用本软件！");
                    finishWithAnimation();
                    System.exit(0);
                    return;
                }
            }
            phonePermitted = true;
            requestMissingPermissions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateChecker = new AppUpdater(this);
        MerchantApi merchantApi = new MerchantApi(this, Version.getClassType());
        merchantApi.queryVersion();
        loadingDialog.show();
    }
}
