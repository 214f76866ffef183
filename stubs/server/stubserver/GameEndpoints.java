// Part of the backend stand-in (see StubServer): the endpoints of game, map, region picker, deep links, push (com.cp.game and the rest).
package stubserver;

public final class GameEndpoints {
    private GameEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
