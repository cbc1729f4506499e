// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 售后 (refunds, returns, service follow-ups)
 *
 * Every request is for one goods item of one of the member's orders ("orders") and is kept in
 * "aftersale_requests" with a kind and a state (pending, cancelled, done). The app names the
 * kinds the other way round from their English words, and ties them to order states as its order
 * screens do: the Service.refund* services are 退货 (kind "refund": sending goods back, from
 * shipping, 30 待收货, on; once the order is finished, within 15 days of finnshed_time), the
 * Service.return* services are 退款 (kind "return": money back for an order paid for and not yet
 * shipped, 20 待发货), and Service.followUp* is 售后 (kind "service": a service request on
 * received goods, 40 and on). A pending request keeps its item from a new request of its kind,
 * and so does a done 退货 or 退款; a cancelled one frees it.
 */
public class AfterSaleServices {

    static final String KIND_REFUND = "refund";
    static final String KIND_RETURN = "return";
    static final String KIND_SERVICE = "service";
    static final String PENDING = "pending";
    static final String CANCELLED = "cancelled";
    static final String DONE = "done";

    /** 退款: paid, not yet shipped (20 待发货). */
    private static final Set<String> RETURN_STATES = Set.of("20");
    /** 退货: shipped (30 待收货) up to finished (100 已完成); 90 is a draft. */
    private static final Set<String> REFUND_STATES = Set.of("30", "40", "50", "60", "70", "80", "100");
    /** 售后: received (40 待安装 … 80 待评价, 100 已完成). */
    private static final Set<String> SERVICE_STATES = Set.of("40", "50", "60", "70", "80", "100");
    private static final int RETURN_DAYS = 15;

    private final State state;

    private AfterSaleServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        AfterSaleServices s = new AfterSaleServices(state);
        services.put("Service.refundList", b -> s.itemList(b, "user_id", KIND_REFUND, "info"));
        services.put("Service.refundHistory", b -> s.refundHistory(b));
        services.put("Service.refundDisplay", b -> s.display(b, KIND_REFUND, false));
        services.put("Service.refund", b -> s.apply(b, KIND_REFUND));
        services.put("Service.refundCancel", b -> s.cancel(b, KIND_REFUND));
        services.put("Service.refundReturnDetail", b -> s.refundReturnDetail(b));
        services.put("Service.returnList", b -> s.itemList(b, "user_id", KIND_RETURN, "info"));
        services.put("Service.returnHistory", b -> s.returnHistory(b));
        services.put("Service.returnDisplay", b -> s.display(b, KIND_RETURN, true));
        services.put("Service.doReturn", b -> s.apply(b, KIND_RETURN));
        services.put("Service.returnCancel", b -> s.cancel(b, KIND_RETURN));
        services.put("Service.followUpList", b -> s.itemList(b, "member_id", KIND_SERVICE, "list"));
        services.put("Service.followUpHistory", b -> s.followUpHistory(b));
        services.put("Service.followUpDetail", b -> s.followUpDetail(b));
        services.put("Service.followUpSubject", b -> s.followUpSubject());
        services.put("Service.followUp", b -> s.followUp(b));
        services.put("Service.followUpCancel", b -> s.followUpCancel(b));
        services.put("Good.returnbuydesc", b -> s.returnBuyDesc());
    }

    /**
     * The member (by idKey) and the items of their orders in a state for the kind that may get a
     * new request of it (see blocking), one entry per order, newest order first:
     * [{order_id, order_sn, add_time, goods: [{goods_id, goods_name, goods_image}]}] under listKey.
     */
    private JsonObject itemList(JsonObject b, String idKey, String kind, String listKey) {
        String memberId = State.str(b, idKey);
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonArray out = new JsonArray();
        for (JsonObject order : memberOrders(memberId)) {
            if (!orderStates(kind).contains(State.str(order, "order_state"))) {
                continue;
            }
            JsonArray goods = new JsonArray();
            for (JsonObject g : goodsOf(order)) {
                if (blocking(kind, State.str(order, "order_id"), State.str(g, "goods_id")) == null) {
                    goods.add(goodsEntry(g, false));
                }
            }
            if (goods.size() > 0) {
                JsonObject row = new JsonObject();
                row.add("order_id", number(State.str(order, "order_id")));
                row.addProperty("order_sn", State.str(order, "order_sn"));
                row.add("add_time", number(State.str(order, "add_time")));
                row.add("goods", goods);
                out.add(row);
            }
        }
        JsonObject data = Reply.ok("获取成功");
        data.add(listKey, out);
        return data;
    }

    /**
     * user_id; info: the member's 退货 requests, newest first: [{order_id, order_sn, refund_state,
     * seller_state, add_time (the request's), state, goods: [{goods_id, goods_name, goods_image}]}],
     * all as text. seller_state 1 pending, 2 done, 3 cancelled.
     */
    private JsonObject refundHistory(JsonObject b) {
        String memberId = State.str(b, "user_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonArray info = new JsonArray();
        for (JsonObject r : requestsOf(memberId, KIND_REFUND)) {
            JsonObject order = order(State.str(r, "order_id"));
            JsonObject row = new JsonObject();
            row.addProperty("order_id", State.str(r, "order_id"));
            row.addProperty("order_sn", State.str(order, "order_sn"));
            row.addProperty("refund_state", refundState(r));
            row.addProperty("seller_state", sellerState(r));
            row.addProperty("add_time", State.str(r, "add_time"));
            row.addProperty("state", State.str(r, "state"));
            row.add("goods", requestGoods(r, true));
            info.add(row);
        }
        return Reply.info("获取成功", info);
    }

    /**
     * user_id; list: the member's 退款 requests, newest first: [{order_id, order_sn, add_time (the
     * order's), refund_state, seller_state, state, goods: [{goods_id, goods_name,
     * goods_image}]}]. refund_state 1 pending, 3 closed; seller_state 1 pending, 2 done,
     * 3 cancelled.
     */
    private JsonObject returnHistory(JsonObject b) {
        String memberId = State.str(b, "user_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : requestsOf(memberId, KIND_RETURN)) {
            JsonObject order = order(State.str(r, "order_id"));
            JsonObject row = new JsonObject();
            row.add("order_id", number(State.str(r, "order_id")));
            row.addProperty("order_sn", State.str(order, "order_sn"));
            row.add("add_time", number(State.str(order, "add_time")));
            row.addProperty("refund_state", refundState(r));
            row.addProperty("seller_state", sellerState(r));
            row.addProperty("state", State.str(r, "state"));
            row.add("goods", requestGoods(r, false));
            list.add(row);
        }
        return Reply.list("获取成功", list);
    }

    /**
     * order_id, goods_id: whether the item may get a request of the kind now, and its data:
     * info [{order_id, goods_id, order_sn, goods_name, goods_pay_price, goods_num}] (ids as
     * numbers when numericIds). Code 1 with the reason when it may not (no such item, order not in
     * a state for the kind, a request open or done); code 2 when a 退货 comes more than 15 days
     * after the order was finished.
     */
    private JsonObject display(JsonObject b, String kind, boolean numericIds) {
        JsonObject order = order(State.str(b, "order_id"));
        JsonObject goods = goodsOf(order, State.str(b, "goods_id"));
        if (goods == null) {
            return Reply.fail(1, "订单商品不存在");
        }
        JsonObject refused = refusal(kind, order, goods);
        if (refused != null) {
            return refused;
        }
        JsonObject item = new JsonObject();
        String orderId = State.str(order, "order_id");
        String goodsId = State.str(goods, "goods_id");
        if (numericIds) {
            item.add("order_id", number(orderId));
            item.add("goods_id", number(goodsId));
        } else {
            item.addProperty("order_id", orderId);
            item.addProperty("goods_id", goodsId);
        }
        item.addProperty("order_sn", State.str(order, "order_sn"));
        item.addProperty("goods_name", State.str(goods, "goods_name"));
        item.addProperty("goods_pay_price", price(goods));
        item.addProperty("goods_num", State.integer(goods, "goods_num", 1));
        item.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
        return Reply.info("获取成功", Reply.one(item));
    }

    /**
     * order_id, goods_id, refund_amount, refund_num, refund_reason: files a pending request of the
     * kind. Codes: 1 no such item, order not in a state for it, or a request already open or
     * done; 2 past the 15 days (退货); 4 a bad number, amount or reason.
     */
    private JsonObject apply(JsonObject b, String kind) {
        JsonObject order = order(State.str(b, "order_id"));
        JsonObject goods = goodsOf(order, State.str(b, "goods_id"));
        if (goods == null) {
            return Reply.fail(1, "订单商品不存在");
        }
        JsonObject refused = refusal(kind, order, goods);
        if (refused != null) {
            return refused;
        }
        int num = State.integer(b, "refund_num", 0);
        double amount = State.num(b, "refund_amount", 0);
        String reason = State.str(b, "refund_reason").trim();
        String what = kind.equals(KIND_REFUND) ? "退货" : "退款";
        if (num < 1 || num > State.integer(goods, "goods_num", 1)) {
            return Reply.fail(4, what + "数量应在1到购买数量之间");
        }
        if (amount <= 0 || amount > price(goods) * num + 0.005) {
            return Reply.fail(4, what + "金额不能大于商品金额");
        }
        if (reason.isEmpty()) {
            return Reply.fail(4, what + "原因不能为空");
        }
        JsonObject r = newRequest(kind, order, goods);
        r.addProperty("refund_amount", String.format("%.2f", amount));
        r.addProperty("refund_num", num);
        r.addProperty("buyer_message", reason);
        state.list("aftersale_requests").add(r);
        return Reply.ok("申请已提交，请等待审核");
    }

    /**
     * The state of an order item's latest request of the kind ("refund" 退货, "return" 退款) as
     * the order screens read it in refund_seller_state / return_seller_state: 0 none,
     * 1 pending, 2 done, 3 cancelled.
     */
    public static int sellerState(State state, String kind, String orderId, String goodsId) {
        int result = 0;
        for (JsonObject r : new AfterSaleServices(state).requestsFor(orderId, goodsId)) {
            if (kind.equals(State.str(r, "kind"))) {
                result = Integer.parseInt(sellerState(r));
            }
        }
        return result;
    }

    /** order_id, goods_id: cancels the item's pending request of the kind. */
    private JsonObject cancel(JsonObject b, String kind) {
        JsonObject order = order(State.str(b, "order_id"));
        JsonObject goods = goodsOf(order, State.str(b, "goods_id"));
        JsonObject r = goods == null ? null
                : blocking(kind, State.str(order, "order_id"), State.str(goods, "goods_id"));
        if (r == null || !PENDING.equals(State.str(r, "state"))) {
            return Reply.fail(1, "没有可取消的申请");
        }
        r.addProperty("state", CANCELLED);
        r.addProperty("cancel_time", String.valueOf(state.now()));
        return Reply.ok("取消成功");
    }

    /**
     * order_id, goods_id: the item's latest 退货 or 退款 request, info {order_sn, goods_name,
     * goods_pay_price, goods_num, refund_amount, refund_num, buyer_message, state}, all text.
     */
    private JsonObject refundReturnDetail(JsonObject b) {
        JsonObject order = order(State.str(b, "order_id"));
        JsonObject goods = goodsOf(order, State.str(b, "goods_id"));
        JsonObject latest = null;
        if (goods != null) {
            for (JsonObject r : requestsFor(State.str(order, "order_id"), State.str(goods, "goods_id"))) {
                String kind = State.str(r, "kind");
                if (kind.equals(KIND_REFUND) || kind.equals(KIND_RETURN)) {
                    latest = r;
                }
            }
        }
        if (latest == null) {
            return Reply.fail(1, "没有该商品的申请记录");
        }
        JsonObject info = new JsonObject();
        info.addProperty("order_sn", State.str(order, "order_sn"));
        info.addProperty("goods_name", State.str(goods, "goods_name"));
        info.addProperty("goods_pay_price", String.format("%.2f", price(goods)));
        info.addProperty("goods_num", State.str(goods, "goods_num"));
        info.addProperty("refund_amount", State.str(latest, "refund_amount"));
        info.addProperty("refund_num", State.str(latest, "refund_num"));
        info.addProperty("buyer_message", State.str(latest, "buyer_message"));
        info.addProperty("state", State.str(latest, "state"));
        return Reply.info("获取成功", info);
    }

    /**
     * member_phone; list: the member's 售后 requests, newest first: [{service_id, service_state,
     * service_active, order_id, order_sn, service_datetime, state, goods: [{goods_id, goods_name,
     * goods_image}]}]. Pending: state 1, active 1; done: state 1, active 2; cancelled: state 99,
     * active 0.
     */
    private JsonObject followUpHistory(JsonObject b) {
        JsonObject m = state.find("members", "member_phone", State.str(b, "member_phone"));
        if (m == null) {
            return Reply.fail(1, "会员不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : requestsOf(State.str(m, "member_id"), KIND_SERVICE)) {
            JsonObject order = order(State.str(r, "order_id"));
            String st = State.str(r, "state");
            JsonObject row = new JsonObject();
            row.add("service_id", number(State.str(r, "id")));
            row.addProperty("service_state", st.equals(CANCELLED) ? 99 : 1);
            row.addProperty("service_active", st.equals(DONE) ? 2 : st.equals(PENDING) ? 1 : 0);
            row.add("order_id", number(State.str(r, "order_id")));
            row.addProperty("order_sn", State.str(order, "order_sn"));
            row.addProperty("service_datetime", State.str(r, "add_time"));
            row.addProperty("state", st);
            row.add("goods", requestGoods(r, false));
            list.add(row);
        }
        return Reply.list("获取成功", list);
    }

    /**
     * order_id, service_id; info {linkman_name, linkman_tel, linkman_address, service_content,
     * service_pic, service_subject_id, service_subject_content, state}.
     */
    private JsonObject followUpDetail(JsonObject b) {
        JsonObject r = serviceRequest(State.str(b, "service_id"));
        String orderId = State.str(b, "order_id");
        if (r == null || (!orderId.isEmpty() && !orderId.equals(State.str(r, "order_id")))) {
            return Reply.fail(1, "售后申请不存在");
        }
        JsonObject info = State.pick(r, "linkman_name", "linkman_tel", "linkman_address", "service_content",
                "service_subject_id", "service_subject_content", "state");
        info.addProperty("service_pic", state.url(State.str(r, "service_pic")));
        return Reply.info("获取成功", info);
    }

    /** info: [{service_subject_id, service_subject_content}] from "service_subjects". */
    private JsonObject followUpSubject() {
        JsonArray info = new JsonArray();
        for (JsonObject s : state.all("service_subjects")) {
            info.add(State.pick(s, "service_subject_id", "service_subject_content"));
        }
        return Reply.info("获取成功", info);
    }

    /**
     * order_id, goods_id, member_id, linkman_name, linkman_tel, linkman_address,
     * service_subject_id, service_subject_content, service_content, service_pic (a file name from
     * Upload.uploadFile, may be absent). Codes: 1 no such member or item, the order not received
     * yet, or a request for the item already pending; 4 linkman_tel or service_content empty.
     */
    private JsonObject followUp(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "会员不存在");
        }
        JsonObject order = order(State.str(b, "order_id"));
        JsonObject goods = goodsOf(order, State.str(b, "goods_id"));
        if (goods == null || !memberId.equals(State.str(order, "member_id"))) {
            return Reply.fail(1, "订单商品不存在");
        }
        JsonObject refused = refusal(KIND_SERVICE, order, goods);
        if (refused != null) {
            return refused;
        }
        if (State.str(b, "linkman_tel").trim().isEmpty() || State.str(b, "service_content").trim().isEmpty()) {
            return Reply.fail(4, "请完善信息");
        }
        JsonObject r = newRequest(KIND_SERVICE, order, goods);
        for (String key : new String[]{"linkman_name", "linkman_tel", "linkman_address", "service_content"}) {
            r.addProperty(key, State.str(b, key));
        }
        String subjectId = State.str(b, "service_subject_id");
        JsonObject subject = state.find("service_subjects", "service_subject_id", subjectId);
        r.addProperty("service_subject_id", subjectId);
        r.addProperty("service_subject_content", subject != null
                ? State.str(subject, "service_subject_content") : State.str(b, "service_subject_content"));
        String pic = State.str(b, "service_pic");
        r.addProperty("service_pic", pic.isEmpty() || pic.startsWith("/") || pic.startsWith("http")
                ? pic : "/img/upload/" + pic);
        state.list("aftersale_requests").add(r);
        return Reply.ok("售后申请已提交");
    }

    /** service_id: cancels that pending 售后 request. */
    private JsonObject followUpCancel(JsonObject b) {
        JsonObject r = serviceRequest(State.str(b, "service_id"));
        if (r == null || !PENDING.equals(State.str(r, "state"))) {
            return Reply.fail(1, "没有可取消的申请");
        }
        r.addProperty("state", CANCELLED);
        r.addProperty("cancel_time", String.valueOf(state.now()));
        return Reply.ok("取消成功");
    }

    /** info: [{desc_id, returnbuy_desc}] from "returnbuy_descs". */
    private JsonObject returnBuyDesc() {
        JsonArray info = new JsonArray();
        for (JsonObject d : state.all("returnbuy_descs")) {
            info.add(State.pick(d, "desc_id", "returnbuy_desc"));
        }
        return Reply.info("获取成功", info);
    }

    /** Why the item may not get a new request of the kind now, or null when it may. */
    private JsonObject refusal(String kind, JsonObject order, JsonObject goods) {
        if (!orderStates(kind).contains(State.str(order, "order_state"))) {
            return Reply.fail(1, kind.equals(KIND_RETURN) ? "订单已发货或未付款，不能申请退款"
                    : kind.equals(KIND_REFUND) ? "该订单当前不能申请退货" : "该订单尚未收货，不能申请售后");
        }
        JsonObject open = blocking(kind, State.str(order, "order_id"), State.str(goods, "goods_id"));
        if (open != null) {
            return Reply.fail(1, PENDING.equals(State.str(open, "state"))
                    ? "该商品已有申请在处理中，请勿重复申请" : "该商品已处理完成，不能再次申请");
        }
        long finished = (long) State.num(order, "finnshed_time", 0);
        if (kind.equals(KIND_REFUND) && finished > 0 && state.now() > finished + RETURN_DAYS * 86400L) {
            return Reply.fail(2, "该商品已超过" + RETURN_DAYS + "天退货期限");
        }
        return null;
    }

    private static Set<String> orderStates(String kind) {
        return kind.equals(KIND_RETURN) ? RETURN_STATES : kind.equals(KIND_REFUND) ? REFUND_STATES : SERVICE_STATES;
    }

    /**
     * The item's request of the kind that keeps it from a new one, or null: a pending one, or for
     * 退货 and 退款 also a done one.
     */
    private JsonObject blocking(String kind, String orderId, String goodsId) {
        for (JsonObject r : requestsFor(orderId, goodsId)) {
            String st = State.str(r, "state");
            if (kind.equals(State.str(r, "kind"))
                    && (st.equals(PENDING) || (st.equals(DONE) && !kind.equals(KIND_SERVICE)))) {
                return r;
            }
        }
        return null;
    }

    /** The item's requests of every kind, oldest first. */
    private List<JsonObject> requestsFor(String orderId, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : state.all("aftersale_requests")) {
            if (orderId.equals(State.str(r, "order_id")) && goodsId.equals(State.str(r, "goods_id"))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingDouble(r -> State.num(r, "id", 0)));
        return out;
    }

    /** The member's requests of the kind, newest first. */
    private List<JsonObject> requestsOf(String memberId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : state.filter("aftersale_requests", "member_id", memberId)) {
            if (kind.equals(State.str(r, "kind"))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingDouble((JsonObject r) -> State.num(r, "add_time", 0))
                .thenComparingDouble(r -> State.num(r, "id", 0)).reversed());
        return out;
    }

    private JsonObject serviceRequest(String id) {
        JsonObject r = state.find("aftersale_requests", "id", id);
        return r != null && KIND_SERVICE.equals(State.str(r, "kind")) ? r : null;
    }

    private JsonObject newRequest(String kind, JsonObject order, JsonObject goods) {
        JsonObject r = new JsonObject();
        r.addProperty("id", state.nextId("aftersale_requests", "id"));
        r.addProperty("kind", kind);
        r.addProperty("member_id", State.str(order, "member_id"));
        r.addProperty("order_id", State.str(order, "order_id"));
        r.addProperty("goods_id", State.str(goods, "goods_id"));
        r.addProperty("state", PENDING);
        r.addProperty("add_time", String.valueOf(state.now()));
        return r;
    }

    /** [{goods_id, goods_name, goods_image}] of the request's item, ids as text or numbers. */
    private JsonArray requestGoods(JsonObject r, boolean idAsText) {
        JsonArray out = new JsonArray();
        JsonObject goods = goodsOf(order(State.str(r, "order_id")), State.str(r, "goods_id"));
        if (goods != null) {
            out.add(goodsEntry(goods, idAsText));
        }
        return out;
    }

    private JsonObject goodsEntry(JsonObject g, boolean idAsText) {
        JsonObject item = new JsonObject();
        if (idAsText) {
            item.addProperty("goods_id", State.str(g, "goods_id"));
        } else {
            item.add("goods_id", number(State.str(g, "goods_id")));
        }
        item.addProperty("goods_name", State.str(g, "goods_name"));
        item.addProperty("goods_image", state.url(State.str(g, "goods_image")));
        return item;
    }

    /** The order by order_id, or else by order_sn; null when none. */
    private JsonObject order(String id) {
        JsonObject o = state.find("orders", "order_id", id);
        return o != null ? o : state.find("orders", "order_sn", id);
    }

    private List<JsonObject> memberOrders(String memberId) {
        List<JsonObject> orders = state.filter("orders", "member_id", memberId);
        orders.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "add_time", 0)).reversed());
        return orders;
    }

    private static List<JsonObject> goodsOf(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (order != null && order.has("goods") && order.get("goods").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("goods")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject goodsOf(JsonObject order, String goodsId) {
        for (JsonObject g : goodsOf(order)) {
            if (goodsId.equals(State.str(g, "goods_id"))) {
                return g;
            }
        }
        return null;
    }

    /** The unit price paid: goods_pay_price when the order row has it, else goods_price. */
    private static double price(JsonObject goods) {
        return goods.has("goods_pay_price") ? State.num(goods, "goods_pay_price", 0)
                : State.num(goods, "goods_price", 0);
    }

    private static String refundState(JsonObject r) {
        return PENDING.equals(State.str(r, "state")) ? "1" : "3";
    }

    private static String sellerState(JsonObject r) {
        String st = State.str(r, "state");
        return st.equals(PENDING) ? "1" : st.equals(DONE) ? "2" : "3";
    }

    /** A numeric id or time as a JSON number, other text as it is. */
    private static JsonElement number(String text) {
        try {
            return new JsonPrimitive(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(text);
        }
    }
}
