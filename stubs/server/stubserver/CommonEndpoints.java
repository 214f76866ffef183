// Part of the backend stand-in (see StubServer): the endpoints of the shared screens (com.cp.common, message, gift,
// pay, address): comments and replies (those of model posts are ModelCarEndpoints' own), rewards in coins, reports, the message lists and their unread counts, gift
// orders, coin balance, recharge orders paid through Alipay's notify call, shipping addresses.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Store.row;

public final class CommonEndpoints {
    private CommonEndpoints() {
    }

    public static void register(Routes r, Store s) {
        // Seed data: report reasons, reward gifts, recharge packages, topics.
        for (String reason : new String[]{"垃圾广告", "色情低俗", "违法信息", "侵犯权益", "其他"}) {
            s.insert("reportReasons", row("informContent", reason));
        }
        s.insert("rewardGifts", row("id", "r1", "imgUrl", "files/gift-flower.png", "name", "鲜花", "price", 1));
        s.insert("rewardGifts", row("id", "r2", "imgUrl", "files/gift-car.png", "name", "跑车", "price", 10));
        s.insert("rewardGifts", row("id", "r3", "imgUrl", "files/gift-rocket.png", "name", "火箭", "price", 100));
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
            String type = req.param("urlType"), belongTo = req.required("belongTo");
            // Only the user's first comment (not a reply) on an item earns the points pop-up.
            boolean first = parent == null && s.find("comments", c -> type.equals(c.get("urlType")) && belongTo.equals(c.get("belongTo"))
                    && user.get("id").equals(c.get("userId"))) == null;
            Map<String, Object> out = comment(s, addComment(s, user, type, belongTo, req.required("content"),
                    parent, parent == null ? null : parent.get("userId")));
            out.put("isFirst", first);
            return out;
        });
        r.get("api/{urlType}/comments/{id}", req -> {
            String type = req.param("urlType"), id = req.param("id");
            List<Map<String, Object>> all = s.findAll("comments", c -> type.equals(c.get("urlType")) && id.equals(c.get("belongTo")));
            Collections.reverse(all);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : all) out.add(comment(s, c));
            return paging(out, req);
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
            return paging(out, req);
        });
        r.get("api/model/moments/tags", req -> {
            String name = req.param("tagName", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.findAll("tags", t -> str(t.get("tagName")).contains(name))) {
                String mark = "#" + t.get("tagName") + "#";
                out.add(row("tagName", t.get("tagName"), "repeatCount", s.findAll("moments", m -> str(m.get("title")).contains(mark)).size()));
            }
            return paging(out, req);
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
            return paging(new ArrayList<>(all), req);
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
            return paging(new ArrayList<>(s.findAll("addresses", a -> me.equals(a.get("userid")))), req);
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

    static Map<String, Object> paging(List<?> all, Request req) {
        int current = req.intParam("current", 1), size = req.intParam("size", 10);
        return row("records", Store.page(all, current, size), "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size);
    }

    private static void record(Store s, Map<String, Object> user, String type, double currency) {
        s.insert("currencyRecords", row("userId", user.get("id"), "recordType", type, "currency", currency, "createDate", now()));
    }

    private static Object records(Store s, Request req, String type) {
        Object me = req.requireUser().get("id");
        List<Map<String, Object>> all = s.findAll("currencyRecords", c -> me.equals(c.get("userId")) && (type == null || type.equals(c.get("recordType"))));
        Collections.reverse(all);
        return paging(new ArrayList<>(all), req);
    }

    /** Stores a comment or reply; a reply goes to replyTo, and each "@name" in the text reaches that user. */
    private static Map<String, Object> addComment(Store s, Map<String, Object> user, String urlType, String belongTo, String content,
                                                  Map<String, Object> parent, Object replyTo) {
        Map<String, Object> c = s.insert("comments", row("urlType", urlType, "belongTo", belongTo, "content", content,
                "userId", user.get("id"), "parentId", parent == null ? null : parent.get("id"), "createDate", now()));
        if (replyTo != null && !String.valueOf(replyTo).isEmpty() && !String.valueOf(replyTo).equals(String.valueOf(user.get("id")))) {
            s.insert("messages", row("kind", "reply", "to", String.valueOf(replyTo), "from", user.get("id"), "belongTo", belongTo,
                    "urlType", urlType, "content", content, "about", parent == null ? "" : parent.get("content"), "read", false, "createTime", now()));
        }
        for (Map<String, Object> u : s.findAll("users", u -> !str(u.get("userName")).isEmpty() && content.contains("@" + u.get("userName")))) {
            s.insert("messages", row("kind", "at", "to", String.valueOf(u.get("id")), "from", user.get("id"), "belongTo", belongTo,
                    "urlType", urlType, "content", content, "about", "", "read", false, "createTime", now()));
        }
        return c;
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
        return paging(out, req);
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
