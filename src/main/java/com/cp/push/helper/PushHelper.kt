/*
 * Wraps the Alibaba Cloud push service. initPush starts and registers the service, keeps it in
 * pushService and, once registration succeeds, binds the cached user id. Account binding goes
 * through pushService with a null-aware call, so before initPush it does nothing. Incoming
 * messages are parsed from JSON into PushEntity and passed to every listener in a Vector, while
 * notification taps map a type code to a detail screen. Failures are only logged or silently
 * caught, never thrown to the caller.
 */
package com.cp.push.helper

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.route.module.GiftModuleHelper
import com.base.route.module.NewsModuleHelper
import com.cp.provider.entity.push.PushEntity
import com.cp.provider.route.provider.PushProvider
import com.google.gson.Gson

import java.util.Vector

import org.json.JSONException
import org.json.JSONObject

class PushHelper {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create one
         * PushHelper.
         */
        val instance: PushHelper by lazy {
            PushHelper()
        }

        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }

    /**
     * Duplicates are allowed, so a listener added twice gets each message twice.
     */
    private val mActivityList = Vector<PushProvider.PushListener>()
    var pushService: CloudPushService? = null

    fun initPush(application: Application) {
        PushServiceFactory.init(application)
        pushService = PushServiceFactory.getCloudPushService()
        pushService?.register(application, object : CommonCallback {
            override fun onSuccess(response: String) {
                LogUtils.i("初始阿里推送成功 ： $response     , DeviceId: ${pushService?.deviceId}")
                // Binding runs only after registration reports success, and only when
                // isNoEmptyToThis gives a non-null id; otherwise binding waits for a later
                // bindUser call.
                UserEntityCache.instance.id.isNoEmptyToThis()?.let {
                    bindAccount(it)
                }
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                LogUtils.e("初始阿里推送失败 -- errorcode:$errorCode -- errorMessage:$errorMessage")
            }
        })
    }

    /**
     * 账号绑定
     */
    fun bindAccount(userId: String) {
        // Results are only logged; nothing is returned or retried.
        pushService?.bindAccount(userId, object : CommonCallback {
            override fun onSuccess(str: String?) {
                LogUtils.i("推送绑定用户成功： $str")
            }

            override fun onFailed(str1: String?, str2: String?) {
                LogUtils.e("推送绑定用户失败： str1=$str1      str2=$str2")
            }
        })
    }

    /**
     * 清除账号绑定
     */
    fun unBindAccount() {
        pushService?.unbindAccount(object : CommonCallback {
            override fun onSuccess(str: String?) {
                LogUtils.i("解除绑定推送成功： $str")
            }

            override fun onFailed(str1: String?, str2: String?) {
                LogUtils.e("解除绑定推送失败： str1=$str1      str2=$str2")
            }
        })
    }

    fun registerActivity(listener: PushProvider.PushListener) {
        mActivityList.add(listener)
    }

    fun unRegisterActivity(listener: PushProvider.PushListener) {
        // Removes only the first matching entry; a listener that was never added is ignored.
        mActivityList.removeElement(listener)
    }

    /**
     * 通知所有 activity
     */
    fun notifyAllActivity(entity: PushEntity) {
        // Holding the lock on the singleton keeps concurrent notifyAllActivity calls from
        // interleaving their loops.
        synchronized(instance) {
            mActivityList.forEach {
                it.receivePushData(entity)
            }
        }
    }

    /**
     * 推送点击事件跳转
     */
    fun onNotificationOpened(title: String?, summary: String?, extMap: Map<String, String>? = null, extString: String? = null) {
        try {
            var type = 0
            var targetId: String?
            if (extMap != null) {
                // typeId wins over type. For example, {typeId: "6", type: "1"} gives 6. A
                // non-numeric value throws NumberFormatException, caught at the end, so the tap
                // opens nothing.
                type = if (extMap["typeId"]?.toInt() == null) {
                    extMap["type"]?.toInt() ?: 0
                } else {
                    extMap["typeId"]?.toInt() ?: 0
                }
                targetId = (extMap["targetId"])
            } else {
                // With no extMap, extString must be a JSON object; null or malformed text throws
                // and is swallowed. A missing typeId falls back to type, and if both or targetId
                // are missing the exception reaches the outer catch.
                val ext = JSONObject(extString)
                type = try {
                    ext.getInt("typeId")
                } catch (e: JSONException) {
                    ext.getInt("type")
                }
                targetId = (ext.getString("targetId"))

            }
            // Types 1 and 5 open the same screen; any other value, including the default 0, opens
            // nothing.
            when (type) {
                1, 5 -> {
                    NewsModuleHelper.openDetailActivity(targetId)
                }
                6 -> {
                    GiftModuleHelper.openGiftDetailActivity(targetId)
                }
                7 -> {
                    NewsModuleHelper.openMusicDetailActivity(targetId)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 收到消息的回调
     */
    fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
        val message = cPushMessage?.content?.isNoEmptyToThis()
        try {
            // Malformed JSON throws and is caught here, so listeners receive nothing for that
            // message.
            val entity = Gson().fromJson<PushEntity>(message, PushEntity::class.java)
            notifyAllActivity(entity)
        } catch (e: Exception) {
        }
    }

    /**
     * The body is empty, so an arriving notification triggers no app code here.
     */
    fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?
    ) {

    }


    private fun createNotificationChannel(application: Application) {
        // Notification channels exist only from API 26 (O); older versions skip the whole setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // 通知渠道的id
            val id = "1"
            // 用户可以看到的通知渠道的名字.
            val name = "  "
            // 用户可以看到的通知渠道的描述
            val description = "  "

            //  创建渠道配置
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            // 配置通知渠道的属性
            mChannel.description = description
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true)
            // Values are milliseconds, alternating a wait and a vibration, starting with the wait.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }
}
