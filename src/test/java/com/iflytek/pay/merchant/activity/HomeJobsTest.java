/*
 * Exercises the home screen and the screens reached from it against the MerchantServer stub, whose
 * JSON data the tests read and change directly. Each test opens a fresh HomeActivity or other
 * screen through start, drives it with the tap, pick, type and follow helpers of ServerJobTest,
 * and waits with waitFor for the results of requests. Server state is set before the screen asks
 * for it, through http calls, direct edits of MerchantServer.data(), or logIn as another merchant.
 * Results are checked on screen, in started intents and toasts, and in the stub's data.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.BPApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import merchantserver.MerchantServer;

/** Home (tabs, location, start-up popup, back), dashboard, the gate, profile, password and phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServerJobTest {

    /** Android's Geocoder, naming every position 北京市 (the phone's geocoding service). */
    @Implements(Geocoder.class)
    public static class Beijing {
        /**
         * Ignores the coordinates and the maximum and returns one address whose admin area and
         * locality are both 北京市, so the payment screen's province and city extras stay fixed
         * whatever fix is simulated.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("北京市");
            address.setLocality("北京市");
            return Collections.singletonList(address);
        }
    }

    /**
     * Each call builds a new HomeActivity, so a test that logs in as another merchant or edits the
     * stub's data before calling again sees the changed state.
     */
    static HomeActivity home() {
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Returns the stub's own record for mercId, not a copy, so tests change server state through
     * it; an unknown id fails with that id as the message.
     */
    static JsonObject merchant(String mercId) {
        for (JsonElement m : MerchantServer.data().getAsJsonArray("merchants")) {
            if (m.getAsJsonObject().get("mercId").getAsString().equals(mercId)) return m.getAsJsonObject();
        }
        throw new AssertionError(mercId);
    }

    /** The text of the dialogs that show. */
    static String dialogText() {
        // The isShowing check skips dialogs that have closed again, so the text belongs to what is
        // on screen now.
        StringBuilder all = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) all.append(texts(dialog.getWindow().getDecorView()));
        }
        return all.toString();
    }

    @Test
    public void dashboardShowsTodaysFiguresAndBanners() throws Exception {
        // A 12.34 QR order for M100001, paid through the stub's payer endpoint, gives today's
        // figures one paid order.
        String orderNo = JsonParser.parseString(http("POST", "myManage/createQrCcode", "mercId=M100001&money=12.34&orderType=wechat"))
                .getAsJsonObject().getAsJsonObject("data").get("orderNo").getAsString();
        http("POST", "payer/pay", "orderNo=" + orderNo + "&result=paid");
        // an older version than the app's 1.0 offers no update: parts are compared as numbers
        http("POST", "admin/version", "versionNo=0.9.10");
        HomeActivity home = home();
        // Waits for the amount on screen and for LoginJobsTest.replies to count 4 for
        // version/getVersion. It then idles the main looper, so a dialog posted from that reply
        // would already be showing before the check that no update is offered.
        waitFor(() -> texts(home).contains("12.34") && LoginJobsTest.replies("version/getVersion") == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoginJobsTest.showing("发现新版本"));
        assertTrue(texts(home.findViewById(R.id.numTotal)).contains("1"));
        // The banner's first child is its ViewPager; the wait needs two banners in the adapter and
        // a laid-out page before one can be clicked.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2 && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        MyWebActivity page = follow(home, MyWebActivity.class);
        assertEquals("活动详情", page.getIntent().getStringExtra("title"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_vote)).getLastLoadedUrl().contains("pages/activity?id="));
    }

    @Test
    public void startUpPopupOffersThePrizeACarouselOrTheNotice() throws Exception {
        HomeActivity home = home();
        // M100001's start-up popup names a prize order, and picking 领取奖品 hands that order number
        // to PrizeCollectionActivity.
        waitFor(() -> dialogText().contains("P202401150001"));
        pick("领取奖品");
        assertEquals("P202401150001", follow(home, PrizeCollectionActivity.class).getIntent().getStringExtra("orderNo"));

        // Logged in as M100002, the popup shows the 系统公告 notice instead.
        logIn("M100002");
        home();
        waitFor(() -> dialogText().contains("系统公告"));
        assertTrue(dialogText().contains("系统升级"));

        // Setting the stub's bulletFrame type to 2 switches the popup to a carousel, found as the
        // showing dialog that holds a banner view; the stub gives it three pages.
        MerchantServer.data().getAsJsonObject("bulletFrame").addProperty("type", "2");
        home();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.banner) != null));
        ViewGroup carousel = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).map(d -> (ViewGroup) d.findViewById(R.id.banner))
                .filter(Objects::nonNull).findFirst().get();
        assertEquals(3, ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    @Config(shadows = Beijing.class)
    public void firstFixIsUploadedOnceAndItsCityGoesToThePayment() {
        Context app = RuntimeEnvironment.getApplication();
        // The permissions are granted and the fix is simulated before HomeActivity starts, so the
        // fix is already in place when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92191);
        fix.setLongitude(116.44361);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);

        HomeActivity home = home();
        waitFor(() -> merchant("M100001").has("location"));
        // Coordinates are uploaded with four decimals: 39.92191 arrives as 39.9219 and 116.44361
        // as 116.4436.
        assertEquals("39.9219", merchant("M100001").getAsJsonObject("location").get("lat").getAsString());
        assertEquals("116.4436", merchant("M100001").getAsJsonObject("location").get("lon").getAsString());
        // The uploaded location is removed and a second fix is sent. Once HKApplication.latitude
        // holds 31.2304, the record still has no location, so only the first fix is uploaded.
        merchant("M100001").remove("location");
        fix.setLatitude(31.2304);
        shadowOf(locations).simulateLocation(fix);
        waitFor(() -> "31.2304".equals(HKApplication.latitude));
        assertFalse(merchant("M100001").has("location"));

        tap(home, R.id.go_payment);
        Intent payment = shadowOf(home).getNextStartedActivity();
        assertEquals(ReceivePaymentActivity.class.getName(), payment.getComponent().getClassName());
        // Both extras are 北京市, the only address the Beijing shadow gives.
        assertEquals("北京市", payment.getStringExtra("province"));
        assertEquals("北京市", payment.getStringExtra("city"));
    }

    /** The state merchant/info reports, cached as HomeActivity's reply caches it. */
    static void state(String certStatus, int isSign) {
        // Writing both the stub record and the cached user keeps the screen's own checks and any
        // later merchant/info reply in agreement.
        merchant("M100001").addProperty("certStatus", certStatus);
        merchant("M100001").addProperty("isSign", isSign);
        HKApplication.getCurrentUser().setCertStatus(certStatus);
        HKApplication.getCurrentUser().setIsSign(isSign);
    }

    @Test
    public void gateLeadsToRegistrationReviewOrSignature() throws Exception {
        // certStatus 3 with isSign 1 shows 审核失败 on start; the transaction entry then leads, after
        // 确认, to RN1Activity with type 0.
        state("3", 1);
        HomeActivity home = home();
        waitFor(() -> dialogText().contains("审核失败"));
        tap(home, R.id.ll_activity_main_part_one_jiaoyi_query);
        pick("确认");
        assertEquals(0, follow(home, RN1Activity.class).getIntent().getIntExtra("type", -1));

        state("2", 1);
        // certStatus 2 makes the same entry show 实名认证处理中 instead of opening a screen.
        tap(home, R.id.ll_activity_main_part_one_jiaoyi_query);
        waitFor(() -> dialogText().contains("实名认证处理中"));

        // in review when tapped, certified but unsigned when asked again: the contract is offered
        state("1", 0);
        // Only the cached user is set back to 2; the stub keeps 1 with isSign 0, which is what
        // makes the tap and the later reply disagree.
        HKApplication.getCurrentUser().setCertStatus("2");
        tap(home, R.id.code_application);
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未获取到电子签名"));
        pick("确认");
        // The contract screen starts only after the 确认, so the test waits for a started activity
        // before following it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        MyWebActivity contract = follow(home, MyWebActivity.class);
        assertEquals("电子签名", contract.getIntent().getStringExtra("title"));
        assertTrue(shadowOf((WebView) contract.findViewById(R.id.web_vote)).getLastLoadedUrl().contains("pages/contract?mercId=M100001"));

        // M100002 is not verified, so the same entry with 确认 leads to RNMercTypeActivity.
        logIn("M100002");
        HomeActivity unverified = home();
        tap(unverified, R.id.ll_activity_main_part_one_jiaoyi_query);
        pick("确认");
        follow(unverified, RNMercTypeActivity.class);
    }

    @Test
    public void expiredTokenReturnsToLogIn() {
        // With the token set to expired before start, HomeActivity's requests end in a start of
        // LoginActivity.
        BPApplication.token = "expired";
        HomeActivity home = home();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileTabShowsTheMerchantsRows() throws Exception {
        HomeActivity home = home();
        tap(home, R.id.linear_my_mainActivity);
        // The selected tab's label takes the accent colour, and the other tab's label takes
        // hometextcolor.
        assertEquals(home.getColor(R.color.accent), ((TextView) home.findViewById(R.id.tv_my_mainActivity)).getCurrentTextColor());
        assertEquals(home.getColor(R.color.hometextcolor), ((TextView) home.findViewById(R.id.tv_home_mainActivity)).getCurrentTextColor());
        waitFor(() -> texts(home).contains("M100001"));
        assertTrue(texts(home).contains("示例便利店"));
        assertTrue(home.findViewById(R.id.go_my_share).isShown());
        // Each tab's rows are absent while the other tab shows: 今日交易 is absent on the profile tab,
        // and 退出登录 is absent on the home tab.
        assertNull(withText(home.getWindow().getDecorView(), "今日交易"));
        tap(home, R.id.linear_home_mainActivity);
        waitFor(() -> withText(home.getWindow().getDecorView(), "今日交易") != null);
        assertNull(withText(home.getWindow().getDecorView(), "退出登录"));

        logIn("M100002");
        HomeActivity unverified = home();
        tap(unverified, R.id.linear_my_mainActivity);
        // The unverified M100002 shows 未实名 and has no visible share entry.
        waitFor(() -> texts(unverified).contains("未实名"));
        assertFalse(unverified.findViewById(R.id.go_my_share).isShown());
    }

    @Test
    public void entriesOpenTheirScreensForASignedMerchant() {
        HomeActivity home = home();
        // Pairs of a tapped view id and the activity it must start. getNextStartedActivity takes
        // each intent off the queue, so every check sees only its own tap.
        Object[][] homeEntries = {{R.id.ll_activity_main_part_one_wx, OurWXActivity.class}, {R.id.ll_activity_main_part_one_jiaoyi_query, TransactionActivity.class},
                {R.id.terminal_management, TerminalManagementActivity.class}, {R.id.code_application, NumberPlateActivity.class}, {R.id.equipment_application, NumberPlateActivity.class}};
        for (Object[] entry : homeEntries) {
            tap(home, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        tap(home, R.id.npc_application);
        // npc_application gives the 暂未开放 toast.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        tap(home, R.id.linear_my_mainActivity);
        // The profile rows are tapped only once go_terminal is found in the view tree.
        waitFor(() -> home.findViewById(R.id.go_terminal) != null);
        Object[][] mineEntries = {{R.id.go_terminal, TerminalActivity.class}, {R.id.go_d_o, DOActivity.class}, {R.id.go_bank, BankListActivity.class},
                {R.id.go_card_list, CardListActivity.class}, {R.id.add_card, AddCardActivity.class}, {R.id.go_PrizeList, PrizeListActivity.class},
                {R.id.go_my_share, ShareActivity.class}, {R.id.merInfoSupply, MerInfoSupplyActivity.class},
                {R.id.go_change_password, UpdatePassworkActivity.class}, {R.id.go_change_phone, UpdatePhoneActivity.class}};
        for (Object[] entry : mineEntries) {
            tap(home, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        UpdatePassworkActivity change = start(UpdatePassworkActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpdatePassworkActivity.class));
        // The first old password is refused with 原密码错误. Only the old field is typed again, so the
        // new fields keep their values.
        type(change, R.id.ed_activity_update_password_old_pwd, "000000");
        type(change, R.id.ed_activity_update_password_new_pwd, "abc12345");
        type(change, R.id.ed_activity_update_password_new_pwd_sure, "abc12345");
        tap(change, R.id.tv_activity_update_password_ok);
        waitFor(() -> dialogText().contains("原密码错误"));
        type(change, R.id.ed_activity_update_password_old_pwd, "123456");
        tap(change, R.id.tv_activity_update_password_ok);
        // Success finishes the screen, starts LoginActivity, clears the current user and stores
        // the new password in the stub.
        waitFor(change::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertNull(HKApplication.getCurrentUser());
        assertEquals("abc12345", merchant("M100001").get("password").getAsString());
    }

    @Test
    public void changedPhoneNeedsTheCodeSentToIt() {
        UpdatePhoneActivity change = start(UpdatePhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpdatePhoneActivity.class));
        // The screen opens showing the logged-in phone, PHONE from the base test.
        assertTrue(texts(change).contains(PHONE));
        type(change, R.id.ed_activity_update_phone_new_phone, "13700000003");
        tap(change, R.id.tv_activity_update_phone_get_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken with sms for the new number, after 验证码已发送 shows that a code was
        // requested.
        type(change, R.id.ed_activity_update_phone_message_code, sms("13700000003"));
        tap(change, R.id.tv_activity_update_phone_ok);
        waitFor(change::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // Success ends in LoginActivity, and the stub's loginAccount becomes the new number.
        assertEquals("13700000003", merchant("M100001").get("loginAccount").getAsString());
    }

    @Test
    public void customerServiceDialsAndLogOutReturnsToLogIn() {
        HomeActivity home = home();
        tap(home, R.id.linear_my_mainActivity);
        waitFor(() -> home.findViewById(R.id.customer_service) != null);
        tap(home, R.id.customer_service);
        pick("确认");
        // After 确认 the row starts ACTION_DIAL, which opens the dialer with the number and places
        // no call by itself.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());

        tap(home, R.id.login_out);
        // Log out starts LoginActivity, finishes home and clears the current user.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(HKApplication.getCurrentUser());
    }

    @Test
    public void firstBackOnlyWarns() {
        HomeActivity home = home();
        waitFor(() -> true);
        // One back key-down only gives the 再按一次退出程序 toast and leaves the screen open.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
