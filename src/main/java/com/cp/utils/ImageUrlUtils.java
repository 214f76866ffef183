/*
 * Every method turns a server image path into a full address by delegating to
 * AppUrls.toAbsoluteUrl. The other names are aliases with the same behaviour, so changing that one
 * call changes them all.
 */
package com.cp.utils;

import com.cp.app.AppUrls;

/**
 * Image paths from the server as full addresses.
 */
public final class ImageUrlUtils {

    private ImageUrlUtils() {
    }

    /**
     * The only conversion point; every other method here routes through it.
     */
    public static String toAbsoluteUrl(String path) {
        return AppUrls.toAbsoluteUrl(path);
    }

    public static String buildUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String getAvatarUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String getFullUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String getImageUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String getMomentImageUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String resolveUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String toImageUrl(String path) {
        return toAbsoluteUrl(path);
    }

    public static String toOssUrl(String path) {
        return toAbsoluteUrl(path);
    }
}
