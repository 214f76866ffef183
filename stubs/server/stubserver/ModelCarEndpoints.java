// Part of the backend stand-in (see StubServer): the endpoints of the model-car tab (com.cp.modelCar).
package stubserver;

public final class ModelCarEndpoints {
    private ModelCarEndpoints() {
    }

    public static void register(Routes r, Store s) {
    }
}
