/*
 * Tests the older merchant screens against MerchantServer, which is started before each test on
 * the base port and on 8443 for the hosts those screens name. Each test opens a screen with open,
 * waits for the stub's data to appear, enters input, and reads results from the app's custom toast
 * layout or picks from list dialogs with choose. After a screen saves, its parent's controller is
 * paused and resumed so the parent loads again, and some results are also checked directly over
 * http. The setup logs in M100001 and also stores loginUid in shared preferences.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import merchantserver.MerchantServer;

/** The older screens, on the hosts they name literally (stubs/server/hosts, over https on 8443). */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest extends ServerJobTest {

    @Before
    public void serveTheirHosts() throws Exception {
        MerchantServer.start(port, 8443);
        logIn("M100001");
        SharedPreferencesUtil.putValue("loginUid", "M100001"); // as LoginActivity stores it
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come as name, value pairs, with k stepping by two; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int k = 0; k < extras.length; k += 2) intent.putExtra(extras[k], extras[k + 1]);
        // setup takes the screen through create, start and resume to visible. The controller is
        // returned so tests can pause and resume it later.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String toast() {
        // Reads the text of the taost_text view in the app's own toast layout. With no toast shown
        // yet, getLatestToast is null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.taost_text)).getText().toString();
    }

    /** Waits for the list dialog with the item and taps it. */
    static void choose(String item) {
        // Checks for the item as well as the dialog, since the latest alert dialog may still be an
        // earlier list until the new one shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).contains(item));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks by position in the dialog's items; with duplicate labels the first one wins.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(item));
    }

    @Test
    public void profileShowsTheMerchantAndItsRates() {
        Activity info = open(OurInfoActivity.class).get();
        waitFor(() -> texts(info).contains("M100001"));
        // Each value is checked with its following newline, so a longer text that only starts with
        // the value does not pass.
        assertTrue(texts(info).contains("小微商户\n"));
        assertTrue(texts(info).contains("D0\n"));
        assertTrue(texts(info).contains("0.55\n"));
    }

    @Test
    public void settlementCardIsAddedWhereThereIsNone() {
        // The first merchant in the stub loses its settlement card, so the card screen shows its
        // add entry.
        MerchantServer.data().getAsJsonArray("merchants").get(0).getAsJsonObject().remove("settlementCard");
        ActivityController<OurAccoutCardActivity> cards = open(OurAccoutCardActivity.class);
        waitFor(() -> cards.get().findViewById(R.id.tv_activity_our_accout_card_add).isShown());
        tap(cards.get(), R.id.tv_activity_our_accout_card_add);

        AddAccoutCardActivity add = follow(cards.get(), AddAccoutCardActivity.class);
        waitFor(() -> texts(add).contains("张三"));
        tap(add, R.id.tv_add_account_card_sumbit);
        // An empty form fails first on the card number.
        assertEquals("请输入卡号", toast());
        type(add, R.id.tv_add_account_card_cardnum, "6222021234567890");
        type(add, R.id.tv_add_account_card_rekmobile, "13800000001");
        pickBranch(add, "中国工商银行", "广东省", "深圳市");
        tap(add, R.id.tv_add_account_card_sumbit);
        waitFor(add::isFinishing);

        // Pausing and resuming the controller makes the card screen show the saved card, masked to
        // its first six and last four digits: 6222021234567890 reads 622202, four *** groups, then
        // 7890.
        cards.pause().resume();
        waitFor(() -> texts(cards.get()).contains("622202  ***  ***  *** ***  7890"));
        assertTrue(texts(cards.get()).contains("中国工商银行"));
    }

    @Test
    public void settlementCardIsModified() throws Exception {
        ActivityController<OurAccoutCardActivity> cards = open(OurAccoutCardActivity.class);
        waitFor(() -> texts(cards.get()).contains("621700  ***  ***  *** ***  0123"));
        tap(cards.get(), R.id.rl_activity_update_bank);

        AddAccoutCardActivity update = follow(cards.get(), AddAccoutCardActivity.class);
        waitFor(() -> texts(update).contains("张三"));
        type(update, R.id.tv_add_account_card_cardnum, "6225880000001111");
        tap(update, R.id.tv_add_account_card_sumbit);
        // With only a new number typed, submit asks for the province first.
        assertEquals("请先选择开户省", toast());
        pickBranch(update, "招商银行", "北京市", "北京市");
        tap(update, R.id.tv_add_account_card_sumbit);
        waitFor(update::isFinishing);

        cards.pause().resume();
        // 6225880000001111 shows as 622588 and 1111 around the masked groups.
        waitFor(() -> texts(cards.get()).contains("622588  ***  ***  *** ***  1111"));
        // the app's settlement card screen reads the same card
        assertTrue(http("POST", "myManage/getSettlementCard", "mercId=M100001").contains("6225880000001111"));
    }

    /**
     * Chooses bank, province, city and branch in that order, each after tapping its field. The
     * branch item is the bank name, the city and 分行 joined, so 深圳市 gives the bank's name followed
     * by 深圳市分行.
     */
    void pickBranch(Activity screen, String bank, String province, String city) {
        tap(screen, R.id.tv_add_account_card_bank_name);
        choose(bank);
        tap(screen, R.id.tv_add_account_card_pronice);
        choose(province);
        tap(screen, R.id.tv_add_account_card_city);
        choose(city);
        tap(screen, R.id.tv_add_account_card_bank_zhi_name);
        choose(bank + city + "分行");
    }

    @Test
    public void creditCardIsListedAndAdded() {
        ActivityController<OurCardBaoListActivity> list = open(OurCardBaoListActivity.class);
        // The stub already lists a credit card ending in 7890 for M100001.
        waitFor(() -> texts(list.get()).contains("622588  ***  ***  *** ***  7890"));
        tap(list.get(), R.id.tv_activity_our_accout_card_add);

        OurCardBaoActivity add = follow(list.get(), OurCardBaoActivity.class);
        // The add screen fills in the holder's ID number from the stub; a card number alone fails
        // on the missing bank.
        waitFor(() -> texts(add).contains("110101199001011234"));
        type(add, R.id.tv_activtity_creditcard_cer_number, "4367421234561234");
        tap(add, R.id.tv_activtity_creditcard_cer_ok);
        assertEquals("请选择开户行", toast());
        tap(add, R.id.tv_add_account_card_bank_name);
        choose("中国建设银行");
        fillCard(add, "13800000001", "123", "12/30");
        tap(add, R.id.tv_activtity_creditcard_cer_ok);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        list.pause().resume();
        waitFor(() -> texts(list.get()).contains("436742  ***  ***  *** ***  1234"));
    }

    /**
     * Types phone, CVV and validity; callers pass validity as 12/30, 0630 or 01/29.
     */
    static void fillCard(Activity screen, String phone, String cvv, String validity) {
        type(screen, R.id.tv_activtity_creditcard_cer_tel, phone);
        type(screen, R.id.tv_activtity_creditcard_cer_cvv, cvv);
        type(screen, R.id.tv_activtity_creditcard_cer_valite, validity);
    }

    @Test
    public void creditCardIsCertified() throws Exception {
        // left before the bank list arrives: the list is not shown over a closed screen
        XinYongKaRZActivity left = open(XinYongKaRZActivity.class).get();
        tap(left, R.id.tv_add_account_card_bank_name);
        Dialog loading = ShadowDialog.getLatestDialog();
        left.finish();
        waitFor(() -> !loading.isShowing());
        // After the loading dialog closes, the short sleep and a main-looper idle give a late
        // reply the chance to post its list, so a null latest alert dialog shows that none was
        // built.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        XinYongKaRZActivity certify = open(XinYongKaRZActivity.class).get();
        type(certify, R.id.tv_activtity_creditcard_cer_number, "6225881234567890");
        tap(certify, R.id.tv_add_account_card_bank_name);
        choose("招商银行");
        // This first submit lacks the holder's name, and its toast is checked before the name and
        // ID are typed.
        tap(certify, R.id.tv_activtity_creditcard_cer_ok);
        assertEquals("\u8bf7\u8f93\u5165\u5f00\u6237\u4eba\u59d3\u540d", toast());
        type(certify, R.id.tv_activtity_creditcard_cer_name, "张三");
        type(certify, R.id.tv_activtity_creditcard_cer_card, "110101199001011234");
        fillCard(certify, "13800000001", "456", "0630");
        tap(certify, R.id.tv_activtity_creditcard_cer_ok);
        waitFor(certify::isFinishing);
        assertEquals("\u8ba4\u8bc1\u6210\u529f", toast());
        // The stub's bank info for M100001 then reports isAuth as 1.
        assertTrue(http("POST", "myManage/getBandInfo", "mercId=M100001").contains("\"isAuth\":1"));

        // the other certification screen is handed the holder's name and ID
        CreditCardCertificationActivity other = open(CreditCardCertificationActivity.class, "name", "张三", "cerno", "110101199001011234").get();
        type(other, R.id.tv_activtity_creditcard_cer_number, "4367420000002222");
        tap(other, R.id.tv_add_account_card_bank_name);
        choose("中国建设银行");
        fillCard(other, "13800000001", "789", "01/29");
        tap(other, R.id.tv_activtity_creditcard_cer_ok);
        // The wait checks for a toast before reading it, since toast() throws while none has
        // shown.
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("认证成功"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() {
        WithDrawalActivity withdraw = open(WithDrawalActivity.class).get();
        // The stub starts M100001 with a 128.00 balance and a 10000.00 daily limit.
        waitFor(() -> texts(withdraw).contains("128.00\n") && texts(withdraw).contains("今日可用额度:10000.00元"));
        tap(withdraw, R.id.tv_activity_main_part_our_withdrawal_next);
        assertEquals("请选择结算卡", toast());
        tap(withdraw, R.id.tv_activity_withdrawal_account_card);
        choose("中国建设银行");
        // Each missing step is reported in turn: the card first, then the amount.
        tap(withdraw, R.id.tv_activity_main_part_our_withdrawal_next);
        assertEquals("请输入提现金额", toast());
        type(withdraw, R.id.ed_activity_withdrawal_price, "100");
        tap(withdraw, R.id.tv_activity_main_part_our_withdrawal_next);
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());

        WithDrawalActivity again = open(WithDrawalActivity.class).get();
        // Withdrawing 100 leaves 28.00 of 128.00 and lowers the limit from 10000.00 to 9900.00.
        waitFor(() -> texts(again).contains("28.00\n") && texts(again).contains("今日可用额度:9900.00元"));

        PaymentQueryActivity records = open(PaymentQueryActivity.class).get();
        tap(records, R.id.tv_merchant_query_select);
        PaymentQueryListActivity list = follow(records, PaymentQueryListActivity.class);
        // The records list reached from the payment query shows the 100.00 withdrawal.
        waitFor(() -> texts(list).contains("100.00"));
    }

    @Test
    public void todaysAndPastTransactionsWithTheirDetails() throws Exception {
        // A fresh 12.34 order for M100001, paid through the stub, gives today's list a known
        // order.
        JsonObject order = JsonParser.parseString(http("POST", "myManage/createQrCcode", "mercId=M100001&money=12.34&orderType=wechat"))
                .getAsJsonObject().getAsJsonObject("data");
        http("POST", "payer/pay", "orderNo=" + order.get("orderNo").getAsString() + "&result=paid");

        JiaoYiQueryActivity today = open(JiaoYiQueryActivity.class).get();
        tap(today, R.id.tv_activity_jiaoyi_query_ok);
        // The merchant code is required before any query.
        assertEquals("请输入商户编号", toast());
        type(today, R.id.ed_activity_jiaoyi_query_merchant_code, "M100001");
        tap(today, R.id.tv_activity_jiaoyi_query_ok);
        JiaoYiQueryListActivity todays = follow(today, JiaoYiQueryListActivity.class);
        waitFor(() -> texts(todays).contains("12.34"));
        // The 128.00 order, which the history search finds, is not in today's list.
        assertFalse(texts(todays).contains("128.00"));
        ListView rows = todays.findViewById(R.id.lv_activity_merchant_query_listview);
        // A click on row 0 with a null view and id 0 opens the detail, which shows the order
        // number and its pay type.
        rows.performItemClick(null, 0, 0);
        JiaoYiQueryListDetailActivity detail = follow(todays, JiaoYiQueryListDetailActivity.class);
        assertTrue(texts(detail).contains(order.get("orderNo").getAsString()));
        assertTrue(texts(detail).contains("微信"));
        // P000 typed into the terminal order field of the same query screen matches no order, so
        // the list shows its empty area.
        type(today, R.id.ed_activity_jiaoyi_query_zhongduan_orderid, "P000");
        tap(today, R.id.tv_activity_jiaoyi_query_ok);
        JiaoYiQueryListActivity filtered = follow(today, JiaoYiQueryListActivity.class);
        waitFor(() -> filtered.findViewById(R.id.rl_no_message_area).getVisibility() == View.VISIBLE);

        HistoryJiaoYiQueryActivity history = open(HistoryJiaoYiQueryActivity.class).get();
        ((TextView) history.findViewById(R.id.ed_activity_merchant_query_start_time)).setText("2024-01-01");
        tap(history, R.id.ed_activity_jiaoyi_query_zhongduan_status);
        // Filtering on 成功 keeps 128.00 and 12.34 and drops 56.50.
        choose("成功");
        tap(history, R.id.tv_merchant_query_select);
        JiaoYiQueryListActivity past = follow(history, JiaoYiQueryListActivity.class);
        waitFor(() -> texts(past).contains("128.00") && texts(past).contains("12.34"));
        assertFalse(texts(past).contains("56.50"));
    }

    @Test
    public void terminalInfo() {
        Activity terminal = open(OurZhongDuanActivity.class).get();
        // Waits for the stub's terminal number before reading its status labels.
        waitFor(() -> texts(terminal).contains("QR20230007"));
        assertTrue(texts(terminal).contains("激活\n"));
        assertTrue(texts(terminal).contains("已激活\n"));
    }

    @Test
    public void preferentialRateIsBought() {
        MercBuyRateInsertActivity none = open(MercBuyRateInsertActivity.class, "servday", "", "acseraml", "", "creditrated", "", "debitrated", "").get();
        tap(none, R.id.tv_activity_llcard_rule_peizhi_sumbit);
        // With all four package extras empty, submit gives 请选择优惠费率套餐; the wait also checks that a
        // toast exists before reading it.
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("请选择优惠费率套餐"));

        // A 30-day package at 9.90 with rates of 0.52 and 0.50; once it is bought, the profile
        // screen shows both new rates.
        MercBuyRateInsertActivity buy = open(MercBuyRateInsertActivity.class, "servday", "30", "acseraml", "9.90", "creditrated", "0.52", "debitrated", "0.50").get();
        assertTrue(texts(buy).contains("9.90\n"));
        tap(buy, R.id.tv_activity_llcard_rule_peizhi_sumbit);
        waitFor(buy::isFinishing);
        assertTrue(toast().startsWith("购买成功"));

        Activity info = open(OurInfoActivity.class).get();
        waitFor(() -> texts(info).contains("0.50\n") && texts(info).contains("0.52\n"));
    }
}
