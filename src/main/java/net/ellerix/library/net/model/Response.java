package net.ellerix.library.net.model;

import okhttp3.n;
import okhttp3.u_2;

/**
 * Description: (http 响应 返回 体)
 */

public final class Response<T> {
    private final u_2 rawResponse;
    private final T body;

    /**
     * Private, so every instance has passed the checks in success().
     */
    private Response(u_2 rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    public u_2 raw() {
        return this.rawResponse;
    }

    public int code() {
        return this.rawResponse.c();
    }

    public String message() {
        return this.rawResponse.e();
    }

    public n headers() {
        return this.rawResponse.g();
    }

    public boolean isSuccessful() {
        return this.rawResponse.d();
    }

    public T body() {
        return this.body;
    }

    public static <T> Response<T> success(T body, u_2 rawResponse) {
        // Rejects a null raw response or one whose d() is false. A null body is allowed.
        if (rawResponse == null) {
            throw new NullPointerException("rawResponse == null");
        } else if (!rawResponse.d()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        } else {
            return new Response<>(rawResponse, body);
        }
    }
}
