// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * What the home tab shows: banners, the goods floors, group buys, and the newest cases, stores and
 * articles.
 */
public class HomeServices {

    private static final int FLOOR_IMAGES = 4;

    private final State state;

    private HomeServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        HomeServices h = new HomeServices(state);
        services.put("Shop.indexpic", b -> h.indexPic());
        services.put("Shop.indexsale", b -> h.indexSale(b));
        services.put("Good.groupbuylist", b -> h.groupBuyList(b));
        services.put("Case.getTopCases", b -> h.topCases());
        services.put("Experience.getTop", b -> h.topStores(b));
        services.put("Info.getTopInfos", b -> h.topInfos(b));
    }

    /** info: [{id, type, img_url, default_url}] in "sort" order. */
    private JsonObject indexPic() {
        List<JsonObject> banners = state.all("banners");
        banners.sort(Comparator.comparingDouble(o -> State.num(o, "sort", 0)));
        JsonArray info = new JsonArray();
        for (JsonObject banner : banners) {
            JsonObject item = State.pick(banner, "id", "type");
            item.addProperty("img_url", state.url(State.str(banner, "img_url")));
            item.addProperty("default_url", state.url(State.str(banner, "default_url")));
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /**
     * istop 1: the recommended floors only; 0 or absent: every floor. info: [{id, title,
     * img: [{goods_id, src}]}], at most four goods per floor.
     */
    private JsonObject indexSale(JsonObject b) {
        boolean topOnly = State.integer(b, "istop", 0) == 1;
        JsonArray info = new JsonArray();
        for (JsonObject floor : state.all("sale_floors")) {
            if (topOnly && State.integer(floor, "istop", 0) != 1) {
                continue;
            }
            JsonArray img = new JsonArray();
            for (var id : floor.getAsJsonArray("goods_ids")) {
                JsonObject goods = state.find("goods", "goods_id", id.getAsString());
                if (goods == null || img.size() == FLOOR_IMAGES) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", State.str(goods, "goods_id"));
                item.addProperty("src", state.url(State.str(goods, "goods_image")));
                img.add(item);
            }
            JsonObject item = State.pick(floor, "id", "title");
            item.add("img", img);
            info.add(item);
        }
        return Reply.info("获取成功", info);
    }

    /**
     * cat_id (a category id; "0" or anything else matching no category: all), orderby
     * (start_time, buyer_count or goods_price), sort (asc or desc). Only group buys running now.
     */
    private JsonObject groupBuyList(JsonObject b) {
        String cat = categoryId(State.str(b, "cat_id"));
        long now = state.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : state.all("groupbuys")) {
            JsonObject goods = state.find("goods", "goods_id", State.str(g, "goods_id"));
            if (goods == null || State.num(g, "start_time", 0) > now || State.num(g, "end_time", 0) <= now) {
                continue;
            }
            if (cat != null && !cat.equals(State.str(goods, "gc_id_1")) && !cat.equals(State.str(goods, "gc_id"))) {
                continue;
            }
            JsonObject row = State.pick(g, "groupbuy_id", "goods_id", "groupbuy_intro",
                    "groupbuy_price", "start_time", "end_time", "buyer_count");
            row.addProperty("goods_name", State.str(goods, "goods_name"));
            row.addProperty("goods_price", State.str(goods, "goods_price"));
            row.addProperty("groupbuy_image", state.url(State.str(g, "groupbuy_image")));
            rows.add(row);
        }
        String orderby = State.str(b, "orderby");
        String key = orderby.equals("buyer_count") || orderby.equals("goods_price") ? orderby : "start_time";
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> State.num(o, key, 0));
        rows.sort("asc".equals(State.str(b, "sort")) ? order : order.reversed());
        JsonArray info = new JsonArray();
        rows.forEach(info::add);
        return Reply.info("获取成功", info);
    }

    /** The id of the category the text names, or null for all. */
    private String categoryId(String text) {
        if (text.isEmpty() || text.equals("0")) {
            return null;
        }
        JsonObject c = state.find("categories", "gc_id", text);
        return c == null ? null : State.str(c, "gc_id");
    }

    /** list: the recommended cases (is_top 1), newest first. */
    private JsonObject topCases() {
        List<JsonObject> cases = state.filter("cases", "is_top", "1");
        cases.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "article_publish_time", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : cases) {
            JsonObject item = State.pick(c, "article_id", "article_title", "article_class", "area", "capacity",
                    "article_publish_time");
            item.addProperty("article_image", state.url(State.str(c, "article_image")));
            list.add(item);
        }
        return Reply.list("获取成功", list);
    }

    /** num; list: that many stores, recommended (is_top 1) first: [{id, name, address, image}]. */
    private JsonObject topStores(JsonObject b) {
        int num = State.integer(b, "num", Integer.MAX_VALUE);
        List<JsonObject> stores = state.all("stores");
        stores.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "is_top", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject s : stores.subList(0, Math.min(num, stores.size()))) {
            JsonObject item = State.pick(s, "id", "name", "address");
            item.addProperty("image", state.url(State.str(s, "image")));
            list.add(item);
        }
        return Reply.list("获取成功", list);
    }

    /** num; list: the newest num articles. */
    private JsonObject topInfos(JsonObject b) {
        int num = State.integer(b, "num", Integer.MAX_VALUE);
        List<JsonObject> articles = state.all("articles");
        articles.sort(Comparator.comparingDouble((JsonObject o) -> State.num(o, "article_publish_time", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : articles.subList(0, Math.min(num, articles.size()))) {
            JsonObject item = State.pick(a, "article_id", "article_title", "article_class", "article_abstract",
                    "vedio_address", "article_publish_time");
            item.addProperty("article_image", state.url(State.str(a, "article_image")));
            list.add(item);
        }
        return Reply.list("获取成功", list);
    }
}
