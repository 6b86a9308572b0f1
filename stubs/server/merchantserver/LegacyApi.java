// Stand-in for the older servers that the legacy screens name literally (payment, pay-api, api, merchant and pay hosts, and the dianyin paths): served by MerchantServer from its own state (README).
package merchantserver;

import static merchantserver.MerchantServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The legacy screens post forms with mercid (no token) and read {code, message, data}. The merchant, its settlement
 * card, credit cards, terminals and orders are MerchantServer's; the account balance is what the paid orders brought
 * in, less the withdrawals (kept under withdrawals) and the preferential rates bought (ratePurchases).
 */
final class LegacyApi {
    static final Set<String> PATHS = new HashSet<>(Arrays.asList("service/findMercList", "merchant/findMercList", "api/findMercList",
            "merchant/findBkcd", "api/findBkcd", "dianyin/findBkcd", "api/findProCity", "api/findBkinfo", "api/insertMercCard",
            "merchant/insertMercCard", "api/updateMerc", "service/findMercBandCardList", "api/findMercBandCardList",
            "dianyin/openMercStatus", "api/findAccountInfo", "api/findMercLines", "api/payCash", "api/findPaymentList",
            "dianyin/findOrderList", "dianyin/findHisOrderList", "dianyin/findTermList", "api/buyMercPrefeRate"));
    static final String[] ORDER_STATUS = {"0005", "0000", "0005", "0004", "0008"}; // by order status: waiting, paid, in process, failed, revoked

    static Reply route(Req r) {
        try {
            return serve(r);
        } catch (Refusal refusal) {
            return reply(refusal.code, refusal.getMessage(), null);
        }
    }

    static Reply reply(String code, String message, JsonElement payload) {
        JsonObject o = obj("code", code, "message", message);
        if (payload != null) o.add("data", payload);
        return new Reply(null, GSON.toJson(o).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Reply serve(Req r) {
        switch (r.path) {
            case "service/findMercList":
            case "merchant/findMercList":
            case "api/findMercList": {
                JsonObject m = merchant(r, "mercid");
                JsonArray result = new JsonArray();
                // the base URL's list is the merchant's settlement account: none until it has a settlement card
                boolean accounts = r.path.equals("merchant/findMercList") && !String.valueOf(r.host).contains(".example");
                if (!accounts || m.has("settlementCard")) result.add(merch(m));
                return reply("0", "查询成功", result);
            }
            case "merchant/findBkcd":
            case "api/findBkcd":
            case "dianyin/findBkcd": {
                JsonArray banks = new JsonArray();
                for (JsonObject b : objects(list(data, "banks"))) banks.add(obj("bnkNm", s(b, "bnkNm"), "lbnkCd", s(b, "lbnkCd")));
                return reply("0", "查询成功", banks);
            }
            case "api/findProCity": {
                JsonArray result = new JsonArray();
                for (JsonObject a : objects(list(data, "areas")))
                    if (s(a, "level").equals(r.p("level")) && s(a, "pcode").equals(r.p("level").equals("1") ? "0" : r.p("pCode")))
                        result.add(obj("code", s(a, "code"), "name", s(a, "name")));
                return reply("0", "查询成功", result);
            }
            case "api/findBkinfo": {
                JsonObject bank = bank(r.p("lbnkCd"), "");
                if (bank == null || province(r.p("admCity")).isEmpty()) throw refuse("请先选择开户行和开户城市");
                JsonArray branches = new JsonArray();
                branches.add(obj("lbnkNm", s(bank, "bnkNm") + areaName(r.p("admCity")) + "分行", "lbnkNo", s(bank, "lbnkCd") + r.p("admCity") + "001"));
                return reply("0", "查询成功", branches);
            }
            case "api/insertMercCard": {
                JsonObject m = merchant(r, "mercid");
                if (m.has("settlementCard")) throw refuse("已有结算卡，请修改结算卡");
                holder(m, r.p("cardname"), r.p("idno"));
                if (!r.p("rekmobile").matches("1\\d{10}")) throw refuse("请输入正确的银行预留手机号");
                JsonObject card = settlementCard(r.p("cardnum"), r.p("bankid"), r.p("jointnum"), "1");
                card.addProperty("accountPhone", r.p("rekmobile"));
                m.add("settlementCard", card);
                return reply("0", "结算卡添加成功", null);
            }
            case "api/updateMerc": {
                JsonObject m = merchant(r, "mercid"), card = m.getAsJsonObject("settlementCard");
                if (card == null || !s(card, "bankNo").equals(r.p("obankid"))) throw refuse("原结算卡不符");
                if (!r.p("updType").equals("2")) throw refuse("不支持的修改类型");
                holder(m, r.p("accountname"), s(m, "idno"));
                JsonObject now = settlementCard(r.p("Setcardno"), r.p("bankid"), r.p("jointno"), r.p("accounttype").equals("00") ? "0" : "1");
                if (!now.get("bankPro").getAsString().equals(r.p("bankpro")) || !now.get("bankArea").getAsString().equals(r.p("bankarea")))
                    throw refuse("开户支行与开户地区不符");
                now.addProperty("accountPhone", s(card, "accountPhone"));
                m.add("settlementCard", now);
                return reply("0", "结算卡修改成功", null);
            }
            case "merchant/insertMercCard": {
                JsonObject m = merchant(r, "mercid"), card = creditCard(r, m);
                for (JsonObject c : objects(list(m, "cards"))) if (s(c, "cardNum").equals(s(card, "cardNum"))) throw refuse("该卡已绑定");
                list(m, "cards").add(card);
                return reply("0", "添加成功", null);
            }
            case "dianyin/openMercStatus": {
                JsonObject m = merchant(r, "mercid"), card = creditCard(r, m);
                card.addProperty("isAuth", 1);
                JsonArray cards = list(m, "cards");
                for (int k = 0; k < cards.size(); k++) if (s(cards.get(k).getAsJsonObject(), "cardNum").equals(s(card, "cardNum"))) cards.remove(k);
                cards.add(card);
                return reply("0", "认证成功", null);
            }
            case "service/findMercBandCardList":
            case "api/findMercBandCardList": {
                JsonObject m = merchant(r, "mercid");
                JsonArray result = new JsonArray();
                if (r.p("cardflg").equals("01") && m.has("settlementCard")) {
                    JsonObject c = m.getAsJsonObject("settlementCard");
                    result.add(obj("cardnum", s(c, "bankNo"), "bankname", s(c, "bankName"), "bankid", s(c, "bankId"), "jointnum", s(c, "jointNo"),
                            "rekmobile", s(c, "accountPhone"), "cardname", s(m, "legalName"), "idno", s(m, "idno"), "cardflg", "01", "cardstatus", "00"));
                }
                if (r.p("cardflg").equals("02")) {
                    for (JsonObject c : objects(list(m, "cards")))
                        result.add(obj("cardnum", s(c, "cardNum"), "bankname", s(c, "bankName"), "bankid", s(c, "bankId"), "jointnum", "",
                                "rekmobile", s(c, "rekMobile"), "cardname", s(c, "cardName"), "idno", s(m, "idno"), "cardflg", "02", "cardstatus", "00"));
                }
                return reply("0", "查询成功", result);
            }
            case "api/findAccountInfo": {
                JsonObject m = merchant(r, "number");
                return reply("0", "查询成功", obj("accountid", "AC" + s(m, "mercId"), "actiretuam", balance(m).toPlainString(),
                        "totalam", sum(paidOrders(m), "money").toPlainString(), "drawam", sum(list(m, "withdrawals"), "payamount").toPlainString()));
            }
            case "api/findMercLines": {
                JsonObject m = merchant(r, "mercid");
                return reply("0", "查询成功", obj("mercid", s(m, "mercId"), "mercamlimit", lineLeft(m).toPlainString()));
            }
            case "api/payCash": return payCash(r);
            case "api/findPaymentList": {
                JsonObject m = merchant(r, "mercid");
                if (r.p("paystart").compareTo(r.p("payend")) > 0) throw refuse("开始日期不能晚于结束日期");
                JsonArray result = new JsonArray();
                for (JsonObject w : objects(list(m, "withdrawals"))) {
                    String stamp = s(w, "paytime").replaceAll("\\D", "");
                    if (stamp.compareTo(r.p("paystart")) >= 0 && stamp.compareTo(r.p("payend")) <= 0) result.add(w);
                }
                return reply("0", "查询成功", result);
            }
            case "dianyin/findOrderList":
            case "dianyin/findHisOrderList": {
                JsonObject m = merchant(r, "mercid");
                boolean history = r.path.endsWith("findHisOrderList");
                String from = history ? r.p("transtart") : LocalDate.now().format(DAY).replace("-", ""), to = history ? r.p("tranend") : from;
                if (from.compareTo(to) > 0) throw refuse("开始日期不能晚于结束日期");
                JsonArray result = new JsonArray();
                for (JsonObject o : objects(list(data, "orders"))) {
                    String day = s(o, "insertTime").substring(0, 10).replace("-", ""), status = ORDER_STATUS[Math.min(i(o, "status"), 4)];
                    if (!s(o, "mercId").equals(s(m, "mercId")) || day.compareTo(from) < 0 || day.compareTo(to) > 0
                            || !wanted(r, "status", status) || !s(m, "mercName").contains(r.p("mercname")) || !wanted(r, "smercno", s(m, "mercId"))
                            || !wanted(r, "uptermno", s(o, "mano")) || !wanted(r, "orderid", s(o, "orderNo"))) continue;
                    String type = s(o, "orderType");
                    result.add(obj("orderid", s(o, "orderNo"), "rrn", s(o, "rrn"), "mercid", s(m, "mercId"), "smercno", s(m, "mercId"),
                            "mercname", s(m, "mercName"), "tranamount", s(o, "money"), "status", status, "cardid", s(o, "cardNum"),
                            "tradtype", type.equals("wechat") ? "3" : type.equals("alipay") ? "4" : type.equals("unionpay") ? "5" : "1",
                            "tradsdate", s(o, "insertTime").substring(0, 10), "tradstime", s(o, "insertTime").substring(11),
                            "mano", s(o, "mano"), "uptermno", s(o, "mano"), "traceNo", s(o, "serialNo"), "bankname", s(o, "bankName"), "agentid", "", "thirdmercid", ""));
                }
                return reply("0", "查询成功", result);
            }
            case "dianyin/findTermList": {
                JsonObject m = merchant(r, "mercid");
                JsonArray result = new JsonArray();
                for (JsonObject t : objects(list(m, "terminals")))
                    result.add(obj("mercid", s(m, "mercId"), "masn", s(t, "masn"), "mano", s(t, "mano"), "modeltype", s(t, "modelType"),
                            "binddate", s(t, "bindDate"), "mastatus", String.format("%02d", i(t, "status")), "actistep", i(t, "status") == 3 ? "1" : "0"));
                if (result.size() == 0) throw refuse("暂无终端");
                return reply("0", "查询成功", result);
            }
            case "api/buyMercPrefeRate": return buyRate(r);
            default: throw refuse("接口不存在");
        }
    }

    /** The merchant that the form names; only one that passed its real-name registration has legacy records. */
    static JsonObject merchant(Req r, String key) {
        JsonObject m = MerchantServer.merchant("mercId", r.p(key));
        if (m == null) throw refuse("商户不存在");
        certified(m);
        return m;
    }

    /** Whether the form's filter KEY, where given, equals VALUE. */
    static boolean wanted(Req r, String key, String value) {
        return r.p(key).isEmpty() || r.p(key).equals(value);
    }

    static JsonObject merch(JsonObject m) {
        JsonObject card = m.has("settlementCard") ? m.getAsJsonObject("settlementCard") : new JsonObject();
        // bankid carries the bank's name: the settlement card list shows it as such
        JsonObject merch = obj("mercid", s(m, "mercId"), "smercno", s(m, "mercId"), "mercname", s(m, "mercName"), "legalname", s(m, "legalName"),
                "legalno", s(m, "idno"), "tel", s(m, "loginAccount"), "merctype", s(m, "mercType"), "certstatus", s(m, "certStatus"),
                "mercstatus", "00", "accountname", s(m, "legalName"), "accounttype", s(card, "accountType").equals("0") ? "00" : "01",
                "setcardno", s(card, "bankNo"), "bankid", s(card, "bankName"), "bankpro", s(card, "bankPro"), "jointno", s(card, "jointNo"));
        // the rates: the standard ones of the data file, or the merchant's own once it bought a preferential rate
        for (Map.Entry<String, JsonElement> rate : (m.has("rates") ? m.getAsJsonObject("rates") : data.getAsJsonObject("rates")).entrySet())
            merch.add(rate.getKey(), rate.getValue());
        return merch;
    }

    static void holder(JsonObject m, String name, String idno) {
        if (name.isEmpty() || idno.isEmpty()) throw refuse("请填写开户人姓名和身份证号");
        if (!name.equals(s(m, "legalName")) || !idno.equalsIgnoreCase(s(m, "idno"))) throw refuse("开户人与商户实名信息不一致");
    }

    /** A settlement card at the branch that findBkinfo names: bank code, then the city's area code, then "001". */
    static JsonObject settlementCard(String cardNo, String bankId, String branch, String accountType) {
        if (!cardNo.matches("\\d{12,19}")) throw refuse("请输入正确的结算卡号");
        JsonObject bank = bank(bankId, "");
        if (bank == null) throw refuse("请选择开户行");
        String city = branch.length() == 12 && branch.startsWith(bankId) ? branch.substring(3, 9) : "";
        String province = province(city);
        if (province.isEmpty()) throw refuse("请选择开户支行");
        return obj("bankNo", cardNo, "bankName", s(bank, "bnkNm"), "bankId", bankId, "accountType", accountType,
                "bankPro", province, "bankArea", city, "jointNo", branch);
    }

    /** The province of a city; "" when the code is no city's. */
    static String province(String city) {
        for (JsonObject a : objects(list(data, "areas"))) if (s(a, "code").equals(city) && s(a, "level").equals("2")) return s(a, "pcode");
        return "";
    }

    static JsonObject creditCard(Req r, JsonObject m) {
        if (!r.p("cardflg").equals("02") || !r.p("cardnum").matches("\\d{13,19}")) throw refuse("请输入正确的信用卡号");
        JsonObject bank = bank(r.p("bankid"), "");
        if (bank == null) throw refuse("请选择开户行");
        holder(m, r.p("cardname"), r.p("idno"));
        if (!r.p("rekmobile").matches("1\\d{10}")) throw refuse("请输入正确的银行预留手机号");
        if (!r.p("cvv2").matches("\\d{3}")) throw refuse("请输入三位cvv2");
        java.util.regex.Matcher mmyy = java.util.regex.Pattern.compile("(0[1-9]|1[0-2])/?(\\d{2})").matcher(r.p("validate"));
        if (!mmyy.matches()) throw refuse("有效期格式为MM/YY");
        YearMonth until = YearMonth.of(2000 + Integer.parseInt(mmyy.group(2)), Integer.parseInt(mmyy.group(1)));
        if (until.isBefore(YearMonth.now())) throw refuse("信用卡已过期");
        return obj("cardNum", r.p("cardnum"), "cardName", r.p("cardname"), "bankName", s(bank, "bnkNm"), "bankId", s(bank, "lbnkCd"),
                "rekMobile", r.p("rekmobile"), "validate", until.atEndOfMonth().format(DAY), "isAuth", 0);
    }

    static JsonArray paidOrders(JsonObject m) {
        JsonArray paid = new JsonArray();
        for (JsonObject o : objects(list(data, "orders"))) if (s(o, "mercId").equals(s(m, "mercId")) && i(o, "status") == 1) paid.add(o);
        return paid;
    }

    static BigDecimal sum(JsonArray items, String key) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject item : objects(items)) total = total.add(new BigDecimal(s(item, key)));
        return total;
    }

    static BigDecimal balance(JsonObject m) {
        return sum(paidOrders(m), "money").subtract(sum(list(m, "withdrawals"), "payamount")).subtract(sum(list(m, "ratePurchases"), "acseram"));
    }

    /** The D0 quota of the day less what was withdrawn today. */
    static BigDecimal lineLeft(JsonObject m) {
        JsonArray today = new JsonArray();
        for (JsonObject w : objects(list(m, "withdrawals"))) if (s(w, "paytime").startsWith(LocalDate.now().format(DAY))) today.add(w);
        BigDecimal day = new BigDecimal(s(m.getAsJsonObject("quota"), "day").isEmpty() ? "0" : s(m.getAsJsonObject("quota"), "day"));
        return day.subtract(sum(today, "payamount")).max(BigDecimal.ZERO).setScale(2);
    }

    static Reply payCash(Req r) {
        String account = r.p("payaccno");
        JsonObject m = MerchantServer.merchant("mercId", account.startsWith("AC") ? account.substring(2) : "");
        if (m == null) throw refuse("账户不存在");
        JsonObject card = m.getAsJsonObject("settlementCard");
        if (card == null || !s(card, "bankNo").equals(r.p("paycardno"))) throw refuse("请选择结算卡");
        if (!r.p("payamount").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(r.p("payamount")).compareTo(new BigDecimal("0.01")) < 0)
            throw refuse("提现金额不正确");
        BigDecimal money = new BigDecimal(r.p("payamount")).setScale(2);
        if (money.compareTo(balance(m)) > 0) throw refuse("可提现余额不足");
        if (money.compareTo(lineLeft(m)) > 0) throw refuse("超出今日可用额度");
        list(m, "withdrawals").add(obj("payserial", next("W"), "payamount", money.toPlainString(), "paytime", LocalDateTime.now().format(TIME),
                "paycardno", r.p("paycardno"), "payaccno", account, "payaccname", r.p("payaccname"), "paystatus", "00",
                "mercname", s(m, "mercName"), "accounttype", r.p("accounttype"), "agentname", ""));
        log("merchant " + s(m, "mercId") + " withdrew " + money + " to " + r.p("paycardno"));
        return reply("0", "提现申请已提交", null);
    }

    /** An offer of data's rateOffers (days of service for a fee) lowers the merchant's card rates; the fee comes off the balance. */
    static Reply buyRate(Req r) {
        JsonObject m = merchant(r, "mercid"), offer = null;
        if (r.p("servday").isEmpty() || !r.p("acseram").matches("\\d+(\\.\\d{1,2})?")) throw refuse("请选择优惠费率套餐");
        for (JsonObject o : objects(list(data, "rateOffers")))
            if (s(o, "servday").equals(r.p("servday")) && new BigDecimal(s(o, "acseraml")).compareTo(new BigDecimal(r.p("acseram"))) == 0) offer = o;
        if (offer == null) throw refuse("该优惠费率套餐不存在");
        BigDecimal fee = new BigDecimal(s(offer, "acseraml")).setScale(2);
        if (fee.compareTo(balance(m)) > 0) throw refuse("账户余额不足");
        JsonObject rates = (m.has("rates") ? m.getAsJsonObject("rates") : data.getAsJsonObject("rates")).deepCopy();
        rates.addProperty("debitrated", s(offer, "debitrated"));
        rates.addProperty("creditrated", s(offer, "creditrated"));
        rates.addProperty("prefeEnd", LocalDate.now().plusDays(num(r.p("servday"))).format(DAY));
        m.add("rates", rates);
        list(m, "ratePurchases").add(obj("servday", r.p("servday"), "acseram", fee.toPlainString(), "time", LocalDateTime.now().format(TIME)));
        return reply("0", "购买成功，优惠费率至" + s(rates, "prefeEnd"), null);
    }
}
