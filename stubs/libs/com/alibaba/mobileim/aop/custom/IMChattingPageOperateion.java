// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// chat screen behaviour hooks with the defaults the app overrides.
package com.alibaba.mobileim.aop.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

public class IMChattingPageOperateion {

    public IMChattingPageOperateion(Pointcut pointcut) {
    }

    public String messageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        return null;
    }

    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation, boolean isBlackBy) {
        return null;
    }

    public boolean showDefaultBarItems(YWConversation conversation) {
        return true;
    }

    public List<ReplyBarItem> getCustomReplyBarItemList(Fragment fragment, YWConversation conversation, List<ReplyBarItem> defaultItemList) {
        return defaultItemList;
    }

    public boolean needHideHead(int viewType) {
        return false;
    }

    public boolean needHideName(int viewType) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, List<YWMessage> messageList) {
        return false;
    }

    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        return false;
    }

    public boolean enableDoubleClickEnlargeMessageText(Fragment fragment) {
        return false;
    }

    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return false;
    }

    public boolean onNumberClick(Activity activity, String number, View anchor) {
        return false;
    }
}
