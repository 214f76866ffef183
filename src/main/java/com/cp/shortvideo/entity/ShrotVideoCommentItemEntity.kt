/*
 * Holds one short-video comment, made Parcelable by the Parcelize plugin. A reply can nest its
 * parent comment of the same type, and isTop is compared against the companion's constants.
 */
package com.cp.shortvideo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//短视频评论实体类
@Parcelize
data class ShrotVideoCommentItemEntity(
    //评论内容
    var commentContent: String? = null,
    //创建时间
    var createTime: String? = null,
    //评论ID
    var id: String? = null,
    //二级父评论
    var parent: ShrotVideoCommentItemEntity? = null,
    //评论人用户ID
    var userId: String? = null,
    //评论人头像
    var userImgPath: String? = null,
    //用户昵称
    var userName: String? = null,
    //是否置顶
    var isTop: Int = 0

) : Parcelable {
    /**
     * The flag values are 1 and 2, so the default isTop of 0 matches neither.
     */
    companion object {
        //置顶
        val IS_TOP_YES = 1
        //不置顶
        val IS_TOP_NO = 2
    }
}
