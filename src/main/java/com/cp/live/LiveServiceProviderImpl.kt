// Stand-in for the live module (its provider, publish and room screens are not in the tree): the live-streaming
// service can't be had, so signing in and out of it is kept here and the two screens it would open tell the
// user that live is not available.
package com.cp.live

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.apkfuns.logutils.LogUtils
import com.base.entity.live.LiveRoomCommentItemEntity
import com.base.route.module.LiveModuleHelper
import com.base.route.services.LiveServiceProvider
import com.base.utils.ToastUtils
import java.util.ArrayList

/**
 * Registered with the router under LiveModuleHelper.service_provider_live, so callers reach it
 * through the LiveServiceProvider interface and not by its class.
 */
@Route(path = LiveModuleHelper.service_provider_live)
class LiveServiceProviderImpl : LiveServiceProvider {

    /**
     * The only record of sign-in state here: it starts false and changes only through LoginLive
     * and LogoutLive.
     */
    private var mIsLogin = false

    override fun init(context: Context?) {
    }

    override fun isLoginLiveSuccess() = mIsLogin

    /**
     * Sets the flag without contacting any service, then runs the callback at once; returns the
     * callback's result, or null when no callback is given.
     */
    override fun LoginLive(successCallback: (() -> Unit)?): Unit? {
        mIsLogin = true
        return successCallback?.invoke()
    }

    override fun LogoutLive(): Unit? {
        mIsLogin = false
        return Unit
    }

    /**
     * Neither screen is opened: both requests only log and show a toast, and the activity argument
     * is not used.
     */
    override fun openPublishLiveActivity(activity: Activity) = notAvailable("publish a live")

    override fun openEnterRoomActivity(activity: Activity, _roomId: String, _presenterId: String, _presenterName: String,
                                       _presenterPicture: String, _commentList: ArrayList<LiveRoomCommentItemEntity>) =
        notAvailable("enter live room $_roomId of $_presenterId")

    override fun onCreateForMainActivity() {
    }

    override fun onDestroyForMainActivity() {
    }

    /**
     * Logs the request text at info level, then shows a short toast.
     */
    private fun notAvailable(request: String) {
        LogUtils.i("live not available: $request")
        ToastUtils.showShort("直播暂不可用")
    }
}
