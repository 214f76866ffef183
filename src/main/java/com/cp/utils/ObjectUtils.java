/*
 * Null and emptiness tests over texts, collections, maps and arrays, plus conversions through
 * Gson. toMap turns an object into string fields for request parameters, and convert copies an
 * object into another type by a JSON round trip. The shared Gson has default settings, so toJson
 * skips null fields and field names follow @SerializedName.
 */
package com.cp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Null and emptiness checks, and conversion of request objects to field maps.
 */
public final class ObjectUtils {

    private static final Gson GSON = new Gson();

    private ObjectUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /** Null, an empty text, collection or map, or an empty array. */
    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        // Uses reflection, so primitive arrays such as int[] are covered as well as object arrays.
        if (object.getClass().isArray()) return java.lang.reflect.Array.getLength(object) == 0;
        return false;
    }

    public static boolean isNullOrEmpty(Object object) {
        return isEmpty(object);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int getSize(Collection<?> collection) {
        return size(collection);
    }

    /** The object's fields (as JSON names) with their values as text; null fields are left out. */
    public static Map<String, String> toMap(Object object) {
        Map<String, String> result = new HashMap<>();
        if (object == null) return result;
        // Serialising the object and reading it back as a generic map gives Gson's default types:
        // numbers become Double, nested objects become maps, arrays become lists, and text stays
        // String.
        Map<String, Object> fields = GSON.fromJson(GSON.toJson(object), new TypeToken<Map<String, Object>>() {
        }.getType());
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            // Whole numbers lose the ".0" that Gson's Double would print, so a field of 42 becomes
            // "42" rather than "42.0"; 4.5 falls through to the last branch and stays "4.5".
            if (value instanceof Double && (Double) value == Math.rint((Double) value) && !Double.isInfinite((Double) value)) {
                result.put(entry.getKey(), String.valueOf(((Double) value).longValue()));
            } else if (value instanceof String) {
                result.put(entry.getKey(), (String) value);
            } else {
                // Booleans become "true" or "false"; nested objects and lists become their JSON
                // text.
                result.put(entry.getKey(), GSON.toJson(value));
            }
        }
        return result;
    }

    public static Map<String, String> toRequestParams(Object object) {
        return toMap(object);
    }

    /** A copy of the object as another type with the same field names. */
    public static <T> T convert(Object object, Class<T> type) {
        // Fields are matched by JSON name, and fields the target lacks are dropped.
        return object == null ? null : GSON.fromJson(GSON.toJson(object), type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        // Unchecked: a wrong target type fails only where the caller uses the result, with
        // ClassCastException.
        return (T) object;
    }

    /** The object as the given type: a copy with the same field names when it is of another type. */
    public static <T> T cast(Object object, Class<T> type) {
        // An object that is already an instance is returned as is, not copied; anything else gets
        // a JSON copy, and null input gives null.
        return type.isInstance(object) ? type.cast(object) : convert(object, type);
    }
}
