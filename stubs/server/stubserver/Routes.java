// Part of the backend stand-in (see StubServer): endpoint table; "{name}" path segments are parameters.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Routes {
    public interface Handler {
        Object handle(Request req);
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Object[]> table = new ArrayList<>();

    public Routes get(String path, Handler h) {
        return on("GET", path, h);
    }

    public Routes post(String path, Handler h) {
        return on("POST", path, h);
    }

    public Routes put(String path, Handler h) {
        return on("PUT", path, h);
    }

    public Routes delete(String path, Handler h) {
        return on("DELETE", path, h);
    }

    /** method "*" matches any method; path is relative to the API root, without a leading slash. */
    public Routes on(String method, String path, Handler h) {
        table.add(new Object[]{method, strip(path).split("/"), h});
        return this;
    }

    /** The matching endpoint with the most literal segments (the first of equals), so "a/b" wins over "a/{x}". */
    Match find(String method, String path) {
        String[] parts = strip(path).split("/");
        Match best = null;
        int bestLiterals = -1;
        for (Object[] row : table) {
            if (!row[0].equals("*") && !row[0].equals(method)) continue;
            String[] pattern = (String[]) row[1];
            if (pattern.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    same = pattern[i].equals(parts[i]);
                }
            }
            if (same && parts.length - params.size() > bestLiterals) {
                best = new Match((Handler) row[2], params);
                bestLiterals = parts.length - params.size();
            }
        }
        return best;
    }

    /** Drops slashes at the ends and the real backend's root folder. */
    static String strip(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.startsWith("api_web/") ? p.substring("api_web/".length()) : p.equals("api_web") ? "" : p;
    }
}
