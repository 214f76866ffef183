/*
 * Base for parameter holders. The subclass supplies the string put and clear, and every primitive
 * overload converts its value with String.valueOf and routes it to that string put.
 */
package net.ellerix.library.net.model;

/**
 * Description: (请求参数的封装基类)
 */
public abstract class RequestParams {
    public RequestParams() {
    }

    public RequestParams(final String key, final String value) {
        put(key, value);
    }

    public abstract void put(String key, String value);

    public void put(String key, int value) {
        // For example, put("page", 2) stores "2", and put("ok", true) through the boolean overload
        // stores "true".
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, char value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public abstract void clear();
}
