// Stand-in for the merchant server that can't be had: a small working replacement on the JDK's HTTP server (README).
package merchantserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The merchant server replacement. State starts from merchants.json beside this file (system property
 * merchantserver.data overrides the path) and lives in memory. Replies are {code, msg, data}: "0" success,
 * "99" unknown token, anything else a refusal with its message. Besides the app's endpoints it serves the
 * pages behind the URLs it hands out, and the requests of people outside the app:
 * POST /payer/pay?orderNo=..&result=paid|declined (the payer settles an order),
 * POST /admin/review?mercId=..&result=pass|reject (the acquirer reviews a real-name registration),
 * POST /admin/version?versionNo=.. (a new app version is published for the update check).
 */
public class MerchantServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    // The AES key and IV that LoginActivity encrypts the password with, read from the app's own settings at start.
    static String aesKey, aesIv;

    static final List<HttpServer> servers = new ArrayList<>();
    static final SecureRandom random = new SecureRandom();
    static JsonObject data;
    static final Map<String, String> tokens = new HashMap<>();      // token -> mercId
    static final Map<String, String> smsCodes = new HashMap<>();    // phone -> code
    static final Map<String, JsonObject> bindings = new HashMap<>(); // seqNo -> pending credit card
    static final Map<String, Part> files = new HashMap<>();          // uploaded photos
    static int sequence;

    static final class Part {
        String fileName, type;
        byte[] bytes;
    }

    static final class Req {
        String method, path, host, remote, token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    static final class Reply {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;

        Reply(String type, byte[] body) {
            if (type != null) this.type = type;
            this.body = body;
        }
    }

    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        // The hosts the code names literally (stubs/server/hosts) are served on their own ports too.
        start(port, 80, 443, 8443);
        log("listening on http://localhost:" + port + "/");
    }

    /** Starts on the base URL's port; hostPorts 443 and 8443 speak https, any other http. */
    public static synchronized void start(int port, int... hostPorts) throws IOException {
        stop();
        String path = System.getProperty("merchantserver.data", "stubs/server/merchants.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        readSettings(System.getProperty("merchantserver.config", "src/main/res/values/config.xml"));
        tokens.clear();
        smsCodes.clear();
        bindings.clear();
        files.clear();
        System.setProperty("java.awt.headless", "true");
        servers.add(listen(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50)));
        for (int hostPort : hostPorts) {
            try {
                InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), hostPort);
                servers.add(listen(hostPort == 443 || hostPort == 8443 ? https(address) : HttpServer.create(address, 50)));
            } catch (Exception e) {
                log("not serving port " + hostPort + ": " + e.getMessage());
            }
        }
    }

    /** The app's string resources aes_key and aes_iv, from its config.xml. */
    static void readSettings(String path) throws IOException {
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                if (string.getAttribute("name").equals("aes_key")) aesKey = string.getTextContent();
                if (string.getAttribute("name").equals("aes_iv")) aesIv = string.getTextContent();
            }
        } catch (Exception e) {
            throw new IOException("can't read " + path, e);
        }
    }

    public static synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    /** The live state, for tests that set up a case (e.g. another app version). */
    public static JsonObject data() {
        return data;
    }

    static HttpServer https(InetSocketAddress address) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("merchantserver.keystore", "stubs/server/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(address, 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return server;
    }

    static HttpServer listen(HttpServer server) {
        server.createContext("/", MerchantServer::exchange);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    static void log(String line) {
        System.out.println("[merchant-server] " + line);
    }

    static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = read(ex);
            synchronized (MerchantServer.class) {
                try {
                    reply = route(r);
                } catch (Refusal refusal) {
                    reply = envelope(refusal.code, refusal.getMessage(), null);
                }
            }
            Map<String, String> shown = new HashMap<>(r.params);
            shown.replaceAll((key, value) -> key.startsWith("password") ? "***" : value);
            log(r.method + " /" + r.path + " " + shown + " -> " + (reply.type.startsWith("application/json") ? new String(reply.body, StandardCharsets.UTF_8) : reply.type));
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope("500", "服务器内部错误: " + e, null);
            reply.status = 500;
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.token = r.params.containsKey("token") ? r.p("token") : ex.getRequestHeaders().getFirst("token");
        return r;
    }

    static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int head = at + delimiter.length + 2;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(body, delimiter, split + 4);
            if (split < 0 || next < 0) return;
            String headers = new String(body, head, split - head, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName == null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Part part = new Part();
                part.fileName = fileName;
                part.bytes = content;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                part.type = m.find() ? m.group(1) : "application/octet-stream";
                r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(part);
            }
            at = next;
        }
    }

    static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- replies

    static Reply envelope(String code, String msg, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (payload != null) o.add("data", payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        return new Reply(null, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(String msg, Object payload) {
        return envelope("0", msg, payload);
    }

    static Refusal refuse(String msg) {
        return new Refusal("1", msg);
    }

    static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new Reply("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        return num(s(o, key));
    }

    static int num(String v) {
        return v.matches("\\d{1,9}") ? Integer.parseInt(v) : 0;
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) result.add(e.getAsJsonObject());
        return result;
    }

    static String base(Req r) {
        return "http://" + (r.host == null ? "localhost:8090" : r.host) + "/";
    }

    static String image(Req r, String name) {
        return base(r) + "img/" + name + ".png";
    }

    static String next(String prefix) {
        return prefix + LocalDateTime.now().format(STAMP) + String.format("%04d", ++sequence % 10000);
    }

    static String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- state lookups

    static JsonObject merchant(String key, String value) {
        for (JsonObject m : objects(list(data, "merchants"))) if (!value.isEmpty() && value.equals(s(m, key))) return m;
        return null;
    }

    /** The merchant of the request's token; "99" when the token is unknown. */
    static JsonObject auth(Req r, String idKey) {
        String mercId = r.token == null ? null : tokens.get(r.token);
        if (mercId == null) throw new Refusal("99", "token失效,请重新登录");
        JsonObject m = merchant("mercId", mercId);
        if (idKey != null && !r.p(idKey).isEmpty() && !r.p(idKey).equals(mercId)) throw refuse("商户号不符");
        return m;
    }

    static JsonObject auth(Req r) {
        return auth(r, "mercId");
    }

    static void certified(JsonObject m) {
        if (!"1".equals(s(m, "certStatus"))) throw refuse("商户未通过实名认证");
    }

    static void checkCode(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw refuse("验证码错误");
        smsCodes.remove(phone);
    }

    static String sendSms(String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        String code = code6();
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": 您的验证码为" + code + "，用于" + purpose + "，请勿泄露。");
        return code;
    }

    static JsonObject bank(String lbnkCd, String cardNo) {
        for (JsonObject b : objects(list(data, "banks"))) {
            if (!lbnkCd.isEmpty() && lbnkCd.equals(s(b, "lbnkCd"))) return b;
            for (JsonElement bin : list(b, "bins")) if (!cardNo.isEmpty() && cardNo.startsWith(bin.getAsString())) return b;
        }
        return null;
    }

    static String areaName(String code) {
        for (JsonObject a : objects(list(data, "areas"))) if (code.equals(s(a, "code"))) return s(a, "name");
        return "";
    }

    static BigDecimal amount(String money) {
        if (!money.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(money).compareTo(new BigDecimal("0.01")) < 0)
            throw refuse("收款金额不正确");
        return new BigDecimal(money).setScale(2);
    }

    static JsonObject order(JsonObject m, String orderNo) {
        for (JsonObject o : objects(list(data, "orders"))) if (orderNo.equals(s(o, "orderNo")) && (m == null || s(m, "mercId").equals(s(o, "mercId")))) return o;
        throw refuse("订单不存在");
    }

    static JsonObject userInfo(JsonObject m) {
        return obj("mercId", s(m, "mercId"), "loginAccount", s(m, "loginAccount"), "mercName", s(m, "mercName"),
                "mercType", s(m, "mercType"), "certStatus", s(m, "certStatus"), "isSign", i(m, "isSign"),
                "isShare", i(m, "isShare"), "legalName", s(m, "legalName"), "idno", s(m, "idno"),
                "registerMode", s(m, "registerMode"), "loginStatus", "1");
    }

    // ---------------------------------------------------------------- routes

    static Reply route(Req r) throws Exception {
        switch (r.path) {
            // start, log in, agreement, forgotten password
            case "version/getVersion": {
                String no = s(data.getAsJsonObject("version"), "versionNo");
                return ok("成功", obj("versionNo", no, "linkUrl", base(r) + "version/download/merchant-" + no + ".apk",
                        "notes", s(data.getAsJsonObject("version"), "notes")));
            }
            case "merchant/login": return login(r);
            case "resources/agreement": return page("商户服务协议", s(data, "agreement"));
            case "merchant/getMessageCode":
                if (r.p("phone").isEmpty()) throw refuse("请输入手机号");
                sendSms(r.p("phone"), "身份验证");
                return ok("验证码已发送", null);
            case "merchant/restPasswordByCode": {
                JsonObject m = merchant("loginAccount", r.p("phone"));
                if (m == null) throw refuse("该手机号未注册");
                newPassword(r.p("password"), r.p("passwordNow"));
                checkCode(r.p("phone"), r.p("code"));
                m.addProperty("password", r.p("password"));
                tokens.values().remove(s(m, "mercId"));
                return ok("密码重置成功", null);
            }
            // home, profile
            case "merchant/info": return ok("成功", userInfo(auth(r)));
            case "resources/advertList": {
                JsonArray items = new JsonArray();
                for (JsonObject a : objects(list(data, "adverts"))) {
                    if (!s(a, "type").equals(r.p("type"))) continue;
                    items.add(obj("id", i(a, "id"), "type", s(a, "type"), "name", s(a, "name"), "status", "1",
                            "dataSort", i(a, "dataSort"), "url", image(r, s(a, "image")),
                            "linkUrl", base(r) + "pages/activity?id=" + i(a, "id")));
                }
                return ok("成功", obj("isRemarks", 0, "list", items));
            }
            case "pages/activity": {
                for (JsonObject a : objects(list(data, "adverts")))
                    if (s(a, "id").equals(r.p("id"))) return page(esc(s(a, "name")), "<img src=\"" + image(r, s(a, "image")) + "\" width=\"100%\"><p>活动详情请咨询客户经理。</p>");
                return page("活动不存在", "");
            }
            case "index/orderStatistics": return statistics(auth(r));
            case "resources/bulletFrame": return bulletFrame(r);
            case "myManage/appLocation": {
                JsonObject m = auth(r, "merId");
                if (!r.p("lat").matches("-?\\d+(\\.\\d+)?") || !r.p("lon").matches("-?\\d+(\\.\\d+)?")) throw refuse("定位信息有误");
                m.add("location", obj("lat", r.p("lat"), "lon", r.p("lon"), "mnc", r.p("mnc"), "lac", r.p("lac"),
                        "cid", r.p("cid"), "time", LocalDateTime.now().format(TIME)));
                return ok("上报成功", null);
            }
            case "myManage/merContract": {
                JsonObject m = auth(r);
                certified(m);
                return ok("成功", base(r) + "pages/contract?mercId=" + s(m, "mercId"));
            }
            case "pages/contract": return contractPage(r);
            case "pages/contract/sign": {
                JsonObject m = merchant("mercId", r.p("mercId"));
                if (m == null || !"1".equals(s(m, "certStatus"))) return page("签署失败", "<p>商户未通过实名认证</p>");
                m.addProperty("isSign", 1);
                log("merchant " + s(m, "mercId") + " signed the contract");
                return page("签署成功", "<p>" + esc(s(m, "mercName")) + " 已完成电子签约。</p>");
            }
            case "merchant/updatePassword": {
                JsonObject m = auth(r);
                if (!r.p("password").equals(s(m, "password"))) throw refuse("原密码错误");
                newPassword(r.p("passwordNow"), r.p("passwordNow"));
                m.addProperty("password", r.p("passwordNow"));
                tokens.values().remove(s(m, "mercId"));
                return ok("密码修改成功，请重新登录", null);
            }
            case "myManage/resetLogonPhone": {
                JsonObject m = auth(r);
                if (!r.p("phone").equals(s(m, "loginAccount"))) throw refuse("原手机号不正确");
                if (!r.p("phoneNow").matches("1\\d{10}")) throw refuse("新手机号格式不正确");
                if (merchant("loginAccount", r.p("phoneNow")) != null) throw refuse("该手机号已注册");
                checkCode(smsCodes.containsKey(r.p("phoneNow")) ? r.p("phoneNow") : r.p("phone"), r.p("code"));
                m.addProperty("loginAccount", r.p("phoneNow"));
                return ok("登录手机号已修改", null);
            }
            case "admin/version": {
                if (!r.p("versionNo").matches("\\d+(\\.\\d+)*")) throw refuse("versionNo 应为数字版本号");
                data.getAsJsonObject("version").addProperty("versionNo", r.p("versionNo"));
                return ok("已发布新版本", data.get("version"));
            }
            case "admin/review": {
                JsonObject m = merchant("mercId", r.p("mercId"));
                if (m == null) throw refuse("商户不存在");
                if (!"2".equals(s(m, "certStatus"))) throw refuse("该商户不在审核中");
                boolean pass = r.p("result").equals("pass");
                m.addProperty("certStatus", pass ? "1" : "3");
                return ok(pass ? "审核通过" : "审核驳回", userInfo(m));
            }
            // payments
            case "myManage/qrmicropay": {
                JsonObject m = auth(r);
                if (r.p("authCode").isEmpty()) throw refuse("付款码不能为空");
                JsonObject o = newOrder(r, m);
                o.addProperty("authCode", r.p("authCode"));
                return ok("下单成功，等待用户付款", obj("orderNo", s(o, "orderNo")));
            }
            case "myManage/createQrCcode": {
                JsonObject o = newOrder(r, auth(r));
                o.addProperty("qrCode", base(r) + "payer/order?orderNo=" + s(o, "orderNo"));
                return ok("成功", obj("orderNo", s(o, "orderNo"), "qrCode", s(o, "qrCode")));
            }
            case "myManage/qrOrderQuery": {
                JsonObject o = order(auth(r), r.p("orderNo"));
                switch (i(o, "status")) {
                    case 1: return ok("支付成功", "收款成功 ¥" + s(o, "money") + "，订单号" + s(o, "orderNo"));
                    case 0: return envelope("1", "等待用户付款", null);
                    default: return envelope("2", "支付失败：用户已拒绝付款", null);
                }
            }
            case "payer/order": {
                JsonObject o = order(null, r.p("orderNo"));
                JsonObject m = merchant("mercId", s(o, "mercId"));
                String form = "<form method=\"post\" action=\"/payer/pay\"><input type=\"hidden\" name=\"orderNo\" value=\"" + esc(s(o, "orderNo"))
                        + "\"><button name=\"result\" value=\"paid\">确认付款</button> <button name=\"result\" value=\"declined\">拒绝</button></form>";
                return page("向 " + esc(s(m, "mercName")) + " 付款", "<p>金额：¥" + s(o, "money") + "</p><p>订单号：" + esc(s(o, "orderNo")) + "</p>"
                        + (i(o, "status") == 0 ? form : "<p>订单已处理</p>"));
            }
            case "payer/pay": {
                JsonObject o = order(null, r.p("orderNo"));
                if (i(o, "status") != 0) throw refuse("订单已处理");
                if (!r.p("result").matches("paid|declined")) throw refuse("result 应为 paid 或 declined");
                boolean paid = r.p("result").equals("paid");
                o.addProperty("status", paid ? 1 : 3);
                if (paid) o.addProperty("rrn", String.format("%012d", Math.abs(random.nextLong()) % 1000000000000L));
                o.addProperty("payTime", LocalDateTime.now().format(TIME));
                return ok(paid ? "付款成功" : "已拒绝付款", obj("orderNo", s(o, "orderNo"), "status", i(o, "status")));
            }
            case "cityjson":
                return new Reply("application/javascript;charset=utf-8", ("var returnCitySN = {\"cip\": \"" + r.remote
                        + "\", \"cid\": \"00\", \"cname\": \"未知\"};").getBytes(StandardCharsets.UTF_8));
            // transactions, settlement card, credit cards
            case "index/orderList": return orderList(r, auth(r));
            case "myManage/getSettlementCard": {
                JsonObject card = auth(r).getAsJsonObject("settlementCard");
                if (card == null) throw refuse("暂无结算卡");
                return ok("成功", obj("bankNo", s(card, "bankNo"), "bankName", s(card, "bankName"), "accountType", s(card, "accountType"),
                        "logo", image(r, "logo-" + s(card, "bankId")), "background", image(r, "card-" + s(card, "bankId"))));
            }
            case "myManage/updateSettlementCard": return updateSettlementCard(r, auth(r));
            case "myManage/getBandInfo": {
                JsonArray cards = new JsonArray();
                for (JsonObject c : objects(list(auth(r), "cards"))) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("bankLogoImg", image(r, "logo-" + s(c, "bankId")));
                    copy.addProperty("bankBackgroundImg", image(r, "card-" + s(c, "bankId")));
                    cards.add(copy);
                }
                return ok("成功", cards);
            }
            case "myManage/sendCodeBandInfo": return sendCodeBandInfo(r, auth(r));
            case "myManage/addBandInfo": {
                JsonObject m = auth(r);
                JsonObject pending = bindings.get(r.p("seqNo"));
                if (pending == null || !s(pending, "mercId").equals(s(m, "mercId"))) throw refuse("绑卡申请已失效，请重新获取验证码");
                checkCode(s(pending, "rekMobile"), r.p("code"));
                bindings.remove(r.p("seqNo"));
                list(m, "cards").add(pending);
                return ok("绑卡成功", null);
            }
            // terminals, applications, quota, managers, prizes, web pages
            case "myManage/getMachineInfo": {
                JsonArray result = new JsonArray();
                for (JsonObject t : objects(list(auth(r), "terminals")))
                    if (r.p("type").isEmpty() || r.p("type").equals(s(t, "type"))) result.add(t);
                return ok("成功", result);
            }
            case "myManage/getMachineInfoByMasn": {
                JsonObject m = auth(r);
                for (JsonObject t : objects(list(m, "terminals"))) {
                    if (!s(t, "masn").equals(r.p("masn"))) continue;
                    return ok("成功", obj("mercId", s(m, "mercId"), "mercName", s(m, "mercName"), "masn", s(t, "masn"),
                            "mano", s(t, "mano"), "modelType", s(t, "modelType"), "bindDate", s(t, "bindDate"), "status", s(t, "status")));
                }
                throw refuse("终端不存在");
            }
            case "index/applyMachine": {
                JsonObject m = auth(r);
                bindTerminal(m, r.p("masn"), r.p("type"));
                return ok("申请成功，设备已绑定", null);
            }
            case "myManage/getMercQuota": {
                JsonObject m = auth(r), quota = m.getAsJsonObject("quota");
                return ok("成功", obj("mercId", s(m, "mercId"), "mercName", s(m, "mercName"), "total", s(quota, "total"), "day", s(quota, "day")));
            }
            case "resources/saleManagerList": {
                auth(r);
                JsonArray result = new JsonArray();
                for (JsonObject sm : objects(list(data, "saleManagers"))) {
                    if (!s(sm, "province").equals(r.p("province")) || !s(sm, "city").equals(r.p("city"))
                            || !(s(sm, "area").isEmpty() || s(sm, "area").equals(r.p("area")))) continue;
                    JsonObject copy = sm.deepCopy();
                    copy.addProperty("provinceName", areaName(s(sm, "province")));
                    copy.addProperty("cityName", areaName(s(sm, "city")));
                    copy.addProperty("areaName", areaName(s(sm, "area")));
                    result.add(copy);
                }
                if (result.size() == 0) throw refuse("该地区暂无客户经理");
                return ok("成功", result);
            }
            case "resources/saleManagerOrder": {
                JsonObject m = auth(r);
                if (!r.p("phone").matches("1\\d{10}")) throw refuse("请输入正确的联系方式");
                if (r.p("name").isEmpty()) throw refuse("请输入联系人姓名");
                JsonObject manager = null;
                for (JsonObject sm : objects(list(data, "saleManagers"))) if (s(sm, "managerNo").equals(r.p("managerNo"))) manager = sm;
                if (manager == null) throw refuse("请选择客户经理");
                JsonObject booking = GSON.toJsonTree(r.params).getAsJsonObject();
                booking.addProperty("insertTime", LocalDateTime.now().format(TIME));
                list(m, "bookings").add(booking);
                return ok("预约成功", "预约成功，客户经理" + s(manager, "name") + "（" + s(manager, "phone") + "）将尽快与您联系");
            }
            case "resources/mercPrizeList": {
                JsonObject m = auth(r);
                List<JsonObject> prizes = objects(list(m, "prizes"));
                int size = Math.max(1, num(r.p("pageSize"))), from = num(r.p("pageNum")) * size;
                JsonArray result = new JsonArray();
                for (JsonObject p : prizes.subList(Math.min(from, prizes.size()), Math.min(from + size, prizes.size()))) {
                    JsonObject copy = p.deepCopy();
                    copy.addProperty("mercId", s(m, "mercId"));
                    copy.addProperty("mercName", s(m, "mercName"));
                    copy.addProperty("numbe", i(p, "number"));
                    result.add(copy);
                }
                return ok("成功", result);
            }
            case "resources/saveMercPrize": {
                JsonObject m = auth(r), prize = null;
                for (JsonObject p : objects(list(m, "prizes"))) if (s(p, "orderNo").equals(r.p("orderNo"))) prize = p;
                if (prize == null) throw refuse("奖品不存在");
                if (i(prize, "status") != 0) throw refuse("奖品已领取");
                if (!r.p("tel").matches("1\\d{10}")) throw refuse("请输入正确的手机号");
                boolean deliver = r.p("isDeliver").equals("1");
                if (deliver && (r.p("address").isEmpty() || r.p("area").isEmpty())) throw refuse("请填写收货地址");
                for (String key : new String[]{"province", "city", "area", "tel", "address"}) prize.addProperty(key, r.p(key));
                prize.addProperty("isDeliver", deliver ? 1 : 0);
                prize.addProperty("status", 1);
                return ok("领取成功", deliver ? "领取成功，奖品将寄往" + r.p("address") : "领取成功，请凭订单号" + r.p("orderNo") + "到网点自提");
            }
            case "index/wxApplyUrl": {
                JsonObject m = auth(r);
                certified(m);
                return ok("成功", base(r) + "pages/wx?mercId=" + s(m, "mercId"));
            }
            case "pages/wx": {
                JsonObject m = merchant("mercId", r.p("mercId"));
                if (m == null) return page("商户不存在", "");
                return page("微信商户认证", "<p>商户：" + esc(s(m, "mercName")) + "（" + s(m, "mercId") + "）</p><p>请使用微信扫描下方二维码完成商户认证。</p>"
                        + "<img src=\"" + image(r, "wx-" + s(m, "mercId")) + "\" width=\"200\">");
            }
            case "resources/getGasStationUrl": {
                JsonObject m = auth(r, null);
                if (!r.p("phone").equals(s(m, "loginAccount"))) throw refuse("手机号与登录账号不符");
                return ok("成功", base(r) + "pages/gas?phone=" + s(m, "loginAccount"));
            }
            case "pages/gas": return page("一键加油", "<p>用户 " + esc(r.p("phone")) + "，请选择附近的加油站：</p><ul><li>示例加油站（1.2km）92# ¥7.35/L</li></ul>");
            // real-name registration
            case "myManage/getMercInfo": {
                JsonObject m = auth(r);
                JsonObject info = m.has("mercInfo") ? m.getAsJsonObject("mercInfo").deepCopy()
                        : obj("mercName", s(m, "mercName"), "legalName", s(m, "legalName"), "legalNo", s(m, "idno"), "tel", s(m, "loginAccount"));
                info.addProperty("mercId", s(m, "mercId"));
                info.addProperty("certStatus", i(m, "certStatus"));
                JsonObject photos = null;
                if (m.has("mercData")) {
                    photos = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("mercData").entrySet())
                        photos.addProperty(e.getKey(), base(r) + "files/" + e.getValue().getAsString());
                }
                return ok("成功", obj("mercInfo", info, "mercData", photos));
            }
            case "myManage/getbankList": {
                JsonArray banks = new JsonArray();
                for (JsonObject b : objects(list(data, "banks"))) banks.add(obj("id", s(b, "lbnkCd"), "lbnkCd", s(b, "lbnkCd"), "bnkNm", s(b, "bnkNm")));
                return ok("成功", banks);
            }
            case "myManage/getPro": return ok("成功", areas("1", "0"));
            case "myManage/getArea": return ok("成功", areas(r.p("level"), r.p("proCode")));
            case "myManage/getMcc": {
                JsonArray result = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject c : objects(list(data, "mcc"))) {
                    if (!s(c, "mercType").equals(r.p("mercType")) || seen.contains(s(c, "indCd"))) continue;
                    seen.add(s(c, "indCd"));
                    // an industry row: the picker shows and sends its mccCd / mccCdNm
                    result.add(obj("indCd", s(c, "indCd"), "indCdNm", s(c, "indCdNm"), "mccCd", s(c, "indCd"), "mccCdNm", s(c, "indCdNm"), "available", 1));
                }
                return ok("成功", result);
            }
            case "myManage/getMccListByIndCd": {
                JsonArray result = new JsonArray();
                for (JsonObject c : objects(list(data, "mcc")))
                    if (s(c, "mercType").equals(r.p("mercType")) && s(c, "indCd").equals(r.p("indCd"))) result.add(c);
                return ok("成功", result);
            }
            case "myManage/microAuth": return register(r, auth(r), "1");
            case "myManage/standardAuth": return register(r, auth(r), "2");
            case "myManage/merInfoSupply": {
                JsonObject m = auth(r);
                if (r.p("legalVal").isEmpty() || r.p("legalEnd").isEmpty()) throw refuse("请填写证件有效期");
                if (!m.has("mercInfo")) m.add("mercInfo", new JsonObject());
                for (String key : new String[]{"legalVal", "legalEnd", "stleffd", "stlexpd"})
                    if (!r.p(key).isEmpty()) m.getAsJsonObject("mercInfo").addProperty(key, r.p(key));
                return ok("资料已提交", null);
            }
            default:
                if (r.path.startsWith("platform/app/order/electricTicketOne/")) return receipt(r);
                if (r.path.startsWith(PosGateway.PATH)) return PosGateway.route(r);
                if (LegacyApi.PATHS.contains(r.path)) return LegacyApi.route(r);
                if (r.path.startsWith("version/download/")) return apk();
                if (r.path.startsWith("img/")) return png(r.path.substring(4).replace(".png", ""));
                if (r.path.startsWith("files/") && files.containsKey(r.path.substring(6))) {
                    Part part = files.get(r.path.substring(6));
                    return new Reply(part.type, part.bytes);
                }
                Reply missing = envelope("404", "接口不存在: /" + r.path, null);
                missing.status = 404;
                return missing;
        }
    }

    static Reply login(Req r) {
        JsonObject m = merchant("loginAccount", r.p("loginName"));
        if (m == null) throw refuse("账号不存在");
        String plain = decrypt(r.p("password"));
        // LoginActivity sends "<millis>;<password>"
        if (plain == null || plain.indexOf(';') < 0 || !plain.substring(plain.indexOf(';') + 1).equals(s(m, "password")))
            throw refuse("用户名或密码错误");
        return ok("登录成功", session(m));
    }

    /** A new session of the merchant in place of its last: the login reply's data. */
    static synchronized JsonObject session(JsonObject m) {
        tokens.values().remove(s(m, "mercId"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(m, "mercId"));
        JsonObject user = userInfo(m);
        user.addProperty("token", token);
        return user;
    }

    /** AesUtil.decryptWithIv("AES/CBC/PKCS5Padding") with the app's key and IV; null when it can't be read. */
    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            log("password not readable: " + e);
            return null;
        }
    }

    static void newPassword(String password, String again) {
        if (password.length() < 6) throw refuse("密码至少6位");
        if (!password.equals(again)) throw refuse("两次输入的密码不一致");
    }

    static Reply statistics(JsonObject m) {
        BigDecimal pos = BigDecimal.ZERO.setScale(2), qr = BigDecimal.ZERO.setScale(2);
        int count = 0;
        String today = LocalDate.now().format(DAY);
        for (JsonObject o : objects(list(data, "orders"))) {
            if (!s(o, "mercId").equals(s(m, "mercId")) || i(o, "status") != 1 || !s(o, "insertTime").startsWith(today)) continue;
            count++;
            if (s(o, "tranMode").equals("POS")) pos = pos.add(new BigDecimal(s(o, "money")));
            else qr = qr.add(new BigDecimal(s(o, "money")));
        }
        return ok("成功", obj("amountPos", pos.toPlainString(), "amountQr", qr.toPlainString(), "amountTotal", pos.add(qr).toPlainString(), "numTotal", String.valueOf(count)));
    }

    static Reply bulletFrame(Req r) {
        String mercId = r.token == null ? null : tokens.get(r.token);
        JsonObject m = mercId == null ? null : merchant("mercId", mercId);
        if (m != null) {
            for (JsonObject p : objects(list(m, "prizes"))) {
                if (i(p, "status") != 0) continue;
                return ok("恭喜您获得奖品", obj("type", "1", "orderNo", s(p, "orderNo"), "number", s(p, "number"), "money", s(p, "money"),
                        "standardTime", s(p, "standardTime"), "imgUrl", image(r, s(p, "image"))));
            }
        }
        JsonObject frame = data.getAsJsonObject("bulletFrame");
        if (frame == null) throw refuse("暂无弹框");
        String images = "";
        for (JsonObject a : objects(list(data, "adverts"))) images += (images.isEmpty() ? "" : ",") + image(r, s(a, "image"));
        return ok(s(frame, "title"), obj("type", s(frame, "type"), "notice", s(frame, "notice"), "imgUrl", images));
    }

    static Reply contractPage(Req r) {
        JsonObject m = merchant("mercId", r.p("mercId"));
        if (m == null) return page("商户不存在", "");
        String body = "<p>甲方（商户）：" + esc(s(m, "mercName")) + "，法定代表人：" + esc(s(m, "legalName")) + "</p>"
                + "<p>乙方（收单机构）同意为甲方提供银行卡及扫码收单服务，双方遵守《商户服务协议》的约定。</p>";
        if (i(m, "isSign") == 1) return page("商户电子协议", body + "<p>状态：已签署</p>");
        return page("商户电子协议", body + "<form method=\"post\" action=\"/pages/contract/sign\"><input type=\"hidden\" name=\"mercId\" value=\""
                + esc(s(m, "mercId")) + "\"><button>确认签署</button></form>");
    }

    static JsonObject newOrder(Req r, JsonObject m) {
        certified(m);
        BigDecimal money = amount(r.p("money"));
        if (!r.p("orderType").matches("wechat|alipay|unionpay")) throw refuse("请选择支付方式");
        JsonObject o = obj("orderNo", next("Q"), "mercId", s(m, "mercId"), "money", money.toPlainString(), "orderType", r.p("orderType"),
                "tranMode", "QR", "status", 0, "insertTime", LocalDateTime.now().format(TIME), "rrn", "",
                "province", r.p("province"), "city", r.p("city"), "ip", r.p("ip"));
        list(data, "orders").add(o);
        log("order " + s(o, "orderNo") + " of " + s(m, "mercId") + " waits for its payer: POST /payer/pay?orderNo=" + s(o, "orderNo") + "&result=paid|declined");
        return o;
    }

    static Reply orderList(Req r, JsonObject m) {
        List<JsonObject> found = new ArrayList<>();
        String from = r.p("datetimeS"), to = r.p("dateTimeE");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw refuse("开始日期不能晚于结束日期");
        for (JsonObject o : objects(list(data, "orders"))) {
            String day = s(o, "insertTime").substring(0, 10);
            if (s(o, "mercId").equals(s(m, "mercId")) && s(o, "status").equals(r.p("status"))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) found.add(0, o);
        }
        int size = Math.max(1, num(r.p("pageSize"))), from0 = num(r.p("pageNum")) * size;
        JsonArray result = new JsonArray();
        for (JsonObject o : found.subList(Math.min(from0, found.size()), Math.min(from0 + size, found.size()))) {
            result.add(obj("orderNo", s(o, "orderNo"), "rrn", s(o, "rrn"), "mercId", s(m, "mercId"), "mercName", s(m, "mercName"),
                    "tranAmount", s(o, "money"), "insertTime", s(o, "insertTime"), "status", i(o, "status"), "tranMode", s(o, "tranMode"),
                    "isYsf", s(o, "orderType").equals("unionpay") ? 1 : 0, "cardNum", s(o, "cardNum"), "mano", s(o, "mano")));
        }
        return ok("成功", result);
    }

    static Reply receipt(Req r) {
        String orderNo = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject o = null;
        for (JsonObject each : objects(list(data, "orders"))) if (each.get("orderNo").getAsString().equals(orderNo)) o = each;
        if (o == null || i(o, "status") != 1) return page("电子签购单", "<p>该订单暂无电子签购单</p>");
        JsonObject m = merchant("mercId", s(o, "mercId"));
        return page("电子签购单", "<table><tr><td>商户名称</td><td>" + esc(s(m, "mercName")) + "</td></tr><tr><td>商户号</td><td>" + s(m, "mercId")
                + "</td></tr><tr><td>订单号</td><td>" + s(o, "orderNo") + "</td></tr><tr><td>参考号</td><td>" + s(o, "rrn")
                + "</td></tr><tr><td>支付方式</td><td>" + s(o, "orderType") + "</td></tr><tr><td>交易时间</td><td>" + s(o, "insertTime")
                + "</td></tr><tr><td>金额</td><td>¥" + s(o, "money") + "</td></tr></table>");
    }

    static Reply updateSettlementCard(Req r, JsonObject m) {
        String cardNo = r.p("entAccNo").isEmpty() ? r.p("bankNo") : r.p("entAccNo");
        if (!r.p("accountType").matches("[01]")) throw refuse("请选择账户类型");
        if (!cardNo.matches("\\d{12,19}")) throw refuse("请输入正确的银行卡号");
        if (r.p("bankPro").isEmpty() || r.p("bankArea").isEmpty()) throw refuse("请选择开户地区");
        if (!r.p("accountPhone").matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        List<Part> photo = r.files.get("file");
        if (photo == null || photo.isEmpty()) throw refuse("请上传银行卡照片");
        JsonObject bank = bank(r.p("bankId"), cardNo);
        m.add("settlementCard", obj("bankNo", cardNo, "bankName", bank == null ? "借记卡" : s(bank, "bnkNm"), "accountType", r.p("accountType"),
                "bankId", bank == null ? "" : s(bank, "lbnkCd"), "bankPro", r.p("bankPro"), "bankArea", r.p("bankArea"),
                "accountPhone", r.p("accountPhone"), "entAccBnkNm", r.p("entAccBnkNm"), "entAccNm", r.p("entAccNm"), "photo", store(photo.get(0))));
        return ok("申请已提交", null);
    }

    static Reply sendCodeBandInfo(Req r, JsonObject m) {
        String cardNum = r.p("cardNum"), name = r.p("name"), idno = r.p("idno");
        if (!cardNum.matches("\\d{13,19}")) throw refuse("请输入正确的信用卡号");
        if (name.isEmpty() || idno.isEmpty()) throw refuse("请输入持卡人姓名和身份证号");
        if (!r.p("rekMobile").matches("1\\d{10}")) throw refuse("请输入正确的预留手机号");
        if (!r.p("validate").matches("\\d{4}-\\d{2}-\\d{2}")) throw refuse("请选择信用卡有效期");
        if (r.p("validate").compareTo(LocalDate.now().format(DAY)) < 0) throw refuse("信用卡已过期");
        // masked values (the add mode shows the merchant's own name and ID masked) stand for the merchant's
        if ((!name.contains("*") && !s(m, "legalName").isEmpty() && !name.equals(s(m, "legalName")))
                || (!idno.contains("*") && !s(m, "idno").isEmpty() && !idno.equalsIgnoreCase(s(m, "idno"))))
            throw refuse("持卡人信息与商户实名信息不一致");
        for (JsonObject c : objects(list(m, "cards"))) if (s(c, "cardNum").equals(cardNum)) return envelope("1", "该卡已绑定", null);
        JsonObject bank = bank("", cardNum);
        String seqNo = next("B");
        bindings.put(seqNo, obj("mercId", s(m, "mercId"), "cardNum", cardNum, "cardName", name.contains("*") ? s(m, "legalName") : name,
                "bankName", bank == null ? "信用卡" : s(bank, "bnkNm"), "bankId", bank == null ? "" : s(bank, "lbnkCd"),
                "rekMobile", r.p("rekMobile"), "validate", r.p("validate"), "isAuth", num(r.p("isAuth"))));
        sendSms(r.p("rekMobile"), "信用卡绑定");
        return ok("验证码已发送", seqNo);
    }

    static void bindTerminal(JsonObject m, String masn, String type) {
        if (masn.isEmpty()) throw refuse("请输入设备SN号");
        for (JsonObject other : objects(list(data, "merchants")))
            for (JsonObject t : objects(list(other, "terminals"))) if (s(t, "masn").equals(masn)) throw refuse("该设备已被绑定");
        JsonArray stock = list(data, "stock");
        for (int k = 0; k < stock.size(); k++) {
            JsonObject item = stock.get(k).getAsJsonObject();
            if (!s(item, "masn").equals(masn)) continue;
            if (!type.isEmpty() && !type.equals(s(item, "type"))) throw refuse("设备类型不符");
            stock.remove(k);
            list(m, "terminals").add(obj("masn", masn, "mano", next("T"),
                    "modelType", s(item, "modelType"), "type", i(item, "type"), "status", 2, "bindDate", LocalDate.now().format(DAY)));
            return;
        }
        throw refuse("设备不存在，请核对SN号");
    }

    static JsonArray areas(String level, String parent) {
        JsonArray result = new JsonArray();
        for (JsonObject a : objects(list(data, "areas")))
            if (s(a, "level").equals(level) && s(a, "pcode").equals(parent)) result.add(a);
        return result;
    }

    static String store(Part part) {
        String id = UUID.randomUUID().toString().replace("-", "") + (part.type.contains("png") ? ".png" : ".jpg");
        files.put(id, part);
        return id;
    }

    static final String[] MICRO_PHOTOS = {"legalidFront", "legalidBack", "handId", "setcardFront", "shopFront"};
    static final String[] STANDARD_PHOTOS = {"legalidFront", "legalidBack", "handId", "setcardFront", "shopFront", "bankCertificate", "busPic", "interior"};

    static Reply register(Req r, JsonObject m, String mercType) {
        if ("1".equals(s(m, "certStatus"))) throw refuse("商户已通过实名认证");
        if ("2".equals(s(m, "certStatus"))) throw refuse("实名认证审核中，请勿重复提交");
        JsonObject vo;
        try {
            vo = JsonParser.parseString(r.p("jsonStr")).getAsJsonObject();
        } catch (Exception e) {
            throw refuse("资料格式错误");
        }
        boolean standard = mercType.equals("2");
        if (s(vo, "legalName").isEmpty()) throw refuse("请输入法人姓名");
        if (!s(vo, "legalNo").matches("\\d{17}[\\dXx]")) throw refuse("请输入正确的身份证号");
        if (s(vo, "legalVal").isEmpty() || s(vo, "legalEnd").isEmpty()) throw refuse("请选择证件有效期");
        if (standard ? s(vo, "busNo").isEmpty() : s(vo, "mercName").isEmpty()) throw refuse(standard ? "请输入营业执照编号" : "请输入商户名称");
        String account = standard && "0".equals(s(vo, "accountType")) ? s(vo, "entAccNo") : s(vo, "setCardNo");
        if (!account.matches("\\d{12,19}")) throw refuse("请输入正确的结算卡号");
        if (s(vo, "mccCd").isEmpty()) throw refuse("请选择商户类别");
        if (s(vo, "mercAreaPro").isEmpty() || s(vo, "mercAreaCity").isEmpty() || s(vo, "busAddr").isEmpty()) throw refuse("请填写经营地址");
        if ("1".equals(s(m, "registerMode")) && s(vo, "masn").isEmpty()) throw refuse("请输入设备SN号");
        String[] names = standard ? STANDARD_PHOTOS : MICRO_PHOTOS;
        List<Part> photos = r.files.getOrDefault("fileImg", new ArrayList<>());
        if (photos.size() < names.length) throw refuse("请上传完整的照片（" + names.length + "张）");
        boolean bound = false; // a registration sent again after a rejection keeps its device
        for (JsonObject t : objects(list(m, "terminals"))) bound |= s(t, "masn").equals(s(vo, "masn"));
        if (!s(vo, "masn").isEmpty() && !bound) bindTerminal(m, s(vo, "masn"), "");
        JsonObject mercData = new JsonObject();
        for (int k = 0; k < names.length; k++) mercData.addProperty(names[k], store(photos.get(k)));
        JsonObject info = vo.deepCopy();
        info.addProperty("mercId", s(m, "mercId"));
        info.addProperty("mercType", Integer.parseInt(mercType));
        info.addProperty("mercMcc", s(vo, "mccCd"));
        for (String key : new String[]{"mercAttr", "accountType"}) {
            if (s(vo, key).matches("\\d+")) info.addProperty(key, Integer.parseInt(s(vo, key)));
            else info.remove(key);
        }
        String mercName = standard && !s(vo, "busName").isEmpty() ? s(vo, "busName") : s(vo, "mercName");
        info.addProperty("mercName", mercName);
        m.add("mercInfo", info);
        m.add("mercData", mercData);
        m.addProperty("mercType", mercType);
        m.addProperty("mercName", mercName);
        m.addProperty("legalName", s(vo, "legalName"));
        m.addProperty("idno", s(vo, "legalNo"));
        m.addProperty("certStatus", "2");
        JsonObject bank = bank(s(vo, "bankId"), account);
        m.add("settlementCard", obj("bankNo", account, "bankName", bank == null ? "借记卡" : s(bank, "bnkNm"), "bankId", bank == null ? "" : s(bank, "lbnkCd"),
                "accountType", standard ? s(vo, "accountType") : "1", "bankPro", s(vo, "bankPro"), "bankArea", s(vo, "bankArea")));
        log("merchant " + s(m, "mercId") + " registered (" + (standard ? "standard" : "micro") + "), in review: POST /admin/review?mercId=" + s(m, "mercId") + "&result=pass|reject");
        return ok("资料已提交，实名审核中", s(m, "mercId"));
    }

    static Reply apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(GSON.toJson(data.get("version")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Reply("application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** A solid placeholder picture, its colour taken from its name. */
    static Reply png(String name) throws IOException {
        BufferedImage picture = new BufferedImage(240, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 240, 150);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", bytes);
        return new Reply("image/png", bytes.toByteArray());
    }
}
