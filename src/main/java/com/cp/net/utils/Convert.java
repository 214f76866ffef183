/*
 * All calls share one Gson; passing a Type lets generic targets such as CommonResponse<T> be read.
 */
package com.cp.net.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Reads JSON into objects with one shared Gson.
 */
public class Convert {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }
}
