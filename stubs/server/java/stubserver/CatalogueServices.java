// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 商品、分类、收藏、促销、内容 (the catalogue and content pages)
 */
public class CatalogueServices {

    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final List<String> FAVORITE_TYPES = Arrays.asList("goods", "store", "case");

    private final State state;

    private CatalogueServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        CatalogueServices s = new CatalogueServices(state);
        services.put("Shop.storebanner", b -> s.storeBanner());
        services.put("Good.GetAllC1", b -> s.allC1());
        services.put("Good.GetC2", b -> s.c2(b));
        services.put("Good.goodlist", b -> s.goodList(b));
        services.put("Good.gooddetail", b -> s.goodDetail(b));
        services.put("Good.groupbuydetail", b -> s.groupBuyDetail(b));
        services.put("Good.addfavogood", b -> s.addFavorite(b));
        services.put("Good.delfavogood", b -> s.delFavorite(b));
        services.put("Good.favolist", b -> s.favoriteList(b));
        services.put("Good.addcart", b -> s.addCart(b));
        services.put("Good.commentlist", b -> s.commentList(b));
        services.put("Good.appactlist", b -> s.promotions());
        services.put("Good.returnbuylist", b -> s.returnBuyList());
        services.put("Good.returnbuyimage", b -> s.returnBuyImages());
        services.put("Good.get_adv_url", b -> s.advanceUrl());
        services.put("Info.getType", b -> s.types("info_types"));
        services.put("Info.getList", b -> s.infoList(b));
        services.put("Info.getDetail", b -> s.infoDetail(b));
        services.put("Case.getType", b -> s.types("case_types"));
        services.put("Case.getCaseList", b -> s.caseList(b));
        services.put("Case.getCaseDetail", b -> s.caseDetail(b));
        services.put("Experience.getList", b -> s.storeList(b));
        services.put("Experience.getDetail", b -> s.storeDetail(b));
        services.put("Preponderance.getList", b -> s.advantageList(b));
        services.put("Preponderance.getDetail", b -> s.advantageDetail(b));
    }

    // ---- categories and banners ----

    /** info: [{pic_url}] in "sort" order. */
    private JsonObject storeBanner() {
        JsonArray info = new JsonArray();
        for (JsonObject banner : sortedBy("store_banners", "sort")) {
            JsonObject item = new JsonObject();
            item.addProperty("pic_url", state.url(State.str(banner, "pic_url")));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /** info: the top categories [{gc_id, gc_name, gc_image, c2}], c2 naming their subcategories. */
    private JsonObject allC1() {
        JsonArray info = new JsonArray();
        for (JsonObject c1 : state.filter("categories", "gc_parent_id", "0")) {
            List<String> names = new ArrayList<>();
            for (JsonObject c2 : state.filter("categories", "gc_parent_id", State.str(c1, "gc_id"))) {
                names.add(State.str(c2, "gc_name"));
            }
            JsonObject item = State.pick(c1, "gc_id", "gc_name");
            item.addProperty("gc_image", state.url(State.str(c1, "gc_image")));
            item.addProperty("c2", String.join("、", names));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /** c1_id; info: its subcategories [{gc_id, gc_name}]. */
    private JsonObject c2(JsonObject b) {
        String c1 = State.str(b, "c1_id");
        if (state.find("categories", "gc_id", c1) == null) {
            return Reply.fail(1, "分类不存在");
        }
        JsonArray info = new JsonArray();
        for (JsonObject c2 : state.filter("categories", "gc_parent_id", c1)) {
            info.add(State.pick(c2, "gc_id", "gc_name"));
        }
        if (info.isEmpty()) {
            return withArray(Reply.fail(2, "该分类下暂无子分类"), "info", info);
        }
        return Reply.info("获取成功", info);
    }

    // ---- goods ----

    /**
     * goods_name (words, all of which must appear in the name or the selling point), gc_id (0: all;
     * a top or second category), orderby (goods_addtime, goods_salenum or goods_price; when empty,
     * value 1 sales, 2 price), sort (asc/desc), page, pageSize.
     */
    private JsonObject goodList(JsonObject b) {
        String[] words = State.str(b, "goods_name").trim().toLowerCase(Locale.ROOT).split("\\s+");
        String category = State.str(b, "gc_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : state.all("goods")) {
            if (!category.isEmpty() && !category.equals("0") && !category.equals(State.str(goods, "gc_id"))
                    && !category.equals(State.str(goods, "gc_id_1"))) {
                continue;
            }
            String text = (State.str(goods, "goods_name") + " " + State.str(goods, "goods_jingle")).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : words) {
                if (!word.isEmpty() && !text.contains(word)) {
                    match = false;
                }
            }
            if (match) {
                rows.add(goods);
            }
        }
        String key = goodsOrder(State.str(b, "orderby"), State.integer(b, "value", 0));
        Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject o) -> State.num(o, key, 0))
                .thenComparingDouble(o -> State.num(o, "goods_id", 0));
        rows.sort("asc".equalsIgnoreCase(State.str(b, "sort")) ? order : order.reversed());
        JsonArray info = new JsonArray();
        for (JsonObject goods : page(b, rows)) {
            JsonObject item = State.pick(goods, "goods_id", "goods_name", "goods_price", "goods_freight", "pre_amount");
            item.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
            item.addProperty("advance_charge_ratio", advanceCharge(goods));
            item.add("isGroupbuy", runningGroupBuys(State.str(goods, "goods_id")));
            info.add(item);
        }
        return pageReply(b, "info", info);
    }

    private static String goodsOrder(String orderby, int value) {
        switch (orderby) {
            case "goods_salenum":
            case "goods_price":
            case "goods_id":
                return orderby;
            case "goods_pc_sprice":
                return "goods_price";
            case "":
                return value == 1 ? "goods_salenum" : value == 2 ? "goods_price" : "goods_addtime";
            default:
                return "goods_addtime";
        }
    }

    /** goods_id; info: [the goods with its carousel, rating and running group buys]. */
    private JsonObject goodDetail(JsonObject b) {
        JsonObject goods = state.find("goods", "goods_id", State.str(b, "goods_id"));
        if (goods == null) {
            return Reply.fail(1, "商品不存在或已下架");
        }
        JsonObject item = goodsInfo(goods);
        String id = State.str(goods, "goods_id");
        item.addProperty("shareUrl", state.url(State.str(goods, "goods_image")));
        item.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
        item.addProperty("goods_price", State.str(goods, "goods_price"));
        item.addProperty("goods_jingle", State.str(goods, "goods_jingle"));
        item.addProperty("goods_commonid", id);
        item.addProperty("good_rate", String.valueOf(goodRate(id)));
        item.addProperty("comment_count", comments(id).size());
        item.add("isGroupbuy", runningGroupBuys(id));
        item.addProperty("returnbuy", State.str(goods, "returnbuy"));
        item.addProperty("pre_amount", State.str(goods, "pre_amount"));
        return Reply.info("获取成功", Reply.one(item));
    }

    /** gb_id; info: [{groupbuy_id, groupbuy_intro, groupbuy_price, buy_quantity, start_time, end_time, goods: [..]}]. */
    private JsonObject groupBuyDetail(JsonObject b) {
        JsonObject g = state.find("groupbuys", "groupbuy_id", State.str(b, "gb_id"));
        JsonObject goods = g == null ? null : state.find("goods", "goods_id", State.str(g, "goods_id"));
        if (goods == null) {
            return Reply.fail(1, "团购活动不存在");
        }
        long now = state.now();
        if (State.num(g, "start_time", 0) > now) {
            return Reply.fail(2, "团购活动尚未开始");
        }
        if (State.num(g, "end_time", 0) <= now) {
            return Reply.fail(2, "团购活动已结束");
        }
        JsonObject item = State.pick(g, "groupbuy_id", "groupbuy_intro", "groupbuy_price",
                "start_time", "end_time");
        item.addProperty("buy_quantity", State.str(g, "buyer_count"));
        JsonObject goodsItem = goodsInfo(goods);
        goodsItem.addProperty("good_rate", String.valueOf(goodRate(State.str(goods, "goods_id"))));
        goodsItem.addProperty("comment_count", comments(State.str(goods, "goods_id")).size());
        JsonArray goodsList = new JsonArray();
        goodsList.add(goodsItem);
        item.add("goods", goodsList);
        return Reply.info("获取成功", Reply.one(item));
    }

    /**
     * The goods fields the detail, group-buy and theme pages share: goods_id, goods_name,
     * goods_storage, goods_freight, advance_charge_ratio, evaluation_good_star, detail, turn_img.
     */
    private JsonObject goodsInfo(JsonObject goods) {
        JsonObject item = State.pick(goods, "goods_id", "goods_name", "goods_freight");
        item.addProperty("goods_storage", String.valueOf(State.integer(goods, "goods_storage", 0)));
        item.addProperty("advance_charge_ratio", advanceCharge(goods));
        item.addProperty("evaluation_good_star", averageScore(State.str(goods, "goods_id")));
        item.addProperty("detail", State.str(goods, "goods_body"));
        JsonArray turn = new JsonArray();
        if (goods.has("goods_images")) {
            for (var image : goods.getAsJsonArray("goods_images")) {
                JsonObject img = new JsonObject();
                img.addProperty("goods_image", state.url(image.getAsString()));
                turn.add(img);
            }
        }
        if (turn.isEmpty()) {
            JsonObject img = new JsonObject();
            img.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
            turn.add(img);
        }
        item.add("turn_img", turn);
        return item;
    }

    /** The deposit per piece ("300.00"), or "0" for goods bought outright. */
    private static String advanceCharge(JsonObject goods) {
        return State.num(goods, "pre_amount", 0) > 0 ? State.str(goods, "pre_amount") : "0";
    }

    /** [{groupbuy_id}] of the goods' group buys running now. */
    private JsonArray runningGroupBuys(String goodsId) {
        long now = state.now();
        JsonArray out = new JsonArray();
        for (JsonObject g : state.filter("groupbuys", "goods_id", goodsId)) {
            if (State.num(g, "start_time", 0) <= now && State.num(g, "end_time", 0) > now) {
                out.add(State.pick(g, "groupbuy_id"));
            }
        }
        return out;
    }

    // ---- comments ----

    /** The goods' comments, newest first. */
    private List<JsonObject> comments(String goodsId) {
        List<JsonObject> list = state.filter("comments", "goods_id", goodsId);
        list.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "add_time", 0))
                .thenComparingDouble(o -> State.num(o, "comment_id", 0)).reversed());
        return list;
    }

    /** The mean score with one decimal ("4.5"), "0" without comments. */
    private String averageScore(String goodsId) {
        List<JsonObject> list = comments(goodsId);
        if (list.isEmpty()) {
            return "0";
        }
        double sum = 0;
        for (JsonObject c : list) {
            sum += State.num(c, "score", 0);
        }
        return String.format(Locale.ROOT, "%.1f", sum / list.size());
    }

    /** The share of comments scoring 4 or 5, in percent (0 without comments). */
    private int goodRate(String goodsId) {
        List<JsonObject> list = comments(goodsId);
        if (list.isEmpty()) {
            return 0;
        }
        int good = 0;
        for (JsonObject c : list) {
            if (State.num(c, "score", 0) >= 4) {
                good++;
            }
        }
        return Math.round(good * 100f / list.size());
    }

    /**
     * goods_id, page, pageSize; info: {scores_count, avg_scores, avg_rate, comment_list:
     * [{geval_scores, geval_content, geval_addtime, user: [{member_name, member_avatar}]}]}.
     */
    private JsonObject commentList(JsonObject b) {
        String goodsId = State.str(b, "goods_id");
        if (state.find("goods", "goods_id", goodsId) == null) {
            return Reply.fail(1, "商品不存在");
        }
        List<JsonObject> all = comments(goodsId);
        JsonArray list = new JsonArray();
        for (JsonObject c : page(b, all)) {
            JsonObject item = new JsonObject();
            item.addProperty("geval_scores", String.valueOf(State.integer(c, "score", 0)));
            item.addProperty("geval_content", State.str(c, "content"));
            item.addProperty("geval_addtime", (long) State.num(c, "add_time", 0));
            JsonArray user = new JsonArray();
            JsonObject member = state.member(State.str(c, "member_id"));
            if (member != null) {
                JsonObject u = State.pick(member, "member_name");
                u.addProperty("member_avatar", state.url(State.str(member, "member_avatar")));
                user.add(u);
            }
            item.add("user", user);
            list.add(item);
        }
        double sum = 0;
        for (JsonObject c : all) {
            sum += State.num(c, "score", 0);
        }
        JsonObject info = new JsonObject();
        info.addProperty("scores_count", all.size());
        info.addProperty("avg_scores", all.isEmpty() ? 0 : (int) Math.round(sum / all.size()));
        info.addProperty("avg_rate", goodRate(goodsId));
        info.add("comment_list", list);
        return Reply.info("获取成功", info);
    }

    // ---- favourites ----

    /** fav_id, member_id, type (goods, store or case). */
    private JsonObject addFavorite(JsonObject b) {
        JsonObject error = checkFavorite(b);
        if (error != null) {
            return error;
        }
        String member = State.str(b, "member_id");
        String type = State.str(b, "type");
        String id = State.str(b, "fav_id");
        if (favoriteRow(type, id) == null) {
            return Reply.fail(3, "收藏的对象不存在");
        }
        if (favorite(member, type, id) != null) {
            return Reply.fail(4, "已经收藏过了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("member_id", member);
        row.addProperty("type", type);
        row.addProperty("fav_id", id);
        row.addProperty("add_time", String.valueOf(state.now()));
        state.list("favorites").add(row);
        return Reply.ok("收藏成功");
    }

    /** fav_id, member_id, type. */
    private JsonObject delFavorite(JsonObject b) {
        JsonObject error = checkFavorite(b);
        if (error != null) {
            return error;
        }
        JsonObject row = favorite(State.str(b, "member_id"), State.str(b, "type"), State.str(b, "fav_id"));
        if (row == null) {
            return Reply.fail(4, "尚未收藏");
        }
        state.list("favorites").remove(row);
        return Reply.ok("已取消收藏");
    }

    /**
     * type, member_id; info, newest first: goods [{goods_id, goods_name, goods_jingle, goods_price,
     * goods_image}], store [{id, name, address, image}], case [{article_id, article_title, area,
     * article_image}]. No favourites: code 5 with an empty info.
     */
    private JsonObject favoriteList(JsonObject b) {
        JsonObject error = checkFavorite(b);
        if (error != null) {
            return error;
        }
        String member = State.str(b, "member_id");
        String type = State.str(b, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : state.filter("favorites", "member_id", member)) {
            if (type.equals(State.str(f, "type"))) {
                rows.add(f);
            }
        }
        Collections.reverse(rows);
        rows.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "add_time", 0)).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject f : rows) {
            JsonObject item = favoriteRow(type, State.str(f, "fav_id"));
            if (item != null) {
                info.add(item);
            }
        }
        if (info.isEmpty()) {
            return withArray(Reply.fail(5, "暂无收藏"), "info", info);
        }
        return Reply.info("获取成功", info);
    }

    /** Code 1 without a known member, code 2 for a type other than goods, store or case. */
    private JsonObject checkFavorite(JsonObject b) {
        if (state.member(State.str(b, "member_id")) == null) {
            return Reply.fail(1, "请先登录");
        }
        if (!FAVORITE_TYPES.contains(State.str(b, "type"))) {
            return Reply.fail(2, "收藏类型错误");
        }
        return null;
    }

    private JsonObject favorite(String member, String type, String id) {
        for (JsonObject f : state.filter("favorites", "member_id", member)) {
            if (type.equals(State.str(f, "type")) && id.equals(State.str(f, "fav_id"))) {
                return f;
            }
        }
        return null;
    }

    /** The list row of a collected object, or null when it does not exist. */
    private JsonObject favoriteRow(String type, String id) {
        switch (type) {
            case "goods": {
                JsonObject goods = state.find("goods", "goods_id", id);
                if (goods != null) {
                    JsonObject item = State.pick(goods, "goods_id", "goods_name", "goods_jingle", "goods_price");
                    item.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
                    return item;
                }
                JsonObject points = state.find("points_goods", "pgoods_id", id);
                if (points == null) {
                    return null;
                }
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", id);
                item.addProperty("goods_name", State.str(points, "pgoods_name"));
                item.addProperty("goods_jingle", State.str(points, "pgoods_description"));
                item.addProperty("goods_price", State.str(points, "pgoods_points"));
                item.addProperty("goods_image", state.url(State.str(points, "pgoods_image")));
                return item;
            }
            case "store": {
                JsonObject store = state.find("stores", "id", id);
                if (store == null) {
                    return null;
                }
                JsonObject item = State.pick(store, "id", "name", "address");
                item.addProperty("image", state.url(State.str(store, "image")));
                return item;
            }
            case "case": {
                JsonObject c = state.find("cases", "article_id", id);
                if (c == null) {
                    return null;
                }
                JsonObject item = State.pick(c, "article_id", "article_title", "area");
                item.addProperty("article_image", state.url(State.str(c, "article_image")));
                return item;
            }
            default:
                return null;
        }
    }

    private boolean isFavorite(String member, String type, String id) {
        return !member.isEmpty() && favorite(member, type, id) != null;
    }

    // ---- cart ----

    /**
     * goods_id, user_id, goods_num, marketid (optional). Adds a row {cart_id, member_id, goods_id,
     * goods_num, marketid, add_time} to "carts", or raises goods_num of the member's row for the
     * same goods and marketid. Dealers (member_type 2) only.
     */
    private JsonObject addCart(JsonObject b) {
        JsonObject member = state.member(State.str(b, "user_id"));
        if (member == null) {
            return Reply.fail(1, "请先登录");
        }
        if (State.integer(member, "member_type", 0) != 2) {
            return Reply.fail(2, "只有经销商才能使用购物车功能");
        }
        JsonObject goods = state.find("goods", "goods_id", State.str(b, "goods_id"));
        if (goods == null) {
            return Reply.fail(3, "商品不存在或已下架");
        }
        int num = State.integer(b, "goods_num", 0);
        if (num < 1) {
            return Reply.fail(4, "购买数量不正确");
        }
        String memberId = State.str(member, "member_id");
        String goodsId = State.str(goods, "goods_id");
        String market = State.str(b, "marketid");
        JsonObject row = null;
        for (JsonObject cart : state.filter("carts", "member_id", memberId)) {
            if (goodsId.equals(State.str(cart, "goods_id")) && market.equals(State.str(cart, "marketid"))) {
                row = cart;
            }
        }
        int total = num + (row == null ? 0 : State.integer(row, "goods_num", 0));
        if (total > State.integer(goods, "goods_storage", 0)) {
            return Reply.fail(5, "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("cart_id", state.nextId("carts", "cart_id"));
            row.addProperty("member_id", memberId);
            row.addProperty("goods_id", goodsId);
            row.addProperty("goods_num", total);
            row.addProperty("marketid", market);
            row.addProperty("add_time", String.valueOf(state.now()));
            state.list("carts").add(row);
        } else {
            row.addProperty("goods_num", total);
        }
        return Reply.ok("加入购物车成功");
    }

    // ---- promotions and the theme page ----

    /** info: the promotions running now [{image_url, act_desc, is_return (1 theme page, 0 web page), url}]. */
    private JsonObject promotions() {
        long now = state.now();
        JsonArray info = new JsonArray();
        for (JsonObject p : state.all("promotions")) {
            if (State.num(p, "start_time", 0) > now || State.num(p, "end_time", 0) <= now) {
                continue;
            }
            JsonObject item = State.pick(p, "act_desc", "is_return");
            item.addProperty("image_url", state.url(State.str(p, "image_url")));
            item.addProperty("url", state.url(State.str(p, "url")));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /**
     * info: the goods that return points (returnbuy above 0), most points first: [{goods_id,
     * returnbuy_val, goods: [{goods fields}]}].
     */
    private JsonObject returnBuyList() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : state.all("goods")) {
            if (State.num(goods, "returnbuy", 0) > 0) {
                rows.add(goods);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "returnbuy", 0)).reversed()
                .thenComparingDouble(o -> State.num(o, "goods_id", 0)));
        JsonArray info = new JsonArray();
        for (JsonObject goods : rows) {
            String id = State.str(goods, "goods_id");
            JsonObject g = goodsInfo(goods);
            g.addProperty("goods_price", State.str(goods, "goods_price"));
            g.addProperty("goods_image", state.url(State.str(goods, "goods_image")));
            g.addProperty("goods_jingle", State.str(goods, "goods_jingle"));
            g.addProperty("goods_commonid", id);
            g.addProperty("good_rate", goodRate(id));
            g.addProperty("comment_count", comments(id).size());
            JsonArray goodsList = new JsonArray();
            goodsList.add(g);
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", id);
            item.addProperty("returnbuy_val", State.str(goods, "returnbuy"));
            item.add("goods", goodsList);
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /** info: the theme page banners [{image_url, type, id, url}] in "sort" order. */
    private JsonObject returnBuyImages() {
        JsonArray info = new JsonArray();
        for (JsonObject banner : sortedBy("returnbuy_banners", "sort")) {
            JsonObject item = State.pick(banner, "type", "id");
            item.addProperty("image_url", state.url(State.str(banner, "image_url")));
            item.addProperty("url", state.url(State.str(banner, "url")));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /** info: the address of the advance purchase page. */
    private JsonObject advanceUrl() {
        String url = State.str(state.root(), "adv_url");
        if (url.isEmpty()) {
            return Reply.fail(1, "暂无预购活动");
        }
        return Reply.info("获取成功", new JsonPrimitive(state.url(url)));
    }

    // ---- content ----

    /** list: [{class_id, class_name}] of info_types or case_types. */
    private JsonObject types(String name) {
        JsonArray list = new JsonArray();
        for (JsonObject t : state.all(name)) {
            list.add(State.pick(t, "class_id", "class_name"));
        }
        return Reply.list("获取成功", list);
    }

    /**
     * type (class_id, 0: all), sort (desc/asc by publish time), page, pageSize; list: [{article_id,
     * article_title, article_class, article_abstract, article_image, vedio_address,
     * article_publish_time}].
     */
    private JsonObject infoList(JsonObject b) {
        String type = State.str(b, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : state.all("articles")) {
            if (type.isEmpty() || type.equals("0") || type.equals(State.str(a, "class_id"))) {
                rows.add(a);
            }
        }
        sortByTime(rows, State.str(b, "sort"));
        JsonArray list = new JsonArray();
        for (JsonObject a : page(b, rows)) {
            JsonObject item = State.pick(a, "article_id", "article_title", "article_class", "article_abstract",
                    "vedio_address", "article_publish_time");
            item.addProperty("article_image", state.url(State.str(a, "article_image")));
            list.add(item);
        }
        return pageReply(b, "list", list);
    }

    /** article_id; info: {article_id, article_title, article_class, article_publish_time, article_content, article_image: [..], vedio_address, vedio_mp4_address}. */
    private JsonObject infoDetail(JsonObject b) {
        JsonObject a = state.find("articles", "article_id", State.str(b, "article_id"));
        if (a == null) {
            return Reply.fail(1, "资讯不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("article_id", State.integer(a, "article_id", 0));
        info.addProperty("article_title", State.str(a, "article_title"));
        info.addProperty("article_class", State.str(a, "article_class"));
        info.addProperty("article_publish_time", State.str(a, "article_publish_time"));
        info.addProperty("article_content", State.str(a, "article_content"));
        info.add("article_image", images(a, "article_images", "article_image"));
        info.addProperty("vedio_address", State.str(a, "vedio_address"));
        info.addProperty("vedio_mp4_address", State.str(a, "vedio_mp4_address"));
        return Reply.info("获取成功", info);
    }

    /**
     * type (class_id, 0: all), sort (DESC/ASC by publish time), area ("province,city,area" ids;
     * empty or 0 parts do not filter), page, pageSize; list: [{article_id, article_title,
     * article_class, article_image, area, capacity, article_publish_time}].
     */
    private JsonObject caseList(JsonObject b) {
        String type = State.str(b, "type");
        String[] area = State.str(b, "area").split(",");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.all("cases")) {
            if (!type.isEmpty() && !type.equals("0") && !type.equals(State.str(c, "class_id"))) {
                continue;
            }
            if (areaMatch(c, area) < 0) {
                continue;
            }
            rows.add(c);
        }
        sortByTime(rows, State.str(b, "sort"));
        JsonArray list = new JsonArray();
        for (JsonObject c : page(b, rows)) {
            JsonObject item = State.pick(c, "article_id", "article_title", "article_class", "area", "capacity",
                    "article_publish_time");
            item.addProperty("article_image", state.url(State.str(c, "article_image")));
            list.add(item);
        }
        return pageReply(b, "list", list);
    }

    /** article_id, member_id; info: {article_title, article_class, area, capacity, isFavo, article_image: [..], article_content}. */
    private JsonObject caseDetail(JsonObject b) {
        JsonObject c = state.find("cases", "article_id", State.str(b, "article_id"));
        if (c == null) {
            return Reply.fail(1, "案例不存在");
        }
        String id = State.str(c, "article_id");
        JsonObject info = State.pick(c, "article_id", "article_title", "article_class", "area", "capacity",
                "article_content", "article_publish_time");
        info.addProperty("isFavo", isFavorite(State.str(b, "member_id"), "case", id) ? 1 : 0);
        info.add("article_image", images(c, "article_images", "article_image"));
        return Reply.info("获取成功", info);
    }

    /**
     * area ("province,city,area" ids), sort (desc/asc by id), page, pageSize; every store, nearest
     * first (same area, then same city, then same province, then the rest); list: [{id, name,
     * address, image, location}].
     */
    private JsonObject storeList(JsonObject b) {
        String[] area = State.str(b, "area").split(",");
        List<JsonObject> rows = state.all("stores");
        Comparator<JsonObject> byId = Comparator.comparingDouble(o -> State.num(o, "id", 0));
        Comparator<JsonObject> order = Comparator.comparingInt((JsonObject o) -> -areaRank(o, area))
                .thenComparing("asc".equalsIgnoreCase(State.str(b, "sort")) ? byId : byId.reversed());
        rows.sort(order);
        JsonArray list = new JsonArray();
        for (JsonObject s : page(b, rows)) {
            JsonObject item = State.pick(s, "id", "name", "address", "location");
            item.addProperty("image", state.url(State.str(s, "image")));
            list.add(item);
        }
        return pageReply(b, "list", list);
    }

    /** id, user_id; info: {id, name, tel, introduction, address, work_time, isFavo, image: [..], location "lng,lat"}. */
    private JsonObject storeDetail(JsonObject b) {
        JsonObject s = state.find("stores", "id", State.str(b, "id"));
        if (s == null) {
            return Reply.fail(1, "体验店不存在");
        }
        JsonObject info = State.pick(s, "id", "name", "tel", "introduction", "address", "work_time", "location");
        info.addProperty("isFavo", isFavorite(State.str(b, "user_id"), "store", State.str(s, "id")) ? 1 : 0);
        info.add("image", images(s, "images", "image"));
        return Reply.info("获取成功", info);
    }

    /** page, pageSize; list: [{article_id, article_title, article_publish_time}] by id. */
    private JsonObject advantageList(JsonObject b) {
        List<JsonObject> rows = state.all("advantages");
        rows.sort(Comparator.comparingDouble(o -> State.num(o, "article_id", 0)));
        JsonArray list = new JsonArray();
        for (JsonObject a : page(b, rows)) {
            list.add(State.pick(a, "article_id", "article_title", "article_publish_time"));
        }
        return pageReply(b, "list", list);
    }

    /** id; info: {article_id, article_title, article_publish_time, article_content}. */
    private JsonObject advantageDetail(JsonObject b) {
        JsonObject a = state.find("advantages", "article_id", State.str(b, "id"));
        if (a == null) {
            return Reply.fail(1, "内容不存在");
        }
        return Reply.info("获取成功", State.pick(a, "article_id", "article_title", "article_publish_time",
                "article_content"));
    }

    // ---- helpers ----

    private List<JsonObject> sortedBy(String list, String key) {
        List<JsonObject> rows = state.all(list);
        rows.sort(Comparator.comparingDouble(o -> State.num(o, key, 0)));
        return rows;
    }

    /** Newest first unless sort is "asc" (any case); equal times by id. */
    private static void sortByTime(List<JsonObject> rows, String sort) {
        Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject o) -> State.num(o, "article_publish_time", 0))
                .thenComparingDouble(o -> State.num(o, "article_id", 0));
        rows.sort("asc".equalsIgnoreCase(sort) ? order : order.reversed());
    }

    /**
     * How closely the row's province_id/city_id/area_id match the requested "province,city,area":
     * -1 when a given part (not empty, not 0) differs, else the number of parts that match.
     */
    private static int areaMatch(JsonObject row, String[] area) {
        String[] keys = {"province_id", "city_id", "area_id"};
        int matched = 0;
        for (int i = 0; i < keys.length && i < area.length; i++) {
            String want = area[i].trim();
            if (want.isEmpty() || want.equals("0")) {
                continue;
            }
            if (!want.equals(State.str(row, keys[i]))) {
                return -1;
            }
            matched++;
        }
        return matched;
    }

    /** 3 same area, 2 same city, 1 same province, 0 otherwise. */
    private static int areaRank(JsonObject row, String[] area) {
        String[] keys = {"province_id", "city_id", "area_id"};
        for (int i = Math.min(keys.length, area.length) - 1; i >= 0; i--) {
            String want = area[i].trim();
            if (!want.isEmpty() && !want.equals("0") && want.equals(State.str(row, keys[i]))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The image paths of the row's array member as addresses, or its single image when the array is absent. */
    private JsonArray images(JsonObject row, String arrayKey, String singleKey) {
        JsonArray out = new JsonArray();
        if (row.has(arrayKey) && row.get(arrayKey).isJsonArray()) {
            for (var image : row.getAsJsonArray(arrayKey)) {
                out.add(state.url(image.getAsString()));
            }
        } else if (!State.str(row, singleKey).isEmpty()) {
            out.add(state.url(State.str(row, singleKey)));
        }
        return out;
    }

    private static int pageNumber(JsonObject b) {
        return Math.max(1, State.integer(b, "page", 1));
    }

    private static int pageSize(JsonObject b) {
        int size = State.integer(b, "pageSize", DEFAULT_PAGE_SIZE);
        return size < 1 ? DEFAULT_PAGE_SIZE : size;
    }

    /** The rows of the requested page (page from 1, pageSize rows each). */
    private static List<JsonObject> page(JsonObject b, List<JsonObject> rows) {
        long from = (long) (pageNumber(b) - 1) * pageSize(b);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return rows.subList((int) from, (int) Math.min(rows.size(), from + pageSize(b)));
    }

    /** Code 0 with the page; an empty page gives code 1 ("暂无数据" on page 1, else "没有更多数据了") with an empty array. */
    private static JsonObject pageReply(JsonObject b, String key, JsonArray rows) {
        if (rows.isEmpty()) {
            return withArray(Reply.fail(1, pageNumber(b) == 1 ? "暂无数据" : "没有更多数据了"), key, rows);
        }
        JsonObject data = Reply.ok("获取成功");
        data.add(key, rows);
        return data;
    }

    private static JsonObject withArray(JsonObject data, String key, JsonArray rows) {
        data.add(key, rows);
        return data;
    }
}
