// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 积分、积分商城、摇一摇 (points, points mall, shake for a prize)
 *
 * A member's balance is the "point" member of their row in "members" (what User.getUserInfo
 * shows); every change to it adds a line to "points_log" (id, member_id, points, desc, time).
 * Points goods are "points_goods"; exchanges go to "points_exchanges". The shake game gives each
 * member "daily_times" tries a day ("shark_activity"), counted in "shark_tries"; each try draws
 * from "shark_prizes" (rate: chance in thousandths, storage: how many are left; type 1 a thing
 * sent by post, type 2 points added at once) and wins go to "shark_wins".
 */
public class PointsServices {

    private static final String TYPE_NOTHING = "0";
    private static final String TYPE_GOODS = "1";
    private static final String TYPE_POINTS = "2";
    private static final int RATE_SCALE = 1000;

    private final State state;
    private final Random random = new Random();

    private PointsServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        PointsServices s = new PointsServices(state);
        services.put("User.getPointsHistory", b -> s.pointsHistory(b));
        services.put("Good.mypoints", b -> s.myPoints(b));
        services.put("Good.pointsgoods", b -> s.pointsGoods());
        services.put("Good.pointsdetail", b -> s.pointsDetail(b));
        services.put("Good.getpointsgoods", b -> s.exchange(b));
        services.put("Activity.sharkInit", b -> s.sharkInit(b));
        services.put("Activity.shark", b -> s.shark(b));
        services.put("Activity.acceptPrize", b -> s.acceptPrize(b));
        services.put("Activity.winHistory", b -> s.winHistory(b));
    }

    /**
     * member_id; list: {member_name, points, history: [{pl_desc, pl_points, pl_addtime}]}, newest
     * line first, pl_points signed ("200", "-500").
     */
    private JsonObject pointsHistory(JsonObject b) {
        String id = State.str(b, "member_id");
        JsonObject m = state.member(id);
        if (m == null) {
            return Reply.fail(1, "请先登录");
        }
        List<JsonObject> lines = state.filter("points_log", "member_id", id);
        lines.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "time", 0))
                .thenComparingDouble(o -> State.num(o, "id", 0)).reversed());
        JsonArray history = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject item = new JsonObject();
            item.addProperty("pl_desc", State.str(line, "desc"));
            item.addProperty("pl_points", String.valueOf(State.integer(line, "points", 0)));
            item.addProperty("pl_addtime", State.str(line, "time"));
            history.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("member_name", State.str(m, "member_name"));
        list.addProperty("points", State.integer(m, "point", 0));
        list.add("history", history);
        return Reply.list("获取成功", list);
    }

    /** member_id; info: [the member's points]. */
    private JsonObject myPoints(JsonObject b) {
        JsonObject m = state.member(State.str(b, "member_id"));
        if (m == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonArray info = new JsonArray();
        info.add(State.integer(m, "point", 0));
        return Reply.info("获取成功", info);
    }

    /** info: [{pgoods_id, pgoods_name, pgoods_image, pgoods_points, pgoods_storage}] by pgoods_sort. */
    private JsonObject pointsGoods() {
        List<JsonObject> goods = state.all("points_goods");
        goods.sort(Comparator.comparingDouble(o -> State.num(o, "pgoods_sort", 0)));
        JsonArray info = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject item = State.pick(g, "pgoods_id", "pgoods_name");
            item.addProperty("pgoods_image", state.url(State.str(g, "pgoods_image")));
            item.addProperty("pgoods_points", State.str(g, "pgoods_points"));
            item.addProperty("pgoods_storage", State.str(g, "pgoods_storage"));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /**
     * pgoods_id; info: [{pgoods_id, pgoods_name, pgoods_description, pgoods_points, pgoods_storage,
     * pgoods_image, pgoods_body}].
     */
    private JsonObject pointsDetail(JsonObject b) {
        JsonObject g = state.find("points_goods", "pgoods_id", State.str(b, "pgoods_id"));
        if (g == null) {
            return Reply.fail(1, "积分商品不存在");
        }
        JsonObject item = State.pick(g, "pgoods_id", "pgoods_name", "pgoods_description", "pgoods_body");
        item.addProperty("pgoods_points", State.str(g, "pgoods_points"));
        item.addProperty("pgoods_storage", State.str(g, "pgoods_storage"));
        item.addProperty("pgoods_image", state.url(State.str(g, "pgoods_image")));
        return Reply.info("获取成功", Reply.one(item));
    }

    /**
     * pgoods_id, member_id, pgoods_points (the price the app shows; the goods' own price is what
     * counts), pgoods_num, and the receiver true_name, mob_phone, address, kept with the exchange.
     * Takes num × price from the member's points and num from the storage.
     * Codes: 1 no such member, 2 no such goods, 3 bad number or not enough storage, 4 not enough
     * points, 5 no receiver to send the goods to.
     */
    private JsonObject exchange(JsonObject b) {
        String memberId = State.str(b, "member_id");
        JsonObject m = state.member(memberId);
        if (m == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonObject g = state.find("points_goods", "pgoods_id", State.str(b, "pgoods_id"));
        if (g == null) {
            return Reply.fail(2, "积分商品不存在");
        }
        if (State.str(b, "true_name").isEmpty() || State.str(b, "mob_phone").isEmpty() || State.str(b, "address").isEmpty()) {
            return Reply.fail(5, "请填写收货信息");
        }
        int num = State.integer(b, "pgoods_num", 1);
        int storage = State.integer(g, "pgoods_storage", 0);
        if (num < 1) {
            return Reply.fail(3, "兑换数量不正确");
        }
        if (num > storage) {
            return Reply.fail(3, "库存不足");
        }
        int cost = State.integer(g, "pgoods_points", 0) * num;
        int points = State.integer(m, "point", 0);
        if (points < cost) {
            return Reply.fail(4, "积分不足，还差" + (cost - points) + "积分");
        }
        g.addProperty("pgoods_storage", String.valueOf(storage - num));
        String name = State.str(g, "pgoods_name");
        addPoints(memberId, -cost, "兑换积分商品：" + name);
        JsonObject record = new JsonObject();
        record.addProperty("id", state.nextId("points_exchanges", "id"));
        record.addProperty("member_id", memberId);
        record.addProperty("pgoods_id", State.str(g, "pgoods_id"));
        record.addProperty("pgoods_name", name);
        record.addProperty("pgoods_num", num);
        record.addProperty("points", cost);
        for (String key : new String[]{"true_name", "mob_phone", "address"}) {
            record.addProperty(key, State.str(b, key));
        }
        record.addProperty("time", String.valueOf(state.now()));
        state.list("points_exchanges").add(record);
        return Reply.ok("兑换成功");
    }

    /** member_id; info: [{count}], the tries left today. */
    private JsonObject sharkInit(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonObject item = new JsonObject();
        item.addProperty("count", triesLeft(memberId));
        return Reply.info("获取成功", Reply.one(item));
    }

    /**
     * member_id: uses one of today's tries and draws. info: [{count (tries left), type ("0"
     * nothing, "1" a prize to send, "2" points already added), prize_id, prize_name}]. Code 2 when
     * no try is left today.
     */
    private JsonObject shark(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        if (triesLeft(memberId) <= 0) {
            return Reply.fail(2, "您今天的次数已经用完了，明天再来吧~");
        }
        JsonObject tries = todayTries(memberId);
        tries.addProperty("used", State.integer(tries, "used", 0) + 1);
        JsonObject prize = draw();
        JsonObject item = new JsonObject();
        item.addProperty("count", triesLeft(memberId));
        if (prize == null) {
            item.addProperty("type", TYPE_NOTHING);
            item.addProperty("prize_id", "0");
            item.addProperty("prize_name", "");
            return Reply.info("很遗憾，没有摇中", Reply.one(item));
        }
        String type = State.str(prize, "type");
        String name = State.str(prize, "prize_name");
        prize.addProperty("storage", State.integer(prize, "storage", 0) - 1);
        JsonObject win = new JsonObject();
        win.addProperty("win_id", state.nextId("shark_wins", "win_id"));
        win.addProperty("member_id", memberId);
        win.addProperty("prize_id", State.str(prize, "prize_id"));
        win.addProperty("prize_name", name);
        win.addProperty("type", type);
        win.addProperty("time", String.valueOf(state.now()));
        win.addProperty("accepted", type.equals(TYPE_POINTS));
        state.list("shark_wins").add(win);
        if (type.equals(TYPE_POINTS)) {
            addPoints(memberId, State.integer(prize, "points", 0), "摇一摇中奖：" + name);
        }
        item.addProperty("type", type);
        item.addProperty("prize_id", State.str(prize, "prize_id"));
        item.addProperty("prize_name", name);
        return Reply.info("恭喜您摇中" + name, Reply.one(item));
    }

    /**
     * prize_id, member_id, true_name, province_id, city_id, area_id, address, mob_phone: the
     * address for the member's earliest won prize of that id not yet claimed. Codes: 1 no such
     * member, 2 no such prize waiting, 3 a field missing.
     */
    private JsonObject acceptPrize(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        JsonObject win = null;
        for (JsonObject w : state.filter("shark_wins", "member_id", memberId)) {
            if (State.str(w, "prize_id").equals(State.str(b, "prize_id"))
                    && TYPE_GOODS.equals(State.str(w, "type")) && !State.str(w, "accepted").equals("true")) {
                win = w;
                break;
            }
        }
        if (win == null) {
            return Reply.fail(2, "没有待领取的奖品");
        }
        if (State.str(b, "true_name").trim().isEmpty() || !State.isPhone(State.str(b, "mob_phone"))
                || State.str(b, "address").trim().isEmpty() || State.integer(b, "province_id", 0) <= 0) {
            return Reply.fail(3, "请填写完整的收货信息");
        }
        for (String key : new String[]{"true_name", "province_id", "city_id", "area_id", "address", "mob_phone"}) {
            win.add(key, b.get(key).deepCopy());
        }
        win.addProperty("accepted", true);
        win.addProperty("accept_time", String.valueOf(state.now()));
        return Reply.ok("提交成功");
    }

    /** member_id; info: [{prize, time, prize_id, type}], newest first. */
    private JsonObject winHistory(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (state.member(memberId) == null) {
            return Reply.fail(1, "请先登录");
        }
        List<JsonObject> wins = state.filter("shark_wins", "member_id", memberId);
        wins.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "time", 0))
                .thenComparingDouble(o -> State.num(o, "win_id", 0)).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject w : wins) {
            JsonObject item = new JsonObject();
            item.addProperty("prize", State.str(w, "prize_name"));
            item.addProperty("time", State.str(w, "time"));
            item.addProperty("prize_id", State.str(w, "prize_id"));
            item.addProperty("type", State.str(w, "type"));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /** Changes the member's balance and logs the change. */
    private void addPoints(String memberId, int points, String desc) {
        JsonObject m = state.member(memberId);
        m.addProperty("point", State.integer(m, "point", 0) + points);
        JsonObject line = new JsonObject();
        line.addProperty("id", state.nextId("points_log", "id"));
        line.addProperty("member_id", memberId);
        line.addProperty("points", points);
        line.addProperty("desc", desc);
        line.addProperty("time", String.valueOf(state.now()));
        state.list("points_log").add(line);
    }

    private int triesLeft(String memberId) {
        int perDay = State.integer(state.object("shark_activity"), "daily_times", 0);
        return Math.max(0, perDay - State.integer(todayTries(memberId), "used", 0));
    }

    /** The member's row in "shark_tries" for today, made when absent. */
    private JsonObject todayTries(String memberId) {
        String today = LocalDate.now().toString();
        for (JsonObject t : state.filter("shark_tries", "member_id", memberId)) {
            if (today.equals(State.str(t, "day"))) {
                return t;
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("member_id", memberId);
        t.addProperty("day", today);
        t.addProperty("used", 0);
        state.list("shark_tries").add(t);
        return t;
    }

    /** A prize by the rates of those still in storage, or null for nothing. */
    private JsonObject draw() {
        int roll = random.nextInt(RATE_SCALE);
        int upTo = 0;
        for (JsonObject p : state.all("shark_prizes")) {
            if (State.integer(p, "storage", 0) <= 0) {
                continue;
            }
            upTo += State.integer(p, "rate", 0);
            if (roll < upTo) {
                return p;
            }
        }
        return null;
    }
}
