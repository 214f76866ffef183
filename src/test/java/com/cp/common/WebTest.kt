/*
 * Robolectric tests that open the web screen through its routes and check what the WebView's
 * shadow recorded: the last URL loaded and, in the token test, the request header from the page's
 * JavaScript interface. Pages are served from the test server's files path, and each test takes
 * the started WebActivity through Flow.next.
 */
package com.cp.common

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.base.cache.TokenEntityCache
import com.base.entity.ShareEntity
import com.base.entity.WebViewEntity
import com.cp.common.ui.web.WebActivity
import com.cp.provider.widget.webView.JavaScriptInterfaceUtils
import com.cp.provider.route.moduleHelper.WebRouteHelper
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog

/**
 * The web screen: a WebViewEntity page and a wkroute link's page load; a page with a share entity shares it; the page
 * bridge gives the user's token to the app's own pages only.
 */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    @Test
    fun openAPageThenShareIt() {
        val page = Flow.server.baseUrl() + "files/help.html"
        // Giving the entity a share entity is what lets the title bar's right view open the share
        // board checked below.
        WebRouteHelper.openWebActivity(WebViewEntity(page, "帮助", shareEntity = ShareEntity(title = "帮助", linkUrl = page)))
        val web = Flow.next<WebActivity>()
        assertEquals(page, shadowOf(web.webView.webView).lastLoadedUrl)

        web.getTitleBarRightTitleView()!!.performClick()
        val board = ShadowDialog.getLatestDialog() as AlertDialog
        // The board's list is expected to hold four share targets.
        assertEquals(4, board.listView.adapter.count)
    }

    @Test
    fun aSchemeLinkOpensItsPageInTheWebScreen() {
        val page = Flow.server.baseUrl() + "files/news.html"
        // The page URL is encoded so its slashes and colon stay inside the single url query
        // parameter.
        ARouter.getInstance().build(Uri.parse("wkroute://www.newsapp.example/common/web_inner?url=" + Uri.encode(page) + "&title=news")).navigation()
        val web = Flow.next<WebActivity>()
        assertEquals(page, shadowOf(web.webView.webView).lastLoadedUrl)
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheUsersToken() {
        Flow.signIn()
        val token = TokenEntityCache.instance.get()!!.access_token
        // Local helper: takes the next started web screen and reads the header its page bridge
        // would send.
        fun header() = (shadowOf(Flow.next<WebActivity>().webView.webView)
                .getJavascriptInterface(JavaScriptInterfaceUtils.INTERFACE_NAME) as JavaScriptInterfaceUtils).getRequestHeader()
        // A page on an outside host must not carry the token; the lucky page, one of the app's
        // own, must carry it.
        WebRouteHelper.openWebActivity(WebViewEntity("http://www.dealer.example/shop.html", "门店"))
        assertFalse(header().contains(token))
        WebRouteHelper.openWebLuckyActivity()
        assertTrue(header().contains(token))
    }
}
