/*
 * Holds the ARouter paths and extra keys for the live module. It launches the module's service
 * provider, the enter-room screen and the publish screen. openEnterRoomActivity writes every extra
 * under the key constants declared here, so a key renamed here changes what the room screen's
 * intent carries.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.entity.live.LiveRoomCommentItemEntity
import com.base.route.services.LiveServiceProvider
import java.util.ArrayList

object LiveModuleHelper {

    const val service_provider_live = "/live/liveServiceProvider"
    const val activity_publish = "/live/publish"
    const val activity_enter_room = "/live/enter_room"

    /************** 主播开播 跳转码 ************/

    //intent
    const val activity_enter_room_intent_create_room = "INTENT_create_Room"

    //直播间ID
    const val activity_enter_room_intent_room_id = "activity_enter_room_intent_room_id"

    //直播间主播ID
    const val activity_enter_room_intent_presenter_Id = "activity_enter_room_intent_presenter_Id"

    //直播间主播姓名
    const val activity_enter_room_intent_presenter_Name = "activity_enter_room_intent_presenter_Name"

    //直播间主播头像
    const val activity_enter_room_intent_presenter_Picture = "activity_enter_room_intent_presenter_Picture"

    //直播间实时评论
    const val activity_enter_room_intent_comment_List = "activity_enter_room_intent_comment_List"

    /**
     * The as? cast yields null when navigation finds nothing at the path or returns an object that
     * is not a LiveServiceProvider.
     */
    fun openLiveSericeProvider(): LiveServiceProvider? {
        return ARouter.getInstance().build(service_provider_live).navigation() as? LiveServiceProvider
    }

    /************** 主播开播 ************/

    fun openEnterRoomActivity(
        _roomId: String?,
        _presenterId: String?,
        _presenterName: String?,
        _presenterPicture: String?,
        _commentList: ArrayList<LiveRoomCommentItemEntity>?,
    ): Any? {
        // Builds the enter-room request with the create-room flag fixed to false, plus the room,
        // presenter and comment extras. Null arguments go to the builder as given, and whatever
        // navigation() returns is passed back unchanged.
        return ARouter.getInstance().build(activity_enter_room)
            .withBoolean(activity_enter_room_intent_create_room, false)
            .withString(activity_enter_room_intent_room_id, _roomId)
            .withString(activity_enter_room_intent_presenter_Id, _presenterId)
            .withString(activity_enter_room_intent_presenter_Name, _presenterName)
            .withString(activity_enter_room_intent_presenter_Picture, _presenterPicture)
            .withParcelableArrayList(activity_enter_room_intent_comment_List, _commentList)
            .navigation()
    }

    /**
     * Opens the publish screen with no extras and returns whatever navigation() gives back.
     */
    fun openPublishLiveActivity(): Any? {
        return ARouter.getInstance().build(activity_publish).navigation()
    }
}
