/*
 * Singleton front door for opening screens, saving or clearing the session user and showing the
 * unread badge, where every call is passed straight on. The startActivity, start and launch
 * variants all end in one method, so the new-task rule covers each of them. Login state goes to
 * UserSession, and the badge reads ConfigManager's unread flag.
 */
package com.cp.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cp.app.bean.UserInfo;
import com.cp.session.UserSession;

/**
 * Opens screens (adding the new-task flag when the context is no activity), keeps the user who
 * logged in or out, and shows the unread badge.
 */
public class ActivityLauncher {
    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Intent intent) {
        if (context == null) return;
        // A screen started from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws. The flag is added to the caller's own intent
        // object.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void saveUserInfo(UserInfo userInfo) {
        UserSession.saveUserInfo(userInfo);
    }

    public void logout() {
        // Logging out stores null as the session user.
        UserSession.save(null);
    }

    public void bindRedPoint(TextView redPoint) {
        ConfigManager.getInstance().showRedPoint(redPoint);
    }
}
