/*
 * End-to-end test of a sale started from the card reader. Before each test a local MerchantServer
 * is started on a free port and the app's base URL and token point at it. The merchant's user info
 * is loaded and the reader's serial number is bound through the server's own HTTP calls. Each test
 * sets what the simulated reader will present, and payAtTheReader drives the terminal screen and
 * BleAwakeService until the reader's display shows the expected text. The order list fetched over
 * HTTP is then checked, and the server is stopped after each test.
 */
package com.iflytek.pay.merchant.bleawake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.base.BPApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.activity.TerminalManagementActivity;
import com.iflytek.pay.merchant.models.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import merchantserver.MerchantServer;
import phoneshell.NearbyReader;
import simreader.SimulatedReader;

/** The reader wakes the phone, runs the sale, the POS gateway (port 80 of the hosts file) records it. */
@RunWith(RobolectricTestRunner.class)
public class BleAwakeServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SimulatedReader reader;
    private int port;

    /** Merchant M100001 logged in, the reader's SN bound to it, the phone's Bluetooth on. */
    @Before
    @SuppressWarnings("unchecked")
    public void startServerAndBindTheReader() throws Exception {
        // Binding port 0 asks the system for a free port; the socket is closed at once so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MerchantServer.start(port, 443);
        BPApplication.baseUrl = "http://localhost:" + port + "/";
        // The server's private static tokens map is filled by reflection, so the server maps the
        // token this test sends to merchant M100001 without a login call.
        Field tokens = MerchantServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        BPApplication.token = "token-M100001";
        ((Map<String, String>) tokens.get(null)).put(BPApplication.token, "M100001");
        // The data object of the merchant/info reply becomes the app's current user.
        HKApplication.setCurrentUser(new Gson().fromJson(JsonParser.parseString(http("merchant/info", ""))
                .getAsJsonObject().get("data"), UserInfo.class));
        http("index/applyMachine", "masn=MPOS-SIM01&type=1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedReader.reset();
        reader = NearbyReader.keyed();
    }

    @After
    public void stopServer() {
        MerchantServer.stop();
    }

    @Test
    public void cardSaleIsRecordedAndItsReceiptQrShowsOnTheReader() throws Exception {
        // Typed as 1234, the amount is expected in the order list as tranAmount 12.34.
        reader.typedAmount = "1234";
        payAtTheReader("扫码查看小票");
        assertTrue(reader.display.startsWith("交易成功 [QR "));
        String orders = http("index/orderList", "status=1&pageSize=10");
        assertTrue(orders, orders.contains("\"tranAmount\":\"12.34\"") && orders.contains("622202******0128"));
    }

    @Test
    public void payersCodeScannedByTheReaderIsRecorded() throws Exception {
        reader.payerCode = "134567890123456789";
        payAtTheReader("扫码查看小票");
        String orders = http("index/orderList", "status=1&pageSize=10");
        assertTrue(orders, orders.contains("\"tranAmount\":\"1.00\",\"insertTime\""));
    }

    @Test
    public void blockedCardIsDeclinedOnTheReaderDisplay() throws Exception {
        reader.card = new SimulatedReader.Card("6222020000000000018", "2812", SimulatedReader.IC);
        payAtTheReader("交易失败：该卡已冻结");
        assertFalse(http("index/orderList", "status=1&pageSize=10").contains("\"tranMode\":\"POS\""));
    }

    /** Binds the device on the terminal screen, lets the reader advertise, and waits until its display shows the text. */
    private void payAtTheReader(String shown) throws Exception {
        TerminalManagementActivity terminals = Robolectric.buildActivity(TerminalManagementActivity.class).setup().get();
        terminals.findViewById(R.id.bind_device).performClick();
        ServiceController<BleAwakeService> service = Robolectric.buildService(BleAwakeService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(1, NearbyReader.advertise(app));
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // Polls for up to 15 seconds: idling the main looper runs the work posted to it, and the
        // short sleep lets other threads move the sale on.
        long end = System.currentTimeMillis() + 15000;
        while (!reader.display.contains(shown)) {
            if (System.currentTimeMillis() > end) fail("the reader shows " + reader.display);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Sends the form as a POST body, since setDoOutput makes HttpURLConnection post, along with
     * the token header, and returns the reply as UTF-8 text; an error status makes getInputStream
     * throw.
     */
    private String http(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/" + path).openConnection();
        connection.setRequestProperty("token", BPApplication.token);
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
