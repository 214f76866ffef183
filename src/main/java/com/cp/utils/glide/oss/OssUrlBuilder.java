/*
 * A fluent builder: a static factory stores the URL, width and height convert dp to pixels unless
 * told otherwise, isList turns on a quality step, and end assembles the result. The fields are
 * mutable, so each URL needs its own builder.
 */
package com.cp.utils.glide.oss;

import android.content.res.Resources;
import android.text.TextUtils;

/**
 * The URL of an image stored on OSS, resized by the server: from(url).width(w).height(h).end()
 * adds the OSS image process "resize" (sizes in dp unless told they are pixels; list images at a
 * lower quality). Other URLs stay as they are.
 */
public class OssUrlBuilder {
    private final String url;
    private int width;
    private int height;
    private boolean list;

    private OssUrlBuilder(String url) {
        this.url = url;
    }

    public static OssUrlBuilder from(String url) {
        return new OssUrlBuilder(url);
    }

    public static OssUrlBuilder fromUrl(String url) {
        return from(url);
    }

    public static OssUrlBuilder create(String url) {
        return from(url);
    }

    public static OssUrlBuilder of(String url) {
        return from(url);
    }

    private static int px(int size, boolean dp) {
        // Rounds to the nearest pixel using the system density, so 100 dp at density 3 gives 300.
        return dp ? (int) (size * Resources.getSystem().getDisplayMetrics().density + 0.5f) : size;
    }

    public OssUrlBuilder width(int width) {
        return width(width, true);
    }

    public OssUrlBuilder width(int width, boolean dp) {
        this.width = px(width, dp);
        return this;
    }

    public OssUrlBuilder height(int height) {
        return height(height, true);
    }

    public OssUrlBuilder height(int height, boolean dp) {
        this.height = px(height, dp);
        return this;
    }

    public OssUrlBuilder isList() {
        list = true;
        return this;
    }

    public String end() {
        // Empty input, addresses that do not start with "http" such as local paths, and URLs that
        // already carry a process parameter are returned unchanged.
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("x-oss-process")) return url;
        StringBuilder b = new StringBuilder(url).append(url.contains("?") ? '&' : '?').append("x-oss-process=image");
        // A zero or negative size adds nothing for that side; with no size and no list flag, the
        // URL ends in the bare "x-oss-process=image".
        if (width > 0 || height > 0) {
            b.append("/resize,m_fill");
            if (width > 0) b.append(",w_").append(width);
            if (height > 0) b.append(",h_").append(height);
        }
        if (list) b.append("/quality,q_80");
        return b.toString();
    }

}
