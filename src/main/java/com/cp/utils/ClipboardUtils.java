/*
 * Puts text on the system clipboard under the label "text", and turns a link's query string into a
 * map from name to value using android.net.Uri.
 */
package com.cp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies text to the clipboard; reads the query parameters of a link.
 */
public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** "http://h/p?nid=42&a=b" gives {nid=42, a=b}; a null link gives an empty map. */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs such as "mailto:a@b" have no parsed query, and getQueryParameterNames throws
        // UnsupportedOperationException on them, so they give an empty map instead.
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            // For a name repeated in the query, getQueryParameter returns its first value, so
            // "?a=1&a=2" yields a=1; values come back decoded.
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
