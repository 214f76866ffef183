/*
 * Opens in-app web pages by routing a WebViewEntity, passed as a parcelable extra, to WEB_ROUTE.
 * The fixed-page helpers each fill an entity with a URL and title, usually set userAgentNull and
 * sometimes a share entity, then call openWebActivity. openSchemeWebActivity decides from a link's
 * prefix whether to route it inside the app or show it as an ordinary web page wrapped in a new
 * entity.
 */
package com.cp.provider.route.moduleHelper

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.base.cache.UserEntityCache
import com.base.entity.ShareEntity
import com.base.entity.WebViewEntity
import com.base.ext.isNoEmptyToThis
import com.base.route.module.UserModuleHelper
import com.google.gson.Gson

object WebRouteHelper {

    const val WEB_ROUTE = "/common/web"
    const val SCHEME_WEB_INNER = "/common/web_inner"
    const val SCHEME_WEB_OUTER = "/common/web_outer"
    const val WEB_INTENT_ENTITY = "[必须]传递:WebViewEntity对象"

    /**
     * 打开基础的webView
     */
    fun openWebActivity(webViewEntity: WebViewEntity) {
        ARouter
            .getInstance()
            .build(WEB_ROUTE)
            .withParcelable(WEB_INTENT_ENTITY, webViewEntity)
            .navigation()
    }

    /**
     * 在需要使用scheme 打开的地方使用
     */
    fun openSchemeWebActivity(linkUrl: String?, share: ShareEntity? = null) {
        // A null linkUrl stops the chain and nothing opens; the block runs only when
        // isNoEmptyToThis yields a value, and it reads linkUrl itself, smart-cast to non-null.
        linkUrl?.isNoEmptyToThis()?.let {
            //内接
            if (linkUrl.startsWith("wkroute://")) {
                if (linkUrl.indexOf("&share=") < 0 && share != null) {
                    Gson().toJson(share)
                }
                if (linkUrl.contains("game/open_draw")){
                    if (UserEntityCache.getInstance().getId().isEmpty()) {
                        UserModuleHelper.openLoginActivity()
                        return
                    }
                    openWebLuckyActivity()
                }else {
                    ARouter.getInstance().build(Uri.parse(linkUrl))
                        .withAction(Intent.ACTION_VIEW)
                        .navigation()
                }
            } else {
                // 外接
                openWebActivity(WebViewEntity(linkUrl, shareEntity = ShareEntity(linkUrl = linkUrl)))
            }
        }
    }

    /**
     * 打开隐私策略
     */
    fun openWebPrivacyPolicyActivity() {
        // userAgentNull is set on most fixed pages; the lottery and join pages leave it at the
        // entity's default.
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/html/wk_privacy.html"
            title = "示例隐私政策"
            userAgentNull = true
        })
    }

    /**
     * 打开用户协议
     */
    fun openWebUserProtocolActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/html/wk_agreement.html"
            title = "示例用户协议"
            userAgentNull = true
        })
    }

    /**
     * 打开行为规范
     */
    fun openWebWuKaRuleActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/html/wk_rule.html"
            title = "示例平台行为规范"
            userAgentNull = true
        })
    }

    /**
     * 打开车服声明页面
     */
    fun openWebLawDrawActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/html/low.html"
            title = "车服声明"
            userAgentNull = true
        })
    }

    /**
     * 打开积分-抽奖
     */
    fun openWebLuckyActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/web/lotto"
            title = "抽奖"
        })
    }

    /**
     * 打开答题页面
     */
    fun openWebAnswer() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/web/answer"
            title = "汽车10万+为什么"
            // url is assigned before shareEntity, so linkUrl = url inside apply picks up the
            // answer page address just set; swapping the two would share whatever url held before.
            shareEntity = ShareEntity(
                title = "得分100分即可获得1000积分或神秘礼物一份；连续答对10组获得价值1000元汽车车模1个。",
                linkUrl = url,
                cover = "http://assets.example/system/common_resource/car_questions_10w.png"
            )
        })
    }

    /**
     * 打开个人信息收集清单
     */
    fun openWebUserActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/user_info_collect.html"
            title = "个人信息收集清单"
            userAgentNull = true
            // The share link copies the url assigned on the line above.
            shareEntity = ShareEntity(linkUrl = url)
        })
    }

    /**
     * 打开第三方信息共享清单
     */
    fun openWebShareActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/third_sdk_collect.html"
            title = "第三方信息共享清单"
            userAgentNull = true
            shareEntity = ShareEntity(linkUrl = url)
        })
    }

    fun openWebAboutActivity() {
        openWebActivity(WebViewEntity().apply {
            url = "http://www.portal.example/cp_wk_web/html/wk_about.html"
            title = "关于我们"
            userAgentNull = true
            shareEntity = ShareEntity(linkUrl = url)
        })
    }

    /**
     * 入驻
     */
    fun openWebEnterWukaActivity(userId: String) {
        openWebActivity(WebViewEntity().apply {
            // The user id is inserted as is after the # part of the URL, so it travels in the
            // fragment rather than in the query string sent to the server.
            url = "http://www.portal.example/cp_wk_web/wk_join/index.html#/?userId=$userId"
            title = "示例入驻"
        })
    }
}
