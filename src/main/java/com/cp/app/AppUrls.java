/*
 * Builds server page addresses from a base URL that the app.api.baseUrl system property can
 * replace. The base is always made to end in one slash, so page names and relative paths can be
 * appended directly. toAbsoluteUrl leaves full http or https addresses as they are.
 */
package com.cp.app;

/**
 * Addresses of the server's pages. The base comes from the app.api.baseUrl setting.
 */
public final class AppUrls {

    private static final String DEFAULT_BASE_URL = "http://www.web-host.example/cp_dcd_web/";

    private AppUrls() {
    }

    public static String getBaseUrl() {
        String base = System.getProperty("app.api.baseUrl", DEFAULT_BASE_URL);
        // Appends the slash only when it is missing, so a property ending in "/api" and one ending
        // in "/api/" give the same base.
        return base.endsWith("/") ? base : base + "/";
    }

    public static String getAboutUrl() {
        return getBaseUrl() + "about.html";
    }

    public static String getLevelUrl() {
        return getBaseUrl() + "level.html";
    }

    public static String getRechargeUrl() {
        return getBaseUrl() + "recharge.html";
    }

    /** A path on the server as a full address; full addresses stay as they are. */
    public static String toAbsoluteUrl(String path) {
        // Returns null and the empty string unchanged instead of turning them into the bare base.
        if (path == null || path.length() == 0) return path;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        // Drops one leading slash to avoid a double slash. For example, "/img/a.png" becomes base
        // + "img/a.png", while "//x" keeps one slash.
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String absoluteUrl(String path) {
        return toAbsoluteUrl(path);
    }
}
