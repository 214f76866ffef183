/*
 * Holds fixed web addresses, share texts and resource links used across the app. All are set once
 * except web_add_information, a getter rebuilt on each read with the current id from
 * UserEntityCache.
 */
package com.base.constant

import com.base.cache.UserEntityCache

/**
 * @Description :全局变量
 */
object GlobalAppConstant {

    //图片地址前缀
    @JvmStatic
    val imagePrefix = "http://www.site.example/opt/upload/image"

    //新版WebViewUserAgent
    @JvmStatic
    val newWebUserAgent = "DCD_NEWS"

    //用户头部图片
    val imageUserHeaderUrl = "https://assets.example/android/common_resource/personal_bk.png"

    /**
     * Images for ranking places 1, 2 and 3, in that order.
     */
    @JvmStatic
    val imageRankingUserRank1 = "http://cdn.example/system/common_resource/rank_user_1.png"
    @JvmStatic
    val imageRankingUserRank2 = "http://cdn.example/system/common_resource/rank_user_2.png"
    @JvmStatic
    val imageRankingUserRank3 = "http://cdn.example/system/common_resource/rank_user_3.png"

    //音乐 素材
    @JvmStatic
    val musicCombineVideo = "http://cdn.example/system/common_resource/2.mp3"


    //web url 内部抽奖
    @JvmStatic
    val web_luckyDraw_url = "http://www.site.example/cp_wk_web/shortVideo/toLotto.app"
    @JvmStatic
    val web_luckyDraw_title = "抽奖"

    //web url 内部答题
    @JvmStatic
    val web_questions_url = "http://www.site.example/cp_wk_web/answer/page.app"
    @JvmStatic
    val web_questions_title = "汽车10万+为什么"

    //web 分享内容
    @JvmStatic
    val web_questions_share_title = "汽车10万+为什么"
    /**
     * Share text for the quiz page, paired with the share title and image around it.
     */
    @JvmStatic
    val web_questions_share_content = "得分100分即可获得1000积分或神秘礼物一份；连续答对10组获得价值1000元汽车车模1个。"
    @JvmStatic
    val web_questions_share_image = "http://cdn.example/system/common_resource/car_questions_10w.png"
    /**
     * Same address as web_questions_url, so a change to the quiz page needs both updated.
     */
    @JvmStatic
    val web_questions_share_url = "http://www.site.example/cp_wk_web/answer/page.app"

    //web url 添加销售信息
     val web_add_information: String get() = "http://www.site.example/cp_wk_web/toBusinessInformation.app?userId="+UserEntityCache.instance.getId()
}
