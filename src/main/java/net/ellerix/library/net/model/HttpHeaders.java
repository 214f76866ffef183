/*
 * Collects request header names and values in a concurrent map that request builders read through
 * getHeaders. Merging another instance copies its entries. A later put under an existing name
 * replaces that value.
 */
package net.ellerix.library.net.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: (请求头的封装)
 */

public class HttpHeaders extends RequestParams {

    public static final String HEAD_KEY_CONTENT_TYPE = "Content-Type";

    public static final String HEAD_KEY_CONTENT_LENGTH = "Content-Length";

    public static final String HEAD_KEY_CONTENT_DISPOSITION = "Content-Disposition";

    public static final String HEAD_KEY_USER_AGENT = "User-Agent";

    private Map<String, String> headersMap;

    public HttpHeaders() {
        this.headersMap = new ConcurrentHashMap<>();
    }

    public HttpHeaders(String key, String value) {
        this.headersMap = new ConcurrentHashMap<>();
        put(key, value);
    }

    @Override
    public void clear() {
        headersMap.clear();
    }

    @Override
    public void put(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so a pair with either one null is
        // dropped silently instead of throwing.
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers.headersMap != null && !headers.headersMap.isEmpty()) this.headersMap.putAll(headers.headersMap);
    }

    public boolean isEmptyHeaders() {
        return headersMap.isEmpty();
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter these headers.
     */
    public Map<String, String> getHeaders() {
        return headersMap;
    }
}
