/*
 * Builds, but does not throw, a BaseException for a failed third-party sign-in step: the message
 * names the step, the platform's string form and the action code, and the original error becomes
 * the cause, e.g. a platform printing as QQ with action 2 gives "oauth verify QQ action 2".
 */
package com.cp.app.crash;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The exceptions reported when a third-party sign-in step fails.
 */
public final class ExceptionFactory {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ExceptionFactory() {
    }

    public static BaseException createOauthVerifyException(SHARE_MEDIA platform, int action, Throwable error) {
        return new BaseException("oauth verify " + platform + " action " + action, error);
    }

    public static BaseException createPlatformInfoException(SHARE_MEDIA platform, int action, Throwable error) {
        return new BaseException("platform info " + platform + " action " + action, error);
    }

    public static BaseException createDeleteOauthException(SHARE_MEDIA platform, int action, Throwable error) {
        return new BaseException("delete oauth " + platform + " action " + action, error);
    }
}
