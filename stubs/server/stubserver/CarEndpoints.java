// Part of the backend stand-in (see StubServer): the endpoints of the car module (com.cp.car). Brands ("carBrands":
// name, letter, logo), series ("carSeries": brandId, brandName, group, name, logo, price, level, minprice, maxprice,
// oilWear) and their styles ("carStyles": seriesId, name, price, carType, covers, parameters) are seed data;
// 4S stores ("dealerships": userId, name, mainBranch, phone, address, url, isApproved) belong to the user who added
// them. Sale-car posts are the "moments" with isSellCar "1" (ModelCarEndpoints publishes, shows and deletes them;
// here they are listed).
package stubserver;

import java.util.ArrayList;
import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stubserver.Store.newestFirst;
import static stubserver.Store.paging;
import static stubserver.Store.row;
import static stubserver.Store.same;

public final class CarEndpoints {
    private CarEndpoints() {
    }

    public static void register(Routes r, Store s) {
        seed(s);
        r.get("car/brandsGroup", req -> {
            Map<String, List<Object>> groups = new TreeMap<>();
            for (Map<String, Object> b : s.findAll("carBrands", b -> true)) {
                groups.computeIfAbsent(String.valueOf(b.get("letter")), k -> new ArrayList<>())
                        .add(row("id", String.valueOf(b.get("id")), "name", b.get("name"), "logo", b.get("logo")));
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((letter, cars) -> out.add(row("group", letter, "cars", cars)));
            return out;
        });
        r.get("car/brand/{brandId}/series", req -> {
            if (s.byId("carBrands", req.param("brandId")) == null) throw new ApiError(ApiError.NO_RESOURCES, "no such brand");
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : s.findAll("carSeries", c -> same(c.get("brandId"), req.param("brandId")))) {
                groups.computeIfAbsent(String.valueOf(c.get("group")), k -> new ArrayList<>()).add(series(c));
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((group, list) -> out.add(row("id", "", "name", group, "logo", "", "price", "", "level", "",
                    "minprice", 0, "maxprice", 0, "series", list)));
            return out;
        });
        r.get("api/car/carInfos", req -> {
            Map<String, Object> series = s.byId("carSeries", req.required("seriesId"));
            if (series == null) throw new ApiError(ApiError.NO_RESOURCES, "no such car");
            Map<String, Object> me = req.user();
            if (me != null && "true".equals(req.param("isHistory"))) {
                synchronized (s.table("carBrowses")) {
                    s.table("carBrowses").removeIf(h -> same(h.get("userId"), me.get("id")) && same(h.get("targetId"), series.get("id")));
                    s.insert("carBrowses", row("userId", me.get("id"), "targetId", series.get("id"), "createTime", System.currentTimeMillis()));
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> style : s.findAll("carStyles", st -> same(st.get("seriesId"), series.get("id")))) {
                out.add(row("id", String.valueOf(series.get("id")), "brandId", String.valueOf(series.get("brandId")),
                        "brandName", series.get("brandName"), "seriesId", String.valueOf(series.get("id")),
                        "branchId", String.valueOf(style.get("id")), "name", series.get("name") + " " + style.get("name"),
                        "price", style.get("price"), "level", series.get("level"), "oilWear", series.get("oilWear"),
                        "logo", series.get("logo"), "carType", style.get("carType"), "covers", style.get("covers"),
                        "parameters", style.get("parameters"), "collection", false));
            }
            return out;
        });

        // --- sale-car posts ---
        r.get("api/model/moments/sellCarMoments", req -> saleCars(s, req, m -> true));
        r.get("api/model/moments/sellCarInfo", req -> saleCars(s, req, m -> req.param("userId") == null
                || same(m.get("userId"), req.param("userId"))));

        // --- 4S stores ---
        r.get("api/car/store", req -> {
            Map<String, Object> me = req.requireUser();
            return stores(s, me.get("id"));
        });
        r.get("car/store/{userId}", req -> stores(s, req.param("userId")));
        r.post("api/car/addStore", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> store = s.insert("dealerships", row("userId", me.get("id"), "isApproved", "0"));
            fill(store, req);
            return store(store);
        });
        r.post("api/car/updateStore", req -> {
            Map<String, Object> store = own(s, req, req.required("id"));
            fill(store, req);
            return store(store);
        });
        r.delete("api/car/del/{id}", req -> {
            s.table("dealerships").remove(own(s, req, req.param("id")));
            return null;
        });
    }

    private static Map<String, Object> series(Map<String, Object> c) {
        return row("id", String.valueOf(c.get("id")), "name", c.get("name"), "logo", c.get("logo"), "price", c.get("price"),
                "level", c.get("level"), "minprice", c.get("minprice"), "maxprice", c.get("maxprice"), "series", null);
    }

    private static Object saleCars(Store s, Request req, Predicate<Map<String, Object>> test) {
        return paging(req, newestFirst(s.findAll("moments", m -> "1".equals(m.get("isSellCar")) && test.test(m))), m -> saleCar(s, m));
    }

    /** A sale-car post as the sale-car lists read it (DynamicItemEntity with its wkModelSellCarVo). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> saleCar(Store s, Map<String, Object> m) {
        Map<String, Object> author = s.userById(m.get("userId"));
        Map<String, Object> series = s.byId("carSeries", m.get("seriesId"));
        Map<String, Object> store = s.byId("dealerships", m.get("storeId"));
        Map<String, List<Object>> resources = new LinkedHashMap<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) m.getOrDefault("resources", new ArrayList<>())) {
            resources.computeIfAbsent(String.valueOf(r.get("belongToType")), k -> new ArrayList<>()).add(r);
        }
        Map<String, Object> u = author == null ? new LinkedHashMap<>() : author;
        return row("id", String.valueOf(m.get("id")), "userId", String.valueOf(m.get("userId")), "title", m.get("title"),
                "userName", u.getOrDefault("userName", ""), "avatar", u.getOrDefault("avatar", ""), "sex", u.getOrDefault("sex", ""),
                "grade", u.getOrDefault("grade", 0), "categoryName", u.getOrDefault("categoryName", ""),
                "width", m.get("width"), "height", m.get("height"), "resources", resources, "isSellCar", "1",
                "wkModelSellCarVo", row("carType", m.get("carType"), "price", m.get("price"),
                        "carBrandName", series == null ? "" : series.get("brandName"),
                        "carBranchName", series == null ? "" : series.get("name"),
                        "carSeriesName", series == null ? "" : series.get("name"),
                        "storeName", store == null ? "" : store.get("name"), "mainBranch", store == null ? "" : store.get("mainBranch"),
                        "tel", store == null ? "" : store.get("phone"), "addr", store == null ? "" : store.get("address"),
                        "url", store == null ? "" : store.get("url")));
    }

    private static List<Object> stores(Store s, Object userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : s.findAll("dealerships", d -> same(d.get("userId"), userId))) out.add(store(d));
        return out;
    }

    /** A store as the API gives it (the app's ResponseDealershipItem). */
    private static Map<String, Object> store(Map<String, Object> d) {
        return row("id", String.valueOf(d.get("id")), "storeName", d.get("name"), "mainBranch", d.get("mainBranch"),
                "tel", d.get("phone"), "addr", d.get("address"), "url", d.get("url"), "isApproved", d.get("isApproved"));
    }

    private static Map<String, Object> own(Store s, Request req, String id) {
        Map<String, Object> me = req.requireUser();
        Map<String, Object> store = s.byId("dealerships", id);
        if (store == null) throw new ApiError(ApiError.NO_RESOURCES, "4S店不存在");
        if (!same(store.get("userId"), me.get("id"))) throw new ApiError(ApiError.NO_PERMISSION, "只能修改自己的4S店");
        return store;
    }

    private static void fill(Map<String, Object> store, Request req) {
        String name = req.param("storeName", "").trim();
        if (name.isEmpty()) throw new ApiError(ApiError.PARAMETER_ERROR, "店名不能为空");
        store.put("name", name);
        store.put("mainBranch", req.param("mainBranch", ""));
        store.put("phone", req.param("tel", ""));
        store.put("address", req.param("addr", ""));
        store.put("url", req.param("url", ""));
    }

    private static void seed(Store s) {
        String[][] brands = {{"奥迪", "A"}, {"宝马", "B"}, {"奔驰", "B"}, {"大众", "D"}, {"丰田", "F"}};
        String logo = s.png("series.png", 96, 64, new Color(0xB0BEC5)), small = s.png("car-s.png", 160, 120, new Color(0x78909C)),
                big = s.png("car.png", 720, 480, new Color(0x90A4AE), new Color(0x607D8B));
        for (String[] b : brands) {
            Map<String, Object> brand = s.insert("carBrands", row("name", b[0], "letter", b[1], "logo",
                    s.png("brand.png", 64, 64, Color.getHSBColor(s.table("carBrands").size() / 5f, 0.5f, 0.9f))));
            for (int i = 1; i <= 2; i++) {
                String group = i == 1 ? b[0] + "(进口)" : "国产" + b[0];
                Map<String, Object> series = s.insert("carSeries", row("brandId", brand.get("id"), "brandName", b[0], "group", group,
                        "name", b[0] + " " + (i == 1 ? "S" : "L") + i, "logo", logo,
                        "price", (20 * i) + "-" + (30 * i) + "万", "level", i == 1 ? "中型车" : "SUV", "minprice", 20 * i,
                        "maxprice", 30 * i, "oilWear", (6 + i) + ".5L"));
                for (String style : new String[]{"2026款 标准型", "2026款 豪华型"}) {
                    List<Object> covers = new ArrayList<>();
                    for (int k = 1; k <= 3; k++) covers.add(row("smallimg", small, "bigimg", big));
                    Map<String, Object> basic = new LinkedHashMap<>();
                    basic.put("厂商", group);
                    basic.put("级别", series.get("level"));
                    basic.put("油耗", series.get("oilWear"));
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("座位数", i == 1 ? "5" : "7");
                    body.put("变速箱", "自动");
                    Map<String, Object> parameters = new LinkedHashMap<>();
                    parameters.put("基本参数", basic);
                    parameters.put("车身", body);
                    s.insert("carStyles", row("seriesId", series.get("id"), "name", style, "price", (20 * i + (style.contains("豪华") ? 8 : 0)) + "万",
                            "carType", "new_car", "covers", covers, "parameters", parameters));
                }
            }
        }
    }
}
