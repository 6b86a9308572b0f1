// Stand-in for the POS gateway (the app's literal posp-gateway host, path pospblue/app/) that can't be had: the Bluetooth reader's sales, served by MerchantServer (README).
package merchantserver;

import static merchantserver.MerchantServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * pos/sale (a card with its PIN block) and pos/qrCode (a payer's code scanned by the reader) become paid orders of the
 * merchant that owns the terminal (machineSn); pos/electronicSignature stores the cardholder's signature on the order.
 * A card listed under blockedCards in the data file is declined.
 */
final class PosGateway {
    static final String PATH = "pospblue/app/";

    static Reply route(Req r) {
        try {
            return serve(r);
        } catch (Refusal refusal) {
            // the reader's service reads data on every reply
            return envelope(refusal.code, refusal.getMessage(), new JsonObject());
        }
    }

    static Reply serve(Req r) {
        switch (r.path.substring(PATH.length())) {
            case "pos/sale": {
                String pan = r.p("cardNumber");
                if (!pan.matches("\\d{13,19}")) throw refuse("交易失败：卡号无效");
                if (r.p("track2").isEmpty() && r.p("icData").isEmpty()) throw refuse("交易失败：卡片数据不完整");
                if (!r.p("expiryDate").matches("\\d{4}") || r.p("expiryDate").compareTo(LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"))) < 0)
                    throw refuse("交易失败：卡片已过期");
                if (r.p("pin").isEmpty()) throw refuse("交易失败：请输入密码");
                for (JsonElement blocked : list(data, "blockedCards")) if (blocked.getAsString().equals(pan)) throw refuse("交易失败：该卡已冻结");
                return sold(r, "card", "POS", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
            }
            case "pos/qrCode": {
                // the code's text as the reader sends it: hex of its characters
                String hex = r.p("scanCode"), code = "";
                if (hex.matches("([0-9A-Fa-f]{2})+")) for (int k = 0; k < hex.length(); k += 2) code += (char) Integer.parseInt(hex.substring(k, k + 2), 16);
                if (!code.matches("\\d{16,24}")) throw refuse("交易失败：付款码无效");
                // the reader's transType: 3 a WeChat code (1x), 4 an Alipay code (2x), 2 any other
                return sold(r, r.p("transType").equals("3") ? "wechat" : r.p("transType").equals("4") ? "alipay" : "unionpay", "QR", "");
            }
            case "pos/electronicSignature": {
                JsonObject o = order(null, r.p("orderNo"));
                if (!"POS".equals(s(o, "tranMode")) || !r.p("settlementDate").equals(s(o, "settlementDate"))) throw refuse("订单与清算日期不符");
                o.addProperty("signData", r.p("signData"));
                return ok("签名上送成功", obj("orderNo", s(o, "orderNo")));
            }
            default:
                Reply missing = envelope("404", "接口不存在: /" + r.path, null);
                missing.status = 404;
                return missing;
        }
    }

    /** The paid order (tranMode POS: by card, QR: by code) of the terminal's merchant for the amount typed on the reader (cents). */
    static Reply sold(Req r, String orderType, String tranMode, String cardNum) {
        JsonObject m = null, terminal = null;
        for (JsonObject each : objects(list(data, "merchants")))
            for (JsonObject t : objects(list(each, "terminals"))) if (!r.p("machineSn").isEmpty() && s(t, "masn").equals(r.p("machineSn"))) {
                m = each;
                terminal = t;
            }
        if (m == null) throw refuse("交易失败：终端未绑定商户");
        certified(m);
        if (!r.p("tranAmount").matches("\\d{1,10}")) throw refuse("交易失败：金额不正确");
        BigDecimal money = amount(new BigDecimal(r.p("tranAmount")).movePointLeft(2).toPlainString());
        JsonObject o = obj("orderNo", next("P"), "mercId", s(m, "mercId"), "money", money.toPlainString(), "orderType", orderType,
                "tranMode", tranMode, "status", 1, "insertTime", LocalDateTime.now().format(TIME),
                "rrn", String.format("%012d", Math.abs(random.nextLong()) % 1000000000000L), "cardNum", cardNum,
                "masn", s(terminal, "masn"), "mano", s(terminal, "mano"), "settlementDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE),
                "lat", r.p("lat"), "lon", r.p("lon"));
        list(data, "orders").add(o);
        return ok("交易成功", obj("orderNo", s(o, "orderNo"), "settlementDate", s(o, "settlementDate"), "tranAmount", s(o, "money"),
                "rrn", s(o, "rrn"), "smallUrl", base(r) + "platform/app/order/electricTicketOne/" + s(o, "orderNo") + "?type=0"));
    }
}
