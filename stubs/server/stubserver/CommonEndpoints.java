// Part of the backend stand-in (see StubServer): the endpoints of the shared screens (com.cp.common, message, gift, pay, address).
package stubserver;

public final class CommonEndpoints {
    private CommonEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
