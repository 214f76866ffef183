/*
 * Runs third-party login for WeChat, QQ and Weibo through the Umeng share SDK as a process-wide
 * singleton. A login first checks the client app, then asks the SDK to authorize. The verify
 * listener stores the returned user id for that platform and requests profile data. The profile
 * listener combines the two into a UserInfo for the registered IAuthListener. Logout revokes every
 * authorized platform, and SDK errors are sent to CrashReporter before the listener is told.
 */
package com.cp.app.sso;

import android.app.Activity;
import android.content.Intent;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.crash.CrashReporter;
import com.cp.app.crash.ExceptionFactory;
import com.cp.app.user.UserManager;
import com.cp.library.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录授权管理
 */

public class AuthManager {
    private static final String TAG = "AuthManager";
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AuthManager instance;

    /**
     * Set by checkInstalled on each login and lazily by logout. While it is null, onActivityResult
     * does nothing.
     */
    private UMShareAPI shareApi;
    /**
     * Weak, so the singleton does not keep the login activity alive. The verify listener reads it
     * to request profile data.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Holds the id from the verify step for each platform until the profile step pairs it with the
     * profile data. A later verify overwrites the entry.
     */
    private Map<SHARE_MEDIA, String> openIds;
    /**
     * A single shared listener receives every login result. With no listener set, all results are
     * dropped.
     */
    private IAuthListener authListener;
    private VerifyAuthListener verifyListener;
    private PlatformInfoAuthListener platformInfoListener;
    private DeleteAuthListener deleteListener;

    protected AuthManager() {
        openIds = new HashMap<>();
        verifyListener = new VerifyAuthListener();
        platformInfoListener = new PlatformInfoAuthListener();
        deleteListener = new DeleteAuthListener();
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }

        return instance;
    }

    /**
     * 设置授权监听回调
     */
    public void setAuthListener(IAuthListener listener) {
        authListener = listener;
    }

    /**
     * 授权登录微信
     */
    public void loginWeixin(Activity context) {
        login(context, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 授权登录qq
     */
    public void loginQQ(Activity context) {
        login(context, SHARE_MEDIA.QQ);
    }

    /**
     * 授权登录微博
     */
    public void loginSina(Activity context) {
        login(context, SHARE_MEDIA.SINA);
    }

    /**
     * 授权登录 判断应用程序是否安装
     */
    private void login(Activity context, SHARE_MEDIA platform) {
        // When the client check fails the listener gets cancel, not error, so a missing client
        // looks the same as a user cancel.
        clearSession();

        if (checkInstalled(context, platform)) {
            shareApi.doOauthVerify(context, platform, verifyListener);
        } else {
            if (authListener != null) {
                authListener.cancel();
            }
        }
    }

    /**
     * 授权登录 检查应用程序是否安装
     */
    private boolean checkInstalled(Activity context, SHARE_MEDIA platform) {
        // Returns false without setting shareApi when platform or activity is null or the activity
        // is finishing. WeChat and QQ need their client installed and show a toast if it is
        // missing; any other platform, such as SINA, passes unchecked.
        boolean installed = false;

        if (platform != null && context != null && !context.isFinishing()) {
            // The reference is replaced only when a different activity is passed, so repeated
            // logins from one screen keep it.
            if (activityRef == null) {
                activityRef = new WeakReference<>(context);
            } else if (activityRef.get() != context) {
                activityRef.clear();
                activityRef = new WeakReference<>(context);
            }

            shareApi = UMShareAPI.get(activityRef.get());

            if (platform == SHARE_MEDIA.WEIXIN) {
                if (shareApi.isInstall(context, platform)) {
                    installed = true;
                } else {
                    ToastUtils.show(context, R.string.request_install_wechat);
                }
            } else if (platform == SHARE_MEDIA.QQ) {
                if (shareApi.isInstall(context, platform)) {
                    installed = true;
                } else {
                    ToastUtils.show(context, R.string.request_install_qq);
                }
            } else {
                installed = true;
            }
        }

        return installed;
    }

    public void clearSession() {
        SsoPlatforms.prepare();
    }

    /**
     * 解除授权
     */
    public void logout(Activity context) {
        if (context != null) {
            if (shareApi == null) {
                shareApi = UMShareAPI.get(context);
            }

            // Revokes only platforms the SDK reports as authorized. Results go to deleteListener.
            for (SHARE_MEDIA platform : SsoPlatforms.getAuthPlatforms()) {
                if (shareApi.isAuthorize(context, platform)) {
                    shareApi.deleteOauth(context, platform, deleteListener);
                }
            }
        }
    }

    /**
     * 用于回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hosting activity must forward its results here for the SDK to call the listeners.
        if (shareApi != null) {
            shareApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * On success the order is success after authorization, then complete with a platform label and
     * the parsed user. cancel and error can come from either step.
     */
    public interface IAuthListener {
        void success();

        void complete(String authType, UserInfo userInfo);

        void cancel();

        void error();
    }

    /**
     * 用于授权第三方账号登录
     */
    private class VerifyAuthListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Without a listener, nothing is recorded and no profile request is made. QQ and
            // WeChat return the id as "openid", Weibo as "uid".
            if (authListener != null) {
                authListener.success();

                if (platform.equals(SHARE_MEDIA.QQ)) {
                    openIds.put(platform, data.get("openid"));
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    openIds.put(platform, data.get("openid"));
                } else if (platform.equals(SHARE_MEDIA.SINA)) {
                    openIds.put(platform, data.get("uid"));
                }

                shareApi.getPlatformInfo(activityRef.get(), platform, platformInfoListener);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            // The failure is wrapped by ExceptionFactory and reported before the listener's error
            // is called.
            CrashReporter.getInstance().report(ExceptionFactory.createOauthVerifyException(platform, action, error));

            if (authListener != null) {
                authListener.error();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (authListener != null) {
                authListener.cancel();
            }
        }
    }

    /**
     * 用于获取第三方信息
     */
    private class PlatformInfoAuthListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (authListener != null) {
                // Pairs each platform with its display label and parser, passing the id saved in
                // the verify step. Other platforms produce no callback.
                switch (platform) {
                    case WEIXIN:
                        authListener.complete("微信", UserManager.parseWeixinUser(data, openIds.get(platform)));
                        break;
                    case QQ:
                        authListener.complete("QQ", UserManager.parseQQUser(data, openIds.get(platform)));
                        break;
                    case SINA:
                        authListener.complete("微博", UserManager.parseSinaUser(data, openIds.get(platform)));
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            CrashReporter.getInstance().report(ExceptionFactory.createPlatformInfoException(platform, action, error));

            if (authListener != null) {
                authListener.error();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (authListener != null) {
                authListener.cancel();
            }
        }
    }

    /**
     * 删除第三方授权
     */
    private class DeleteAuthListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * Success is ignored; only failures are reported.
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            CrashReporter.getInstance().report(ExceptionFactory.createDeleteOauthException(platform, action, error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    }
}
