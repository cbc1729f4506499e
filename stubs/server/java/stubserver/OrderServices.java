// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购物车、订单、支付、地址、发票、消息 (cart, orders, payment, addresses, invoices, messages)
 *
 * Order states (order_state): 0 cancelled, 10 waiting for payment, 20 paid and waiting for
 * delivery, 30 sent and waiting for receipt, 40 received and waiting for installation, 50 being
 * installed, 60 installed and waiting for acceptance, 70 being accepted, 80 finished and waiting
 * for a comment, 100 finished and commented. Payment requests are recorded in "payments" and
 * never complete, so an order stays unpaid. Message r_state: "1" read, "2" unread.
 *
 * Data: "carts" {cart_id, member_id, goods_id, goods_num}, "addresses", "invoices", "orders"
 * (with a copy of the delivery address and of the goods bought), "comments", "messages".
 */
public class OrderServices {

    private static final String CANCELLED = "0";
    private static final String WAIT_PAY = "10";
    private static final String WAIT_COMMENT = "80";
    private static final String DONE = "100";
    private static final List<String> STATES =
            Arrays.asList("0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100");
    /** The list type of the finished orders: waiting for a comment or commented. */
    private static final String TYPE_FINISHED = "80100";
    /** The states each new state of Order.changeorderstate may be reached from. */
    private static final Map<String, Set<String>> ALLOWED = new HashMap<>();
    private static final Map<String, String> DONE_MSG = new HashMap<>();

    static {
        ALLOWED.put("0", Set.of("10"));
        ALLOWED.put("40", Set.of("30"));
        ALLOWED.put("60", Set.of("40", "50"));
        ALLOWED.put("80", Set.of("60", "70"));
        DONE_MSG.put("0", "订单已取消");
        DONE_MSG.put("40", "已确认收货");
        DONE_MSG.put("60", "已确认安装");
        DONE_MSG.put("80", "已确认验收");
    }

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final State state;
    private int paymentCount;

    private OrderServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        OrderServices s = new OrderServices(state);
        services.put("Good.indexcart", b -> s.indexCart(b));
        services.put("Good.updatecartcount", b -> s.updateCartCount(b));
        services.put("Good.delcart", b -> s.delCart(b));
        services.put("Good.addlist", b -> s.addList(b));
        services.put("Good.addaddress", b -> s.addAddress(b));
        services.put("Good.updateaddress", b -> s.updateAddress(b));
        services.put("Good.adddefault", b -> s.addDefault(b));
        services.put("Good.deladd", b -> s.delAdd(b));
        services.put("Good.getInvoiceByUserId", b -> s.invoicesOfMember(b));
        services.put("Good.getinvoice", b -> s.getInvoice(b));
        services.put("Good.addinvoice", b -> s.addInvoice(b));
        services.put("Order.postorder", b -> s.postOrder(b));
        services.put("Order.orderlist", b -> s.orderList(b));
        services.put("Order.orderdetail", b -> s.orderDetail(b));
        services.put("Order.changeorderstate", b -> s.changeOrderState(b));
        services.put("pay.unionpay", b -> s.unionPay(b));
        services.put("pay.tenpay", b -> s.tenPay(b));
        services.put("Good.addcomment", b -> s.addComment(b));
        services.put("User.getMsgList", b -> s.msgList(b));
        services.put("User.setRead", b -> s.setRead(b));
        services.put("User.deleteMsg", b -> s.deleteMsg(b));
    }

    // ---------------------------------------------------------------- cart

    /**
     * member_id; info: [{cart_id, goods_id, goods_name, goods_image, goods_price, goods_num,
     * isChecked}], code 1 when the cart is empty.
     */
    private JsonObject indexCart(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        JsonArray info = new JsonArray();
        for (JsonObject row : state.filter("carts", "member_id", id)) {
            JsonObject goods = state.find("goods", "goods_id", State.str(row, "goods_id"));
            if (goods == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("cart_id", State.str(row, "cart_id"));
            item.addProperty("goods_id", State.str(goods, "goods_id"));
            item.addProperty("goods_name", State.str(goods, "goods_name"));
            item.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
            item.addProperty("goods_price", State.str(goods, "goods_price"));
            item.addProperty("goods_num", String.valueOf(State.integer(row, "goods_num", 1)));
            item.addProperty("isChecked", 0);
            info.add(item);
        }
        if (info.size() == 0) {
            return Reply.fail(1, "购物车还是空的");
        }
        return Reply.info("获取成功", info);
    }

    /** cart_id, goods_num (a positive number, at most the goods' stock). */
    private JsonObject updateCartCount(JsonObject b) {
        JsonObject row = state.find("carts", "cart_id", State.str(b, "cart_id"));
        if (row == null) {
            return Reply.fail(1, "购物车商品不存在");
        }
        int num = State.integer(b, "goods_num", 0);
        if (num <= 0) {
            return Reply.fail(2, "商品数量不正确");
        }
        JsonObject goods = state.find("goods", "goods_id", State.str(row, "goods_id"));
        if (goods != null && num > State.integer(goods, "goods_storage", Integer.MAX_VALUE)) {
            return Reply.fail(3, "库存不足");
        }
        row.addProperty("goods_num", num);
        return Reply.ok("修改成功");
    }

    /** cart_id: one id or several joined with commas. */
    private JsonObject delCart(JsonObject b) {
        int removed = removeAll("carts", "cart_id", ids(State.str(b, "cart_id")), null);
        if (removed == 0) {
            return Reply.fail(1, "购物车商品不存在");
        }
        return Reply.ok("删除成功");
    }

    // ---------------------------------------------------------------- addresses

    /**
     * member_id; info: [{address_id, true_name, mob_phone, province_id, city_id, area_id,
     * area_info, address, is_default}] in the order they were added, code 1 when there is none.
     */
    private JsonObject addList(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        JsonArray info = new JsonArray();
        for (JsonObject a : state.filter("addresses", "member_id", id)) {
            info.add(State.pick(a, "address_id", "true_name", "mob_phone", "province_id", "city_id", "area_id",
                    "area_info", "address", "is_default"));
        }
        if (info.size() == 0) {
            return Reply.fail(1, "您还没有添加收货地址");
        }
        return Reply.info("获取成功", info);
    }

    /**
     * member_id, true_name, mob_phone, province_id, city_id, area_id, area_info, address,
     * is_default ("1" makes it the default; otherwise a changed address keeps its default state).
     * A member's first address is the default.
     */
    private JsonObject addAddress(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "会员不存在");
        }
        String error = addressError(b);
        if (error != null) {
            return Reply.fail(2, error);
        }
        JsonObject a = new JsonObject();
        a.addProperty("address_id", state.nextId("addresses", "address_id"));
        a.addProperty("member_id", memberId);
        boolean first = state.filter("addresses", "member_id", memberId).isEmpty();
        setAddressFields(a, b, first);
        state.list("addresses").add(a);
        return Reply.ok("保存成功");
    }

    /** address_id, member_id and the fields of Good.addaddress. */
    private JsonObject updateAddress(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "会员不存在");
        }
        return saveAddress(b, memberId, State.str(b, "address_id"));
    }

    private JsonObject saveAddress(JsonObject b, String memberId, String addressId) {
        JsonObject a = state.find("addresses", "address_id", addressId);
        if (a == null || !State.str(a, "member_id").equals(memberId)) {
            return Reply.fail(3, "收货地址不存在");
        }
        String error = addressError(b);
        if (error != null) {
            return Reply.fail(2, error);
        }
        setAddressFields(a, b, false);
        return Reply.ok("保存成功");
    }

    private static String addressError(JsonObject b) {
        if (State.str(b, "true_name").trim().isEmpty()) {
            return "请输入收货人姓名";
        }
        if (!State.isPhone(State.str(b, "mob_phone"))) {
            return "手机号格式不正确";
        }
        if (State.integer(b, "province_id", 0) <= 0 || State.integer(b, "city_id", 0) <= 0
                || State.integer(b, "area_id", 0) <= 0) {
            return "请选择省市区";
        }
        if (State.str(b, "address").trim().isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    private void setAddressFields(JsonObject a, JsonObject b, boolean makeDefault) {
        a.addProperty("true_name", State.str(b, "true_name").trim());
        a.addProperty("mob_phone", State.str(b, "mob_phone"));
        a.addProperty("province_id", String.valueOf(State.integer(b, "province_id", 0)));
        a.addProperty("city_id", String.valueOf(State.integer(b, "city_id", 0)));
        a.addProperty("area_id", String.valueOf(State.integer(b, "area_id", 0)));
        a.addProperty("area_info", State.str(b, "area_info"));
        a.addProperty("address", State.str(b, "address").trim());
        if (makeDefault || State.str(b, "is_default").equals("1")) {
            makeDefault(a);
        } else if (!a.has("is_default")) {
            a.addProperty("is_default", "0");
        }
    }

    /** Makes the address its member's only default address. */
    private void makeDefault(JsonObject a) {
        for (JsonObject other : state.filter("addresses", "member_id", State.str(a, "member_id"))) {
            other.addProperty("is_default", "0");
        }
        a.addProperty("is_default", "1");
    }

    /** member_id, address_id. */
    private JsonObject addDefault(JsonObject b) {
        JsonObject a = state.find("addresses", "address_id", State.str(b, "address_id"));
        if (a == null || !State.str(a, "member_id").equals(State.str(b, "member_id"))) {
            return Reply.fail(1, "收货地址不存在");
        }
        makeDefault(a);
        return Reply.ok("设置成功");
    }

    /** add_id: one address id or several joined with commas. */
    private JsonObject delAdd(JsonObject b) {
        int removed = removeAll("addresses", "address_id", ids(State.str(b, "add_id")), null);
        if (removed == 0) {
            return Reply.fail(1, "收货地址不存在");
        }
        return Reply.ok("删除成功");
    }

    // ---------------------------------------------------------------- invoices

    /** member_id; info: the member's invoices, the newest first; code 1 when there is none. */
    private JsonObject invoicesOfMember(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        List<JsonObject> invoices = state.filter("invoices", "member_id", id);
        invoices.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "inv_id", 0)).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject inv : invoices) {
            info.add(invoiceView(inv));
        }
        if (info.size() == 0) {
            return Reply.fail(1, "暂无发票信息");
        }
        return Reply.info("获取成功", info);
    }

    /** inv_id; info: [the invoice]. */
    private JsonObject getInvoice(JsonObject b) {
        JsonObject inv = state.find("invoices", "inv_id", State.str(b, "inv_id"));
        if (inv == null) {
            return Reply.fail(1, "发票信息不存在");
        }
        JsonArray info = new JsonArray();
        info.add(invoiceView(inv));
        return Reply.info("获取成功", info);
    }

    private static JsonObject invoiceView(JsonObject inv) {
        JsonObject v = new JsonObject();
        for (String key : new String[] {"inv_id", "inv_state", "inv_title", "inv_content", "inv_company",
                "inv_code", "inv_reg_addr", "inv_reg_phone", "inv_reg_bname", "inv_rec_name", "inv_rec_mobphone",
                "inv_rec_province", "inv_goto_addr"}) {
            v.addProperty(key, State.str(inv, key));
        }
        return v;
    }

    /**
     * member_id, inv_state (1 normal: inv_title, inv_content; 2 VAT: inv_company, inv_code,
     * inv_reg_addr, inv_reg_phone, inv_reg_bname, inv_rec_name, inv_rec_mobphone,
     * inv_rec_province, inv_goto_addr). info: the new inv_id.
     */
    private JsonObject addInvoice(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "会员不存在");
        }
        String kind = State.str(b, "inv_state");
        String[][] required;
        if (kind.equals("1")) {
            required = new String[][] {{"inv_title", "请输入发票抬头"}, {"inv_content", "请输入发票明细"}};
        } else if (kind.equals("2")) {
            required = new String[][] {{"inv_company", "请输入单位名称"}, {"inv_code", "请输入纳税人识别号"},
                    {"inv_reg_addr", "请输入注册地址"}, {"inv_reg_phone", "请输入注册电话"},
                    {"inv_reg_bname", "请输入开户银行"}, {"inv_rec_name", "请输入收票人姓名"},
                    {"inv_rec_mobphone", "请输入收票人手机号"}, {"inv_rec_province", "请输入收票人省份"},
                    {"inv_goto_addr", "请输入送票地址"}};
        } else {
            return Reply.fail(2, "发票类型不正确");
        }
        for (String[] r : required) {
            if (State.str(b, r[0]).trim().isEmpty()) {
                return Reply.fail(3, r[1]);
            }
        }
        if (kind.equals("2") && !State.isPhone(State.str(b, "inv_rec_mobphone"))) {
            return Reply.fail(3, "收票人手机号格式不正确");
        }
        JsonObject inv = new JsonObject();
        String id = state.nextId("invoices", "inv_id");
        inv.addProperty("inv_id", id);
        inv.addProperty("member_id", memberId);
        inv.addProperty("inv_state", kind);
        for (String key : new String[] {"inv_title", "inv_content", "inv_company", "inv_code", "inv_reg_addr",
                "inv_reg_phone", "inv_reg_bname", "inv_rec_name", "inv_rec_mobphone", "inv_rec_province",
                "inv_goto_addr"}) {
            inv.addProperty(key, State.str(b, key).trim());
        }
        state.list("invoices").add(inv);
        return Reply.info("保存成功", new JsonPrimitive(id));
    }

    // ---------------------------------------------------------------- orders

    /**
     * member_id, goods_infos ("goodsId_num_price" joined with commas; the price charged is this
     * server's: the goods price, or the group-buy price with a running groupbuy_id), type ("cart":
     * the bought goods leave the member's cart; "direct"), groupbuy_id ("0" for none), address_id,
     * inv_id, pay_status ("1": pay a deposit of the goods' pre_amount per piece first). The
     * shipping fee is the sum of the goods' goods_freight, and order_amount includes it. The stock
     * goes down by the pieces bought. info: the new order_id; the order waits for payment (10).
     */
    private JsonObject postOrder(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "会员不存在");
        }
        Map<String, Integer> pieces = new LinkedHashMap<>();
        for (String line : State.str(b, "goods_infos").split(",")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] parts = line.trim().split("_");
            int num;
            try {
                num = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num <= 0) {
                return Reply.fail(2, "商品数量不正确");
            }
            pieces.merge(parts[0].trim(), num, Integer::sum);
        }
        if (pieces.isEmpty()) {
            return Reply.fail(2, "请选择要购买的商品");
        }
        JsonObject address = state.find("addresses", "address_id", State.str(b, "address_id"));
        if (address == null || !State.str(address, "member_id").equals(memberId)) {
            return Reply.fail(3, "请选择收货地址");
        }
        JsonObject invoice = state.find("invoices", "inv_id", State.str(b, "inv_id"));
        if (invoice == null || !State.str(invoice, "member_id").equals(memberId)) {
            return Reply.fail(4, "请填写发票信息");
        }
        String groupbuyId = State.str(b, "groupbuy_id");
        JsonObject groupbuy = null;
        if (!groupbuyId.isEmpty() && !groupbuyId.equals("0")) {
            groupbuy = state.find("groupbuys", "groupbuy_id", groupbuyId);
            long now = state.now();
            if (groupbuy == null || State.num(groupbuy, "start_time", 0) > now
                    || State.num(groupbuy, "end_time", 0) <= now) {
                return Reply.fail(5, "团购活动不存在或已结束");
            }
        }
        boolean deposit = State.str(b, "pay_status").equals("1");
        String orderId = state.nextId("orders", "order_id");
        JsonArray lines = new JsonArray();
        List<JsonObject> bought = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal prePay = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> e : pieces.entrySet()) {
            JsonObject goods = state.find("goods", "goods_id", e.getKey());
            if (goods == null) {
                return Reply.fail(2, "商品不存在");
            }
            int num = e.getValue();
            if (num > State.integer(goods, "goods_storage", Integer.MAX_VALUE)) {
                return Reply.fail(6, State.str(goods, "goods_name") + "库存不足");
            }
            String price = State.str(goods, "goods_price");
            if (groupbuy != null && State.str(groupbuy, "goods_id").equals(e.getKey())) {
                price = State.str(groupbuy, "groupbuy_price");
            }
            if (deposit) {
                BigDecimal pre = money(State.str(goods, "pre_amount"));
                if (pre.signum() <= 0) {
                    return Reply.fail(7, State.str(goods, "goods_name") + "不支持预付定金");
                }
                prePay = prePay.add(pre.multiply(BigDecimal.valueOf(num)));
            }
            amount = amount.add(money(price).multiply(BigDecimal.valueOf(num)));
            freight = freight.add(money(State.str(goods, "goods_freight")));
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", State.str(goods, "goods_id"));
            line.addProperty("goods_name", State.str(goods, "goods_name"));
            line.addProperty("goods_image", State.str(goods, "goods_image"));
            line.addProperty("goods_pay_price", text(money(price)));
            line.addProperty("goods_num", String.valueOf(num));
            lines.add(line);
            bought.add(goods);
        }
        for (int i = 0; i < bought.size(); i++) {
            JsonObject goods = bought.get(i);
            if (goods.has("goods_storage")) {
                int num = State.integer(lines.get(i).getAsJsonObject(), "goods_num", 0);
                goods.addProperty("goods_storage", State.integer(goods, "goods_storage", 0) - num);
            }
        }
        long now = state.now();
        JsonObject o = new JsonObject();
        o.addProperty("order_id", orderId);
        o.addProperty("order_sn", DAY.format(Instant.ofEpochSecond(now).atZone(ZONE))
                + String.format("%04d", Long.parseLong(orderId) % 10000));
        o.addProperty("member_id", memberId);
        o.addProperty("order_state", WAIT_PAY);
        o.addProperty("add_time", String.valueOf(now));
        o.addProperty("payment_code", "online");
        o.addProperty("finnshed_time", "");
        o.addProperty("goods_amount", text(amount));
        o.addProperty("shipping_fee", text(freight));
        o.addProperty("order_amount", text(amount.add(freight)));
        o.addProperty("pay_amount", "0.00");
        o.addProperty("pre_pay", text(prePay));
        o.addProperty("groupbuy_id", groupbuy == null ? "0" : groupbuyId);
        o.addProperty("inv_id", State.str(invoice, "inv_id"));
        o.addProperty("address_id", State.str(address, "address_id"));
        o.add("address", State.pick(address, "true_name", "mob_phone", "area_info", "address"));
        o.add("goods", lines);
        state.list("orders").add(o);
        if (State.str(b, "type").equals("cart")) {
            removeAll("carts", "goods_id", pieces.keySet(), memberId);
        }
        return Reply.info("下单成功", new JsonPrimitive(orderId));
    }

    /**
     * member_id, type ("all", one state code, or "80100" for the finished orders), optional page
     * and pageSize; info: the orders, the newest first; code 1 when there is none.
     */
    private JsonObject orderList(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        String type = State.str(b, "type");
        Set<String> wanted;
        if (type.isEmpty() || type.equals("all")) {
            wanted = new HashSet<>(STATES);
        } else if (type.equals(TYPE_FINISHED)) {
            wanted = Set.of(WAIT_COMMENT, DONE);
        } else if (STATES.contains(type)) {
            wanted = Set.of(type);
        } else {
            return Reply.fail(2, "订单状态不正确");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : state.filter("orders", "member_id", id)) {
            if (wanted.contains(State.str(o, "order_state"))) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "add_time", 0))
                .thenComparingDouble(o -> State.num(o, "order_id", 0)).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject o : orders) {
            info.add(orderView(o));
        }
        if (info.size() == 0) {
            return Reply.fail(1, "暂无订单");
        }
        return Reply.info("获取成功", info);
    }

    /** order_id; info: the order. */
    private JsonObject orderDetail(JsonObject b) {
        JsonObject o = state.find("orders", "order_id", State.str(b, "order_id"));
        if (o == null) {
            return Reply.fail(1, "订单不存在");
        }
        return Reply.info("获取成功", orderView(o));
    }

    /**
     * {order_id, order_sn, add_time, order_state, goods_amount, shipping_fee, order_amount,
     * pay_amount, pre_pay, payment_code, finnshed_time, inv_id,
     * goods: [{order_id, goods_id, goods_name, goods_image, goods_pay_price, goods_num,
     * refund_seller_state, return_seller_state}], address: {true_name, mob_phone, area_info,
     * address}, invoice: [the invoice]}. The two seller states are those of the item's latest
     * after-sales request of each kind (AfterSaleServices.sellerState).
     */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String key : new String[] {"order_id", "order_sn", "add_time", "order_state", "goods_amount",
                "shipping_fee", "order_amount", "pay_amount", "pre_pay", "payment_code",
                "finnshed_time", "inv_id"}) {
            v.addProperty(key, State.str(o, key));
        }
        JsonArray goods = new JsonArray();
        for (var e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("order_id", State.str(o, "order_id"));
            g.addProperty("goods_id", State.str(line, "goods_id"));
            g.addProperty("goods_name", State.str(line, "goods_name"));
            g.addProperty("goods_image", state.url(State.str(line, "goods_image")));
            g.addProperty("goods_pay_price", State.str(line, "goods_pay_price"));
            g.addProperty("goods_num", State.str(line, "goods_num"));
            g.addProperty("refund_seller_state", AfterSaleServices.sellerState(state, AfterSaleServices.KIND_REFUND,
                    State.str(o, "order_id"), State.str(line, "goods_id")));
            g.addProperty("return_seller_state", AfterSaleServices.sellerState(state, AfterSaleServices.KIND_RETURN,
                    State.str(o, "order_id"), State.str(line, "goods_id")));
            goods.add(g);
        }
        v.add("goods", goods);
        JsonObject address = o.getAsJsonObject("address");
        JsonObject a = new JsonObject();
        for (String key : new String[] {"true_name", "mob_phone", "area_info", "address"}) {
            a.addProperty(key, State.str(address, key));
        }
        v.add("address", a);
        JsonArray invoice = new JsonArray();
        JsonObject inv = state.find("invoices", "inv_id", State.str(o, "inv_id"));
        if (inv != null) {
            invoice.add(invoiceView(inv));
        }
        v.add("invoice", invoice);
        return v;
    }

    /**
     * order_id, order_state: 0 cancels an order waiting for payment (its stock comes back), 40
     * confirms receipt of a sent order (30), 60 confirms installation (from 40 or 50), 80 confirms
     * acceptance (from 60 or 70) and finishes the order. info: [1] when done, [0] when refused.
     */
    private JsonObject changeOrderState(JsonObject b) {
        JsonObject o = state.find("orders", "order_id", State.str(b, "order_id"));
        String target = State.str(b, "order_state");
        JsonObject reply;
        if (o == null) {
            reply = Reply.fail(1, "订单不存在");
        } else if (!ALLOWED.containsKey(target) || !ALLOWED.get(target).contains(State.str(o, "order_state"))) {
            reply = Reply.fail(2, "订单当前状态不能进行此操作");
        } else {
            if (target.equals(CANCELLED)) {
                for (var e : o.getAsJsonArray("goods")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject goods = state.find("goods", "goods_id", State.str(line, "goods_id"));
                    if (goods != null && goods.has("goods_storage")) {
                        goods.addProperty("goods_storage", State.integer(goods, "goods_storage", 0)
                                + State.integer(line, "goods_num", 0));
                    }
                }
            }
            if (target.equals(WAIT_COMMENT)) {
                o.addProperty("finnshed_time", String.valueOf(state.now()));
            }
            o.addProperty("order_state", target);
            JsonArray info = new JsonArray();
            info.add(1);
            return Reply.info(DONE_MSG.get(target), info);
        }
        JsonArray info = new JsonArray();
        info.add(0);
        reply.add("info", info);
        return reply;
    }

    // ---------------------------------------------------------------- payment

    /** order_sn, order_amount; info: {tn}, the number of a UnionPay payment that stays unpaid. */
    private JsonObject unionPay(JsonObject b) {
        JsonObject o = payableOrder(b);
        if (o.has("code")) {
            return o;
        }
        String tn = newPayment(o, "unionpay", b);
        JsonObject info = new JsonObject();
        info.addProperty("tn", tn);
        return Reply.info("获取成功", info);
    }

    /** order_sn, order_amount; info: {url}, this server's Tenpay page for a payment that stays unpaid. */
    private JsonObject tenPay(JsonObject b) {
        JsonObject o = payableOrder(b);
        if (o.has("code")) {
            return o;
        }
        String paySn = newPayment(o, "tenpay", b);
        JsonObject info = new JsonObject();
        info.addProperty("url", state.url("/pay/tenpay?order_sn=" + State.str(o, "order_sn") + "&pay_sn=" + paySn));
        return Reply.info("获取成功", info);
    }

    /**
     * The order named by order_sn if it waits for payment and order_amount is its deposit or its
     * amount; otherwise a failure reply (an object with a "code").
     */
    private JsonObject payableOrder(JsonObject b) {
        JsonObject o = state.find("orders", "order_sn", State.str(b, "order_sn"));
        if (o == null) {
            return Reply.fail(1, "订单不存在");
        }
        if (!State.str(o, "order_state").equals(WAIT_PAY)) {
            return Reply.fail(2, "订单当前状态不能支付");
        }
        BigDecimal paid = money(State.str(b, "order_amount"));
        BigDecimal total = money(State.str(o, "order_amount"));
        BigDecimal pre = money(State.str(o, "pre_pay"));
        if (!sameMoney(paid, total) && !(pre.signum() > 0 && sameMoney(paid, pre))) {
            return Reply.fail(3, "支付金额与订单金额不符");
        }
        return o;
    }

    /** Records an unpaid payment of the order and returns its number. */
    private String newPayment(JsonObject o, String channel, JsonObject b) {
        long now = state.now();
        paymentCount++;
        String paySn = SECOND.format(Instant.ofEpochSecond(now).atZone(ZONE)) + String.format("%06d", paymentCount);
        JsonObject p = new JsonObject();
        p.addProperty("pay_sn", paySn);
        p.addProperty("channel", channel);
        p.addProperty("order_sn", State.str(o, "order_sn"));
        p.addProperty("amount", text(money(State.str(b, "order_amount"))));
        p.addProperty("add_time", String.valueOf(now));
        p.addProperty("paid", false);
        state.list("payments").add(p);
        return paySn;
    }

    // ---------------------------------------------------------------- comments

    /**
     * user_id, geval_orderno (the order_sn), geval_scores (1-5, for every goods), comment_infos
     * ("goodsId_content_fileName" joined with commas; fileName "null" for no picture, or the
     * file_name of an Upload.uploadFile, which holds '_' itself), content
     * (used when an entry's content is empty). Appends to "comments"; the order becomes commented
     * (100).
     */
    private JsonObject addComment(JsonObject b) {
        String memberId = State.str(b, "user_id");
        JsonObject o = state.find("orders", "order_sn", State.str(b, "geval_orderno"));
        if (o == null || !State.str(o, "member_id").equals(memberId)) {
            return Reply.fail(1, "订单不存在");
        }
        if (!State.str(o, "order_state").equals(WAIT_COMMENT)) {
            return Reply.fail(2, "该订单不能评价");
        }
        int score = State.integer(b, "geval_scores", 0);
        if (score < 1 || score > 5) {
            return Reply.fail(3, "评分应为1到5分");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (var e : o.getAsJsonArray("goods")) {
            lines.add(e.getAsJsonObject());
        }
        String overall = State.str(b, "content").trim();
        List<JsonObject> comments = new ArrayList<>();
        long now = state.now();
        long nextId = Long.parseLong(state.nextId("comments", "comment_id"));
        for (String entry : State.str(b, "comment_infos").split(",")) {
            int first = entry.indexOf('_');
            int last = entry.lastIndexOf('_');
            if (first < 0 || first == last) {
                continue;
            }
            // Uploaded file names hold '_' themselves: the file is the longest tail that was uploaded.
            for (int i = entry.indexOf('_', first + 1); i >= 0; i = entry.indexOf('_', i + 1)) {
                if (state.files().containsKey("/img/upload/" + entry.substring(i + 1).trim())) {
                    last = i;
                    break;
                }
            }
            String goodsId = entry.substring(0, first);
            String content = entry.substring(first + 1, last).trim();
            String file = entry.substring(last + 1).trim();
            JsonObject line = null;
            for (JsonObject l : lines) {
                if (State.str(l, "goods_id").equals(goodsId)) {
                    line = l;
                }
            }
            if (line == null) {
                return Reply.fail(4, "评价的商品不在订单中");
            }
            if (content.isEmpty() || content.equals("null")) {
                content = overall;
            }
            JsonArray images = new JsonArray();
            if (!file.isEmpty() && !file.equals("null")) {
                images.add("/img/upload/" + file);
            }
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", String.valueOf(nextId++));
            c.addProperty("goods_id", State.str(line, "goods_id"));
            c.addProperty("member_id", memberId);
            c.addProperty("order_id", State.str(o, "order_id"));
            c.addProperty("content", content);
            c.addProperty("score", score);
            c.add("images", images);
            c.addProperty("add_time", String.valueOf(now));
            comments.add(c);
        }
        if (comments.isEmpty()) {
            return Reply.fail(4, "请填写评价内容");
        }
        comments.forEach(state.list("comments")::add);
        o.addProperty("order_state", DONE);
        return Reply.ok("评价成功");
    }

    // ---------------------------------------------------------------- messages

    /**
     * member_id, optional page and pageSize; list: [{message_id, message_body, message_time,
     * r_state}], the newest first.
     */
    private JsonObject msgList(JsonObject b) {
        String id = State.str(b, "member_id");
        if (state.member(id) == null) {
            return Reply.fail(1, "会员不存在");
        }
        List<JsonObject> messages = state.filter("messages", "member_id", id);
        messages.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "message_time", 0))
                .thenComparingDouble(o -> State.num(o, "message_id", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            list.add(State.pick(m, "message_id", "message_body", "message_time", "r_state"));
        }
        return Reply.list("获取成功", list);
    }

    /** msg_id, member_id: the message becomes read (r_state "1"). */
    private JsonObject setRead(JsonObject b) {
        JsonObject m = state.find("messages", "message_id", State.str(b, "msg_id"));
        if (m == null || !State.str(m, "member_id").equals(State.str(b, "member_id"))) {
            return Reply.fail(1, "消息不存在");
        }
        m.addProperty("r_state", "1");
        return Reply.ok("设置成功");
    }

    /** ids: one message id or several joined with commas, member_id. */
    private JsonObject deleteMsg(JsonObject b) {
        int removed = removeAll("messages", "message_id", ids(State.str(b, "ids")), State.str(b, "member_id"));
        if (removed == 0) {
            return Reply.fail(1, "消息不存在");
        }
        return Reply.ok("删除成功");
    }

    // ---------------------------------------------------------------- helpers

    /** "1, 2,3" as {"1", "2", "3"}. */
    private static Set<String> ids(String text) {
        Set<String> ids = new HashSet<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** Removes the entries whose key is one of values (and, unless memberId is null, of that member). */
    private int removeAll(String list, String key, Set<String> values, String memberId) {
        JsonArray array = state.list(list);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonObject o = array.get(i).getAsJsonObject();
            if (values.contains(State.str(o, key))
                    && (memberId == null || memberId.equals(State.str(o, "member_id")))) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean sameMoney(BigDecimal a, BigDecimal b) {
        return a.subtract(b).abs().compareTo(new BigDecimal("0.005")) < 0;
    }
}
