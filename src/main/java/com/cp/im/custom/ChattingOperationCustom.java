/*
 * Customizes chat-page behaviour by overriding the SDK's chatting-page operation hooks with fixed
 * answers. Nothing is sent automatically when a chat opens and no custom reply bar items are
 * supplied. The default bar items and double-tap text enlargement are switched on. Head hiding,
 * name hiding and message clicks pass through to the superclass. Activity results and URL taps
 * return false, and number taps return true, without doing any work here.
 */
package com.cp.im.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

public class ChattingOperationCustom extends IMChattingPageOperateion {

    private static final String TAG = "ChattingOperationCustom";

    public ChattingOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public String messageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        return null;
    }

    @Override
    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation, boolean isBlackBy) {
        return null;
    }

    @Override
    public boolean showDefaultBarItems(YWConversation conversation) {
        return true;
    }

    @Override
    public List<ReplyBarItem> getCustomReplyBarItemList(Fragment fragment, YWConversation conversation, List<ReplyBarItem> defaultItemList) {
        return null;
    }

    @Override
    public boolean needHideHead(int viewType) {
        return super.needHideHead(viewType);
    }

    @Override
    public boolean needHideName(int viewType) {
        return super.needHideName(viewType);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, List<YWMessage> messageList) {
        return false;
    }

    @Override
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        return super.onMessageClick(fragment, message);
    }

    @Override
    public boolean enableDoubleClickEnlargeMessageText(Fragment fragment) {
        return true;
    }

    @Override
    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return false;
    }

    /**
     * Returns true without using the number or the anchor view.
     */
    @Override
    public boolean onNumberClick(Activity activity, String number, View anchor) {
        return true;
    }

}
