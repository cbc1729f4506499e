package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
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
        services.put("Shop.storebanner", (b, f) -> s.storeBanner());
        services.put("Good.GetAllC1", (b, f) -> s.allC1());
        services.put("Good.GetC2", (b, f) -> s.c2(b));
        services.put("Good.goodlist", (b, f) -> s.goodList(b));
        services.put("Good.gooddetail", (b, f) -> s.goodDetail(b));
        services.put("Good.groupbuydetail", (b, f) -> s.groupBuyDetail(b));
        services.put("Good.addfavogood", (b, f) -> s.addFavorite(b));
        services.put("Good.delfavogood", (b, f) -> s.delFavorite(b));
        services.put("Good.favolist", (b, f) -> s.favoriteList(b));
        services.put("Good.addcart", (b, f) -> s.addCart(b));
        services.put("Good.commentlist", (b, f) -> s.commentList(b));
        services.put("Good.appactlist", (b, f) -> s.promotions());
        services.put("Good.returnbuylist", (b, f) -> s.returnBuyList());
        services.put("Good.returnbuyimage", (b, f) -> s.returnBuyImages());
        services.put("Good.returnbuydesc", (b, f) -> s.returnBuyRules());
        services.put("Good.get_adv_url", (b, f) -> s.advanceUrl());
        services.put("Info.getType", (b, f) -> s.types("info_types"));
        services.put("Info.getList", (b, f) -> s.infoList(b));
        services.put("Info.getDetail", (b, f) -> s.infoDetail(b));
        services.put("Case.getType", (b, f) -> s.types("case_types"));
        services.put("Case.getCaseList", (b, f) -> s.caseList(b));
        services.put("Case.getCaseDetail", (b, f) -> s.caseDetail(b));
        services.put("Experience.getList", (b, f) -> s.storeList(b));
        services.put("Experience.getDetail", (b, f) -> s.storeDetail(b));
        services.put("Preponderance.getList", (b, f) -> s.advantageList(b));
        services.put("Preponderance.getDetail", (b, f) -> s.advantageDetail(b));
    }

    /** info: [{pic_url}] in "sort" order. */
    private JsonObject storeBanner() {
        List<JsonObject> banners = state.all("store_banners");
        banners.sort(Comparator.comparingDouble(o -> State.num(o, "sort", 0)));
        JsonArray info = new JsonArray();
        for (JsonObject banner : banners) {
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
            return Reply.info("该分类下暂无子分类", info).deepCopy().also(1);
        }
        return Reply.info("获取成功", info);
    }
}
