/*
 * Runs the login screen's jobs under Robolectric against the merchant server, whose data the tests
 * read through MerchantServer.data() and change through http calls to its admin paths. The tests
 * wait on three kinds of evidence: dialogs still showing with a given text, replies logged under
 * the "resp" tag for a path, and activities finishing or being started. The update test counts
 * version replies across three logins, so its steps must run in the order written. The reset test
 * reads the server's first merchant before and after the code is checked.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.base.BPApplication;
import com.base.model.LoginManager;
import com.base.util.PermissionUtils;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import merchantserver.MerchantServer;

/** The update check at start, log in, the agreement, the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ServerJobTest {

    /**
     * Answers null for the base class's start merchant; each test here reaches its merchant
     * through the login screen.
     */
    @Override
    String merchantAtStart() {
        return null;
    }

    /**
     * The shown-dialog list can still hold dialogs that were dismissed, so isShowing filters them
     * out before the decor view's texts are searched.
     */
    static boolean showing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /**
     * Reads the password of the first entry in the server's "merchants" array, the value the reset
     * test expects to stay "123456" after a refused code.
     */
    static String password() {
        return MerchantServer.data().getAsJsonArray("merchants").get(0).getAsJsonObject().get("password").getAsString();
    }

    /**
     * Counts log lines under the "resp" tag whose message contains the path; the count only grows
     * within a test, so waits compare it with the total expected so far.
     */
    static long replies(String path) {
        return ShadowLog.getLogsForTag("resp").stream().filter(log -> log.msg.contains(path)).count();
    }

    @Test
    public void updateDialogShowsForANewerVersionAndFetchesTheApk() throws Exception {
        // the user allows what the login screen asks for, and the phone's storage is there
        for (String[] allowed : new String[][]{PermissionUtils.STORAGE_PERMISSIONS, PermissionUtils.CAMERA_PERMISSIONS,
                PermissionUtils.LOCATION_PERMISSIONS, PermissionUtils.PHONE_PERMISSIONS}) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(allowed);
        }
        // Mounted external storage is where the downloaded package is looked for later in this
        // test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        login();
        // Each login adds two matching "resp" lines for the version path, so the first run waits
        // for 2 and the second for 4; waiting for the reply keeps the negative check from passing
        // before the reply has come.
        waitFor(() -> replies("version/getVersion") == 2);
        // Idling runs whatever the reply posted to the main thread, so a dialog it opens is
        // already showing when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing("发现新版本"));

        // parts are compared as numbers: 0.9.10 is older than the app's 1.0
        http("POST", "admin/version", "versionNo=0.9.10");
        login();
        waitFor(() -> replies("version/getVersion") == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing("发现新版本"));

        // 1.0.1 is newer than 1.0 in its third part, so this login must open the new-version
        // dialog.
        http("POST", "admin/version", "versionNo=1.0.1");
        login();
        waitFor(() -> showing("发现新版本"));
        pick("确定");
        // The install intent comes after the download, so the test waits for it to be queued
        // instead of reading it at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.iflytek.pay.merchant.fileProvider", install.getData().getAuthority());
        // The first file whose name ends with updata.apk is opened as a zip, and its first entry
        // must name the version just set on the server, so the file is the one the confirm started
        // downloading.
        File[] apks = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith("updata.apk"));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apks[0]))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("1.0.1"));
        }
        // the download's own thread ends by dismissing its progress dialog
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rightPasswordOpensHomeStoresTheUserAndRemembersItWhenTicked() throws Exception {
        // PHONE with 123456 is merchant M100001, as the three checks after the screen closes show.
        LoginActivity login = logIn(PHONE, "123456");
        waitFor(login::isFinishing);
        HomeActivity home = follow(login, HomeActivity.class);
        // The user is held in three places: the application object, the object LoginManager reads
        // back, and loginUid in the "user" preferences.
        assertEquals("M100001", HKApplication.getCurrentUser().getMercId());
        assertEquals("M100001", ((UserInfo) LoginManager.readObject(home)).getMercId());
        assertEquals("M100001", home.getSharedPreferences("user", 0).getString("loginUid", null));
        assertTrue(http("POST", "myManage/getSettlementCard", "").contains("\"code\":\"0\"")); // the token the server gave

        tap(home, R.id.linear_my_mainActivity);
        // the merchant info that the screens asked for comes in before the log-out (after it, a reply finds no user)
        waitFor(() -> texts(home).contains("M100001") && replies("merchant/info") == requests("merchant/info"));
        tap(home, R.id.login_out);
        login = follow(home, LoginActivity.class);
        // With the remember box left as it was, logging out brings back a login screen with the
        // phone and password filled in.
        assertEquals(PHONE, text(login, R.id.et_phone_loginActivity));
        assertEquals("123456", text(login, R.id.et_password_loginActivity));

        ((CheckBox) login.findViewById(R.id.checkbox_loginActivity)).setChecked(false);
        tap(login, R.id.tv_login_LoginActivity);
        waitFor(login::isFinishing);
        login = login();
        assertEquals("", text(login, R.id.et_phone_loginActivity));
        assertEquals("", text(login, R.id.et_password_loginActivity));
    }

    @Test
    public void logInAsksForPhoneAndPasswordAndShowsTheServersRefusal() {
        // Each empty field is caught before any request; the hint is read from the text view in
        // the toast's custom layout.
        logIn("", "");
        Toast hint = ShadowToast.getLatestToast();
        assertEquals("请输入手机号", ((TextView) hint.getView().findViewById(R.id.taost_text)).getText().toString());
        logIn(PHONE, "");
        hint = ShadowToast.getLatestToast();
        assertEquals("请输入密码", ((TextView) hint.getView().findViewById(R.id.taost_text)).getText().toString());

        LoginActivity refused = logIn(PHONE, "wrong-password");
        waitFor(() -> showing("用户名或密码错误"));
        // A refused login leaves the screen open and stores no token.
        assertFalse(refused.isFinishing());
        assertNull(BPApplication.token);
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() throws Exception {
        LoginActivity login = login();
        tap(login, R.id.yinxi);
        XieYiActivity agreement = follow(login, XieYiActivity.class);
        assertEquals("服务协议", ((TextView) agreement.findViewById(R.id.title_name)).getText().toString());
        // The WebView's last loaded URL must be the server's base URL followed by the agreement
        // path.
        String url = shadowOf((WebView) agreement.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        assertEquals(BPApplication.getBaseUrl() + "resources/agreement", url);
        // Fetching the same path from the server checks that the page the WebView was pointed at
        // exists and holds the agreement's title.
        assertTrue(http("GET", url.substring(BPApplication.getBaseUrl().length()), null).contains("商户服务协议"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = login();
        tap(login, R.id.tv_retrievePsw_loginActivity);
        ForgetPasswordActivity reset = follow(login, ForgetPasswordActivity.class);
        type(reset, R.id.ed_activity_forget_passwor_phone, PHONE);
        tap(reset, R.id.tv_activity_forget_passwor_get_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back for PHONE only after the sent toast, once the server has made it.
        String code = sms(PHONE);

        type(reset, R.id.ed_activity_forget_passwor_new_pwd, "abc123");
        type(reset, R.id.ed_activity_forget_passwor_new_pwd_sure, "abc123");
        // The wrong code always differs from the real one: a real 000000 gets 111111, and any
        // other real code gets 000000.
        type(reset, R.id.ed_activity_forget_passwor_message_code, code.equals("000000") ? "111111" : "000000");
        tap(reset, R.id.tv_activity_forget_passwor_ok);
        waitFor(() -> showing("验证码错误"));
        // The refused reset leaves the stored password unchanged.
        assertEquals("123456", password());

        type(reset, R.id.ed_activity_forget_passwor_message_code, code);
        tap(reset, R.id.tv_activity_forget_passwor_ok);
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset, the old password is refused and the screen stays open, while the new
        // one logs in and closes it.
        LoginActivity old = logIn(PHONE, "123456");
        waitFor(() -> showing("用户名或密码错误"));
        assertFalse(old.isFinishing());
        LoginActivity renewed = logIn(PHONE, "abc123");
        waitFor(renewed::isFinishing);
    }
}
