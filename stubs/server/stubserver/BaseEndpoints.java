// Part of the backend stand-in (see StubServer): the endpoints of the base library and shared pieces (com.base, com.cp.provider).
package stubserver;

public final class BaseEndpoints {
    private BaseEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
