// Part of the backend stand-in (see StubServer): all server state, in memory. Users, tokens and SMS codes are
// shared by every part; each part keeps its own rows in tables named after its data. Also the helpers every part
// answers with: paging, newest first, id matching, pictures made and kept as served files.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class Store {
    /** The server's base URL, for the addresses of the files it makes. */
    public final String base;
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** access token to user id, refresh token to user id. */
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    /** The last SMS code issued per phone number (the SMS gateway can't be had; tests read it here). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public Store(String base) {
        this.base = base;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The rows of a table, created empty on first use; callers synchronize on it while changing it. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a row with a fresh "id" (unless it has one) and returns it; a user's password is kept hashed. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        row.putIfAbsent("id", nextId());
        if ("users".equals(table) && row.get("password") != null) setPassword(row, (String) row.get("password"));
        table(table).add(row);
        return row;
    }

    public Map<String, Object> find(String table, Predicate<Map<String, Object>> test) {
        synchronized (table(table)) {
            for (Map<String, Object> row : table(table)) if (test.test(row)) return row;
        }
        return null;
    }

    public List<Map<String, Object>> findAll(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (table(table)) {
            for (Map<String, Object> row : table(table)) if (test.test(row)) out.add(row);
        }
        return out;
    }

    public Map<String, Object> byId(String table, Object id) {
        String key = String.valueOf(id);
        return find(table, r -> key.equals(String.valueOf(r.get("id"))));
    }

    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One page (current, size from the query) as the app's PagingEntity, each row through view. */
    public static <T> Map<String, Object> paging(Request req, List<T> all, Function<T, Object> view) {
        int current = Math.max(1, req.intParam("current", 1)), size = req.intParam("size", 10);
        return row("records", page(all, current, size).stream().map(view).collect(Collectors.toList()), "total", all.size(),
                "size", size, "current", current, "searchCount", true, "pages", (all.size() + size - 1) / Math.max(size, 1));
    }

    /** Sorts rows by createTime (milliseconds), newest first; equal times put the later row first. */
    public static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong((Map<String, Object> r) -> r.get("createTime") == null ? 0L
                : ((Number) r.get("createTime")).longValue()).reversed().thenComparing(r -> -((Number) r.get("id")).longValue()));
        return rows;
    }

    /** Two ids name the same row (numbers and their text alike). */
    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    // --- accounts ---

    public Map<String, Object> userById(Object id) {
        return byId("users", id);
    }

    public Map<String, Object> userByPhone(String phone) {
        return find("users", u -> phone.equals(u.get("phone")));
    }

    /** Keeps a password as "salt:sha256(salt + password)". */
    public void setPassword(Map<String, Object> user, String password) {
        String salt = UUID.randomUUID().toString().substring(0, 8);
        user.put("password", salt + ":" + sha256(salt + password));
    }

    public boolean passwordMatches(Map<String, Object> user, String password) {
        Object kept = user.get("password");
        if (!(kept instanceof String) || ((String) kept).indexOf(':') < 0) return false;
        String salt = ((String) kept).substring(0, ((String) kept).indexOf(':'));
        return kept.equals(salt + ":" + sha256(salt + password));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a new token pair for a user: {access_token, refresh_token}. */
    public Map<String, Object> issueTokens(long userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return row("access_token", access, "refresh_token", refresh);
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. Null when it is unknown. */
    public Map<String, Object> refresh(String refreshToken) {
        Long userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(userId);
    }

    public Map<String, Object> userByToken(String accessToken) {
        Long id = accessTokens.get(accessToken);
        return id == null ? null : userById(id);
    }

    public void revoke(String accessToken) {
        accessTokens.remove(accessToken);
    }

    /** Keeps an uploaded file and returns the URL it is served under. */
    public String keepFile(String fileName, byte[] content) {
        String name = nextId() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        return "files/" + name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** Makes a PNG of the given colours in equal cells (one fills it, four make quarters), keeps it and returns its URL. */
    public String png(String name, int width, int height, Color... colors) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int cols = (int) Math.ceil(Math.sqrt(colors.length)), rows = (colors.length + cols - 1) / cols;
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            g.fillRect(i % cols * width / cols, i / cols * height / rows, width / cols, height / rows);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return base + keepFile(name, out.toByteArray());
    }
}
