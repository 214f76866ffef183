// Part of the backend stand-in (see StubServer): the endpoints of the news and my tabs (com.cp.news, com.cp.my).
// Channels ("newsChannels") and news items ("news": article, audio, video, advertising) are seed data; an article's
// body is a web page served here (api/cms/page/{id}). Favourites ("newsCollections") and comments ("newsComments")
// are stored per user. The my tab reads the users and the shared tables "follows" (userId follows followId; "seen"
// once the followed user has listed new fans) and "blacklist" (userId blocked blockedId); its feedback is served
// with the reports (CommonEndpoints).
package stubserver;

import java.awt.Color;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static stubserver.Store.newestFirst;
import static stubserver.Store.paging;
import static stubserver.Store.row;
import static stubserver.Store.same;

public final class NewsEndpoints {
    static final String CHANNELS = "newsChannels", NEWS = "news", COLLECTIONS = "newsCollections",
            COMMENTS = "newsComments";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    private NewsEndpoints() {
    }

    public static void register(Routes r, Store s) {
        seed(s);

        // --- news ---
        r.get("api/cms/categories", req -> s.findAll(CHANNELS, c -> true));
        r.get("api/cms/newsList/{category}", req -> {
            String channel = req.param("category");
            List<Map<String, Object>> all = newestFirst(s.findAll(NEWS, n -> channel.equals(n.get("categoryId"))));
            List<Map<String, Object>> carousel = all.stream().filter(n -> Boolean.TRUE.equals(n.get("carousel"))).collect(Collectors.toList());
            all.removeAll(carousel);
            return row("news", paging(req, all, n -> news(s, req, n)),
                    "carousel", req.intParam("current", 1) == 1 ? views(s, req, carousel) : new ArrayList<>());
        });
        r.get("api/cms/news/{id}", req -> {
            Map<String, Object> n = item(s, req.param("id"));
            n.put("readCount", ((Number) n.get("readCount")).intValue() + 1);
            return news(s, req, n);
        });
        r.get("api/cms/page/{id}", req -> new StubServer.Raw("text/html; charset=utf-8", page(s, req, item(s, req.param("id")))));
        r.get("api/cms/collection/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> n = item(s, req.param("id"));
            synchronized (s.table(COLLECTIONS)) {
                if (collected(s, me, n) == null) {
                    s.insert(COLLECTIONS, row("userId", me.get("id"), "newsId", n.get("id"), "createTime", System.nanoTime()));
                }
            }
            return null;
        });
        r.get("api/cms/cancel/collection/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            s.table(COLLECTIONS).removeIf(c -> same(c.get("userId"), me.get("id")) && same(c.get("newsId"), req.param("id")));
            return null;
        });
        r.get("api/cms/collections", req -> {
            Map<String, Object> me = req.requireUser();
            List<Map<String, Object>> rows = s.findAll(COLLECTIONS, c -> same(c.get("userId"), me.get("id")));
            Collections.reverse(rows);
            return paging(req, rows.stream().map(c -> s.byId(NEWS, c.get("newsId"))).filter(Objects::nonNull)
                    .collect(Collectors.toList()), n -> news(s, req, n));
        });
        r.get("api/cms/search", req -> {
            String word = req.param("keyword", "").trim().toLowerCase();
            List<Map<String, Object>> found = newestFirst(s.findAll(NEWS, n -> !word.isEmpty()
                    && String.valueOf(n.get("title")).toLowerCase().contains(word)));
            return views(s, req, Store.page(found, req.intParam("current", 1), req.intParam("size", 10)));
        });
        r.get("api/cms/recommend/{id}", req -> {
            Map<String, Object> n = item(s, req.param("id"));
            return views(s, req, newestFirst(s.findAll(NEWS, o -> o != n && Objects.equals(o.get("newsType"), n.get("newsType")))));
        });
        r.get("api/cms/comments/{id}", req -> {
            item(s, req.param("id"));
            List<Map<String, Object>> rows = s.findAll(COMMENTS, c -> same(c.get("newsId"), req.param("id")));
            Collections.reverse(rows);
            return paging(req, rows, c -> comment(s, c, true));
        });
        r.post("comment/addComment.app", req -> {
            Map<String, Object> me = req.requireUser();
            Map<String, Object> n = item(s, req.required("belongTo"));
            String content = req.required("content");
            String parentId = req.param("parentId");
            if (!parentId.isEmpty() && s.byId(COMMENTS, parentId) == null) throw new ApiError(ApiError.NO_RESOURCES, "no such comment");
            boolean first = parentId.isEmpty() && s.find(COMMENTS, c -> same(c.get("userId"), me.get("id"))) == null;
            if (first) GameEndpoints.addPoints(me, CommonEndpoints.COMMENT_POINTS);
            return comment(s, s.insert(COMMENTS, row("newsId", n.get("id"), "userId", me.get("id"), "content", content,
                    "parentId", parentId, "isFirst", first, "createTime", System.currentTimeMillis())), true);
        });
        r.get("car/news/rel/{id}", req -> {
            Map<String, Object> car = s.byId("carSeries", req.param("id"));
            String name = car == null ? "" : String.valueOf(car.getOrDefault("name", ""));
            return paging(req, newestFirst(s.findAll(NEWS, n -> !name.isEmpty() && String.valueOf(n.get("title")).contains(name))),
                    n -> news(s, req, n));
        });

        // --- my ---
        r.get("api/ucenter/logout", req -> {
            req.requireUser();
            s.revoke(req.headers.get("authorization").substring("Bearer ".length()).trim());
            return null;
        });
        r.get("api/ucenter/follows/{user}", req -> paging(req, s.findAll("follows", f -> same(f.get("userId"), req.param("user"))),
                f -> user(s, s.userById(f.get("followId")), req.user())));
        r.get("api/ucenter/fans/{user}", req -> paging(req, s.findAll("follows", f -> same(f.get("followId"), req.param("user"))),
                f -> user(s, s.userById(f.get("userId")), req.user())));
        r.get("api/ucenter/new/fans", req -> {
            Map<String, Object> me = req.requireUser();
            List<Map<String, Object>> rows = s.findAll("follows", f -> same(f.get("followId"), me.get("id")) && f.get("seen") == null);
            Map<String, Object> out = paging(req, rows, f -> user(s, s.userById(f.get("userId")), me));
            rows.forEach(f -> f.put("seen", true));
            return out;
        });
        r.get("api/ucenter/blackList", req -> {
            Map<String, Object> me = req.requireUser();
            List<Map<String, Object>> rows = s.findAll("blacklist", b -> same(b.get("userId"), me.get("id")));
            return Store.page(rows, req.intParam("current", 1), req.intParam("size", 10)).stream().map(b -> {
                Map<String, Object> u = s.userById(b.get("blockedId"));
                return row("id", String.valueOf(u.get("id")), "avatar", u.get("avatar"), "userName", ShortVideoEndpoints.name(u),
                        "sex", u.get("sex"), "type", u.getOrDefault("type", "ordinary"), "categoryName", u.get("categoryName"),
                        "grade", u.getOrDefault("grade", 0));
            }).collect(Collectors.toList());
        });
        r.get("api/ucenter/removeBlackList/{id}", req -> {
            Map<String, Object> me = req.requireUser();
            s.table("blacklist").removeIf(b -> same(b.get("userId"), me.get("id")) && same(b.get("blockedId"), req.param("id")));
            return null;
        });
    }

    // ------------------------------------------------------------------ views

    /** A user as the app's UserEntity (UserEndpoints.view); isFollow is the viewer's. */
    static Map<String, Object> user(Store s, Map<String, Object> u, Map<String, Object> viewer) {
        Map<String, Object> out = UserEndpoints.view(s, u);
        out.put("userName", ShortVideoEndpoints.name(u));
        out.put("isFollow", viewer != null && ShortVideoEndpoints.follows(s, viewer.get("id"), u.get("id")));
        return out;
    }

    /** Whether someone followed the user since the user last listed new fans. */
    static boolean hasNewFans(Store s, Object userId) {
        return s.find("follows", f -> same(f.get("followId"), userId) && f.get("seen") == null) != null;
    }

    private static Map<String, Object> news(Store s, Request req, Map<String, Object> n) {
        Map<String, Object> me = req.user();
        String base = base(req);
        Map<String, Object> resources = new java.util.LinkedHashMap<>();
        for (String kind : new String[]{"bannerCover", "newsCover", "newsPoster", "newsSrc"}) {
            List<?> files = (List<?>) n.get(kind);
            if (files != null) resources.put(kind, files.stream().map(f -> row("url", f, "belongToType", kind)).collect(Collectors.toList()));
        }
        String link = "advertising".equals(n.get("newsType")) ? String.valueOf(n.get("linkUrl")) : base + "api/cms/page/" + n.get("id");
        return row("id", String.valueOf(n.get("id")), "resources", resources, "title", n.get("title"), "readCount", n.get("readCount"),
                "newsType", n.get("newsType"), "layoutType", n.get("layoutType"), "isAllowComments", true,
                "commentCount", s.findAll(COMMENTS, c -> same(c.get("newsId"), n.get("id"))).size(), "author", n.get("author"),
                "source", n.get("source"), "linkUrl", link, "createDate", DATE.format(Instant.ofEpochMilli((Long) n.get("createTime"))),
                "isCollection", me != null && collected(s, me, n) != null, "inBrowser", false,
                "share", row("title", n.get("title"), "description", n.get("source"), "cover", "", "linkUrl", link));
    }

    private static List<Map<String, Object>> views(Store s, Request req, List<Map<String, Object>> rows) {
        return rows.stream().map(n -> news(s, req, n)).collect(Collectors.toList());
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c, boolean withParent) {
        Map<String, Object> u = s.userById(c.get("userId"));
        Map<String, Object> parent = withParent && !"".equals(c.get("parentId")) ? s.byId(COMMENTS, c.get("parentId")) : null;
        return row("id", String.valueOf(c.get("id")), "userId", String.valueOf(u.get("id")), "avatar", u.get("avatar"),
                "userName", ShortVideoEndpoints.name(u), "sex", u.get("sex"), "type", "news", "content", c.get("content"),
                "createDate", DATE.format(Instant.ofEpochMilli((Long) c.get("createTime"))), "isFirst", c.get("isFirst"),
                "parent", parent == null ? null : comment(s, parent, false));
    }

    private static byte[] page(Store s, Request req, Map<String, Object> n) {
        StringBuilder images = new StringBuilder();
        List<?> covers = (List<?>) n.getOrDefault("newsCover", Collections.emptyList());
        String all = covers.stream().map(String::valueOf).collect(Collectors.joining(","));
        for (int i = 0; i < covers.size(); i++) {
            images.append("<img style='width:100%' src='").append(covers.get(i))
                    .append("' onclick=\"imageHandler.openImage(").append(i).append(",'").append(all).append("')\">");
        }
        String html = "<html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'></head><body>"
                + "<h2>" + n.get("title") + "</h2><p style='color:#999'>" + n.get("source") + " " + n.get("author") + "</p>"
                + "<p>" + n.get("content") + "</p>" + images + "</body></html>";
        return html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> item(Store s, String id) {
        Map<String, Object> n = s.byId(NEWS, id);
        if (n == null) throw new ApiError(ApiError.NO_RESOURCES, "no such news");
        return n;
    }

    private static Map<String, Object> collected(Store s, Map<String, Object> me, Map<String, Object> n) {
        return s.find(COLLECTIONS, c -> same(c.get("userId"), me.get("id")) && same(c.get("newsId"), n.get("id")));
    }

    /** The address the app reached this server under, for links and images. */
    private static String base(Request req) {
        return "http://" + req.headers.getOrDefault("host", "127.0.0.1") + "/api_web/";
    }

    // ------------------------------------------------------------------ seed data

    private static void seed(Store s) {
        String[][] channels = {{"推荐", "true"}, {"汽车", "true"}, {"科技", "false"}, {"生活", "false"}, {"视听", "false"}};
        List<Object> ids = new ArrayList<>();
        for (String[] c : channels) ids.add(String.valueOf(s.insert(CHANNELS, row("name", c[0], "isFixed", Boolean.parseBoolean(c[1]))).get("id")));
        String cover = s.png("news-cover.png", 160, 100, new Color(0x5B, 0xBD, 0xFF)), picture = s.png("news-picture.png", 160, 100, new Color(0xF0, 0x82, 0xAB));
        String media = s.base + s.keepFile("news-media.mp3", new byte[0]);
        long t = System.currentTimeMillis();
        seedNews(s, ids.get(0), "新车发布会现场直击", "article", "small_one_left", t, true, cover).put("bannerCover", List.of(picture));
        seedNews(s, ids.get(0), "春季用车保养指南", "article", "small_one_left", t - 60_000, false, cover);
        seedNews(s, ids.get(0), "十款热门SUV横向对比", "article", "small_many_list", t - 120_000, false, cover)
                .put("newsCover", List.of(cover, picture, cover));
        seedNews(s, ids.get(0), "赛道试驾: 新款跑车", "video", "small_one_right", t - 180_000, false, picture).put("newsSrc", List.of(media));
        seedNews(s, ids.get(0), "汽车立体声: 早间路况", "audio", "small_one_left", t - 240_000, false, cover).put("newsSrc", List.of(media));
        seedNews(s, ids.get(0), "周末试驾团购报名", "advertising", "ad_outer_title", t - 300_000, false, picture)
                .put("bannerCover", List.of(picture));
        seedNews(s, ids.get(1), "电动车冬季续航实测", "article", "small_one_right", t - 360_000, false, cover);
        seedNews(s, ids.get(1), "二手车选购要点", "article", "small_one_left", t - 420_000, false, picture);
        seedNews(s, ids.get(2), "智能座舱的新趋势", "article", "small_one_left", t - 480_000, false, cover);
        seedNews(s, ids.get(3), "自驾游路线推荐", "article", "small_one_left", t - 540_000, false, picture);
        seedNews(s, ids.get(4), "城市夜驾", "video", "big_outer_title", t - 600_000, false, cover).put("newsSrc", List.of(media));
    }

    private static Map<String, Object> seedNews(Store s, Object channel, String title, String type, String layout, long time,
                                                boolean carousel, String cover) {
        return s.insert(NEWS, row("categoryId", channel, "title", title, "newsType", type, "layoutType", layout,
                "readCount", 100, "author", "编辑部", "source", "资讯频道", "createTime", time, "carousel", carousel,
                "content", title + "。正文内容。", "newsCover", List.of(cover), "newsPoster", List.of(cover),
                "linkUrl", "https://www.example.com/"));
    }
}
