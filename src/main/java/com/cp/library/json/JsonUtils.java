/*
 * Static helpers over one shared Gson instance that turn objects into JSON and back, including
 * lists of a given element class.
 */
package com.cp.library.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // Builds List of clazz at runtime, because a plain List.class would lose the element type
        // and yield maps instead of objects.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
