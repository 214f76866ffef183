/*
 * Fixed list of sign-in platforms, and prepare is a no-op hook. Arrays.asList gives a fixed-size
 * list, and getAuthPlatforms returns that same instance to every caller in the order WEIXIN, QQ,
 * SINA.
 */
package com.cp.app.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

/**
 * The platforms a user can sign in with.
 */
public final class SsoPlatforms {

    private static final List<SHARE_MEDIA> AUTH_PLATFORMS = Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA);

    private SsoPlatforms() {
    }

    /** Called before each sign-in; the platform list is fixed, so there is nothing to reset. */
    public static void prepare() {
    }

    public static List<SHARE_MEDIA> getAuthPlatforms() {
        return AUTH_PLATFORMS;
    }
}
