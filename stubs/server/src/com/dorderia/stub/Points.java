/*
 * Part of the backend stand-in (see StubServer): the teacher's points and the points mall. Stands in
 * for the backend's integral service (url_name "frame": integral/...): the balance with the link of
 * the points-rule page, the points log, and the mall's products, pricing, points check, ordering
 * (points only: no payment service) and orders, with confirming receipt.
 *
 * Stored data (data.json, under "integral") it reads and writes:
 *   ruleUrl   the points-rule page, sent with the balance
 *   accounts  {userId, amount}: a teacher's balance (none stored = 0)
 *   logs      {userId, typeName, points (+ earned, - spent), createTime}: the points log
 *   products  {code, name, price (points per piece), marketPrice, type, picUrl, intro, remark,
 *             detailLongPicUrl, snapshotUrl (the product's page, kept on each order)}
 *   orders    {orderId, userId, productCode, productName, productUrl, phoneSnapshot, name, mobile,
 *             province, city, area, address, amount (unit price), total, totalAmount, orderStatus,
 *             paymentChannelNo, createTime, payTime, receieTime, delivery, deliveryNo,
 *             deliverySendTime}
 * The price of an order is the product's stored price times the quantity; placing an order checks
 * the sender's total against that and the balance, takes the points off the balance and adds a log
 * line. Order status: 1 redeemed (awaiting shipment), 2 awaiting receipt, 3 shipped, 4 received,
 * 9 cancelled; receipt may be confirmed while the order is 1–3. Errors are code 400 with a message.
 */
package com.dorderia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Points {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_NAMES = {"", "兑换成功(待发货)", "待收货", "已发货", "已确认收货(已完成)"};

    private final JsonObject data;

    private Points(JsonObject data) {
        this.data = data;
    }

    static void register(StubServer s) {
        Points p = new Points(s.data);
        s.route("GET", "frame/integral/getintegral", p::balance);
        s.route("GET", "frame/integral/getintegralloglist", p::log);
        s.route("GET", "frame/integral/app/getproduct", r -> p.product(r.query("sku")).deepCopy());
        s.route("POST", "frame/integral/app/calculateprice", p::calculatePrice);
        s.route("POST", "frame/integral/app/checkintegralfill", p::check);
        s.route("POST", "frame/integral/app/placeorder", p::placeOrder);
        s.route("POST", "frame/integral/app/getorderlist", p::orders);
        s.route("GET", "frame/integral/app/getorder", r -> p.view(p.order(r)));
        s.route("POST", "frame/integral/app/confirmorderreceipt", p::confirmReceipt);
    }

    // ---- balance and log

    /** ScoreInfo: the caller's balance and the rule page. */
    private Object balance(StubServer.Request r) {
        JsonObject info = new JsonObject();
        info.addProperty("amount", amount(me(r)));
        info.addProperty("url", str(integral(), "ruleUrl"));
        return info;
    }

    /** The caller's log lines (IntegralLog), newest first. */
    private Object log(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject line : objects(array("logs"))) {
            if (me(r).equals(str(line, "userId"))) {
                JsonObject bean = line.deepCopy();
                bean.remove("userId");
                list.add(bean);
            }
        }
        return reversed(list);
    }

    private int amount(String userId) {
        JsonObject account = find("accounts", "userId", userId);
        return account == null ? 0 : integer(account, "amount");
    }

    // ---- products, price, check

    private JsonObject product(String code) throws StubServer.ApiError {
        JsonObject product = find("products", "code", code);
        if (product == null) {
            throw new StubServer.ApiError(400, "商品不存在: " + code);
        }
        return product;
    }

    /** MallCalPrice for {productCode, total}: unit price, number, total price; errCode 1 = more than the balance. */
    private Object calculatePrice(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        JsonObject product = product(str(body, "productCode"));
        int number = quantity(body);
        int price = integer(product, "price");
        JsonObject answer = new JsonObject();
        answer.addProperty("price", price);
        answer.addProperty("number", number);
        answer.addProperty("totalPrice", price * number);
        answer.addProperty("errCode", price * number > amount(me(r)) ? 1 : 0);
        return answer;
    }

    /** Whether the balance covers {productCode, total} at the product's price. */
    private Object check(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        JsonObject product = product(str(body, "productCode"));
        return integer(product, "price") * quantity(body) <= amount(me(r));
    }

    private static int quantity(JsonObject body) throws StubServer.ApiError {
        int number = integer(body, "total");
        if (number < 1) {
            throw new StubServer.ApiError(400, "数量至少为 1");
        }
        return number;
    }

    // ---- orders

    /** Places the order, takes its points off the balance, logs them; answers the new order id. */
    private Object placeOrder(StubServer.Request r) throws StubServer.ApiError {
        JsonObject body = r.bodyObject();
        JsonObject product = product(str(body, "productCode"));
        int number = quantity(body);
        int price = integer(product, "price");
        int totalAmount = price * number;
        for (String field : new String[]{"name", "mobile", "province", "city", "area"}) {
            if (str(body, field).trim().isEmpty()) {
                throw new StubServer.ApiError(400, "请填写收货信息: " + field);
            }
        }
        if (integer(body, "price") != price || integer(body, "totalAmount") != totalAmount) {
            throw new StubServer.ApiError(400, "商品积分已变动，请重新下单");
        }
        String userId = me(r);
        int balance = amount(userId);
        if (totalAmount > balance) {
            throw new StubServer.ApiError(400, "积分不足");
        }
        JsonObject account = find("accounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            array("accounts").add(account);
        }
        account.addProperty("amount", balance - totalAmount);

        String now = LocalDateTime.now().format(TIME);
        JsonObject order = new JsonObject();
        String orderId = "MO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%03d", array("orders").size() + 1);
        order.addProperty("orderId", orderId);
        order.addProperty("userId", userId);
        order.addProperty("productCode", str(product, "code"));
        order.addProperty("productName", str(product, "name"));
        order.addProperty("productUrl", str(product, "picUrl"));
        order.addProperty("phoneSnapshot", str(product, "snapshotUrl"));
        for (String field : new String[]{"name", "mobile", "province", "city", "area", "address"}) {
            order.addProperty(field, str(body, field));
        }
        order.addProperty("amount", price);
        order.addProperty("total", number);
        order.addProperty("totalAmount", totalAmount);
        order.addProperty("orderStatus", 1);
        order.addProperty("paymentChannelNo", integer(body, "paymentChannelNo"));
        order.addProperty("createTime", now);
        order.addProperty("payTime", now);
        order.addProperty("receieTime", "");
        order.addProperty("delivery", "");
        order.addProperty("deliveryNo", "");
        order.addProperty("deliverySendTime", "");
        array("orders").add(order);

        JsonObject line = new JsonObject();
        line.addProperty("userId", userId);
        line.addProperty("typeName", "积分兑换 " + str(product, "name") + " x" + number);
        line.addProperty("points", -totalAmount);
        line.addProperty("createTime", now);
        array("logs").add(line);
        return orderId;
    }

    /** The caller's orders (MallOrder), newest first. */
    private Object orders(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject order : objects(array("orders"))) {
            if (me(r).equals(str(order, "userId"))) {
                list.add(view(order));
            }
        }
        return reversed(list);
    }

    private JsonObject order(StubServer.Request r) throws StubServer.ApiError {
        JsonObject order = find("orders", "orderId", r.query("orderId"));
        if (order == null || !me(r).equals(str(order, "userId"))) {
            throw new StubServer.ApiError(400, "订单不存在");
        }
        return order;
    }

    private Object confirmReceipt(StubServer.Request r) throws StubServer.ApiError {
        JsonObject order = order(r);
        if (!receivable(order)) {
            throw new StubServer.ApiError(400, "订单当前状态不能确认收货");
        }
        order.addProperty("orderStatus", 4);
        order.addProperty("receieTime", LocalDateTime.now().format(TIME));
        return true;
    }

    private static boolean receivable(JsonObject order) {
        int status = integer(order, "orderStatus");
        return status >= 1 && status <= 3;
    }

    /** An order in the shape of MallOrder: the stored fields with the names and flags computed. */
    private JsonObject view(JsonObject order) {
        JsonObject bean = order.deepCopy();
        bean.remove("userId");
        int status = integer(order, "orderStatus");
        bean.addProperty("orderStatusName", status == 9 ? "已取消"
                : status >= 1 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "");
        bean.addProperty("isShowConfirmReceipt", receivable(order));
        bean.addProperty("paymentChannelName", "积分");
        bean.addProperty("paymentStatus", 2);
        bean.addProperty("paymentStatusName", "已支付");
        bean.addProperty("paymentTime", str(order, "payTime"));
        bean.addProperty("paySerialNumber", str(order, "orderId"));
        return bean;
    }

    // ---- helpers

    private static String me(StubServer.Request r) {
        return Session.string(r.user, "userId");
    }

    private JsonObject integral() {
        if (!data.has("integral")) {
            data.add("integral", new JsonObject());
        }
        return data.getAsJsonObject("integral");
    }

    private JsonArray array(String name) {
        if (!integral().has(name)) {
            integral().add(name, new JsonArray());
        }
        return integral().getAsJsonArray(name);
    }

    private JsonObject find(String arrayName, String key, String value) {
        for (JsonObject o : objects(array(arrayName))) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray answer = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            answer.add(list.get(i));
        }
        return answer;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject object, String name) {
        return object == null ? "" : Session.string(object, name);
    }

    private static int integer(JsonObject object, String name) {
        try {
            return (int) Double.parseDouble(str(object, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
