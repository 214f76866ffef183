// Part of the backend stand-in (see StubServer): the endpoints of the shared screens (com.cp.common, message, gift,
// pay, address): comments and replies (those of model posts are ModelCarEndpoints' own), rewards in coins, reports, the message lists and their unread counts, gift
// orders, coin balance, recharge orders paid through Alipay's notify call, shipping addresses.
package stubserver;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Store.paging;
import static stubserver.Store.row;
import static stubserver.Store.same;

public final class CommonEndpoints {
    /** What a user's first comment on an item earns, as the app's pop-up says. */
    static final int COMMENT_POINTS = 1000;

    private CommonEndpoints() {
    }

    public static void register(Routes r, Store s) {
        // Seed data: report reasons, reward gifts, recharge packages, topics.
        for (String reason : new String[]{"垃圾广告", "色情低俗", "违法信息", "侵犯权益", "其他"}) {
            s.insert("reportReasons", row("informContent", reason));
        }
        s.insert("rewardGifts", row("id", "r1", "imgUrl", s.png("gift-flower.png", 64, 64, new Color(0xEC407A)), "name", "鲜花", "price", 1));
        s.insert("rewardGifts", row("id", "r2", "imgUrl", s.png("gift-car.png", 64, 64, new Color(0x42A5F5)), "name", "跑车", "price", 10));
        s.insert("rewardGifts", row("id", "r3", "imgUrl", s.png("gift-rocket.png", 64, 64, new Color(0xFF7043)), "name", "火箭", "price", 100));
        s.insert("rechargePackages", row("id", "p6", "amount", 6, "currency", 60.0, "name", "60优币"));
        s.insert("rechargePackages", row("id", "p30", "amount", 30, "currency", 300.0, "name", "300优币"));
        s.insert("rechargePackages", row("id", "p98", "amount", 98, "currency", 980.0, "name", "980优币"));
        for (String tag : new String[]{"改装", "自驾游", "车模", "新车"}) s.insert("tags", row("tagName", tag));

        // --- comments (ApiCommon) ---
        r.post("api/{urlType}/comment", req -> {
            Map<String, Object> user = req.requireUser();
            String parentId = req.param("parentId", "");
            Map<String, Object> parent = parentId.isEmpty() ? null : s.byId("comments", parentId);
            if (!parentId.isEmpty() && parent == null) throw new ApiError(ApiError.NO_RESOURCES, "comment not found");
            Map<String, Object> c = addComment(s, user, req.param("urlType"), req.required("belongTo"), req.required("content"),
                    parent, parent == null ? null : parent.get("userId"));
            Map<String, Object> out = comment(s, c);
            out.put("isFirst", c.get("first"));
            return out;
        });
        r.get("api/{urlType}/comments/{id}", req -> {
            String type = req.param("urlType"), id = req.param("id");
            List<Map<String, Object>> all = s.findAll("comments", c -> type.equals(c.get("urlType")) && id.equals(c.get("belongTo")));
            Collections.reverse(all);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : all) out.add(comment(s, c));
            return paging(req, out, o -> o);
        });
        // Rewards pay the chosen gift's price in coins from the balance.
        r.get("api/{a}/{b}/{id}/reward/{rewardId}", req -> {
            Map<String, Object> user = req.requireUser();
            Map<String, Object> gift = s.byId("rewardGifts", req.param("rewardId"));
            if (gift == null) throw new ApiError(ApiError.NO_RESOURCES, "no such reward");
            int price = ((Number) gift.get("price")).intValue();
            synchronized (user) {
                double balance = balance(user);
                if (balance < price) throw new ApiError(ApiError.PARAMETER_ERROR, "优币不足");
                user.put("currencyCount", balance - price);
            }
            record(s, user, "打赏", -price);
            s.insert("rewards", row("userId", user.get("id"), "target", req.param("a") + "/" + req.param("b"),
                    "belongTo", req.param("id"), "rewardId", gift.get("id"), "price", price, "createTime", now()));
            return balance(user);
        });
        r.get("api/ucenter/rewards", req -> row("currency", balance(req.requireUser()), "rechargeList", s.table("rewardGifts")));
        r.get("api/ucenter/feedbacks", req -> s.table("reportReasons"));
        r.post("api/ucenter/feedback", req -> {
            Map<String, Object> user = req.requireUser();
            return s.insert("reports", row("userId", user.get("id"), "targetId", req.param("targetId", ""),
                    "content", req.required("content"), "type", req.param("type", "feedback"), "createTime", now())).get("id");
        });

        // --- @user and #topic search (ApiSelectorAiti) ---
        r.get("api/ucenter/fans/name", req -> {
            Map<String, Object> me = req.requireUser();
            String name = req.param("userName", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.findAll("users", u -> !u.get("id").equals(me.get("id")) && str(u.get("userName")).contains(name))) {
                out.add(row("userId", String.valueOf(u.get("id")), "avatar", str(u.get("avatar")), "userName", str(u.get("userName")),
                        "sex", str(u.get("sex"))));
            }
            return paging(req, out, o -> o);
        });
        r.get("api/model/moments/tags", req -> {
            String name = req.param("tagName", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.findAll("tags", t -> str(t.get("tagName")).contains(name))) {
                String mark = "#" + t.get("tagName") + "#";
                out.add(row("tagName", t.get("tagName"), "repeatCount", s.findAll("moments", m -> str(m.get("title")).contains(mark)).size()));
            }
            return paging(req, out, o -> o);
        });

        // --- messages (ApiMessage, ApiProvider.getNoReadNumber) ---
        r.get("api/ucenter/comment/me", req -> messages(s, req, "reply"));
        r.get("api/ucenter/like/me", req -> messages(s, req, "like"));
        r.get("api/ucenter/at/me", req -> messages(s, req, "at"));
        r.get("api/ucenter/reward/me", req -> messages(s, req, "reward"));
        r.get("api/ucenter/count", req -> {
            Map<String, Object> me = req.requireUser();
            int reply = unread(s, me, "reply"), like = unread(s, me, "like"), at = unread(s, me, "at");
            return row("replyCount", reply, "likeCount", like, "atCount", at, "totalCount", reply + like + at);
        });
        // --- gift orders (ApiGift) ---
        r.get("api/ucenter/orders", req -> {
            Object me = req.requireUser().get("id");
            List<Map<String, Object>> all = s.findAll("giftOrders", o -> me.equals(o.get("userId")));
            Collections.reverse(all);
            return paging(req, all, o -> o);
        });
        r.get("api/ucenter/order/{id}", req -> ownRow(s, "giftOrders", req.param("id"), req.requireUser()));
        r.post("api/ucenter/order", req -> {
            Map<String, Object> order = ownRow(s, "giftOrders", req.required("id"), req.requireUser());
            order.put("receiver", req.required("receiver"));
            order.put("receiverTel", req.required("receiverTel"));
            order.put("receiverAddress", req.required("receiverAddress"));
            if (((Number) order.get("orderStatus")).intValue() == 1) order.put("orderStatus", 2);
            return order;
        });

        // --- coins and recharge (ApiPay); the balance is the user's "currencyCount" ---
        r.get("api/ucenter/recharge/packages", req -> s.table("rechargePackages"));
        r.get("api/ucenter/pay/prepare", req -> {
            Map<String, Object> user = req.requireUser();
            Map<String, Object> pack = s.byId("rechargePackages", req.required("productId"));
            if (pack == null) throw new ApiError(ApiError.NO_RESOURCES, "no such package");
            Map<String, Object> order = s.insert("payOrders", row("userId", user.get("id"), "packageId", pack.get("id"),
                    "amount", pack.get("amount"), "currency", pack.get("currency"), "status", "WAIT_BUYER_PAY"));
            return "out_trade_no=" + order.get("id") + "&total_amount=" + pack.get("amount") + "&subject=" + pack.get("name");
        });
        // Alipay's asynchronous notice: only a paid trade adds its coins, once.
        r.post("pay/alipay/notify", req -> {
            Map<String, Object> order = s.byId("payOrders", req.required("out_trade_no"));
            if (order == null) throw new ApiError(ApiError.NO_RESOURCES, "no such order");
            if ("TRADE_SUCCESS".equals(req.param("trade_status")) && "WAIT_BUYER_PAY".equals(order.get("status"))) {
                order.put("status", "TRADE_SUCCESS");
                Map<String, Object> user = s.userById(order.get("userId"));
                double coins = ((Number) order.get("currency")).doubleValue();
                synchronized (user) {
                    user.put("currencyCount", balance(user) + coins);
                }
                record(s, user, "充值", coins);
            }
            return order.get("status");
        });
        r.get("api/ucenter/currency/record", req -> records(s, req, null));
        r.get("api/ucenter/recharge/record", req -> records(s, req, "充值"));

        // --- shipping addresses (ApiAddress, JSON bodies) ---
        r.get("api/ucenter/addresses", req -> {
            Object me = req.requireUser().get("id");
            return paging(req, s.findAll("addresses", a -> me.equals(a.get("userid"))), o -> o);
        });
        r.post("api/ucenter/address", req -> {
            Map<String, Object> user = req.requireUser();
            Map<String, Object> a = row("userid", user.get("id"), "valid", true, "create_time", now());
            copyAddress(req, a);
            s.insert("addresses", a);
            a.put("id", String.valueOf(a.get("id")));
            if (Boolean.TRUE.equals(a.get("isdefault"))) onlyDefault(s, a);
            return a;
        });
        r.post("api/ucenter/address/update", req -> {
            Map<String, Object> a = s.byId("addresses", req.required("id"));
            if (a == null || !a.get("userid").equals(req.requireUser().get("id"))) throw new ApiError(ApiError.NO_RESOURCES, "no such address");
            copyAddress(req, a);
            a.put("modify_time", now());
            if (Boolean.TRUE.equals(a.get("isdefault"))) onlyDefault(s, a);
            return a;
        });
        r.get("api/ucenter/address/del/{id}", req -> {
            Map<String, Object> a = ownAddress(s, req);
            s.table("addresses").remove(a);
            return a.get("id");
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static double balance(Map<String, Object> user) {
        Object v = user.get("currencyCount");
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    private static void record(Store s, Map<String, Object> user, String type, double currency) {
        s.insert("currencyRecords", row("userId", user.get("id"), "recordType", type, "currency", currency, "createDate", now()));
    }

    private static Object records(Store s, Request req, String type) {
        Object me = req.requireUser().get("id");
        List<Map<String, Object>> all = s.findAll("currencyRecords", c -> me.equals(c.get("userId")) && (type == null || type.equals(c.get("recordType"))));
        Collections.reverse(all);
        return paging(req, all, o -> o);
    }

    /** Stores a comment or reply; a reply goes to replyTo, and each "@name" in the text reaches that user. The user's
     *  first comment (not a reply) on an item earns COMMENT_POINTS ("first" in the row). */
    static Map<String, Object> addComment(Store s, Map<String, Object> user, String urlType, String belongTo, String content,
                                          Map<String, Object> parent, Object replyTo) {
        boolean first = parent == null && s.find("comments", c -> urlType.equals(c.get("urlType")) && same(belongTo, c.get("belongTo"))
                && same(user.get("id"), c.get("userId"))) == null;
        if (first) GameEndpoints.addPoints(user, COMMENT_POINTS);
        Map<String, Object> c = s.insert("comments", row("urlType", urlType, "belongTo", belongTo, "content", content,
                "userId", user.get("id"), "parentId", parent == null ? null : parent.get("id"), "createDate", now(), "first", first));
        tell(s, "reply", replyTo, user, urlType, belongTo, content, parent == null ? "" : parent.get("content"));
        tellMentioned(s, user, urlType, belongTo, content);
        return c;
    }

    /** A message of a kind ("reply", "at", "like") to a user about an item, unless it is to its sender. */
    static void tell(Store s, String kind, Object to, Map<String, Object> from, String urlType, Object belongTo, String content, Object about) {
        if (to == null || str(to).isEmpty() || same(to, from.get("id"))) return;
        s.insert("messages", row("kind", kind, "to", str(to), "from", from.get("id"), "belongTo", str(belongTo),
                "urlType", urlType, "content", content, "about", str(about), "read", false, "createTime", now()));
    }

    /** Each "@name" in a text reaches that user. */
    static void tellMentioned(Store s, Map<String, Object> from, String urlType, Object belongTo, String content) {
        for (Map<String, Object> u : s.findAll("users", u -> !str(u.get("userName")).isEmpty() && content.contains("@" + u.get("userName")))) {
            tell(s, "at", u.get("id"), from, urlType, belongTo, content, "");
        }
    }

    /** The coins given to an item in rewards (target "model/moment" or "sv/video"). */
    static double rewarded(Store s, String target, Object id) {
        return s.findAll("rewards", w -> target.equals(w.get("target")) && same(id, w.get("belongTo"))).stream()
                .mapToDouble(w -> ((Number) w.get("price")).doubleValue()).sum();
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c) {
        Map<String, Object> u = s.userById(c.get("userId"));
        Map<String, Object> parent = c.get("parentId") == null ? null : s.byId("comments", c.get("parentId"));
        return row("id", String.valueOf(c.get("id")), "userId", String.valueOf(c.get("userId")), "avatar", u == null ? "" : str(u.get("avatar")),
                "userName", u == null ? "" : str(u.get("userName")), "sex", u == null ? "" : str(u.get("sex")), "type", str(c.get("urlType")),
                "content", c.get("content"), "createDate", c.get("createDate"), "isFirst", parent == null,
                "parent", parent == null ? null : comment(s, parent));
    }

    /** A page of the user's messages of one kind, newest first; listing them marks them read. */
    private static Object messages(Store s, Request req, String kind) {
        String me = String.valueOf(req.requireUser().get("id"));
        List<Map<String, Object>> all = s.findAll("messages", m -> kind.equals(m.get("kind")) && me.equals(m.get("to")));
        Collections.reverse(all);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : all) {
            m.put("read", true);
            Map<String, Object> from = s.userById(m.get("from"));
            out.add(row("id", m.get("belongTo"), "userId", String.valueOf(m.get("from")), "avatar", from == null ? "" : str(from.get("avatar")),
                    "userName", from == null ? "" : str(from.get("userName")), "createTime", m.get("createTime"), "title", m.get("content"),
                    "appModelType", "sv".equals(m.get("urlType")) ? "shortVideo" : "model",
                    "parent", row("userId", me, "commonContent", m.get("about"))));
        }
        return paging(req, out, o -> o);
    }

    private static int unread(Store s, Map<String, Object> me, String kind) {
        String id = String.valueOf(me.get("id"));
        return s.findAll("messages", m -> kind.equals(m.get("kind")) && id.equals(m.get("to")) && Boolean.FALSE.equals(m.get("read"))).size();
    }

    private static Map<String, Object> ownRow(Store s, String table, String id, Map<String, Object> user) {
        Map<String, Object> row = s.byId(table, id);
        if (row == null || !String.valueOf(row.get("userId")).equals(String.valueOf(user.get("id")))) {
            throw new ApiError(ApiError.NO_RESOURCES, "not found");
        }
        return row;
    }

    private static Map<String, Object> ownAddress(Store s, Request req) {
        Map<String, Object> a = s.byId("addresses", req.param("id"));
        if (a == null || !a.get("userid").equals(req.requireUser().get("id"))) throw new ApiError(ApiError.NO_RESOURCES, "no such address");
        return a;
    }

    private static void copyAddress(Request req, Map<String, Object> a) {
        for (String k : new String[]{"name", "telphone", "province", "city", "area", "address"}) {
            if (req.param(k) != null) a.put(k, req.param(k));
        }
        if (req.param("isdefault") != null) a.put("isdefault", Boolean.parseBoolean(req.param("isdefault")));
        a.putIfAbsent("isdefault", false);
    }

    private static void onlyDefault(Store s, Map<String, Object> keep) {
        for (Map<String, Object> a : s.findAll("addresses", a -> a.get("userid").equals(keep.get("userid")) && a != keep)) a.put("isdefault", false);
    }
}
