/*
 * Configures IM status-bar notifications. init turns notifications on in the IM kit when one
 * exists, and the overridden hooks decide quiet mode, vibration, sound, icon, app name and the tap
 * intent. The quiet, vibrator and sound flags are static, so the setters on any instance change
 * what every instance reports. Each hook returns its flag regardless of conversation or message.
 * The ticker and tips hooks return null.
 */
package com.cp.im.custom;

import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.cp.R;
import com.cp.app.BaseApplication;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.app.user.UserManager;
import com.cp.businessModel.main.activity.MainActivity;
import com.cp.im.core.ConversationFinder;
import com.cp.im.core.IM;

import net.ellerix.library.utils.AppStateUtils;

public class NotificationInitHelper extends IMNotification {
    private static final String TAG = "NotificationInitHelper";

    /**
     * Defaults to false, while vibration and sound default to true.
     */
    private static boolean mNeedQuiet;

    private static boolean mNeedVibrator = true;

    private static boolean mNeedSound = true;

    public NotificationInitHelper(Pointcut pointcut) {
        super(pointcut);
    }

    public static void init() {
        YWIMKit imKit = IM.getInstance().getIMKit();
        if (imKit != null) {
            //是否允许在Notification状态栏显示提醒
            imKit.setEnableNotification(true);
        }
    }

    public void setNeedQuiet(boolean needQuiet) {
        this.mNeedQuiet = needQuiet;
    }

    public void setNeedVibrator(boolean needVibrator) {
        this.mNeedVibrator = needVibrator;
    }

    public void setNeedSound(boolean needSound) {
        this.mNeedSound = needSound;
    }

    @Override
    public boolean needQuiet(YWConversation conversation, YWMessage latestMsg) {
        return this.mNeedQuiet;
    }

    @Override
    public boolean needVibrator(YWConversation conversation, YWMessage latestMsg) {
        return this.mNeedVibrator;
    }

    @Override
    public boolean needSound(YWConversation conversation, YWMessage latestMsg) {
        return this.mNeedSound;
    }

    @Override
    public String getTicker(YWConversation conversation, YWMessage latestMsg, int unreadMsgCount){
        return null;
    }

    @Override
    public CharSequence getNotificationTips(YWConversation conversation,
                                            YWMessage latestMsg, int unreadMsgCount,
                                            IMSmilyCache imSmilyCache) {
        return null;
    }

    @Override
    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage latestMsg, int unreadMsgCount) {
        // A custom intent is built only when the app is in the background but still running. In
        // the foreground, or when the app is not running, null is returned.
        if(!AppStateUtils.isAppForeground(BaseApplication.getContext())){
            if(AppStateUtils.isAppRunning(BaseApplication.getContext(), "")){
                // If no conversation item can be made for this conversation, the method falls
                // through to return null.
                ChatConversationItem chatConversationItem = ConversationFinder.getInstance().createConversationItem(conversation, conversation.getConversationType(), 2);
                if(chatConversationItem != null){
                    final Intent i = IM.getInstance().getChattingIntent(BaseApplication.getContext(), UserManager.getInstance().getUserId(),chatConversationItem);
                    // The chatting intent is not launched directly. It travels as the "intent"
                    // extra of a launcher intent for MainActivity, flagged CLEAR_TOP and
                    // SINGLE_TOP so that an existing MainActivity is brought forward and receives
                    // it instead of a new one being stacked.
                    Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    mainIntent.setClass(BaseApplication.getContext(), MainActivity.class);
                    mainIntent.putExtra("intent",i);
                    return  mainIntent;
                }
            }
        }
        return null;
    }

    @Override
    public int getNotificationSoundResId() {
        return 0;
    }

    @Override
    public int getNotificationIconResID() {
        return R.mipmap.app_logo;
    }

    @Override
    public String getAppName() {
        return BaseApplication.getResString(R.string.app_name);
    }
}
