// Part of the backend stand-in (see StubServer): the endpoints of the older generations (com.cp.app, com.cp.businessModel and their packages).
package stubserver;

public final class OlderEndpoints {
    private OlderEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
