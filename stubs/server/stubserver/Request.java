// Part of the backend stand-in (see StubServer): one request, with its query, form, JSON or multipart parameters
// and the user its bearer token names.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    /** Uploaded files of a multipart body: field name to the URL the server keeps them under. */
    public final Map<String, String> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    /** The JSON body, when there is one. */
    public JsonElement json;
    private final Store store;

    private Request(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Request read(HttpExchange ex, Store store) throws IOException {
        Request r = new Request(ex.getRequestMethod(), Routes.strip(ex.getRequestURI().getRawPath()), store);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "");
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            Multipart.read(body, type, r, store);
        } else if (type.contains("json") || body[0] == '{' || body[0] == '[') {
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (r.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) r.json).entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key (a list field such as "answer[]") keeps all its values, joined by commas.
            into.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
    }

    /** A path parameter, else a query/body parameter; null when absent. */
    public String param(String name) {
        String v = pathParams.get(name);
        return v != null ? v : params.get(name);
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** A parameter that must be there and not empty. */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(ApiError.PARAMETER_ERROR, name + " is required");
        return v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long longParam(String name, long fallback) {
        try {
            return Long.parseLong(param(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The bearer token's user, or null. */
    public Map<String, Object> user() {
        String auth = headers.get("authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return store.userByToken(auth.substring("Bearer ".length()).trim());
    }

    /** The bearer token's user; without one the answer is the API's "log in again". */
    public Map<String, Object> requireUser() {
        Map<String, Object> u = user();
        if (u == null) throw new ApiError(ApiError.AGAIN_LOGIN, "请先登录");
        return u;
    }
}
