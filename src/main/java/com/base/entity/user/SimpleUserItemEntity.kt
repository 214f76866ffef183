package com.base.entity.user

/**
 * 用户列表条目的共同部分
 */
@Deprecated("")
abstract class SimpleUserItemEntity {
    /**
     * 用户名字
     */
    abstract var userName: String?
    /**
     * 用户的头像
     */
    abstract var userImgPath: String?
    /**
     * 用户的性别
     */
    abstract var sex: String?
    /**
     * 用户id  用之前要先检查 是否登陆
     */
    abstract var userId: String?
    /**
     * 用户是否关注 1 已经关注 0 尚未关注
     */
    abstract var isFollowed: Int

    /**
     * Sex is kept as these literal Chinese characters, so comparisons against sex must use these
     * exact strings.
     */
    companion object {
        /**
         * 女性
         */
        const val SEX_GIRL = "女"
        /**
         * 男性
         */
        const val SEX_BOY = "男"
    }
}
