/*
 * Drives the terminal, plate application, D0 quota, booking, prize, WeChat certification and web
 * screens through Robolectric against the in-process merchant server, with merchant M100001 logged
 * in by ServerJobTest before each test. Each test starts a screen directly with intent(), types
 * and taps as a user would, then polls with waitFor until the server's reply has been handled on
 * the main looper. It moves on by following the intent the screen started. tapText does for
 * activity windows what pick does for dialogs: it finds the shown text and clicks its nearest
 * clickable ancestor.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.iflytek.pay.merchant.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Terminals, plate/device application, D0 quota, bookings, prizes, WeChat certification, web pages. */
@RunWith(RobolectricTestRunner.class)
public class TerminalPrizeAndWebJobsTest extends ServerJobTest {

    /**
     * Explicit intent against the Robolectric application with no extras; callers chain putExtra
     * for what a screen needs.
     */
    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void terminalsListByTypeAndOpenTheirDetails() {
        TerminalActivity terminals = start(TerminalActivity.class, intent(TerminalActivity.class));
        // The list fills only after the server's reply is handled, so the test waits for
        // MF6020230003 to render before tapping a row.
        waitFor(() -> texts(terminals).contains("MF6020230003"));
        tapText(terminals, "QR20230007");
        TerminalDetailsActivity details = follow(terminals, TerminalDetailsActivity.class);
        waitFor(() -> texts(details).contains("T0000101"));
        assertTrue(texts(details).contains("激活"));

        TerminalManagementActivity management = start(TerminalManagementActivity.class, intent(TerminalManagementActivity.class));
        waitFor(() -> texts(management).contains("MF6020230003"));
        // Switching to the second type tab must remove MF6020230003; waiting for its absence
        // proves the list was filtered again, not just that the tap happened.
        tap(management, R.id.type2);
        waitFor(() -> !texts(management).contains("MF6020230003"));
        tapText(management, "QR20230007");
        // Here the tapped serial is only checked in the started intent's "masn" extra; the next
        // screen is not run.
        assertEquals("QR20230007", shadowOf(management).getNextStartedActivity().getStringExtra("masn"));
    }

    @Test
    public void scannedPlateIsAppliedForAndShowsInTheTerminals() {
        NumberPlateActivity apply = start(NumberPlateActivity.class, intent(NumberPlateActivity.class).putExtra("type", 0));
        tap(apply, R.id.btn_send);
        // With the serial field empty, the toast repeats the field's hint, so the test reads the
        // hint instead of hardcoding it.
        assertEquals(((TextView) apply.findViewById(R.id.ed_masn)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.go_sao);
        // The scanner is never run: its started-for-result intent is answered directly with
        // RESULT_OK and a SCAN_RESULT extra, as a scanner would return it.
        IntentForResult scan = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR20240001"));
        tap(apply, R.id.btn_send);
        // The screen finishes once the server accepts the application, so isFinishing marks the
        // end of the submit.
        waitFor(apply::isFinishing);

        TerminalActivity terminals = start(TerminalActivity.class, intent(TerminalActivity.class));
        waitFor(() -> texts(terminals).contains("QR20240001"));
        assertTrue(texts(terminals).contains("绑定商户"));
    }

    @Test
    public void quotaShowsTheMerchantsD0Limits() {
        DOActivity quota = start(DOActivity.class, intent(DOActivity.class));
        // Only the first figure needs a wait, because both arrive in the same server reply.
        waitFor(() -> texts(quota).contains("50000.00"));
        assertTrue(texts(quota).contains("10000.00"));
    }

    @Test
    public void bookedManagerVisitEndsOnTheSuccessPage() {
        ShareActivity share = start(ShareActivity.class, intent(ShareActivity.class));
        tap(share, R.id.btn_queding);
        // An empty form is refused with the name prompt first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(share, R.id.ed_name, "王五");
        type(share, R.id.ed_phone, "13811112222");
        type(share, R.id.ed_idCard, "110101198001010011");
        type(share, R.id.ed_address, "朝阳区示例路2号");
        type(share, R.id.ed_remarks, "下午来访");
        // Each selector opens a dialog, and pick waits for the wanted row before tapping, so
        // province, city, area and manager are chosen in order.
        tap(share, R.id.select_province);
        pick("北京市");
        tap(share, R.id.select_city);
        pick("北京市");
        tap(share, R.id.select_area);
        pick("朝阳区");
        tap(share, R.id.manager);
        pick("李经理");
        tap(share, R.id.btn_queding);
        waitFor(share::isFinishing);

        // The success page follows the finished form and repeats the chosen manager.
        SuccessActivity success = follow(share, SuccessActivity.class);
        assertTrue(texts(success).contains("提交成功"));
        assertTrue(texts(success).contains("李经理"));
    }

    @Test
    public void claimedPrizeShowsAsClaimedInTheList() {
        // The prize to claim is chosen by the orderNo extra.
        PrizeCollectionActivity claim = start(PrizeCollectionActivity.class, intent(PrizeCollectionActivity.class).putExtra("orderNo", "P202401150001"));
        type(claim, R.id.ed_tel, PHONE);
        type(claim, R.id.ed_address, "南山区示例路3号");
        tap(claim, R.id.select_province);
        pick("广东省");
        tap(claim, R.id.select_city);
        pick("深圳市");
        tap(claim, R.id.select_area);
        pick("南山区");
        tap(claim, R.id.radiobutton2);
        tap(claim, R.id.btn_saveMercPrize);
        waitFor(claim::isFinishing);

        SuccessActivity success = follow(claim, SuccessActivity.class);
        assertTrue(texts(success).contains("领取成功，奖品将寄往南山区示例路3号"));

        PrizeListActivity prizes = start(PrizeListActivity.class, intent(PrizeListActivity.class));
        waitFor(() -> texts(prizes).contains("P202401150001"));
        // The order still lists but without 待领取, so its status changed on the server.
        assertFalse(texts(prizes).contains("待领取"));
    }

    @Test
    public void weChatCertificationLoadsItsPageAndHelpPdf() throws Exception {
        OurWXActivity wx = start(OurWXActivity.class, intent(OurWXActivity.class));
        // The page URL is loaded only after a server reply, so the test waits for any URL before
        // comparing it with one built from this test's port and the logged-in merchant.
        waitFor(() -> shadowOf((WebView) wx.findViewById(R.id.webVote)).getLastLoadedUrl() != null);
        assertEquals("http://localhost:" + port + "/pages/wx?mercId=M100001", shadowOf((WebView) wx.findViewById(R.id.webVote)).getLastLoadedUrl());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Gives the first image row in MediaStore an in-memory stream, so the saved picture's
        // bytes can be counted.
        shadowOf(wx.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        tap(wx, R.id.tv_activity_sava);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片保存成功"));
        assertTrue(gallery.size() > 0);
        tap(wx, R.id.tv_activity_help);
        OurWXHelpActivity help = follow(wx, OurWXHelpActivity.class);
        // the PDF view copies the asset it shows to the cache (PdfRenderer itself doesn't run under Robolectric)
        byte[] pdf = Files.readAllBytes(new File(help.getCacheDir(), "wx_help.pdf").toPath());
        // The header is read as ISO-8859-1 so each byte maps to one character.
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    @Test
    public void gasStationPageOpensFromHome() throws Exception {
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        tap(home, R.id.ll_jia_you);
        // peekNextStartedActivity leaves the intent in place, so follow can still take it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        MyWebActivity gas = follow(home, MyWebActivity.class);
        String url = shadowOf((WebView) gas.findViewById(R.id.web_vote)).getLastLoadedUrl();
        // Requests the page's path from the local server with the app's token and expects it to
        // name the logged-in user's phone.
        assertTrue(http("GET", url.substring(url.indexOf("pages/")), null).contains("用户 " + PHONE));
    }

    /**
     * The text must already be shown; the loop then climbs from its TextView to the first ancestor
     * with a click listener, so tapping a label inside a list row clicks the row.
     */
    static void tapText(Activity activity, String text) {
        android.view.View row = withText(activity.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
    }
}
