// Stand-in server, pay (learning card, VIP, orders, checkout) area (part of the stand-in for the app's REST server).
package server;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every kind of order lives in one table "order": {id, out_trade_no, user_id, kind ("goods",
 * "learn", "vip", "see", "hot", "expedite"), status "1" 待付款 / "2" 已付款, status_name, final_pay,
 * pay_type, created_at, payed_at, ...kind fields}. Orders are made unpaid; only a payment notice
 * (POST /pay/notify, out_trade_no) marks one paid and applies what it bought (a group VIP order:
 * its members' insurance comes into effect).
 */
class PayApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Prices of the one-off services (元). */
    static final String SEE_PRICE = "9.90", HOT_PRICE = "19.90", EXPEDITE_PRICE = "9.90";
    /** Days after payment in which a VIP order's free insurance can be claimed. */
    static final int INSURANCE_DAYS = 30;

    static void register() {
        Store.seed("pay.json");
        ApiServer.route("/train-learn-card", req -> Store.table("train_learn_card"));
        ApiServer.route("/train-learn-card-order/submit", req -> {
            Map<String, Object> card = Store.find("train_learn_card", "id", req.str("card_id"));
            if (card == null) {
                throw new ApiServer.Fail("请选择学习卡");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("card_id", card.get("id"));
            order.put("card_name", card.get("name"));
            return submit(req, "learn", String.valueOf(card.get("price")), String.valueOf(card.get("name")), order);
        });

        ApiServer.route("/vip/type", req -> Store.table("vip_type"));
        ApiServer.route("/vip-buy-tip", req -> Store.table("vip_buy_tip").get(0));
        ApiServer.route("/vip/order", req -> {
            if ("3".equals(req.str("type"))) {
                return groupOrder(req);
            }
            Map<String, Object> type = Store.find("vip_type", "id", req.str("vip_type_id"));
            if (type == null) {
                throw new ApiServer.Fail("请选择会员类型");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("vip_type_id", type.get("id"));
            order.put("vip_type_name", type.get("name"));
            order.put("type", req.str("type"));
            order.put("is_get_insurance", "0");
            for (String k : new String[]{"unit_name", "unit_code", "unit_address"}) {
                order.put(k, req.str(k));
            }
            return submit(req, "vip", String.valueOf(type.get("price")), String.valueOf(type.get("name")), order);
        });
        ApiServer.route("/vip/order/detail", req -> {
            Map<String, Object> order = vipOrder(req);
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"final_pay", "payed_at", "out_trade_no", "pay_type"}) {
                info.put(k, order.get(k));
            }
            info.put("get_insurance_remain_days", String.valueOf(insuranceDaysLeft(order)));
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("name", order.get("unit_name"));
            unit.put("code", order.get("unit_code"));
            unit.put("address", order.get("unit_address"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_info", info);
            data.put("unit_info", unit);
            data.put("insurance_info", Store.where("vip_order_insurance", "order_id", order.get("id")));
            return data;
        });
        // 领取 the insurance a paid VIP order comes with: once, within INSURANCE_DAYS of payment.
        ApiServer.route("/vip/order/insurance/write", req -> {
            Map<String, Object> order = vipOrder(req);
            if (!"2".equals(order.get("status"))) {
                throw new ApiServer.Fail("订单未支付");
            }
            if ("1".equals(order.get("is_get_insurance"))) {
                throw new ApiServer.Fail("保险已领取");
            }
            if (insuranceDaysLeft(order) <= 0) {
                throw new ApiServer.Fail("领取时间已过期");
            }
            for (String k : new String[]{"truename", "idcard", "mobile"}) {
                if (req.str(k).trim().isEmpty()) {
                    throw new ApiServer.Fail("缺少参数" + k);
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", order.get("id"));
            row.put("user_id", order.get("user_id"));
            row.put("truename", req.str("truename"));
            row.put("idcard", req.str("idcard"));
            row.put("mobile", req.str("mobile"));
            row.put("vip_type_name", order.get("vip_type_name"));
            row.put("status", "1");
            row.put("created_at", now());
            Store.insert("vip_order_insurance", row);
            order.put("is_get_insurance", "1");
            return null;
        });

        ApiServer.route("/find-artisan-order/submit", req -> submit(req, "see", SEE_PRICE, "查看工匠", new LinkedHashMap<>()));
        ApiServer.route("/artisan-needs-hot-occupation-order/submit",
                req -> submit(req, "hot", HOT_PRICE, "热门匠种发布", new LinkedHashMap<>()));
        ApiServer.route("/artisan-needs-expedite-order/submit",
                req -> submit(req, "expedite", EXPEDITE_PRICE, "招工加急", new LinkedHashMap<>()));

        ApiServer.page("/app/vip/buy-protocol", req -> new ApiServer.Raw("text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"><title>会员服务协议</title></head><body><h3>会员服务协议</h3>"
                        + "<p>学习卡与寻匠VIP自支付成功之日起生效，有效期按所购类型计算；已支付的订单不予退款。</p>"
                        + "<p>寻匠VIP赠送的保险须在支付后" + INSURANCE_DAYS + "天内领取。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));

        // The payment platform's notice (only tests send it): the order is paid, its effect applies.
        ApiServer.route("/pay/notify", req -> {
            synchronized (Store.class) {
                Map<String, Object> order = Store.find("order", "out_trade_no", req.str("out_trade_no"));
                if (order == null) {
                    throw new ApiServer.Fail("订单不存在");
                }
                if (!"2".equals(order.get("status"))) {
                    order.put("status", "2");
                    order.put("status_name", "已付款");
                    order.put("payed_at", now());
                    paid(order);
                }
                return null;
            }
        });
    }

    /**
     * Makes an unpaid order of the kind for the request's user and answers what the chosen pay
     * channel needs (OrderResultBean: order_id, then query for Alipay or the WeChat PayReq fields).
     */
    static Map<String, Object> submit(ApiServer.Req req, String kind, String price, String subject,
                                      Map<String, Object> fields) throws ApiServer.Fail {
        if (Store.find("user", "id", req.str("user_id")) == null) {
            throw new ApiServer.Fail("用户不存在");
        }
        String payType = req.str("pay_type");
        if (!payType.equals("2") && !payType.equals("3")) {
            throw new ApiServer.Fail("请选择支付方式");
        }
        if (!kind.equals("goods") && !"1".equals(req.str("is_agree"))) {
            throw new ApiServer.Fail("请同意会员服务协议");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", req.str("user_id"));
        order.put("kind", kind);
        order.put("status", "1");
        order.put("status_name", "待付款");
        order.put("final_pay", new BigDecimal(price).setScale(2).toPlainString());
        order.put("pay_type", payType);
        order.put("created_at", now());
        order.put("payed_at", "");
        order.putAll(fields);
        Store.insert("order", order);
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id");
        order.put("out_trade_no", tradeNo);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", String.valueOf(order.get("id")));
        String total = String.valueOf(order.get("final_pay"));
        if (payType.equals("2")) {
            String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + total + "\",\"subject\":\"" + subject + "\"}";
            data.put("query", "method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8));
        } else {
            data.put("partnerid", "jtg");
            data.put("prepayid", "wx" + tradeNo);
            data.put("noncestr", Store.newKey().substring(0, 16));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", ApiServer.md5(data.get("prepayid") + "&" + data.get("noncestr") + "&" + data.get("timestamp")));
        }
        return data;
    }

    /**
     * A group VIP order (type 3): the unit's details and its insured members (unit_vip_ids, the
     * user's VIP contacts), priced at the sum of their VIP types; each member gets an insurance row,
     * not in effect ("1") until the order is paid.
     */
    private static Map<String, Object> groupOrder(ApiServer.Req req) throws ApiServer.Fail {
        java.util.List<Map<String, Object>> members = new java.util.ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : req.str("unit_vip_ids").split(",")) {
            Map<String, Object> c = Store.find("vip_contact", "id", id);
            if (c == null || !req.str("user_id").equals(String.valueOf(c.get("user_id")))) {
                throw new ApiServer.Fail("请选择参保会员");
            }
            members.add(c);
            total = total.add(new BigDecimal(String.valueOf(Store.find("vip_type", "id", c.get("vip_type_id")).get("price"))));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("vip_type_name", "团体会员");
        order.put("type", "3");
        order.put("is_get_insurance", "0");
        for (String k : new String[]{"unit_name", "unit_code", "unit_contact_name", "unit_contact_tel", "unit_address",
                "unit_business_license", "insurance_hope_date", "unit_vip_ids"}) {
            order.put(k, req.str(k));
        }
        Map<String, Object> data = submit(req, "vip", total.toPlainString(), "团体会员", order);
        for (Map<String, Object> c : members) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", data.get("order_id"));
            row.put("user_id", req.str("user_id"));
            for (String k : new String[]{"truename", "idcard", "mobile"}) {
                row.put(k, c.get(k));
            }
            row.put("vip_type_name", Store.find("vip_type", "id", c.get("vip_type_id")).get("name"));
            row.put("status", "1");
            row.put("created_at", now());
            Store.insert("vip_order_insurance", row);
        }
        return data;
    }

    /**
     * What a paid order gives: a learning card extends the user's card by its months, a VIP type
     * makes the user VIP for its months. A paid see / hot / expedite order is itself the
     * allowance: one more artisan view, or one need published with a hot occupation / urgently
     * (used up when the need's id is written into its needs_id).
     */
    static void paid(Map<String, Object> order) {
        Map<String, Object> user = Store.find("user", "id", order.get("user_id"));
        if (order.get("kind").equals("learn")) {
            Map<String, Object> card = Store.find("train_learn_card", "id", order.get("card_id"));
            String end = extend(user.get("train_learn_card_expired_at"), card.get("months"));
            user.put("train_learn_card_expired_at", end);
            user.put("train_learn_card_expired", false);
        } else if (order.get("kind").equals("vip") && "3".equals(order.get("type"))) {
            for (Map<String, Object> insured : Store.where("vip_order_insurance", "order_id", order.get("id"))) {
                insured.put("status", "2");
            }
        } else if (order.get("kind").equals("vip")) {
            Map<String, Object> type = Store.find("vip_type", "id", order.get("vip_type_id"));
            user.put("vip_expired_at", extend(user.get("vip_expired_at"), type.get("months")));
            user.put("is_vip", 1);
        }
    }

    /** The later of now and the old end, plus the months. */
    private static String extend(Object oldEnd, Object months) {
        LocalDateTime from = LocalDateTime.now();
        if (oldEnd != null && String.valueOf(oldEnd).length() == 19) {
            LocalDateTime old = LocalDateTime.parse(String.valueOf(oldEnd), TIME);
            from = old.isAfter(from) ? old : from;
        }
        return from.plusMonths((long) Double.parseDouble(String.valueOf(months))).format(TIME);
    }

    private static Map<String, Object> vipOrder(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> order = Store.find("order", "id", req.str("order_id"));
        if (order == null || !"vip".equals(order.get("kind")) || !req.str("user_id").equals(order.get("user_id"))) {
            throw new ApiServer.Fail("订单不存在");
        }
        return order;
    }

    private static long insuranceDaysLeft(Map<String, Object> order) {
        String payedAt = String.valueOf(order.get("payed_at"));
        if (payedAt.length() != 19) {
            return 0;
        }
        return INSURANCE_DAYS - ChronoUnit.DAYS.between(LocalDateTime.parse(payedAt, TIME), LocalDateTime.now());
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
