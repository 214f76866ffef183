// Part of the backend stand-in (see StubServer): the endpoints of the car module (com.cp.car).
package stubserver;

public final class CarEndpoints {
    private CarEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
