/*
 * Takes payments on the receive-payment screen and settles each order by posting payer/pay to the
 * server, as the payer would. A scanned payer code comes back to the screen as the result of the
 * zxing SCAN intent. A shown code is a QR bitmap that the test decodes with zxing to find the
 * order number and the payer's page. Orders are found by counting: before each test the size of
 * the server's orders array is saved, and new orders are read from the positions after it, which
 * relies on orders being appended in the order they are made.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.iflytek.pay.merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import merchantserver.MerchantServer;

/** Taking a payment by scanning the payer's code or by showing a code, and its result page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends ServerJobTest {

    @Test
    public void scannedPayerCodeIsPaidAndEndsOnSuccess() throws Exception {
        ReceivePaymentActivity pay = receivePayment();
        type(pay, R.id.ed_money, "25.50");
        tap(pay, R.id.ali_payment);
        scan(pay, "280012345678901234");
        // waitForOrder(1) returns the first order made in this test, once the scan's request has
        // reached the server.
        JsonObject order = waitForOrder(1);
        assertEquals("alipay", order.get("orderType").getAsString());
        assertEquals("280012345678901234", order.get("authCode").getAsString());

        // The test posts the paid result itself; the screen then starts the result page without
        // further taps, which the test waits for.
        http("POST", "payer/pay", "orderNo=" + order.get("orderNo").getAsString() + "&result=paid");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        SuccessActivity result = follow(pay, SuccessActivity.class);
        assertTrue(texts(result).contains("支付成功"));
        assertTrue(texts(result).contains("收款成功 ¥25.50"));
        assertTrue(result.findViewById(R.id.tips).isShown());
    }

    @Test
    public void declinedPaymentEndsOnFailure() throws Exception {
        ReceivePaymentActivity pay = receivePayment();
        type(pay, R.id.ed_money, "8");
        scan(pay, "130012345678901234");
        // A declined result makes the result page show the failure with the payer's refusal as its
        // reason.
        http("POST", "payer/pay", "orderNo=" + waitForOrder(1).get("orderNo").getAsString() + "&result=declined");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        SuccessActivity result = follow(pay, SuccessActivity.class);
        assertTrue(texts(result).contains("支付失败"));
        assertTrue(texts(result).contains("支付失败：用户已拒绝付款"));
    }

    @Test
    public void shownCodeIsPaidByThePayerWhoReadsIt() throws Exception {
        ReceivePaymentActivity pay = receivePayment();
        type(pay, R.id.ed_money, "66.60");
        tap(pay, R.id.yl_payment);
        tap(pay, R.id.go_code);
        ReceivingCodeActivity code = follow(pay, ReceivingCodeActivity.class);
        // yl_payment selects the method whose code screen carries this title.
        assertEquals("银联收款", ((TextView) code.findViewById(R.id.title_name)).getText().toString());
        ImageView image = code.findViewById(R.id.img_code);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // Waiting for the countdown at 59 seconds shows that the expiry timer has started.
        waitFor(() -> texts(code).contains("失效时间：59秒"));

        // the payer's phone reads the code and pays through the page that it names
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the form RGBLuminanceSource
        // reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The order number is everything after "orderNo=", which is eight characters long, so it
        // must be the URL's last parameter; for example, ...?orderNo=A1 gives A1.
        String orderNo = url.substring(url.indexOf("orderNo=") + 8);
        assertEquals(waitForOrder(1).get("orderNo").getAsString(), orderNo);
        // The payer's page is fetched from the "payer/" part of the URL onward and must show the
        // amount.
        assertTrue(http("GET", url.substring(url.indexOf("payer/")), null).contains("¥66.60"));
        http("POST", "payer/pay", "orderNo=" + orderNo + "&result=paid");

        // Paying the shown code closes the code screen, which leads to the result page.
        waitFor(code::isFinishing);
        SuccessActivity result = follow(code, SuccessActivity.class);
        assertTrue(texts(result).contains("收款成功 ¥66.60"));
    }

    @Test
    public void amountOfZeroMakesNoOrder() throws Exception {
        ReceivePaymentActivity pay = receivePayment();
        type(pay, R.id.ed_money, "0");
        tap(pay, R.id.go_code);
        ReceivingCodeActivity code = follow(pay, ReceivingCodeActivity.class);
        // An amount of 0 gets past the field but not the code screen: it closes with a toast, and
        // no order reaches the server, so the count past the seed stays 0.
        waitFor(code::isFinishing);
        assertEquals("收款金额不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, newOrders());
    }

    /** The amount field's rules (two decimals at most, 0.01 at least, no leading zeros) and the empty amount. */
    @Test
    public void amountIsKeptToWhatCanBePaid() {
        ReceivePaymentActivity pay = receivePayment();
        // An empty amount stops both buttons with the same toast.
        tap(pay, R.id.go_sao);
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.go_code);
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        // Worked cases: a third decimal is dropped (12.345 → 12.34), a digit typed after a lone
        // leading zero is dropped (05 → 0), and 0.00 is raised to 0.01 with a toast.
        assertEquals("12.34", typed(pay, "12.345"));
        assertEquals("12.3", typed(pay, "12.3"));
        assertEquals("0", typed(pay, "05"));
        assertEquals("0.05", typed(pay, "0.05"));
        assertEquals("0.01", typed(pay, "0.00"));
        assertEquals("最小为0.01", ShadowToast.getTextOfLatestToast());
    }

    private ReceivePaymentActivity receivePayment() {
        // The receive-payment screen is started with a province and a city in its intent.
        return start(ReceivePaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReceivePaymentActivity.class)
                .putExtra("province", "广东省").putExtra("city", "深圳市"));
    }

    /**
     * Returns what the field holds once its input rules have run on the typed text.
     */
    private static String typed(ReceivePaymentActivity pay, String amount) {
        type(pay, R.id.ed_money, amount);
        return ((TextView) pay.findViewById(R.id.ed_money)).getText().toString();
    }

    /** The scanner (the camera, a device) reads the payer's code. */
    private static void scan(Activity activity, String code) {
        tap(activity, R.id.go_sao);
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The scanner request also sits in the started-activity queue; draining it here keeps the
        // later peekNextStartedActivity wait from seeing the scanner instead of the result page.
        shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // The answer carries the payer's code under SCAN_RESULT with RESULT_OK, as a scanner reply
        // does.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /**
     * Size of the server's orders array before the test, used as the offset by newOrders and
     * waitForOrder.
     */
    private int seeded;

    @Before
    public void countSeededOrders() {
        // Read before each test, so orders already in the data are not counted as new.
        seeded = MerchantServer.data().getAsJsonArray("orders").size();
    }

    /** The number of orders that payments made since the server started. */
    private int newOrders() {
        return MerchantServer.data().getAsJsonArray("orders").size() - seeded;
    }

    /** The n-th order made by a payment since the server started, once the app's request has made it. */
    private JsonObject waitForOrder(int n) {
        waitFor(() -> newOrders() >= n);
        JsonArray orders = MerchantServer.data().getAsJsonArray("orders");
        // The n-th new order sits after the seeded ones: with 3 seeded, n = 1 reads index 3.
        JsonObject order = orders.get(seeded + n - 1).getAsJsonObject();
        assertNotNull(order.get("orderNo"));
        return order;
    }
}
