// Part of the backend stand-in (see StubServer): the endpoints of the short-video module (com.cp.shortvideo).
// Short videos live in the table "shortVideos"; "shortVideoLikes" holds likes, and their comments are the shared
// comments (CommonEndpoints) of urlType "sv". The newest API (api/sv/..., BaseResponse envelope) and the older *.app
// API (CommonResponse envelope: code 200, msg) read the same rows. Rankings and hot lists are computed from the
// stored likes. Follows are read from the shared table "follows" (userId follows followId).
package stubserver;

import java.awt.Color;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Store.newestFirst;
import static stubserver.Store.paging;
import static stubserver.Store.row;
import static stubserver.Store.same;

public final class ShortVideoEndpoints {
    static final String VIDEOS = "shortVideos";
    static final String LIKES = "shortVideoLikes";
    static final String COMMENTS = "comments";
    /** Batch size of the uuid-paged feed (api/sv/videos). */
    static final int BATCH = 10;
    /** Older API codes (CommonException). */
    static final int OK = 200, FAILURE = 500, NO_RESOURCE = 600, TOKEN = 588;
    private static final Pattern TOPIC = Pattern.compile("#([^#\\s]+)#");

    private ShortVideoEndpoints() {
    }

    public static void register(Routes r, Store s) {
        seed(s);
        /** uuid of a feed snapshot -> ids still to hand out. */
        Map<String, List<Object>> feeds = new ConcurrentHashMap<>();

        // --- newest API ---
        r.get("api/sv/videos", req -> {
            String uuid = UUID.randomUUID().toString();
            feeds.put(uuid, newestFirst(s.findAll(VIDEOS, v -> true)).stream().map(v -> v.get("id")).collect(Collectors.toList()));
            return feedBatch(s, req, uuid, feeds);
        });
        r.get("api/sv/videos/load/{uuid}", req -> {
            if (!feeds.containsKey(req.param("uuid"))) throw new ApiError(ApiError.PARAMETER_ERROR, "unknown uuid");
            return feedBatch(s, req, req.param("uuid"), feeds);
        });
        r.get("api/sv/videos/{user}", req -> paging(req, newestFirst(s.findAll(VIDEOS,
                v -> req.param("user").equals(String.valueOf(v.get("userId"))))), v -> dynamic(s, req, v)));
        r.get("api/model/videoMoments", req -> {
            List<Map<String, Object>> videos = s.findAll(VIDEOS, v -> "video".equals(v.get("momentsType")));
            return paging(req, byLikes(s, videos, 0, 0), v -> dynamic(s, req, v));
        });
        r.post("api/sv/video", req -> {
            Map<String, Object> user = req.requireUser();
            String title = req.param("title", "").trim();
            if (title.isEmpty()) throw new ApiError(ApiError.PARAMETER_ERROR, "title is required");
            Map<String, Object> v = row("userId", user.get("id"), "title", title,
                    "momentsType", req.param("momentsType", "video"), "width", req.intParam("width", 0),
                    "height", req.intParam("height", 0), "createProvince", req.param("createProvince", ""),
                    "createCity", req.param("createCity", ""), "createArea", req.param("createArea", ""),
                    "lat", req.param("lat", ""), "lng", req.param("lng", ""), "createTime", System.currentTimeMillis(),
                    "readCount", 0, "resources", resources(req.json));
            s.insert(VIDEOS, v);
            return null;
        });
        r.get("api/sv/video/{id}", req -> {
            Map<String, Object> v = video(s, req.param("id"), ApiError.NO_RESOURCES);
            synchronized (s.table(VIDEOS)) {
                v.put("readCount", ((Number) v.get("readCount")).intValue() + 1);
            }
            return dynamic(s, req, v);
        });
        r.get("api/sv/video/recommend/{id}", req -> {
            Map<String, Object> current = video(s, req.param("id"), ApiError.NO_RESOURCES);
            List<Map<String, Object>> others = s.findAll(VIDEOS, v -> v != current);
            List<Map<String, Object>> page = Store.page(byLikes(s, others, 0, 0), req.intParam("current", 1), req.intParam("size", 10));
            return page.stream().map(v -> dynamic(s, req, v)).collect(Collectors.toList());
        });
        r.get("api/sv/video/del/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> v = video(s, req.param("id"), ApiError.NO_RESOURCES);
            if (!same(v.get("userId"), me.get("id"))) throw new ApiError(ApiError.NO_PERMISSION, "只能删除自己的作品");
            delete(s, v);
            return null;
        });
        r.post("api/sv/like/{id}", req -> {
            Map<String, Object> user = req.requireUser();
            toggleLike(s, video(s, req.param("id"), ApiError.NO_RESOURCES), user);
            return null;
        });

        // --- older API (CommonResponse) ---
        r.get("shortVideo/homeShortVideoHot.app", req -> old(() -> {
            List<Map<String, Object>> page = Store.page(byLikes(s, s.findAll(VIDEOS, v -> true), 0, 0),
                    req.intParam("currentPage", 1), req.intParam("pageSize", 10));
            Map<String, Object> list = videoList(s, req, page);
            if (req.intParam("currentPage", 1) == 1) list.put("svrList", Store.page(rankUsers(s, req, 0, 0), 1, 3));
            return list;
        }));
        r.get("shortVideo/homeShortVideoFollow.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            List<Map<String, Object>> videos = s.findAll(VIDEOS, v -> follows(s, me.get("id"), v.get("userId")));
            return videoList(s, req, Store.page(newestFirst(videos), req.intParam("currentPage", 1), req.intParam("pageSize", 10)));
        }));
        r.get("shortVideo/homeShortVideoDiscover2.app", req -> old(() ->
                videoList(s, req, byTime(s.findAll(VIDEOS, v -> true), req))));
        r.get("shortVideo/homeShortVideoNearby2.app", req -> old(() -> {
            double lat = Double.parseDouble(req.param("lat", "0")), lng = Double.parseDouble(req.param("lng", "0"));
            List<Map<String, Object>> near = s.findAll(VIDEOS, v -> !String.valueOf(v.get("lat")).isEmpty()
                    && Math.abs(Double.parseDouble(String.valueOf(v.get("lat"))) - lat) <= 0.5
                    && Math.abs(Double.parseDouble(String.valueOf(v.get("lng"))) - lng) <= 0.5);
            return videoList(s, req, byTime(near, req));
        }));
        r.get("shortVideo/myClickLikeShortVideoList.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            List<Map<String, Object>> liked = new ArrayList<>();
            for (Map<String, Object> like : newestFirst(s.findAll(LIKES, l -> same(l.get("userId"), me.get("id"))))) {
                Map<String, Object> v = s.byId(VIDEOS, like.get("videoId"));
                if (v != null) liked.add(v);
            }
            return videoList(s, req, Store.page(liked, req.intParam("currentPage", 1), req.intParam("pageSize", 10)));
        }));
        r.get("shortVideo/myCommentShortVideoList.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            Set<Object> ids = new LinkedHashSet<>();
            List<Map<String, Object>> mine = s.findAll(COMMENTS, c -> "sv".equals(c.get("urlType")) && same(c.get("userId"), me.get("id")));
            Collections.reverse(mine);
            for (Map<String, Object> c : mine) ids.add(String.valueOf(c.get("belongTo")));
            List<Map<String, Object>> videos = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> v = s.byId(VIDEOS, id);
                if (v != null) videos.add(v);
            }
            return videoList(s, req, Store.page(videos, req.intParam("currentPage", 1), req.intParam("pageSize", 10)));
        }));
        r.get("shortVideo/findShortVideo.app", req -> old(() -> {
            Map<String, Object> v = video(s, req.param("shortVideoId"), NO_RESOURCE);
            synchronized (s.table(VIDEOS)) {
                v.put("readCount", ((Number) v.get("readCount")).intValue() + 1);
            }
            return oldItem(s, req, v);
        }));
        r.get("shortVideo/delShortVideo.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            Map<String, Object> v = video(s, req.param("shortVideoId"), NO_RESOURCE);
            if (!same(v.get("userId"), me.get("id"))) throw new ApiError(FAILURE, "只能删除自己的作品");
            delete(s, v);
            return true;
        }));
        r.get("shortVideoComment/getCommentListByshortVideoId.app", req -> old(() -> {
            Object videoId = video(s, req.param("shortVideoId"), NO_RESOURCE).get("id");
            List<Map<String, Object>> all = s.findAll(COMMENTS, c -> on(c, videoId));
            Collections.reverse(all);
            return Store.page(all, req.intParam("currentPage", 1), req.intParam("pageSize", 10)).stream()
                    .map(c -> comment(s, c)).collect(Collectors.toList());
        }));
        r.post("shortVideoComment/comment.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            String content = req.param("commentContent", "").trim();
            if (content.isEmpty()) throw new ApiError(FAILURE, "评论内容不能为空");
            // A reply sent from a message may be about a model-car post: it joins that post's comments.
            Map<String, Object> post = s.byId(ModelCarEndpoints.MOMENTS, req.param("shortVideoId", ""));
            if (post != null) {
                ModelCarEndpoints.addComment(s, me, post, content, req.param("parentsId", ""), req.param("beCommentUserId"));
                return null;
            }
            Object videoId = video(s, req.param("shortVideoId"), NO_RESOURCE).get("id");
            Map<String, Object> parent = s.byId(COMMENTS, req.param("parentsId", ""));
            Map<String, Object> c = CommonEndpoints.addComment(s, me, "sv", String.valueOf(videoId), content, parent,
                    req.param("beCommentUserId", parent == null ? "" : String.valueOf(parent.get("userId"))));
            Map<String, Object> out = comment(s, c);
            out.put("isTop", Boolean.TRUE.equals(c.get("first")) ? 1 : 2);
            return out;
        }));
        r.get("shortVideoLike/liked.app", req -> old(() -> {
            Map<String, Object> me = oldUser(req);
            Map<String, Object> v = video(s, req.param("shortVideoId"), NO_RESOURCE);
            if (liked(s, v, me)) throw new ApiError(FAILURE, "已经点过赞了");
            toggleLike(s, v, me);
            return true;
        }));

        // --- rankings, hot lists, topics ---
        r.get("shortVideo/homeShortVideoPopularPeople.app", req -> old(() -> Store.page(
                rankUsers(s, req, req.intParam("year", 0), req.intParam("month", 0)),
                req.intParam("currentPage", 1), req.intParam("pageSize", 10))));
        r.get("shortVideo/homeShortVideoPopularPeopleByUserId.app", req -> old(() -> {
            String userId = req.required("userId");
            Map<String, Object> me = req.user();
            List<Map<String, Object>> videos = s.findAll(VIDEOS, v -> userId.equals(String.valueOf(v.get("userId"))));
            List<Map<String, Object>> page = Store.page(byLikes(s, videos, req.intParam("year", 0), req.intParam("month", 0)),
                    req.intParam("currentPage", 1), req.intParam("pageSize", 10));
            return row("isFollowed", me != null && follows(s, me.get("id"), userId) ? 1 : 2,
                    "svhdList", page.stream().map(v -> oldItem(s, req, v)).collect(Collectors.toList()));
        }));
        r.get("shortVideo/homeShortVideoPopularVideo.app", req -> old(() -> Store.page(
                byLikes(s, s.findAll(VIDEOS, v -> true), req.intParam("year", 0), req.intParam("month", 0)),
                req.intParam("currentPage", 1), req.intParam("pageSize", 10)).stream()
                .map(v -> oldItem(s, req, v)).collect(Collectors.toList())));
        r.get("shortVideo/queryFollowDefault.app", req -> old(() -> {
            Map<String, Object> me = req.user();
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> rank : rankUsers(s, req, 0, 0)) {
                if (me == null || !same(rank.get("userId"), me.get("id"))) users.add(rank);
            }
            return Store.page(users, req.intParam("currentPage", 1), req.intParam("pageSize", 10));
        }));
        r.get("shortVideo/homeShortVideoByTag.app", req -> old(() -> {
            String tag = req.required("tagName");
            List<Map<String, Object>> tagged = s.findAll(VIDEOS, v -> topics(v).contains(tag));
            return videoList(s, req, Store.page(newestFirst(tagged), req.intParam("currentPage", 1), req.intParam("pageSize", 10)));
        }));

        // --- search ---
        r.post("shortVideo/homeShortVideoSearch.app", req -> old(() -> {
            String word = req.param("parm", "").trim();
            int page = req.intParam("currentPage", 1), size = req.intParam("pageSize", 10);
            switch (req.intParam("type", 0)) {
                case 0: return Store.page(searchUsers(s, req, word), page, size);
                case 1: return Store.page(searchTopics(s, word), page, size);
                default: return new ArrayList<>();
            }
        }));
        r.post("shortVideoTag/queryShortVideoTagList.app", req -> old(() -> Store.page(searchTopics(s, req.param("param", "").trim()),
                req.intParam("currentPage", 1), req.intParam("pageSize", 10))));
        r.post("follow/queryFollowByNick.app", req -> old(() -> Store.page(searchUsers(s, req, req.param("userName", "").trim()),
                req.intParam("currentPage", 1), req.intParam("pageSize", 10))));
    }

    // ------------------------------------------------------------------ seed data

    private static void seed(Store s) {
        Map<String, Object> author = s.insert("users", row("phone", "13700000007", "password", "123456",
                "userName", "小视频", "nickName", "小视频", "avatar", s.png("avatar-sv.png", 96, 96, new Color(0x81C784)), "sex", "1"));
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        String cover = s.png("sv-cover.png", 360, 640, new Color(0x4DB6AC), new Color(0xFFB74D));
        s.insert(VIDEOS, seedVideo(author, "周末试驾 #试驾# 真好开", "video", now - 2 * day, cover));
        Map<String, Object> second = s.insert(VIDEOS, seedVideo(author, "新车到店 #新车# #试驾#", "video", now - day, cover));
        Map<String, Object> fan = s.insert("users", row("phone", "13700000008", "password", "123456",
                "userName", "车迷", "nickName", "车迷", "avatar", s.png("avatar-fan.png", 96, 96, new Color(0xFFD54F)), "sex", "2"));
        s.insert(LIKES, row("videoId", second.get("id"), "userId", fan.get("id"), "authorId", author.get("id"), "createTime", now));
    }

    /** A seeded video: its cover is also its poster; no video file is held, so the source has no address. */
    private static Map<String, Object> seedVideo(Map<String, Object> author, String title, String type, long time, String cover) {
        List<Map<String, Object>> res = new ArrayList<>();
        res.add(row("url", cover, "belongToType", "shortVideoCover", "width", 720, "height", 1280));
        res.add(row("url", cover, "belongToType", "shortVideoPoster", "width", 720, "height", 1280));
        res.add(row("url", "", "belongToType", "shortVideoSrc", "width", 720, "height", 1280));
        return row("userId", author.get("id"), "title", title, "momentsType", type, "width", 720, "height", 1280,
                "createProvince", "广东省", "createCity", "深圳市", "createArea", "南山区", "lat", "22.54", "lng", "113.93",
                "createTime", time, "readCount", 0, "resources", res);
    }

    // ------------------------------------------------------------------ rules

    private interface Body {
        Object get();
    }

    /** An answer in the older envelope; errors keep their code there too. */
    private static Object old(Body body) {
        Map<String, Object> m = new LinkedHashMap<>();
        try {
            Object data = body.get();
            m.put("JSESSIONID", "");
            m.put("code", OK);
            m.put("msg", "success");
            m.put("data", data);
        } catch (ApiError e) {
            m.put("JSESSIONID", "");
            m.put("code", e.code == ApiError.AGAIN_LOGIN ? TOKEN : e.code);
            m.put("msg", e.getMessage());
            m.put("data", null);
        }
        return new StubServer.Reply(m);
    }

    private static Map<String, Object> oldUser(Request req) {
        Map<String, Object> u = req.user();
        if (u == null) throw new ApiError(TOKEN, "请先登录");
        return u;
    }

    private static Map<String, Object> video(Store s, String id, int missingCode) {
        Map<String, Object> v = id == null ? null : s.byId(VIDEOS, id);
        if (v == null) throw new ApiError(missingCode, "作品不存在");
        return v;
    }

    private static void delete(Store s, Map<String, Object> v) {
        s.table(VIDEOS).remove(v);
        s.table(LIKES).removeIf(l -> same(l.get("videoId"), v.get("id")));
        s.table(COMMENTS).removeIf(c -> on(c, v.get("id")));
    }

    /** A comment on the video. */
    private static boolean on(Map<String, Object> comment, Object videoId) {
        return "sv".equals(comment.get("urlType")) && same(comment.get("belongTo"), videoId);
    }

    static boolean follows(Store s, Object fan, Object star) {
        return fan != null && s.find("follows", f -> same(f.get("userId"), fan) && same(f.get("followId"), star)) != null;
    }

    private static boolean liked(Store s, Map<String, Object> v, Map<String, Object> user) {
        return user != null && s.find(LIKES, l -> same(l.get("videoId"), v.get("id")) && same(l.get("userId"), user.get("id"))) != null;
    }

    private static void toggleLike(Store s, Map<String, Object> v, Map<String, Object> user) {
        synchronized (s.table(LIKES)) {
            if (!s.table(LIKES).removeIf(l -> same(l.get("videoId"), v.get("id")) && same(l.get("userId"), user.get("id")))) {
                s.insert(LIKES, row("videoId", v.get("id"), "userId", user.get("id"), "authorId", v.get("userId"),
                        "createTime", System.currentTimeMillis()));
                CommonEndpoints.tell(s, "like", v.get("userId"), user, "sv", v.get("id"), "赞了你的作品", v.get("title"));
            }
        }
    }

    /** Likes of a video, within a year (and month) when given (0 = any). */
    private static int likes(Store s, Object videoId, int year, int month) {
        return s.findAll(LIKES, l -> same(l.get("videoId"), videoId) && within(l, year, month)).size();
    }

    private static boolean within(Map<String, Object> row, int year, int month) {
        if (year <= 0) return true;
        LocalDateTime t = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(((Number) row.get("createTime")).longValue()), ZoneId.systemDefault());
        return t.getYear() == year && (month <= 0 || t.getMonthValue() == month);
    }

    /** Most liked first (likes in the period), then newest. */
    private static List<Map<String, Object>> byLikes(Store s, List<Map<String, Object>> rows, int year, int month) {
        Map<Object, Integer> count = new ConcurrentHashMap<>();
        for (Map<String, Object> v : rows) count.put(v.get("id"), likes(s, v.get("id"), year, month));
        newestFirst(rows);
        rows.sort(Comparator.comparingInt((Map<String, Object> v) -> count.get(v.get("id"))).reversed());
        return rows;
    }

    /** The time-ordered lists: "refresh" from now down, "pull" newer than hotTime, "loadmore" older than hotTime. */
    private static List<Map<String, Object>> byTime(List<Map<String, Object>> rows, Request req) {
        long time = req.longParam("hotTime", System.currentTimeMillis());
        String type = req.param("type", "refresh");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : newestFirst(rows)) {
            long t = ((Number) v.get("createTime")).longValue();
            if ("pull".equals(type) ? t >= time : "loadmore".equals(type) ? t < time : t <= time) out.add(v);
        }
        return Store.page(out, 1, req.intParam("pageSize", 10));
    }

    /** Users ranked by the likes their videos got (in the period), with their rank and likes as points. */
    private static List<Map<String, Object>> rankUsers(Store s, Request req, int year, int month) {
        Map<String, Integer> points = new LinkedHashMap<>();
        for (Map<String, Object> like : s.findAll(LIKES, l -> within(l, year, month))) {
            points.merge(String.valueOf(like.get("authorId")), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(points.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        Map<String, Object> me = req.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sorted) {
            Map<String, Object> u = s.userById(e.getKey());
            if (u == null) continue;
            int rank = out.size() + 1;
            out.add(row("awardName", rank <= 3 ? "第" + rank + "名" : "", "integral", e.getValue(), "rank", rank,
                    "rankingNumber", rank, "isFollowed", me != null && follows(s, me.get("id"), u.get("id")) ? 1 : 2,
                    "userId", String.valueOf(u.get("id")), "userImgPath", avatar(u), "userName", name(u), "sex", u.get("sex")));
        }
        return out;
    }

    private static List<Map<String, Object>> searchUsers(Store s, Request req, String word) {
        Map<String, Object> me = req.user();
        List<Map<String, Object>> out = new ArrayList<>();
        if (word.isEmpty()) return out;
        for (Map<String, Object> u : s.findAll("users", u -> name(u).contains(word))) {
            out.add(row("isFollowed", me != null && follows(s, me.get("id"), u.get("id")) ? 1 : 2,
                    "userId", String.valueOf(u.get("id")), "userImgPath", avatar(u), "userName", name(u), "type", 0));
        }
        return out;
    }

    /** Topics named in stored videos that contain the word, most used first; an unused word is offered as new. */
    private static List<Map<String, Object>> searchTopics(Store s, String word) {
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (Map<String, Object> v : s.findAll(VIDEOS, v -> true)) {
            for (String t : topics(v)) if (t.contains(word)) uses.merge(t, 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (word.isEmpty()) return out;
        uses.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> out.add(row("id", e.getKey(), "tagName", e.getKey(), "repeatCount", e.getValue(), "type", 0)));
        if (!uses.containsKey(word)) out.add(0, row("id", word, "tagName", word, "repeatCount", 0, "type", 2));
        return out;
    }

    static List<String> topics(Map<String, Object> v) {
        List<String> out = new ArrayList<>();
        Matcher m = TOPIC.matcher(String.valueOf(v.get("title")));
        while (m.find()) out.add(m.group(1));
        return out;
    }

    private static List<Map<String, Object>> resources(JsonElement body) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (body == null || !body.isJsonObject() || !((JsonObject) body).has("resources")) return out;
        JsonArray list = ((JsonObject) body).getAsJsonArray("resources");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                r.put(f.getKey(), f.getValue().isJsonNull() ? null : f.getValue().getAsJsonPrimitive().isNumber()
                        ? (Object) f.getValue().getAsInt() : f.getValue().getAsString());
            }
            out.add(r);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static String resourceUrl(Map<String, Object> v, String type) {
        for (Map<String, Object> r : (List<Map<String, Object>>) v.get("resources")) {
            if (type.equals(r.get("belongToType"))) return String.valueOf(r.get("url"));
        }
        return "";
    }

    static String name(Map<String, Object> u) {
        for (String k : new String[]{"userName", "nickName", "nickname", "name"}) {
            if (u.get(k) != null && !String.valueOf(u.get(k)).isEmpty()) return String.valueOf(u.get(k));
        }
        return "用户" + u.get("id");
    }

    static String avatar(Map<String, Object> u) {
        Object a = u.get("avatar") != null ? u.get("avatar") : u.get("userImgPath");
        return a == null ? "" : String.valueOf(a);
    }

    // ------------------------------------------------------------------ answers

    private static Map<String, Object> feedBatch(Store s, Request req, String uuid, Map<String, List<Object>> feeds) {
        List<Object> left = feeds.get(uuid);
        List<Map<String, Object>> moments = new ArrayList<>();
        synchronized (left) {
            while (!left.isEmpty() && moments.size() < BATCH) {
                Map<String, Object> v = s.byId(VIDEOS, left.remove(0));
                if (v != null) moments.add(dynamic(s, req, v));
            }
        }
        return row("uuid", uuid, "moments", moments);
    }

    /** A video as the newest API gives it (DynamicItemEntity). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> dynamic(Store s, Request req, Map<String, Object> v) {
        Map<String, Object> author = s.userById(v.get("userId"));
        Map<String, Object> me = req.user();
        Map<String, List<Map<String, Object>>> res = new LinkedHashMap<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) v.get("resources")) {
            res.computeIfAbsent(String.valueOf(r.get("belongToType")), k -> new ArrayList<>()).add(r);
        }
        return row("id", String.valueOf(v.get("id")), "resources", res, "width", v.get("width"), "height", v.get("height"),
                "commentCount", s.findAll(COMMENTS, c -> on(c, v.get("id"))).size(),
                "readCount", v.get("readCount"), "likeCount", likes(s, v.get("id"), 0, 0),
                "rewardCount", CommonEndpoints.rewarded(s, "sv/video", v.get("id")), "title", v.get("title"),
                "createArea", v.get("createArea"), "createCity", v.get("createCity"), "momentsType", v.get("momentsType"),
                "createTime", time(v.get("createTime")), "userId", String.valueOf(v.get("userId")),
                "avatar", author == null ? "" : avatar(author), "userName", author == null ? "" : name(author),
                "sex", author == null ? "" : String.valueOf(author.get("sex")), "appModelType", "shortVideo",
                "isFollow", me != null && follows(s, me.get("id"), v.get("userId")), "isLike", liked(s, v, me),
                "share", row("title", v.get("title"), "url", "share/sv/" + v.get("id")));
    }

    /** A video as the older API gives it (ShortVideoItemEntity). */
    static Map<String, Object> oldItem(Store s, Request req, Map<String, Object> v) {
        Map<String, Object> author = s.userById(v.get("userId"));
        Map<String, Object> me = req.user();
        String poster = resourceUrl(v, "shortVideoPoster");
        return row("commentCount", s.findAll(COMMENTS, c -> on(c, v.get("id"))).size(),
                "createTime", v.get("createTime"), "forwardCount", likes(s, v.get("id"), 0, 0), "height", v.get("height"),
                "id", String.valueOf(v.get("id")), "isFollowed", me != null && follows(s, me.get("id"), v.get("userId")) ? 1 : 2,
                "isLiked", liked(s, v, me) ? 1 : 2, "playCount", v.get("readCount"), "searchTags", v.get("title"),
                "shortVideoFirstImgUrl", poster.isEmpty() ? resourceUrl(v, "shortVideoCover") : poster,
                "shortVideoUrl", resourceUrl(v, "shortVideoSrc"), "sourceType", "video".equals(v.get("momentsType")) ? 0 : 1,
                "userId", String.valueOf(v.get("userId")), "userImgPath", author == null ? "" : avatar(author),
                "userName", author == null ? "" : name(author), "width", v.get("width"), "location", v.get("createCity"),
                "shareUrl", "sv/" + v.get("id"), "isRank", 2, "totalIntegral", likes(s, v.get("id"), 0, 0));
    }

    private static Map<String, Object> videoList(Store s, Request req, List<Map<String, Object>> videos) {
        return row("svhdList", videos.stream().map(v -> oldItem(s, req, v)).collect(Collectors.toList()));
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c) {
        Map<String, Object> u = s.userById(c.get("userId"));
        Map<String, Object> parent = c.get("parentId") == null ? null : s.byId(COMMENTS, c.get("parentId"));
        return row("commentContent", c.get("content"), "createTime", c.get("createDate"), "id", String.valueOf(c.get("id")),
                "parent", parent == null ? null : comment(s, parent), "userId", String.valueOf(c.get("userId")),
                "userImgPath", u == null ? "" : avatar(u), "userName", u == null ? "" : name(u), "isTop", 2);
    }

    private static String time(Object millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(((Number) millis).longValue()), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
