/*
 * Pairs a raw OkHttp response with an already converted body. Status, message and headers are read
 * straight from the raw response, and instances come only from success.
 */
package net.ellerix.library.net.model;

import okhttp3.Headers;

/**
 * Description: (http 响应 返回 体)
 */

public final class Response<T> {
    private final okhttp3.Response rawResponse;
    private final T body;

    private Response(okhttp3.Response rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    public okhttp3.Response raw() {
        return this.rawResponse;
    }

    public int code() {
        return this.rawResponse.code();
    }

    public String message() {
        return this.rawResponse.message();
    }

    public Headers headers() {
        return this.rawResponse.headers();
    }

    public boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    public T body() {
        return this.body;
    }

    /**
     * Rejects a null raw response with NullPointerException and a non-2xx one with
     * IllegalArgumentException, so a response with code 404 never yields a Response.
     */
    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        if (rawResponse == null) {
            throw new NullPointerException("rawResponse == null");
        } else if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        } else {
            return new Response<>(rawResponse, body);
        }
    }
}
