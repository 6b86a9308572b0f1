/*
 * Runs the transaction query and receipt, settlement-card replacement and credit-card binding
 * screens against the in-process server. The query test first creates and pays an order over
 * http() as an outside payer, then finds it through the app. The card tests keep the list's
 * ActivityController so they can pause and resume the list after the add flow finishes, and expect
 * it to show the new card. The credit-card test reads its SMS code from the server's console
 * output through sms().
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.iflytek.pay.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transaction query and receipt, settlement card, credit cards. */
@RunWith(RobolectricTestRunner.class)
public class TransactionAndCardJobsTest extends ServerJobTest {

    @Test
    public void queryListsTodaysPaidOrderAndOpensItsReceipt() throws Exception {
        // Creates a 12.34 WeChat order directly on the server and takes its orderNo from the
        // reply's data object.
        String orderNo = JsonParser.parseString(http("POST", "myManage/createQrCcode", "mercId=M100001&money=12.34&orderType=wechat"))
                .getAsJsonObject().getAsJsonObject("data").get("orderNo").getAsString();
        http("POST", "payer/pay", "orderNo=" + orderNo + "&result=paid");

        TransactionActivity query = start(TransactionActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class));
        tap(query, R.id.btn_transaction);
        // A query without a payment status is refused.
        assertEquals("请选择支付状态", ShadowToast.getTextOfLatestToast());
        tap(query, R.id.select_status);
        pick("成功");
        tap(query, R.id.btn_transaction);

        TransactionRecordsActivity records = follow(query, TransactionRecordsActivity.class);
        waitFor(() -> texts(records).contains("12.34"));
        assertTrue(texts(records).contains("商户号：M100001"));
        tap(records, R.id.item);

        MyWebActivity receipt = follow(records, MyWebActivity.class);
        String url = shadowOf((WebView) receipt.findViewById(R.id.web_vote)).getLastLoadedUrl();
        // The receipt URL has a fixed portal host, so the test strips everything before platform/
        // and asks the local server for that path, expecting the paid amount.
        assertEquals("http://portal.example/platform/app/order/electricTicketOne/" + orderNo + "?type=0", url);
        assertTrue(http("GET", url.substring(url.indexOf("platform/")), null).contains("¥12.34"));
    }

    @Test
    public void replacedSettlementCardShowsInTheList() {
        // Built through the controller instead of start() so the same list can later be paused and
        // resumed.
        ActivityController<BankListActivity> banks = Robolectric.buildActivity(BankListActivity.class).setup();
        waitFor(() -> texts(banks.get()).contains("6217  ****  ****  7890123"));
        tap(banks.get(), R.id.add_card);

        ReplacementCardActivity replace = follow(banks.get(), ReplacementCardActivity.class);
        // rn2 starts the OCR camera for a result; the camera screen is actually run, and its
        // result code and intent are fed back as if it returned.
        tap(replace, R.id.rn2);
        IntentForResult camera = shadowOf(replace).getNextStartedActivityForResult();
        CameraActivity shot = start(CameraActivity.class, camera.intent);
        shadowOf(replace).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        type(replace, R.id.bankNo, "6222021234567890");
        tap(replace, R.id.bankPro);
        pick("广东省");
        tap(replace, R.id.bankArea);
        pick("深圳市");
        tap(replace, R.id.btn_send);
        waitFor(replace::isFinishing);
        // The confirmation toast is checked only once the screen has finished.
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        banks.pause().resume();
        // The new card 6222021234567890 lists masked to its first four and last four digits, "6222
        // ****  ****  7890".
        waitFor(() -> texts(banks.get()).contains("6222  ****  ****  7890"));
        assertTrue(texts(banks.get()).contains("中国工商银行"));
    }

    @Test
    public void boundCreditCardShowsInTheListAfterItsSmsCode() {
        ActivityController<CardListActivity> cards = Robolectric.buildActivity(CardListActivity.class).setup();
        waitFor(() -> texts(cards.get()).contains("6225  ****  ****  7890"));
        tap(cards.get(), R.id.add_card);

        AddCardActivity add = follow(cards.get(), AddCardActivity.class);
        tap(add, R.id.btn_send);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.cardNum, "6225889876543210");
        type(add, R.id.rekMobile, PHONE);
        type(add, R.id.validate, "2030-06-30");
        type(add, R.id.mercName, "张三");
        type(add, R.id.idno, "110101199001011234");
        tap(add, R.id.btn_send);
        // The confirm screen is started only after the server answers, so the test waits for the
        // intent before following it.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);

        AddCardOverActivity confirm = follow(add, AddCardOverActivity.class);
        String code = sms(PHONE);
        // A wrong code that differs only in its first digit: a leading 9 becomes 0 and any other
        // digit becomes 9, e.g. 123456 gives 923456 and 987654 gives 087654.
        type(confirm, R.id.phone_code, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        tap(confirm, R.id.btn_send);
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));
        type(confirm, R.id.phone_code, code);
        tap(confirm, R.id.btn_send);
        waitFor(confirm::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        cards.pause().resume();
        // The suffix 3210 of 6225889876543210 tells the new card apart from the listed one ending
        // in 7890.
        waitFor(() -> texts(cards.get()).contains("6225  ****  ****  3210"));
    }
}
