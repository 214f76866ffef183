// Part of the backend stand-in (see StubServer): an answer with an error code, as the real API gives it.
package stubserver;

public class ApiError extends RuntimeException {
    public static final int SUCCESS = 99990200;
    public static final int PARAMETER_ERROR = 99990400;
    public static final int AGAIN_LOGIN = 99990401;
    public static final int NO_PERMISSION = 99990405;
    public static final int NO_RESOURCES = 99990404;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
