// Part of the backend stand-in (see StubServer): the endpoints of the news and my tabs (com.cp.news, com.cp.my).
package stubserver;

public final class NewsEndpoints {
    private NewsEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
