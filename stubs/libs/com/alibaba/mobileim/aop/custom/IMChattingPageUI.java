// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// chat screen look hooks with the defaults the app overrides.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public class IMChattingPageUI {

    public IMChattingPageUI(Pointcut pointcut) {
    }

    public float getRoundRadiusDps() {
        return 0;
    }

    public Bitmap processBitmapOfLeftImageMsg(Bitmap originalBmp) {
        return originalBmp;
    }

    public Bitmap processBitmapOfRightImageMsg(Bitmap originalBmp) {
        return originalBmp;
    }

    public boolean needHideTitleView(Fragment fragment, YWConversation conversation) {
        return false;
    }

    public int getChattingBackgroundResId() {
        return 0;
    }

    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        return null;
    }

    public int getDefaultHeadImageResId() {
        return 0;
    }

    public int getExpandViewCheckedBgResId() {
        return 0;
    }

    public int getExpandViewUnCheckedBgResId() {
        return 0;
    }

    public int getSendButtonBgId() {
        return 0;
    }

    public int getVoiceViewBgResId() {
        return 0;
    }

    public int getKeyboardViewBgResId() {
        return 0;
    }

    public int getMsgBackgroundResId(YWConversation conversation, YWMessage msg, boolean isReceive) {
        return 0;
    }

    public int getFaceViewBgResId() {
        return 0;
    }

    public boolean needRoundChattingImage() {
        return false;
    }

    public int getRoundRectRadius() {
        return 0;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    public String getImageSavePath(Fragment fragment, YWMessage message) {
        return null;
    }
}
