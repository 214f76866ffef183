// Part of the backend stand-in (see StubServer): the endpoints of the game (com.cp.game): the hub (with the user's
// count of quiz matches), quiz rounds whose right answers travel only as salted MD5s and are scored from the answers
// sent back, against other players' stored results, and jigsaw rounds checked against the round's sign.
package stubserver;

import java.awt.Color;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.Store.row;
import static stubserver.Store.same;

public final class GameEndpoints {
    private GameEndpoints() {
    }

    static final int UNIT = 10, TIME_LIMIT = 10, PAGE_SIZE = 5, JIGSAW_SCORE = 50;

    /** The question bank: question, options, the right option's key. */
    static final String[][] QUESTIONS = {
            {"汽车的“ABS”指的是什么？", "A:防抱死制动系统", "B:安全气囊", "C:自动变速箱", "A"},
            {"轮胎上的“205/55 R16”中，16表示什么？", "A:胎宽", "B:扁平比", "C:轮毂直径(英寸)", "C"},
            {"发动机机油的主要作用不包括哪项？", "A:润滑", "B:冷却", "C:增加动力", "C"},
            {"仪表盘上的红色油壶灯亮起表示？", "A:机油压力不足", "B:燃油不足", "C:水温过高", "A"},
            {"新能源汽车中“PHEV”指的是？", "A:纯电动车", "B:插电式混合动力", "C:燃料电池车", "B"},
            {"高速公路上最低限速一般是多少？", "A:40km/h", "B:60km/h", "C:80km/h", "B"},
            {"雪地行车最好使用哪种轮胎？", "A:冬季胎", "B:夏季胎", "C:赛道胎", "A"},
    };

    public static void register(Routes r, Store s) {
        r.get("api/game/home", req -> {
            Map<String, Object> user = req.user() == null ? null : new java.util.LinkedHashMap<>(req.user());
            if (user != null) user.remove("password");
            return row("rule", Arrays.asList(
                    row("title", "答题规则", "rules", Arrays.asList("每局" + PAGE_SIZE + "题，每题" + TIME_LIMIT + "秒", "答对一题得" + UNIT + "分")),
                    row("title", "拼图规则", "rules", Arrays.asList("在限定时间内拼好图片可得" + JIGSAW_SCORE + "分"))),
                    "advertising", null, "userinfo", user, "payForAnswer", user == null ? 0
                            : s.findAll("gameResults", g -> "answer".equals(g.get("game")) && same(g.get("userId"), user.get("id"))).size());
        });
        // A quiz round: questions drawn from the bank; each right key is sent only as md5(salt + key + page index).
        r.get("api/game/answer", req -> {
            Map<String, Object> user = req.requireUser();
            String salt = UUID.randomUUID().toString().substring(0, 8);
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) order.add(i);
            Collections.shuffle(order);
            List<Object> questions = new ArrayList<>();
            List<String> rightKeys = new ArrayList<>();
            for (int page = 0; page < PAGE_SIZE; page++) {
                String[] q = QUESTIONS[order.get(page)];
                List<Object> options = new ArrayList<>();
                for (int o = 1; o < q.length - 1; o++) {
                    String[] kv = q[o].split(":", 2);
                    options.add(row("key", kv[0], "text", kv[1]));
                }
                rightKeys.add(q[q.length - 1]);
                questions.add(row("question", q[0], "type", "text", "answer", options, "answerType", md5(salt + q[q.length - 1] + page)));
            }
            // The opponents: the latest results of three other players, each question as they scored it (the app
            // sets the times); none until three others have played.
            List<Object> players = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            List<Map<String, Object>> results = s.findAll("gameResults", g -> "answer".equals(g.get("game")) && !same(g.get("userId"), user.get("id")));
            Collections.reverse(results);
            for (Map<String, Object> g : results) {
                Map<String, Object> u = s.userById(g.get("userId"));
                if (players.size() < 3 && u != null && seen.add(g.get("userId"))) {
                    players.add(row("name", ModelCarEndpoints.name(u), "avatar", ModelCarEndpoints.avatar(u), "score", g.get("scores")));
                }
            }
            s.table("quizRounds").removeIf(q -> q.get("userId").equals(user.get("id")));
            s.insert("quizRounds", row("userId", user.get("id"), "salt", salt, "rightKeys", rightKeys));
            return row("userList", players.size() == 3 ? players : null, "salt", salt, "timeLimit", TIME_LIMIT, "unit", UNIT, "questions", questions,
                    "pageSize", PAGE_SIZE, "getScore", 0);
        });
        // The round's answers: one point unit per right key, added to the user's points; the round is used up.
        r.post("api/game/checkout", req -> {
            Map<String, Object> user = req.requireUser();
            Map<String, Object> round = s.find("quizRounds", q -> q.get("userId").equals(user.get("id")));
            if (round == null) throw new ApiError(ApiError.PARAMETER_ERROR, "no quiz round");
            s.table("quizRounds").remove(round);
            @SuppressWarnings("unchecked") List<String> right = (List<String>) round.get("rightKeys");
            List<String> given = Arrays.asList(req.param("answer[]", "").split(","));
            List<Integer> scores = new ArrayList<>();
            for (int i = 0; i < right.size(); i++) scores.add(i < given.size() && right.get(i).equals(given.get(i)) ? UNIT : 0);
            int score = scores.stream().mapToInt(Integer::intValue).sum(), rightCount = score / UNIT;
            addPoints(user, score);
            s.insert("gameResults", row("userId", user.get("id"), "game", "answer", "right", rightCount, "score", score, "scores", scores,
                    "first", "0".equals(req.param("type")), "createTime", CommonEndpoints.now()));
            return row("right", rightCount, "score", score);
        });
        // A jigsaw round: a picture cut in num x num pieces; solving it sends md5(sign) + "1".
        r.get("api/game/jigsaw", req -> {
            Map<String, Object> user = req.requireUser();
            String sign = UUID.randomUUID().toString();
            s.table("jigsawRounds").removeIf(j -> j.get("userId").equals(user.get("id")));
            s.insert("jigsawRounds", row("userId", user.get("id"), "sign", sign));
            return row("sign", sign, "score", JIGSAW_SCORE, "jigsaw", row("id", 1, "url", puzzlePicture(s), "num", 3, "time", 60));
        });
        r.post("api/game/jigsaw/checkout", req -> {
            Map<String, Object> user = req.requireUser();
            Map<String, Object> round = s.find("jigsawRounds", j -> j.get("userId").equals(user.get("id")));
            if (round == null || !req.required("result").equals(md5((String) round.get("sign")) + "1")) {
                throw new ApiError(ApiError.PARAMETER_ERROR, "拼图结果不对");
            }
            s.table("jigsawRounds").remove(round);
            addPoints(user, JIGSAW_SCORE);
            s.insert("gameResults", row("userId", user.get("id"), "game", "jigsaw", "score", JIGSAW_SCORE, "createTime", CommonEndpoints.now()));
            return row("score", JIGSAW_SCORE);
        });
    }

    /** The user's points are kept in "integralCount". */
    static void addPoints(Map<String, Object> user, int points) {
        synchronized (user) {
            Object v = user.get("integralCount");
            user.put("integralCount", (v instanceof Number ? ((Number) v).intValue() : 0) + points);
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The puzzle picture: four coloured quarters, so the pieces differ. Made once and kept as a served file. */
    private static String puzzlePicture(Store s) {
        Map<String, Object> kept = s.find("gameFiles", f -> "jigsaw".equals(f.get("name")));
        if (kept != null) return (String) kept.get("url");
        String url = s.png("jigsaw.png", 300, 300, new Color(0xE53935), new Color(0x1E88E5), new Color(0x43A047), new Color(0xFDD835));
        s.insert("gameFiles", row("name", "jigsaw", "url", url));
        return url;
    }
}
