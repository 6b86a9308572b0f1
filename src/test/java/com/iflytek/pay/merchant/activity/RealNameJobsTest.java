/*
 * Walks merchant M100002 through the real-name screens, and M100001 through the supplement,
 * checking each submission through the server's merchant/info and myManage/getMercInfo replies.
 * Pictures come from two sources: the OCR CameraActivity, run on the intent the screen asked with,
 * and a gallery answer carrying a small JPEG written to the cache dir. Both are delivered by
 * answer, which stops and restarts the screen before giving it the result. Screens after the first
 * are built with screen, which takes the next started intent, checks its class and sets it up.
 * Static state in ClickThrottle and RN1Activity is reset before each test.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.utils.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Real-name registration (RNMercType → RN1 → RN2 → RN3) and the ID/licence supplement. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobsTest extends ServerJobTest {

    @Before
    public void newMerchant() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("M100002");
        // ClickThrottle's last tap and the form that RN1 holds belong to the app's process: each test starts the app anew
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so it is cleared by reflection with a null receiver; otherwise
        // a first tap could be dropped as too soon after the previous test's last tap.
        last.setLong(null, 0);
        // Clearing the saved micro and standard forms keeps an earlier test's entries out of RN1.
        RN1Activity.microAuth = null;
        RN1Activity.standardAuth = null;
    }

    @Test
    public void microMerchantRegistersAndGoesToReview() throws Exception {
        registerMicro();
        assertEquals("实名审核中", ShadowToast.getTextOfLatestToast());

        JsonObject user = JsonParser.parseString(http("POST", "merchant/info", "mercId=M100002")).getAsJsonObject().getAsJsonObject("data");
        // certStatus "2" is the in-review status that the rejected test also reads after
        // resubmitting, and mercType "1" is what the micro choice stores.
        assertEquals("2", user.get("certStatus").getAsString());
        assertEquals("1", user.get("mercType").getAsString());
        assertEquals("小李面馆", user.get("mercName").getAsString());
        JsonObject record = JsonParser.parseString(http("POST", "myManage/getMercInfo", "mercId=M100002")).getAsJsonObject().getAsJsonObject("data");
        // The record holds what the pickers and the scanner chose: the category code, the
        // district's region number and the scanned S/N.
        assertEquals("5812", record.getAsJsonObject("mercInfo").get("mccCd").getAsString());
        assertEquals("440305", record.getAsJsonObject("mercInfo").get("regionNo").getAsString());
        assertEquals("MF6020240001", record.getAsJsonObject("mercInfo").get("masn").getAsString());
        // Five pictures: four from RN1 (rn1, rn2 and rn4 by the OCR camera, rn3 from the gallery)
        // and one from RN3 (rn31).
        assertEquals(5, record.getAsJsonObject("mercData").size());
    }

    @Test
    public void standardMerchantRegistersWithLicenceAndCorporateAccount() throws Exception {
        RNMercTypeActivity types = start(RNMercTypeActivity.class, intent(RNMercTypeActivity.class));
        tap(types, R.id.standard);
        ActivityController<RN1Activity> rn1 = screen(types, RN1Activity.class);
        fillRn1(rn1, "王五");
        tap(rn1.get(), R.id.next);

        RN2Activity rn2 = follow(rn1.get(), RN2Activity.class);
        // RN2 shows the merchant's phone once its data has loaded, and the form is filled only
        // after that.
        waitFor(() -> texts(rn2).contains("13900000002"));
        tap(rn2, R.id.select_accountType);
        pick("对公");
        tap(rn2, R.id.ed_entAccBnkNm);
        pick("中国银行");
        type(rn2, R.id.ed_entAccNm, "王五商贸有限公司");
        type(rn2, R.id.ed_entAccNo, "6216611234567890");
        tap(rn2, R.id.next);

        ActivityController<RN3Activity> rn3 = screen(rn2, RN3Activity.class);
        fillRn3Common(rn3, "零售", "超市");
        type(rn3.get(), R.id.ed_busNo, "91440300MA5EXAMPLE");
        tap(rn3.get(), R.id.stleffd);
        date(2020, 5, 1);
        tap(rn3.get(), R.id.stlexpd);
        date(2040, 5, 1);
        tap(rn3.get(), R.id.mercAttr);
        pick("其他(企业)");
        // The standard type sends four RN3 pictures, where the micro type sends one.
        for (int id : new int[]{R.id.rn31, R.id.rn33, R.id.rn34, R.id.rn35}) gallery(rn3, id);
        tap(rn3.get(), R.id.btn_submit);
        waitFor(rn3.get()::isFinishing);

        JsonObject info = JsonParser.parseString(http("POST", "myManage/getMercInfo", "mercId=M100002")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("mercInfo");
        assertEquals(2, info.get("mercType").getAsInt());
        // The corporate pick is stored as account type "0", and with no merchant name typed on RN3
        // the stored name is the account name typed on RN2.
        assertEquals("0", info.get("accountType").getAsString());
        assertEquals("中国银行", info.get("entAccBnkNm").getAsString());
        assertEquals("王五商贸有限公司", info.get("mercName").getAsString());
        assertEquals("2020-05-01", info.get("stleffd").getAsString());
        assertEquals(9, info.get("mercAttr").getAsInt());
    }

    @Test
    public void rejectedMerchantRegistersAgainFromItsRecord() throws Exception {
        registerMicro();
        // The admin review rejects the submission, and logging in again loads certStatus "3".
        http("POST", "admin/review", "mercId=M100002&result=reject");
        logIn("M100002");
        assertEquals("3", HKApplication.getCurrentUser().getCertStatus());

        RN1Activity rn1 = start(RN1Activity.class, intent(RN1Activity.class).putExtra("type", 0));
        // imagePaths is static and fills as the record's pictures arrive: four here for RN1, five
        // once RN3 adds its own.
        waitFor(() -> RN1Activity.imagePaths.size() == 4);
        assertEquals("李四", text(rn1, R.id.legalName));
        // The long-term end date ticked with changqi comes back from the record as 9999-12-31.
        assertEquals("9999-12-31", text(rn1, R.id.legalEnd));
        tap(rn1, R.id.next);
        RN2Activity rn2 = follow(rn1, RN2Activity.class);
        waitFor(() -> text(rn2, R.id.bankPro).equals("广东省") && text(rn2, R.id.bankArea).equals("深圳市"));
        assertEquals("6222021234567890", text(rn2, R.id.ed_setCardNo));
        tap(rn2, R.id.next);
        ActivityController<RN3Activity> rn3 = screen(rn2, RN3Activity.class);
        // the industry and category come back as the stored category code
        waitFor(() -> text(rn3.get(), R.id.MCC).equals("5812") && RN1Activity.imagePaths.size() == 5);
        assertEquals("小李面馆", text(rn3.get(), R.id.ed_mercName));
        tap(rn3.get(), R.id.btn_submit);
        // The device S/N is the one field not refilled, so the first submit stops on it.
        assertEquals("请输入机具SN", tip());
        scanSn(rn3);
        tap(rn3.get(), R.id.btn_submit);
        waitFor(rn3.get()::isFinishing);
        // Resubmitting puts the merchant back in review, status 2.
        assertEquals("2", JsonParser.parseString(http("POST", "merchant/info", "mercId=M100002")).getAsJsonObject()
                .getAsJsonObject("data").get("certStatus").getAsString());
    }

    /** The checks that each step's button rests on, in the order the screens make them. */
    @Test
    public void eachStepNamesWhatIsMissing() throws Exception {
        // Built directly from an RN1 intent with type 0, without the type screen before it.
        ActivityController<RN1Activity> rn1 = Robolectric.buildActivity(RN1Activity.class, intent(RN1Activity.class).putExtra("type", 0)).setup();
        waitFor(() -> text(rn1.get(), R.id.legalEnd).isEmpty());
        tap(rn1.get(), R.id.next);
        // Each check appears only once the field before it is filled: pictures, then name, then
        // start date, then end date.
        assertEquals("请上传所有图片", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.rn1, R.id.rn2, R.id.rn4}) ocrCamera(rn1, id);
        gallery(rn1, R.id.rn3);
        tap(rn1.get(), R.id.next);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(rn1.get(), R.id.legalName, "李四");
        type(rn1.get(), R.id.ed_legalNo, "11010119900101123");
        tap(rn1.get(), R.id.next);
        assertEquals("请选择证件有效期开始日期", ShadowToast.getTextOfLatestToast());
        // select_time1 comes right after the refused tap on next, so it goes through later.
        later(rn1.get(), R.id.select_time1);
        date(2018, 1, 15);
        tap(rn1.get(), R.id.next);
        assertEquals("请选择证件有效期结束日期", ShadowToast.getTextOfLatestToast());
        tap(rn1.get(), R.id.changqi);
        tap(rn1.get(), R.id.next);

        RN2Activity rn2 = follow(rn1.get(), RN2Activity.class);
        waitFor(() -> texts(rn2).contains("13900000002"));
        tap(rn2, R.id.next);
        // The card number is asked for through the tip dialog, and the province through a toast.
        assertEquals("请输入结算卡号", tip());
        type(rn2, R.id.ed_setCardNo, "6222021234567890");
        tap(rn2, R.id.next);
        assertEquals("请选择开户行所在省", ShadowToast.getTextOfLatestToast());
        tap(rn2, R.id.bankPro);
        pick("北京市");
        tap(rn2, R.id.bankArea);
        pick("北京市");
        tap(rn2, R.id.next);

        ActivityController<RN3Activity> rn3 = screen(rn2, RN3Activity.class);
        tap(rn3.get(), R.id.btn_submit);
        assertEquals("请选择行业类别", tip());
        fillRn3Common(rn3, "零售", "便利店");
        tap(rn3.get(), R.id.btn_submit);
        assertEquals("请上传所有实名所需图片", ShadowToast.getTextOfLatestToast());
        gallery(rn3, R.id.rn31);
        tap(rn3.get(), R.id.btn_submit);
        assertEquals("请输入商户名称", tip());
        type(rn3.get(), R.id.ed_mercName, "李记便利店");
        // The 17-digit ID number typed on RN1 passed every screen check and reaches the server
        // with this submit.
        tap(rn3.get(), R.id.btn_submit);
        // the server refuses the 17-digit ID number; the screen shows why and stays
        waitFor(() -> "请输入正确的身份证号".equals(tip()));
        assertFalse(rn3.get().isFinishing());
        // The refused submit leaves the cert status at "0".
        assertEquals("0", HKApplication.getCurrentUser().getCertStatus());
    }

    @Test
    public void supplementSendsIdAndLicenceValidity() throws Exception {
        logIn("M100001");
        ActivityController<MerInfoSupplyActivity> supply = Robolectric.buildActivity(MerInfoSupplyActivity.class, intent(MerInfoSupplyActivity.class)).setup();
        // One OCR picture (rn1) is enough for the supplement's next check to be the start date.
        ocrCamera(supply, R.id.rn1);
        tap(supply.get(), R.id.btn_submit);
        assertEquals("请选择证件有效期开始日期", tip());
        tap(supply.get(), R.id.legalVal);
        date(2019, 3, 1);
        tap(supply.get(), R.id.btn_submit);
        waitFor(supply.get()::isFinishing);
        assertEquals("资料已提交", ShadowToast.getTextOfLatestToast());
        JsonObject info = JsonParser.parseString(http("POST", "myManage/getMercInfo", "mercId=M100001")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("mercInfo");
        // The picked start date is stored as 2019-03-01, and the end reads back as 长期 although the
        // test picked none.
        assertEquals("2019-03-01", info.get("legalVal").getAsString());
        assertEquals("长期", info.get("legalEnd").getAsString());
    }

    /** The micro merchant's registration, from the merchant type to the submit. */
    private void registerMicro() {
        RNMercTypeActivity types = start(RNMercTypeActivity.class, intent(RNMercTypeActivity.class));
        tap(types, R.id.small_wei);
        // Picking the micro type closes the type screen at once, and RN1 is then built from the
        // intent it started.
        assertTrue(types.isFinishing());
        ActivityController<RN1Activity> rn1 = screen(types, RN1Activity.class);
        fillRn1(rn1, "李四");
        tap(rn1.get(), R.id.next);

        RN2Activity rn2 = follow(rn1.get(), RN2Activity.class);
        waitFor(() -> texts(rn2).contains("13900000002"));
        type(rn2, R.id.ed_setCardNo, "6222021234567890");
        tap(rn2, R.id.bankPro);
        pick("广东省");
        tap(rn2, R.id.bankArea);
        pick("深圳市");
        tap(rn2, R.id.next);

        ActivityController<RN3Activity> rn3 = screen(rn2, RN3Activity.class);
        fillRn3Common(rn3, "餐饮", "餐馆");
        // The micro merchant types its own name on RN3 and sends only the rn31 picture.
        type(rn3.get(), R.id.ed_mercName, "小李面馆");
        gallery(rn3, R.id.rn31);
        tap(rn3.get(), R.id.btn_submit);
        waitFor(rn3.get()::isFinishing);
    }

    /** RN1 filled as a user does: the OCR camera for the ID card's sides and the bank card, the gallery for the hand-held photo. */
    private void fillRn1(ActivityController<RN1Activity> rn1, String name) {
        // a merchant without a record gets no end date from it
        waitFor(() -> text(rn1.get(), R.id.legalEnd).isEmpty());
        for (int id : new int[]{R.id.rn1, R.id.rn2, R.id.rn4}) ocrCamera(rn1, id);
        gallery(rn1, R.id.rn3);
        type(rn1.get(), R.id.legalName, name);
        // An 18-digit ID number, which the server accepts, unlike the 17-digit one in the step
        // test.
        type(rn1.get(), R.id.ed_legalNo, "110101199203041234");
        // The start-date tap follows other taps closely, so it goes through later; date(2018, 1,
        // 15) picks 15 January 2018.
        later(rn1.get(), R.id.select_time1);
        date(2018, 1, 15);
        // Ticking changqi satisfies the end date, so no second picker is opened.
        tap(rn1.get(), R.id.changqi);
    }

    /** RN3's pickers and the device S/N, scanned, as both merchant types fill them. */
    private void fillRn3Common(ActivityController<RN3Activity> rn3, String industry, String mcc) {
        tap(rn3.get(), R.id.mccCd);
        pick(industry);
        tap(rn3.get(), R.id.MCC);
        pick(mcc);
        // The scanned S/N, MF6020240001, is what getMercInfo later returns as masn.
        scanSn(rn3);
        tap(rn3.get(), R.id.mercAreaPro);
        pick("广东省");
        tap(rn3.get(), R.id.mercAreaCity);
        pick("深圳市");
        tap(rn3.get(), R.id.regionNo);
        pick("南山区");
        type(rn3.get(), R.id.ed_busAddr, "科技路8号");
    }

    /** A tap a second after the last one, as ClickThrottle lets through. */
    private static void later(Activity activity, int id) {
        // Idling the main looper for a second advances Robolectric's clock before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity, id);
    }

    /** The QR scanner (the camera, a device) reads the device's S/N. */
    private static void scanSn(ActivityController<RN3Activity> rn3) {
        tap(rn3.get(), R.id.go_sao);
        answer(rn3, new Intent().putExtra("SCAN_RESULT", "MF6020240001"));
    }

    /** The OCR camera (a stand-in device) writes its picture and returns to the screen. */
    private static void ocrCamera(ActivityController<?> screen, int id) {
        tap(screen.get(), id);
        // peek leaves the request queued, so answer can take it after the camera has run.
        IntentForResult camera = shadowOf(screen.get()).peekNextStartedActivityForResult();
        // CameraActivity runs on the screen's own request intent, and the result it sets is passed
        // back as the answer.
        CameraActivity shot = start(CameraActivity.class, camera.intent);
        answer(screen, shadowOf(shot).getResultIntent());
    }

    /** The photo popup's "from the gallery", answered by the gallery with a picture file. */
    private static void gallery(ActivityController<?> screen, int id) {
        tap(screen.get(), id);
        // Clicking btn_photo in the latest popup starts the request that answer takes.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_photo).performClick();
        // nanoTime in the name gives each picture its own file within one test.
        File file = new File(screen.get().getCacheDir(), "gallery" + System.nanoTime() + ".jpg");
        Bitmap picture = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64×40 grey bitmap is written as a JPEG at quality 90, and a write failure fails
            // the test as an unchecked exception.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        answer(screen, new Intent().setData(Uri.fromFile(file)));
    }

    /** What the activity started for a result answers, delivered as Android does: the screen was covered meanwhile. */
    private static void answer(ActivityController<?> screen, Intent data) {
        // Takes the request being answered and drains its twin in the started-activity queue, so
        // screen later reads the next screen and not this request.
        IntentForResult asked = shadowOf(screen.get()).getNextStartedActivityForResult();
        shadowOf(screen.get()).getNextStartedActivity();
        // Pause, stop and restart come before the result, and resume after it, so the result
        // arrives between restart and resume, as it does on a device.
        screen.pause().stop();
        screen.restart();
        shadowOf(screen.get()).receiveResult(asked.intent, Activity.RESULT_OK, data);
        screen.resume();
    }

    /** The activity that the given one started, run as Android would, with its lifecycle at hand. */
    private static <T extends Activity> ActivityController<T> screen(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the next queued start is not the expected screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, next).setup();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Picks the day in the open date picker and confirms. */
    private static void date(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so date(2018, 1, 15) sets month 0.
        picker.getDatePicker().updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's callback fill the field before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the "温馨提示" dialog that showTip opened last. */
    private static String tip() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown, when it has no content view, or when it has been
        // dismissed, so waits can compare it through a literal's equals.
        TextView content = dialog == null ? null : dialog.findViewById(R.id.dialog_two_tv_content);
        return content != null && dialog.isShowing() ? content.getText().toString() : null;
    }
}
