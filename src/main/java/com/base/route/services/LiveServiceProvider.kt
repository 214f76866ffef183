/*
 * Gives callers access to the live-streaming module through this ARouter provider. They can check
 * or perform the live login, open the activity for publishing a stream or entering a room, and
 * attach live work to MainActivity's onCreate and onDestroy.
 */
package com.base.route.services

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.live.LiveRoomCommentItemEntity

import java.util.ArrayList

/**
 * 直播模块服务，外部不能直接引用直播模块代码，只能通过此接口。
 */
interface LiveServiceProvider : IProvider {

    /**
     * Callers can check the login state here before they call LoginLive.
     */
    fun isLoginLiveSuccess() : Boolean

    /**
     * The success callback is optional and defaults to null; implementers must keep the
     * capitalised name and the Unit? return.
     */
    fun LoginLive(successCallback: (() -> Unit)? = null): Unit?

    fun LogoutLive(): Unit?

    /**
     * 打开开启视频直播间的Activity
     */
    fun openPublishLiveActivity(activity: Activity)

    /**
     * 打开进入视频房间的Activity
     * @param _roomId           房间id
     * @param _presenterId      主播id
     * @param _presenterName    主播名字
     * @param _presenterPicture 主播头像
     * @param _commentList      评论列表
     */
    fun openEnterRoomActivity(
            activity: Activity,
            _roomId: String,
            _presenterId: String,
            _presenterName: String,
            _presenterPicture: String,
            _commentList: ArrayList<LiveRoomCommentItemEntity>
    )

    /**
     * 可把Live的某些工作，放入MainActivity的onCreate里
     */
    fun onCreateForMainActivity()

    /**
     * 可把Live的某些工作，放入MainActivity的onDestroy里
     */
    fun onDestroyForMainActivity()

}
