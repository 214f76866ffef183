// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// notification hooks with the defaults the app overrides.
package com.alibaba.mobileim.aop.custom;

import android.content.Intent;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;

public class IMNotification {

    public IMNotification(Pointcut pointcut) {
    }

    public boolean needQuiet(YWConversation conversation, YWMessage latestMsg) {
        return false;
    }

    public boolean needVibrator(YWConversation conversation, YWMessage latestMsg) {
        return true;
    }

    public boolean needSound(YWConversation conversation, YWMessage latestMsg) {
        return true;
    }

    public String getTicker(YWConversation conversation, YWMessage latestMsg, int unreadMsgCount) {
        return null;
    }

    public CharSequence getNotificationTips(YWConversation conversation, YWMessage latestMsg, int unreadMsgCount,
                                            IMSmilyCache imSmilyCache) {
        return null;
    }

    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage latestMsg, int unreadMsgCount) {
        return null;
    }

    public int getNotificationSoundResId() {
        return 0;
    }

    public int getNotificationIconResID() {
        return 0;
    }

    public String getAppName() {
        return null;
    }
}
