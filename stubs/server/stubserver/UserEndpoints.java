// Part of the backend stand-in (see StubServer): the endpoints of the user module (com.cp.user): login, register, profile.
package stubserver;

public final class UserEndpoints {
    private UserEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
