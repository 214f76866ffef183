// Part of the backend stand-in (see StubServer): the endpoints of the short-video module (com.cp.shortvideo).
package stubserver;

public final class ShortVideoEndpoints {
    private ShortVideoEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
