// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 投资计算器、加盟申请、预约勘察 (investment calculator, franchise application, survey booking)
 *
 * The calculator's local data is in "calc_provinces" (by province_id: yearly sunshine hours
 * electric_hour, electricity price power_rate per type 1 户用 / 2 商业 / 3 工业, regional_subsidy
 * per kWh, regional_subsidy_ratio, setup_subsidy per kW per type), with "calc_cities" (by
 * city_id) overriding electric_hour and regional_subsidy; the constants are in "calc". Franchise
 * applications go to "join_applications", survey bookings to "survey_bookings".
 */
public class ToolServices {

    private final State state;

    private ToolServices(State state) {
        this.state = state;
    }

    public static void register(Map<String, Service> services, State state) {
        ToolServices s = new ToolServices(state);
        services.put("Calc.getValueByInput", b -> s.valueByInput(b));
        services.put("Calc.calculate", b -> s.calculate(b));
        services.put("Join.submit", b -> s.join(b));
        services.put("Survey.submit", b -> s.survey(b));
    }

    /**
     * type (1 户用, 2 商业, 3 工业), province_id, city_id, height, width (metres). info: [{square
     * (height × width), electric_hour, power_rate, regional_subsidy, setup_subsidy, country_subsidy,
     * year_electric_ratio, regional_subsidy_ratio}]. Codes: 1 bad type, 2 no data for the place,
     * 3 no roof size.
     */
    private JsonObject valueByInput(JsonObject b) {
        String type = State.str(b, "type");
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
            return Reply.fail(1, "计算类型不正确");
        }
        JsonObject province = state.find("calc_provinces", "province_id", State.str(b, "province_id"));
        if (province == null) {
            return Reply.fail(2, "暂无该地区的计算数据");
        }
        double height = State.num(b, "height", 0);
        double width = State.num(b, "width", 0);
        if (height <= 0 || width <= 0) {
            return Reply.fail(3, "请输入屋顶的长和宽");
        }
        JsonObject city = state.find("calc_cities", "city_id", State.str(b, "city_id"));
        if (city != null && !State.str(city, "province_id").equals(State.str(province, "province_id"))) {
            city = null;
        }
        JsonObject calc = state.object("calc");
        JsonObject info = new JsonObject();
        info.addProperty("square", round(height * width));
        info.addProperty("electric_hour", local(city, province, "electric_hour"));
        info.addProperty("power_rate", State.num(province.getAsJsonObject("power_rate"), type, 0));
        info.addProperty("regional_subsidy", local(city, province, "regional_subsidy"));
        info.addProperty("setup_subsidy", State.num(province.getAsJsonObject("setup_subsidy"), type, 0));
        info.addProperty("country_subsidy", State.num(calc, "country_subsidy", 0));
        info.addProperty("year_electric_ratio", State.num(calc, "year_electric_ratio", 1));
        info.addProperty("regional_subsidy_ratio", State.num(province, "regional_subsidy_ratio", 1));
        return Reply.info("获取成功", Reply.one(info));
    }

    /**
     * square, electric_hour, power_rate, regional_subsidy, setup_subsidy, country_subsidy,
     * year_electric_ratio, regional_subsidy_ratio. info: [{sys_capacity (kW) = square /
     * square_per_kw, year_power (kWh) = capacity × electric_hour × efficiency, year_power_proceeds
     * (元) = year_power × (power_rate + country_subsidy × year_electric_ratio + regional_subsidy ×
     * regional_subsidy_ratio), invest_total (元) = capacity × (unit_cost − setup_subsidy),
     * cost_payback_period (years) = invest_total / year_power_proceeds, proceeds_total (元) =
     * year_power_proceeds × years}]. Code 1 when the place's values or the area are missing.
     */
    private JsonObject calculate(JsonObject b) {
        double square = State.num(b, "square", 0);
        double hours = State.num(b, "electric_hour", 0);
        double powerRate = State.num(b, "power_rate", 0);
        if (square <= 0 || hours <= 0 || powerRate <= 0) {
            return Reply.fail(1, "请先选择地区并输入屋顶尺寸");
        }
        JsonObject calc = state.object("calc");
        double capacity = square / State.num(calc, "square_per_kw", 10);
        double yearPower = capacity * hours * State.num(calc, "efficiency", 0.8);
        double price = powerRate
                + State.num(b, "country_subsidy", 0) * State.num(b, "year_electric_ratio", 0)
                + State.num(b, "regional_subsidy", 0) * State.num(b, "regional_subsidy_ratio", 0);
        double yearProceeds = yearPower * price;
        double invest = capacity * (State.num(calc, "unit_cost", 0) - State.num(b, "setup_subsidy", 0));
        JsonObject info = new JsonObject();
        info.addProperty("sys_capacity", round(capacity));
        info.addProperty("year_power", round(yearPower));
        info.addProperty("year_power_proceeds", round(yearProceeds));
        info.addProperty("invest_total", round(invest));
        info.addProperty("cost_payback_period", round(invest / yearProceeds));
        info.addProperty("proceeds_total", round(yearProceeds * State.num(calc, "years", 25)));
        return Reply.info("计算成功", Reply.one(info));
    }

    /**
     * member_id (absent for a visitor), area_names, area_id, customer_address, customer_name,
     * customer_tel, company, registered, company_persion, customer_profile. Codes: 1 name, phone or
     * company missing, 2 no such member, 3 that phone already has an application waiting.
     */
    private JsonObject join(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (!memberId.isEmpty() && state.member(memberId) == null) {
            return Reply.fail(2, "会员不存在");
        }
        String tel = State.str(b, "customer_tel").trim();
        if (State.str(b, "customer_name").trim().isEmpty() || !State.isPhone(tel)
                || State.str(b, "company").trim().isEmpty()) {
            return Reply.fail(1, "请填写完整信息");
        }
        for (JsonObject a : state.filter("join_applications", "customer_tel", tel)) {
            if (State.str(a, "state").equals("pending")) {
                return Reply.fail(3, "您已提交过加盟申请，请等待审核");
            }
        }
        JsonObject a = State.pick(b, "area_names", "area_id", "customer_address", "customer_name", "company",
                "registered", "company_persion", "customer_profile");
        a.addProperty("id", state.nextId("join_applications", "id"));
        a.addProperty("member_id", memberId);
        a.addProperty("customer_tel", tel);
        a.addProperty("state", "pending");
        a.addProperty("time", String.valueOf(state.now()));
        state.list("join_applications").add(a);
        return Reply.ok("提交成功，我们会尽快与您联系");
    }

    /**
     * member_id (absent for a visitor), place, address, customer_name, customer_tel, message,
     * square, house_type, house_structure, monthly_electricity, pic (the file name from
     * Upload.uploadFile). Codes: 1 place, address, name or phone missing, 2 no such member, 3 pic
     * names no uploaded file.
     */
    private JsonObject survey(JsonObject b) {
        String memberId = State.str(b, "member_id");
        if (!memberId.isEmpty() && state.member(memberId) == null) {
            return Reply.fail(2, "会员不存在");
        }
        String tel = State.str(b, "customer_tel").trim();
        if (State.str(b, "place").trim().isEmpty() || State.str(b, "address").trim().isEmpty()
                || State.str(b, "customer_name").trim().isEmpty() || !State.isPhone(tel)) {
            return Reply.fail(1, "请填写完整信息");
        }
        String pic = State.str(b, "pic");
        String picPath = pic.isEmpty() || pic.startsWith("/") ? pic : "/img/upload/" + pic;
        if (!picPath.isEmpty() && !state.files().containsKey(picPath)) {
            return Reply.fail(3, "图片不存在，请重新上传");
        }
        JsonObject s = State.pick(b, "place", "address", "customer_name", "message", "square", "house_type",
                "house_structure", "monthly_electricity");
        s.addProperty("id", state.nextId("survey_bookings", "id"));
        s.addProperty("member_id", memberId);
        s.addProperty("customer_tel", tel);
        s.addProperty("pic", picPath);
        s.addProperty("state", "pending");
        s.addProperty("time", String.valueOf(state.now()));
        state.list("survey_bookings").add(s);
        return Reply.ok("预约成功，我们会尽快安排勘察");
    }

    /** The city's value when the city has it, else the province's. */
    private static double local(JsonObject city, JsonObject province, String key) {
        return city != null && city.has(key) ? State.num(city, key, 0) : State.num(province, key, 0);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
