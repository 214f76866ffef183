// Part of the backend stand-in (see StubServer): the endpoints of the model-car tab (com.cp.modelCar).
// Posts ("moments") live in the table "moments", their likes in "momentLikes" and comments in "momentComments";
// notices are "bulletins" (type "job" or "schedule"); the home page's entrance grid is "entrances". Models are
// users of type "model" (stature, bwhBust/bwhWaist/bwhHips, categoryName, cover). Shared with other parts:
// "follows" (userId follows followId), "blacklist" (userId blocked blockedId), "carSeries" (name, logo, price,
// level, minprice, maxprice) and "dealerships" (name), and uploads (api/oss/upload, kept by the Store).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.newestFirst;
import static stubserver.Store.paging;
import static stubserver.Store.row;
import static stubserver.Store.same;

public final class ModelCarEndpoints {
    static final String MOMENTS = "moments", LIKES = "momentLikes", COMMENTS = "momentComments", BULLETINS = "bulletins";
    /** Batch size of the uuid-paged nearby feed. */
    static final int BATCH = 10;
    /** The ids the app's search page uses for the four model categories. */
    static final String[][] CATEGORIES = {{"7247670128024bc7b8508ad8c424067d", "清纯"},
            {"b27cc099249545e4ac42d0a95941ad50", "可爱"}, {"7c95c236e6ee481fb54f5096a8d3b7e0", "高冷"},
            {"d81effa74ef3457ea3b5ecb3735186d1", "活泼"}};

    private ModelCarEndpoints() {
    }

    public static void register(Routes r, Store s) {
        seed(s);
        Map<String, List<Object>> feeds = new ConcurrentHashMap<>();

        // --- uploads (the storage service can't be had) ---
        r.post("api/oss/upload", req -> {
            req.requireUser();
            String path = req.files.get("file");
            if (path == null) throw new ApiError(ApiError.PARAMETER_ERROR, "file is required");
            return row("url", absolute(req, path), "belongToType", req.param("belongToType", ""),
                    "contentType", req.param("contentType", ""), "width", req.intParam("width", 0),
                    "height", req.intParam("height", 0));
        });

        // --- home page ---
        r.get("api/banner/homePage", req -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> e : s.findAll("entrances", e -> true)) {
                banners.add(row("id", String.valueOf(e.get("id")), "title", e.get("title"), "linkUrl", e.get("linkUrl"),
                        "layoutType", "entrance", "duration", "0", "resources", row("bannerCover",
                                List.of(row("url", e.get("icon"), "belongToType", "bannerCover")))));
            }
            List<Map<String, Object>> models = newestFirst(s.findAll("users", u -> "model".equals(u.get("type"))));
            List<Map<String, Object>> notices = new ArrayList<>();
            for (String type : new String[]{"schedule", "job"}) {
                List<Map<String, Object>> of = newestFirst(s.findAll(BULLETINS, b -> type.equals(b.get("type"))));
                if (!of.isEmpty()) notices.add(bulletin(s, of.get(0)));
            }
            return row("bannerVOList", banners, "wkModelInfoVOList",
                    Store.page(models, 1, 10).stream().map(u -> model(s, u)).collect(Collectors.toList()),
                    "announcementVOList", notices);
        });

        // --- posts ---
        r.post("api/model/moment", req -> {
            Map<String, Object> user = req.requireUser();
            String title = req.param("title", "").trim();
            List<Map<String, Object>> res = resources(req.json);
            if (title.isEmpty() && res.isEmpty()) throw new ApiError(ApiError.PARAMETER_ERROR, "内容不能为空");
            String type = req.param("momentsType", "picture");
            s.insert(MOMENTS, row("userId", user.get("id"), "title", title,
                    "momentsType", "video".equals(type) ? "video" : "picture", "resources", res,
                    "width", req.intParam("width", 0), "height", req.intParam("height", 0),
                    "createProvince", req.param("createProvince", ""), "createCity", req.param("createCity", ""),
                    "createArea", req.param("createArea", ""), "lat", req.param("lat", ""), "lng", req.param("lng", ""),
                    "limitType", req.param("limitType", "all"), "isSellCar", req.param("isSellCar", "0"),
                    "seriesId", req.param("seriesId", ""), "storeId", req.param("storeId", ""),
                    "carType", req.param("carType", ""), "price", Double.parseDouble(req.param("price", "0")),
                    "createTime", System.currentTimeMillis(), "readCount", 0));
            return null;
        });
        r.get("api/model/moment/del/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> m = moment(s, req.param("id"));
            if (!same(m.get("userId"), me.get("id"))) throw new ApiError(ApiError.NO_PERMISSION, "只能删除自己的动态");
            s.table(MOMENTS).remove(m);
            s.table(LIKES).removeIf(l -> same(l.get("momentId"), m.get("id")));
            s.table(COMMENTS).removeIf(c -> same(c.get("belongTo"), m.get("id")));
            return null;
        });
        r.post("api/model/like/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> m = moment(s, req.param("id"));
            // A second like takes the first back; the answer names the state now (the app reads it as a notice entity).
            synchronized (s.table(LIKES)) {
                if (s.table(LIKES).removeIf(l -> same(l.get("momentId"), m.get("id")) && same(l.get("userId"), me.get("id")))) {
                    return row("type", "unlike");
                }
                s.insert(LIKES, row("momentId", m.get("id"), "userId", me.get("id"), "createTime", System.currentTimeMillis()));
            }
            CommonEndpoints.tell(s, "like", m.get("userId"), me, "model", m.get("id"), "赞了你的动态", m.get("title"));
            return row("type", "like");
        });
        r.get("api/model/moments/follow", req -> {
            Map<String, Object> me = req.requireUser();
            return paging(req, newestFirst(visible(s, req, m -> follows(s, me.get("id"), m.get("userId")))),
                    m -> dynamic(s, req, m));
        });
        r.get("api/model/moments", req -> {
            String uuid = UUID.randomUUID().toString();
            double lat = number(req.param("lat")), lng = number(req.param("lng"));
            List<Map<String, Object>> all = visible(s, req, m -> true);
            all.sort(Comparator.comparingDouble(m -> distance(m, lat, lng)));
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> m : all) ids.add(m.get("id"));
            feeds.put(uuid, ids);
            return batch(s, req, uuid, feeds, lat, lng);
        });
        r.get("api/model/moments/load/{uuid}", req -> {
            if (!feeds.containsKey(req.param("uuid"))) throw new ApiError(ApiError.PARAMETER_ERROR, "unknown uuid");
            return batch(s, req, req.param("uuid"), feeds, Double.NaN, Double.NaN);
        });
        r.get("api/model/moments/recommend/{id}", req -> {
            Map<String, Object> first = moment(s, req.param("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (req.intParam("current", 1) == 1) list.add(first);
            List<Map<String, Object>> others = byLikes(s, visible(s, req, m -> m != first && "video".equals(m.get("momentsType"))));
            list.addAll(Store.page(others, req.intParam("current", 1), req.intParam("size", 10)));
            return list.stream().map(m -> dynamic(s, req, m)).collect(Collectors.toList());
        });
        r.get("api/model/moments/{user}", req -> paging(req,
                newestFirst(visible(s, req, m -> req.param("user").equals(String.valueOf(m.get("userId"))))),
                m -> dynamic(s, req, m)));
        r.get("api/model/likeMoments", req -> paging(req, byLikes(s, visible(s, req, m -> true)), m -> dynamic(s, req, m)));
        r.get("api/model/moment/{id}", req -> {
            Map<String, Object> m = moment(s, req.param("id"));
            synchronized (s.table(MOMENTS)) {
                m.put("readCount", ((Number) m.get("readCount")).intValue() + 1);
            }
            return dynamic(s, req, m);
        });

        // --- comments on posts (urlType "model" of the comment screens) ---
        r.get("api/model/comments/{id}", req -> {
            moment(s, req.param("id"));
            List<Map<String, Object>> list = newestFirst(s.findAll(COMMENTS, c -> same(c.get("belongTo"), req.param("id"))));
            return paging(req, list, c -> comment(s, c));
        });
        r.post("api/model/comment", req -> {
            Map<String, Object> c = addComment(s, req.requireUser(), moment(s, req.required("belongTo")), req.required("content"),
                    req.param("parentId", ""), null);
            Map<String, Object> out = comment(s, c);
            out.put("isFirst", c.get("first"));
            return out;
        });

        // --- notices (models' schedules, jobs) ---
        r.post("api/model/schedule", req -> {
            Map<String, Object> me = req.requireUser();
            s.insert(BULLETINS, row("type", "schedule", "userId", me.get("id"), "workplace", req.required("workplace"),
                    "scheduleBegin", req.required("scheduleBegin"), "scheduleEnd", req.required("scheduleEnd"),
                    "createTime", System.currentTimeMillis()));
            return null;
        });
        r.post("api/model/job", req -> {
            Map<String, Object> me = req.requireUser();
            int count = req.intParam("recruitingCount", 0);
            if (count <= 0) throw new ApiError(ApiError.PARAMETER_ERROR, "招募人数必须大于0");
            s.insert(BULLETINS, row("type", "job", "userId", me.get("id"), "title", req.required("title"),
                    "recruitingCount", count, "workplace", req.required("workplace"),
                    "scheduleBegin", req.required("scheduleBegin"), "scheduleEnd", req.required("scheduleEnd"),
                    "jobContent", req.param("jobContent", ""), "modelNeed", req.param("modelNeed", ""),
                    "createTime", System.currentTimeMillis()));
            return null;
        });
        r.get("api/model/schedules", req -> paging(req, newestFirst(s.findAll(BULLETINS, b -> "schedule".equals(b.get("type")))),
                b -> bulletin(s, b)));
        r.get("api/model/jobs", req -> paging(req, newestFirst(s.findAll(BULLETINS, b -> "job".equals(b.get("type")))),
                b -> bulletin(s, b)));
        r.get("api/model/bulletin/{user}", req -> paging(req,
                newestFirst(s.findAll(BULLETINS, b -> req.param("user").equals(String.valueOf(b.get("userId"))))),
                b -> bulletin(s, b)));

        // --- models ---
        r.get("api/model/cart", req -> {
            Map<String, Object> me = req.user();
            return paging(req, newestFirst(s.findAll("users", u -> "model".equals(u.get("type"))
                    && (me == null || !same(u.get("id"), me.get("id"))))), u -> model(s, u));
        });
        r.get("api/model/searchBy", req -> paging(req, newestFirst(s.findAll("users", u -> "model".equals(u.get("type"))
                && within(u, "stature", req, "heightMin", "heightMax") && within(u, "bwhBust", req, "bustMin", "bustMax")
                && within(u, "bwhWaist", req, "waistMin", "waistMax") && within(u, "bwhHips", req, "hipsMin", "hipsMax")
                && within(u, "income", req, "incomeMin", "incomeMax") && within(u, "edu", req, "eduMin", "eduMax"))),
                u -> model(s, u)));
        r.get("api/model/models/for/you", req -> {
            Map<String, Object> me = req.user();
            List<Map<String, Object>> models = s.findAll("users", u -> "model".equals(u.get("type")));
            // Models the user follows come first, then the most followed.
            models.sort(Comparator.comparingInt((Map<String, Object> u) -> me != null && follows(s, me.get("id"), u.get("id")) ? 0 : 1)
                    .thenComparingInt(u -> -s.findAll("follows", f -> same(f.get("followId"), u.get("id"))).size()));
            return Store.page(models, req.intParam("current", 1), req.intParam("size", 10)).stream()
                    .map(u -> model(s, u)).collect(Collectors.toList());
        });
        r.get("api/model/search/history", req -> {
            Map<String, Object> me = req.requireUser();
            return paging(req, viewed(s, "searchHistory", me, "users"), u -> model(s, u));
        });
        r.get("api/model/search/history/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            if (s.userById(req.param("id")) == null) throw new ApiError(ApiError.NO_RESOURCES, "no such model");
            remember(s, "searchHistory", me, req.param("id"));
            return null;
        });
        r.get("api/model/models/{category}", req -> {
            String name = null;
            for (String[] c : CATEGORIES) if (c[0].equals(req.param("category"))) name = c[1];
            if (name == null) throw new ApiError(ApiError.PARAMETER_ERROR, "unknown category");
            String wanted = name;
            return paging(req, newestFirst(s.findAll("users", u -> "model".equals(u.get("type")) && wanted.equals(u.get("categoryName")))),
                    u -> model(s, u));
        });

        // --- cars (search page) ---
        r.get("car/searchBy", req -> paging(req, s.findAll("carSeries", c ->
                within(c, "minprice", req, "incomeMin", "incomeMax")), ModelCarEndpoints::car));
        r.get("car/for/you", req -> {
            Map<String, Object> me = req.user();
            List<Map<String, Object>> all = s.findAll("carSeries", c -> true);
            if (me != null) all.sort(Comparator.comparingInt(c -> s.find("carBrowses", b -> same(b.get("userId"), me.get("id"))
                    && same(b.get("targetId"), c.get("id"))) == null ? 1 : 0));
            return Store.page(all, req.intParam("current", 1), req.intParam("size", 10)).stream()
                    .map(ModelCarEndpoints::car).collect(Collectors.toList());
        });
        r.get("api/car/browses", req -> paging(req, viewed(s, "carBrowses", req.requireUser(), "carSeries"), ModelCarEndpoints::car));
        r.get("api/car/browses/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            if (s.byId("carSeries", req.param("id")) == null) throw new ApiError(ApiError.NO_RESOURCES, "no such car");
            remember(s, "carBrowses", me, req.param("id"));
            return null;
        });
        r.get("car/series/hot", req -> {
            List<Map<String, Object>> all = s.findAll("carSeries", c -> true);
            all.sort(Comparator.comparingInt(c -> -s.findAll("carBrowses", b -> same(b.get("targetId"), c.get("id"))).size()));
            return list(req, all, ModelCarEndpoints::car);
        });
        r.get("car/series/newMore", req -> list(req, newestFirst(s.findAll("carSeries", c -> true)), ModelCarEndpoints::car));

        // --- users seen from the tab ---
        r.get("api/ucenter/userinfo/byId/{id}", req -> {
            Map<String, Object> u = s.userById(req.param("id"));
            if (u == null) throw new ApiError(ApiError.NO_RESOURCES, "no such user");
            Map<String, Object> me = req.user();
            Map<String, Object> out = new LinkedHashMap<>(u);
            out.remove("password");
            out.put("id", String.valueOf(u.get("id")));
            out.put("userId", String.valueOf(u.get("id")));
            out.put("userName", name(u));
            out.put("isFollow", me != null && follows(s, me.get("id"), u.get("id")));
            out.put("followCount", s.findAll("follows", f -> same(f.get("userId"), u.get("id"))).size());
            out.put("fansCount", s.findAll("follows", f -> same(f.get("followId"), u.get("id"))).size());
            return out;
        });
        r.get("api/ucenter/follow/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            if (s.userById(req.param("id")) == null) throw new ApiError(ApiError.NO_RESOURCES, "no such user");
            if (same(me.get("id"), req.param("id"))) throw new ApiError(ApiError.PARAMETER_ERROR, "不能关注自己");
            synchronized (s.table("follows")) {
                if (!s.table("follows").removeIf(f -> same(f.get("userId"), me.get("id")) && same(f.get("followId"), req.param("id")))) {
                    s.insert("follows", row("userId", me.get("id"), "followId", s.userById(req.param("id")).get("id"),
                            "createTime", System.currentTimeMillis()));
                }
            }
            return null;
        });
        r.get("api/ucenter/addBlackList/{blokerId}", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> other = s.userById(req.param("blokerId"));
            if (other == null) throw new ApiError(ApiError.NO_RESOURCES, "no such user");
            if (same(me.get("id"), other.get("id"))) throw new ApiError(ApiError.PARAMETER_ERROR, "不能拉黑自己");
            if (s.find("blacklist", b -> same(b.get("userId"), me.get("id")) && same(b.get("blockedId"), other.get("id"))) == null) {
                s.insert("blacklist", row("userId", me.get("id"), "blockedId", other.get("id"), "createTime", System.currentTimeMillis()));
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ seed data

    private static void seed(Store s) {
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        String[][] links = {{"车模", "/modelcar/open_model_cards"}, {"搜车模", "/modelcar/open_search_model"},
                {"搜车", "/modelcar/open_search_car"}, {"精选", "/modelcar/recommend_dynamic_list"},
                {"公告", "/modelcar/open_notices"}};
        String icon = s.png("entrance.png", 96, 96, new Color(0xFFA726));
        for (String[] l : links) {
            s.insert("entrances", row("title", l[0], "icon", icon, "linkUrl", "wkroute://app" + l[1]));
        }
        Map<String, Object> model = s.insert("users", row("phone", "13700000011", "password", "123456", "userName", "小雅",
                "avatar", s.png("avatar-model.png", 96, 96, new Color(0xF48FB1)),
                "cover", s.png("cover-model.png", 360, 480, new Color(0xF8BBD0), new Color(0xF48FB1)), "sex", "2", "type", "model",
                "grade", 3, "stature", 172, "bwhBust", 86, "bwhWaist", 62, "bwhHips", 90, "categoryName", "清纯",
                "createProvince", "广东省", "createCity", "广州市", "createArea", "天河区", "sign", "车展见"));
        s.insert("users", row("phone", "13700000012", "password", "123456", "userName", "阿楠",
                "avatar", s.png("avatar-model2.png", 96, 96, new Color(0xCE93D8)),
                "cover", s.png("cover-model2.png", 360, 480, new Color(0xE1BEE7), new Color(0xCE93D8)), "sex", "2", "type", "model",
                "grade", 2, "stature", 168, "bwhBust", 84, "bwhWaist", 60, "bwhHips", 88, "categoryName", "活泼",
                "createProvince", "广东省", "createCity", "深圳市", "createArea", "南山区", "sign", ""));
        Map<String, Object> dealer = s.insert("users", row("phone", "13700000013", "password", "123456", "userName", "星辉车行",
                "avatar", s.png("avatar-dealer.png", 96, 96, new Color(0x90CAF9)), "sex", "1", "type", "business", "grade", 5,
                "createProvince", "广东省", "createCity", "广州市", "createArea", "海珠区"));
        String picture = s.png("moment.png", 720, 720, new Color(0x80CBC4), new Color(0xFFE082), new Color(0x9FA8DA), new Color(0xEF9A9A));
        s.insert(MOMENTS, seedMoment(model, "车展第一天 #车展#", "picture", now - 2 * day, "23.13", "113.33", picture));
        s.insert(MOMENTS, seedMoment(dealer, "新车到店，欢迎试驾", "picture", now - day, "23.10", "113.30", picture));
        s.insert(BULLETINS, row("type", "schedule", "userId", model.get("id"), "workplace", "广州",
                "scheduleBegin", "2026-12-20", "scheduleEnd", "2026-12-22", "createTime", now - day));
        s.insert(BULLETINS, row("type", "job", "userId", dealer.get("id"), "title", "新车发布会", "recruitingCount", 2,
                "workplace", "广州", "scheduleBegin", "2026-12-24", "scheduleEnd", "2026-12-25",
                "jobContent", "展台讲解", "modelNeed", "身高165以上", "createTime", now - day));
    }

    private static Map<String, Object> seedMoment(Map<String, Object> author, String title, String type, long time,
                                                  String lat, String lng, String picture) {
        List<Map<String, Object>> res = new ArrayList<>();
        res.add(row("url", picture, "belongToType", "modelCover", "width", 720, "height", 720, "sort", 1));
        return row("userId", author.get("id"), "title", title, "momentsType", type, "resources", res, "width", 720,
                "height", 720, "createProvince", "广东省", "createCity", "广州市", "createArea", "天河区", "lat", lat, "lng", lng,
                "limitType", "all", "isSellCar", "0", "seriesId", "", "storeId", "", "carType", "", "price", 0.0,
                "createTime", time, "readCount", 0);
    }

    // ------------------------------------------------------------------ rules

    /** Stores a comment on a post (a reply when parentId names one): the user's first there earns the comment points;
     *  replyTo (by default the replied comment's author, else the post's) and each "@name" are told. */
    static Map<String, Object> addComment(Store s, Map<String, Object> me, Map<String, Object> m, String content, String parentId,
                                          Object replyTo) {
        Map<String, Object> parent = parentId.isEmpty() ? null : s.byId(COMMENTS, parentId);
        if (!parentId.isEmpty() && parent == null) throw new ApiError(ApiError.NO_RESOURCES, "评论不存在");
        boolean first = s.find(COMMENTS, c -> same(c.get("belongTo"), m.get("id")) && same(c.get("userId"), me.get("id"))) == null;
        if (first) GameEndpoints.addPoints(me, CommonEndpoints.COMMENT_POINTS);
        Map<String, Object> c = s.insert(COMMENTS, row("belongTo", m.get("id"), "userId", me.get("id"), "content", content,
                "parentId", parentId, "createTime", System.currentTimeMillis(), "first", first));
        CommonEndpoints.tell(s, "reply", replyTo != null ? replyTo : parent == null ? m.get("userId") : parent.get("userId"), me, "model", m.get("id"), content,
                parent == null ? m.get("title") : parent.get("content"));
        CommonEndpoints.tellMentioned(s, me, "model", m.get("id"), content);
        return c;
    }

    static boolean follows(Store s, Object fan, Object star) {
        return fan != null && s.find("follows", f -> same(f.get("userId"), fan) && same(f.get("followId"), star)) != null;
    }

    private static boolean blocked(Store s, Object viewer, Object author) {
        return viewer != null && s.find("blacklist", b -> same(b.get("userId"), viewer) && same(b.get("blockedId"), author)) != null;
    }

    private static Map<String, Object> moment(Store s, String id) {
        Map<String, Object> m = s.byId(MOMENTS, id);
        if (m == null) throw new ApiError(ApiError.NO_RESOURCES, "动态不存在");
        return m;
    }

    /** The posts a viewer may see: not by users they blocked, "follow"-only posts only for followers and the author. */
    private static List<Map<String, Object>> visible(Store s, Request req, Predicate<Map<String, Object>> test) {
        Map<String, Object> me = req.user();
        Object viewer = me == null ? null : me.get("id");
        return s.findAll(MOMENTS, m -> test.test(m) && !blocked(s, viewer, m.get("userId"))
                && (!"follow".equals(m.get("limitType")) || same(viewer, m.get("userId")) || follows(s, viewer, m.get("userId"))));
    }

    private static List<Map<String, Object>> byLikes(Store s, List<Map<String, Object>> rows) {
        newestFirst(rows);
        rows.sort(Comparator.comparingInt(m -> -likes(s, m)));
        return rows;
    }

    private static int likes(Store s, Map<String, Object> m) {
        return s.findAll(LIKES, l -> same(l.get("momentId"), m.get("id"))).size();
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? Double.NaN : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Metres between a post and a position (equirectangular), or 0 when either has none. */
    private static double distance(Map<String, Object> m, double lat, double lng) {
        double mLat = number(String.valueOf(m.get("lat"))), mLng = number(String.valueOf(m.get("lng")));
        if (Double.isNaN(lat) || Double.isNaN(lng) || Double.isNaN(mLat) || Double.isNaN(mLng)) return 0;
        double x = Math.toRadians(mLng - lng) * Math.cos(Math.toRadians((mLat + lat) / 2)), y = Math.toRadians(mLat - lat);
        return Math.sqrt(x * x + y * y) * 6_371_000;
    }

    /** A filter pair from the search page: absent bounds (or a 0 maximum) don't limit. */
    private static boolean within(Map<String, Object> row, String field, Request req, String minKey, String maxKey) {
        int min = req.intParam(minKey, 0), max = req.intParam(maxKey, 0);
        if (min == 0 && max == 0) return true;
        Object v = row.get(field);
        if (!(v instanceof Number)) return false;
        int value = ((Number) v).intValue();
        return value >= min && (max == 0 || value <= max);
    }

    private static void remember(Store s, String table, Map<String, Object> me, String targetId) {
        synchronized (s.table(table)) {
            s.table(table).removeIf(h -> same(h.get("userId"), me.get("id")) && same(h.get("targetId"), targetId));
            s.insert(table, row("userId", me.get("id"), "targetId", targetId, "createTime", System.currentTimeMillis()));
        }
    }

    private static List<Map<String, Object>> viewed(Store s, String table, Map<String, Object> me, String targets) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : newestFirst(s.findAll(table, h -> same(h.get("userId"), me.get("id"))))) {
            Map<String, Object> t = s.byId(targets, h.get("targetId"));
            if (t != null) out.add(t);
        }
        return out;
    }

    static String name(Map<String, Object> u) {
        Object n = u.get("userName") != null ? u.get("userName") : u.get("nickName");
        return n == null || String.valueOf(n).isEmpty() ? "用户" + u.get("id") : String.valueOf(n);
    }

    static String avatar(Map<String, Object> u) {
        return String.valueOf(u.getOrDefault("avatar", ""));
    }

    private static String absolute(Request req, String path) {
        return "http://" + req.headers.getOrDefault("host", "127.0.0.1") + "/api_web/" + path;
    }

    private static String time(Object millis) {
        return Instant.ofEpochMilli(((Number) millis).longValue()).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static List<Map<String, Object>> resources(JsonElement body) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (body == null || !body.isJsonObject() || !((JsonObject) body).has("resources")) return out;
        JsonArray list = ((JsonObject) body).getAsJsonArray("resources");
        for (JsonElement e : list) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                r.put(f.getKey(), v.isJsonNull() ? null : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
            }
            out.add(r);
        }
        return out;
    }

    // ------------------------------------------------------------------ answers

    /** One page as a bare list (the answers that carry no paging). */
    private static <T> List<Object> list(Request req, List<T> all, Function<T, Object> map) {
        return Store.page(all, req.intParam("current", 1), req.intParam("size", 10)).stream().map(map).collect(Collectors.toList());
    }

    private static Map<String, Object> batch(Store s, Request req, String uuid, Map<String, List<Object>> feeds, double lat, double lng) {
        List<Object> left = feeds.get(uuid);
        List<Map<String, Object>> moments = new ArrayList<>();
        synchronized (left) {
            while (!left.isEmpty() && moments.size() < BATCH) {
                Map<String, Object> m = s.byId(MOMENTS, left.remove(0));
                if (m == null) continue;
                Map<String, Object> d = dynamic(s, req, m);
                d.put("distance", (float) distance(m, lat, lng));
                moments.add(d);
            }
        }
        return row("uuid", uuid, "moments", moments);
    }

    /** A post as the API gives it (DynamicItemEntity). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> dynamic(Store s, Request req, Map<String, Object> m) {
        Map<String, Object> author = s.userById(m.get("userId"));
        Map<String, Object> me = req.user();
        Map<String, List<Map<String, Object>>> res = new LinkedHashMap<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) m.get("resources")) {
            res.computeIfAbsent(String.valueOf(r.get("belongToType")), k -> new ArrayList<>()).add(r);
        }
        boolean sale = "1".equals(m.get("isSellCar"));
        Map<String, Object> series = sale ? s.byId("carSeries", m.get("seriesId")) : null;
        Map<String, Object> store = sale ? s.byId("dealerships", m.get("storeId")) : null;
        Object me0 = me == null ? null : me.get("id");
        return row("id", String.valueOf(m.get("id")), "resources", res, "width", m.get("width"), "height", m.get("height"),
                "commentCount", s.findAll(COMMENTS, c -> same(c.get("belongTo"), m.get("id"))).size(),
                "readCount", m.get("readCount"), "likeCount", likes(s, m), "rewardCount", CommonEndpoints.rewarded(s, "model/moment", m.get("id")), "title", m.get("title"),
                "createArea", m.get("createArea"), "createCity", m.get("createCity"), "momentsType", m.get("momentsType"),
                "createTime", time(m.get("createTime")), "userId", String.valueOf(m.get("userId")),
                "avatar", author == null ? "" : avatar(author),
                "userName", author == null ? "" : name(author),
                "sex", author == null ? "" : String.valueOf(author.getOrDefault("sex", "")),
                "categoryName", author == null ? "" : String.valueOf(author.getOrDefault("categoryName", "")),
                "grade", author == null ? 0 : author.getOrDefault("grade", 0), "type", author == null ? "" : author.getOrDefault("type", ""),
                "appModelType", "model", "isFollow", follows(s, me0, m.get("userId")),
                "isLike", me0 != null && s.find(LIKES, l -> same(l.get("momentId"), m.get("id")) && same(l.get("userId"), me0)) != null,
                "isSellCar", sale ? "1" : "0",
                "wkModelSellCarVo", !sale ? null : row("carType", m.get("carType"), "price", m.get("price"),
                        "carSeriesName", series == null ? "" : series.getOrDefault("name", ""),
                        "carBrandName", series == null ? "" : series.getOrDefault("brandName", ""),
                        "storeName", store == null ? "" : store.getOrDefault("name", ""),
                        "addr", store == null ? "" : store.getOrDefault("address", ""),
                        "tel", store == null ? "" : store.getOrDefault("phone", ""),
                        "carBranchName", series == null ? "" : series.getOrDefault("name", ""),
                        "url", store == null ? "" : store.getOrDefault("url", "")),
                "share", row("title", m.get("title"), "url", "share/moment/" + m.get("id")));
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c) {
        Map<String, Object> u = s.userById(c.get("userId"));
        String parentId = String.valueOf(c.get("parentId"));
        Map<String, Object> parent = parentId.isEmpty() ? null : s.byId(COMMENTS, parentId);
        return row("id", String.valueOf(c.get("id")), "userId", String.valueOf(c.get("userId")),
                "avatar", u == null ? "" : avatar(u), "userName", u == null ? "" : name(u),
                "sex", u == null ? "" : String.valueOf(u.getOrDefault("sex", "")), "type", "model", "content", c.get("content"),
                "createDate", time(c.get("createTime")), "isFirst", false, "parent", parent == null ? null : comment(s, parent));
    }

    /** A notice (BulletinEntity): a model's schedule or a job. */
    private static Map<String, Object> bulletin(Store s, Map<String, Object> b) {
        Map<String, Object> u = s.userById(b.get("userId"));
        String name = u == null ? "" : name(u), avatar = u == null ? "" : avatar(u);
        String sex = u == null ? "" : String.valueOf(u.getOrDefault("sex", ""));
        if ("job".equals(b.get("type"))) {
            return row("type", "job", "job", row("userId", String.valueOf(b.get("userId")), "avatar", avatar, "userName", name,
                    "sex", sex, "type", u == null ? "" : u.getOrDefault("type", ""), "grade", u == null ? 0 : u.getOrDefault("grade", 0),
                    "modelNeed", b.get("modelNeed"), "jobContent", b.get("jobContent"), "recruitingCount", b.get("recruitingCount"),
                    "title", b.get("title"), "workplace", b.get("workplace"), "scheduleBegin", b.get("scheduleBegin"),
                    "scheduleEnd", b.get("scheduleEnd"), "announcementType", "job"));
        }
        return row("type", "schedule", "model", row("userId", String.valueOf(b.get("userId")), "avatar", avatar, "userName", name,
                "sex", sex, "sign", u == null ? "" : u.getOrDefault("sign", ""), "createCity", u == null ? "" : u.getOrDefault("createCity", ""),
                "categoryName", u == null ? "" : u.getOrDefault("categoryName", ""),
                "stature", u == null ? 0 : u.getOrDefault("stature", 0), "bwhBust", u == null ? 0 : u.getOrDefault("bwhBust", 0),
                "bwhWaist", u == null ? 0 : u.getOrDefault("bwhWaist", 0), "bwhHips", u == null ? 0 : u.getOrDefault("bwhHips", 0),
                "workplace", b.get("workplace"), "scheduleBegin", b.get("scheduleBegin"), "scheduleEnd", b.get("scheduleEnd")));
    }

    /** A model (ModelEntity). */
    private static Map<String, Object> model(Store s, Map<String, Object> u) {
        return row("userId", String.valueOf(u.get("id")), "cover", u.getOrDefault("cover", avatar(u)),
                "userName", name(u), "sex", u.getOrDefault("sex", ""), "categoryName", u.get("categoryName"),
                "type", u.getOrDefault("type", ""), "stature", u.getOrDefault("stature", 0), "bwhBust", u.getOrDefault("bwhBust", 0),
                "bwhWaist", u.getOrDefault("bwhWaist", 0), "bwhHips", u.getOrDefault("bwhHips", 0),
                "createProvince", u.getOrDefault("createProvince", ""), "createCity", u.getOrDefault("createCity", ""),
                "createArea", u.getOrDefault("createArea", ""));
    }

    /** A car series (CarSeachResultEntity). */
    private static Map<String, Object> car(Map<String, Object> c) {
        return row("id", String.valueOf(c.get("id")), "name", c.getOrDefault("name", ""), "logo", c.getOrDefault("logo", ""),
                "price", c.getOrDefault("price", ""), "level", c.getOrDefault("level", ""),
                "minprice", c.getOrDefault("minprice", 0), "maxprice", c.getOrDefault("maxprice", 0));
    }
}
