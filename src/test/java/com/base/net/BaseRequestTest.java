/*
 * Sends BaseRequest calls to a local HTTP server and checks both what reaches the server and how
 * the data field of the JSON reply is parsed. The server answers every path with the reply set by
 * the test and stores a text summary of the request in received. BaseRequest delivers to a
 * listener that stores either the success model or the error, and send polls until one of them
 * arrives. The tests cover object, list and plain string data, a non-zero code that still arrives
 * as success, and a reply that is not JSON.
 */
package com.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.BPApplication;
import com.base.model.Base;
import com.base.model.OrderStatistics;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class BaseRequestTest {
    private HttpServer server;
    /**
     * The body returned for any request; each test sets it before sending.
     */
    private String reply;
    /**
     * Path, token header, Content-Type and body joined by newlines, so a single string comparison
     * checks them all.
     */
    private String received;
    private Base success;
    private Exception error;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port on loopback; the actual port is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestURI().getPath() + "\n" + exchange.getRequestHeaders().getFirst("token") + "\n"
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Requests built by BaseRequest go to this server and carry this token.
        BPApplication.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        BPApplication.token = "tok42";
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The token is a static field, so it is cleared to keep it from leaking into other tests.
        BPApplication.token = null;
    }

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds, and idles the main looper each round so
     * callbacks posted there can run. It stops early once either success or error is set.
     */
    private void send(java.lang.reflect.Type type, UrlParameters params) throws Exception {
        new BaseRequest(new ResultListener() {
            @Override
            public void onSuccess(Base model, int requestId) {
                success = model;
            }

            @Override
            public void onError(Exception e, int requestId) {
                error = e;
            }
        }, type).sendRequest(params, 7);
        for (int i = 0; i < 1000 && success == null && error == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void objectDataIsParsedAndFormCarriesToken() throws Exception {
        reply = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"amountTotal\":\"12.50\",\"numTotal\":\"3\"}}";
        UrlParameters params = new UrlParameters("order/statistics");
        params.addParam("mercId", "M1");
        send(OrderStatistics.getClassType(), params);
        assertEquals("0", success.getCode());
        OrderStatistics data = (OrderStatistics) success.getData();
        assertEquals("12.50", data.getAmountTotal());
        assertEquals("3", data.getNumTotal());
        // getDatas keeps the raw data text, so the object's values appear in it as well.
        assertTrue(success.getDatas().contains("12.50"));
        // The form body carries the added parameter followed by the token, which is also sent as a
        // header.
        assertEquals("/order/statistics\ntok42\napplication/x-www-form-urlencoded\nmercId=M1&token=tok42", received);
    }

    @Test
    public void listDataGoesToListData() throws Exception {
        reply = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":[{\"numTotal\":\"1\"},{\"numTotal\":\"2\"}]}";
        send(OrderStatistics.getClassType(), new UrlParameters("list"));
        List<?> list = success.getListData();
        assertEquals(2, list.size());
        assertEquals("2", ((OrderStatistics) list.get(1)).getNumTotal());
        // When data is an array, only the list holds it and the single-object field stays null.
        assertNull(success.getData());
    }

    @Test
    public void plainStringDataIsKeptInDatas() throws Exception {
        reply = "{\"code\":\"0\",\"msg\":\"ok\",\"data\":\"SEQ123\"}";
        send(Base.getClassType(), new UrlParameters("seq"));
        assertEquals("SEQ123", success.getDatas());
    }

    @Test
    public void expiredTokenCodeReachesTheScreen() throws Exception {
        reply = "{\"code\":\"99\",\"msg\":\"token expired\",\"data\":null}";
        send(OrderStatistics.getClassType(), new UrlParameters("x"));
        // A non-zero code is not turned into an error; it reaches onSuccess together with its
        // message.
        assertEquals("99", success.getCode());
        assertEquals("token expired", success.getMsg());
    }

    @Test
    public void replyThatIsNotJsonIsAnError() throws Exception {
        reply = "<html>502 Bad Gateway</html>";
        send(Base.getClassType(), new UrlParameters("x"));
        assertNull(success);
        // Parsing fails, so onError receives the JSONException and onSuccess is never called.
        assertTrue(error instanceof org.json.JSONException);
    }
}
