// Stand-in for the app's backend, which can't be had: a small HTTP server on localhost that keeps all state in
// memory (accounts, tokens and each part's data in Store) and computes every answer from the requests it got.
// Start it with `mvn -q exec:exec@server` (port from -Dstub.port or the first argument, default 8880); the app
// reaches it through the base-URL setting (see README). Each part of the app registers its endpoints in its own
// *Endpoints class, listed in PARTS.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Every part's endpoints; each class has a static register(Routes, Store). */
    private static final Class<?>[] PARTS = {
            MainEndpoints.class, ModelCarEndpoints.class, CarEndpoints.class, UserEndpoints.class,
            ShortVideoEndpoints.class, NewsEndpoints.class, CommonEndpoints.class, GameEndpoints.class,
    };
    public static final int DEFAULT_PORT = 8880;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    public final Store store;
    private final Routes routes = new Routes();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(baseUrl());
        for (Class<?> part : PARTS) {
            try {
                part.getMethod("register", Routes.class, Store.class).invoke(null, routes, store);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part.getSimpleName() + ".register", e);
            }
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's setting takes (the path of the real backend is kept). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api_web/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request req = Request.read(ex, store);
            Routes.Match match = routes.find(req.method, req.path);
            if (match == null) {
                status = 404;
                body = error(99990404, "no such endpoint: " + req.method + " " + req.path);
            } else {
                req.pathParams.putAll(match.params);
                Object result = match.handler.handle(req);
                if (result instanceof Raw) {
                    Raw raw = (Raw) result;
                    type = raw.contentType;
                    send(ex, 200, type, raw.bytes);
                    return;
                }
                body = result instanceof Reply ? ((Reply) result).body : ok(result);
            }
        } catch (ApiError e) {
            body = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error(99990500, String.valueOf(e));
        }
        send(ex, status, type, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope of the newest API (BaseResponse: code, message, data). */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ApiError.SUCCESS);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    /** A body sent as it is (another envelope). */
    public static final class Reply {
        final Object body;

        public Reply(Object body) {
            this.body = body;
        }
    }

    /** Bytes sent as they are (pages, images). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("stub server: " + server.baseUrl());
        Thread.currentThread().join();
    }
}
