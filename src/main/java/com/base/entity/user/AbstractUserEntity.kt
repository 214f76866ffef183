/*
 * Defines the abstract contract for a user profile: identity, editable profile text, account
 * figures, body measurements, registration region, online and follow state, and fan counts.
 * Subclasses supply every value. The var members (name, sex, avatar, sign, mobile and the three
 * region fields) can be reassigned through this type, while the val members expose only a getter
 * here. Three string values for type are defined in the companion object.
 */
package com.base.entity.user

/**
 * @Description 抽象用户类
 */
abstract class AbstractUserEntity {

    /**
     * 用户id
     */
    abstract val id: String
    /**
     * 用户名
     */
    abstract var userName: String
    /**
     * 用户性别
     */
    abstract var sex: String
    /**
     * 用户头像
     */
    abstract var avatar: String
    /**
     * 用户个性签名
     */
    abstract var sign: String
    /**
     * 用户手机号
     */
    abstract var mobile: String
    /**
     * 用户类型
     */
    abstract val type: String
    /**
     * 用户等级
     */
    abstract val grade: Int
    /**
     * 用户余额
     */
    abstract val currencyCount: Double
    /**
     * 用户积分
     */
    abstract val integralCount: Int
    /**
     * 用户个人主页浏览人数
     */
    abstract val visitCount: Int
    /**
     * 用户身高
     */
    abstract val stature: Int
    /**
     * 胸围
     */
    abstract val bwhBust: Int
    /**
     * 腰围
     */
    abstract val bwhWaist: Int
    /**
     * 臀围
     */
    abstract val bwhHips: Int
    /**
     * 请求列表返回的字段，服务器查询
     */
    abstract val userId: String
    /**
     * 登录时返回用户信息，返回用户注册省
     */
    abstract var createProvince: String?
    /**
     * 注册用户时选择的城市
     */
    abstract var createCity: String?
    /**
     * 用户注册时，系统匹配的地区
     */
    abstract var createArea: String?
    /**
     * 是否在线
     */
    abstract val isOnline: Boolean
    /**
     * 用户是否被关注过(我是否被他人关注)
     */
    abstract val isFollow: Boolean
    /**
     * 用户粉丝数量
     */
    abstract val fansCount: Int
    /**
     * 用户关注的人数
     */
    abstract val followCount: Int

    abstract val hasNewFans: Boolean

    abstract val hasNewOrder: Boolean

    /**
     * These are const vals, so they are compile-time string constants and can be used in when
     * branches and annotation arguments when checking type.
     */
    companion object {
        /**
         * 普通用户
         */
        const val TYPE_ORDINARY = "ordinary"
        /**
         * 商家
         */
        const val TYPE_BUSINESS = "business"
        /**
         * 通告模特
         */
        const val TYPE_MODEL = "model"
    }
}
