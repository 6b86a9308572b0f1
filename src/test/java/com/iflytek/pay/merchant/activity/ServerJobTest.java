package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.base.BPApplication;
import com.google.gson.JsonElement;
import com.iflytek.pay.merchant.HKApplication;
import com.iflytek.pay.merchant.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import merchantserver.MerchantServer;

/** Jobs against the merchant server replacement, started in-process on a free port, with merchant M100001 logged in on the login screen. */
abstract class ServerJobTest {
    static final String PHONE = "13800000001";
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;
    int port;

    @Before
    public void startServerAndLogIn() throws Exception {
        out = System.out;
        System.setOut(new PrintStream(new TeeStream(out, log), true, "UTF-8"));
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MerchantServer.start(port);
        BPApplication.baseUrl = "http://localhost:" + port + "/";
        BPApplication.token = null;
        HKApplication.setCurrentUser(null);
        if (merchantAtStart() != null) logIn(merchantAtStart());
        // FileProvider keeps the roots of the first test's files in a static cache; each test has its own files
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The merchant logged in before each test; none for the tests of the log-in itself. */
    String merchantAtStart() {
        return "M100001";
    }

    /** Logs the merchant in on the login screen with its phone and password, as a user does. */
    void logIn(String mercId) {
        for (JsonElement merchant : MerchantServer.data().getAsJsonArray("merchants")) {
            if (!merchant.getAsJsonObject().get("mercId").getAsString().equals(mercId)) continue;
            LoginActivity login = logIn(merchant.getAsJsonObject().get("loginAccount").getAsString(),
                    merchant.getAsJsonObject().get("password").getAsString());
            waitFor(login::isFinishing);
            assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            shadowOf(login).clearNextStartedActivities(); // and what the login screen asked before (permissions)
        }
    }

    static LoginActivity login() {
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** The login screen with the phone and password typed and 登录 tapped. */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = login();
        type(login, R.id.et_phone_loginActivity, phone);
        type(login, R.id.et_password_loginActivity, password);
        tap(login, R.id.tv_login_LoginActivity);
        return login;
    }

    @After
    public void stopServer() {
        MerchantServer.stop();
        System.setOut(out);
    }

    /** Runs the main looper until the condition holds, while the server's replies come in. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started, run as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** All text shown under the view. */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static String texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits for the latest dialog to show a row with the text and taps it. */
    static void pick(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View row = withText(dialog.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The code of the last SMS that the server says it sent to the phone. */
    String sms(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": \\D*(\\d{6})").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) code = m.group(1);
        assertNotNull("no SMS to " + phone, code);
        return code;
    }

    /** How many requests for the path the server has had. */
    long requests(String path) {
        return new String(log.toByteArray(), StandardCharsets.UTF_8).split(" /" + path + " ", -1).length - 1;
    }

    /** A request to the server as someone outside the app (a payer) or the app's token holder. */
    String http(String method, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (BPApplication.token != null) connection.setRequestProperty("token", BPApplication.token);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static final class TeeStream extends OutputStream {
        private final OutputStream a, b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] bytes, int off, int len) throws java.io.IOException {
            a.write(bytes, off, len);
            b.write(bytes, off, len);
        }
    }
}
