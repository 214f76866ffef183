/*
 * Static helper that turns any object into a JSON string through the shared Gson in JsonUtils.
 */
package com.cp.library.serialize;

import com.cp.library.json.JsonUtils;

/**
 * Objects stored as text (JSON), read back with JsonUtils.fromJson.
 */
public final class ObjectSerializer {

    private ObjectSerializer() {
    }

    public static String serialize(Object object) {
        return JsonUtils.toJson(object);
    }
}
