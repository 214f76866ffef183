/*
 * Receives callbacks from the Alibaba push SDK, logs each one, and passes notification arrivals,
 * message arrivals and notification opens on to the PushHelper singleton. Removed notifications
 * and clicks on notifications without an action are only logged and go nowhere else. The SDK calls
 * these methods, and the methods share no state.
 */
package com.cp.push.receiver

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.apkfuns.logutils.LogUtils
import com.cp.push.helper.PushHelper

class MyMessageReceiver : MessageReceiver() {

    /**
     * 推送通知的回调方法
     *
     * @param title 标题
     * @param summary 内容
     * @param extraMap　额外参数
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        LogUtils.i("onNotification -->>>   $title   $summary     $extraMap")
        // The extras map goes to PushHelper as the SDK delivered it, and the Context goes with it.
        PushHelper.getInstance().onNotification(context, title, summary, extraMap)
    }

    /**
     * 推送消息的回调方法
     *
     * @param cPushMessage 消息
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
        LogUtils.i("onMessage -->>>   ${cPushMessage?.title}     ${cPushMessage?.content} ")
        PushHelper.getInstance().onMessage(context,cPushMessage)
    }

    /**
     * 从通知栏打开通知的扩展处理。
     *
     * @param title 标题
     * @param summary　内容
     * @param extraMap 额外的参数
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        LogUtils.i("onNotificationOpened -->>>    : $title : $summary : $extraMap")
        // The Context is not passed on here. The extras arrive as one string rather than a map,
        // and they go through the named argument extString.
        PushHelper.getInstance().onNotificationOpened(title, summary, extString = extraMap)
    }

    /**
     * 通知删除。
     *
     * @param messageId 消息ID
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        // Only logged; nothing is passed to PushHelper for a removal.
        LogUtils.i("onNotificationRemoved -->>>    : $messageId")
    }

    /**
     * 当无动作通知点击时触发。
     *
     * @param title 标题
     * @param summary 内容
     * @param extraMap 额外参数
     */
    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        LogUtils.i("onNotificationClickedWithNoAction -->>>    :  $title : $summary : $extraMap")
    }
}
