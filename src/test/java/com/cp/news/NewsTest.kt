/*
 * Robolectric tests of the news module against the test server's store. setUp starts NewsHost
 * before each test. main shows the news tab fragment and waits for its two fixed channel tabs, and
 * tabs reads their titles. Tests seed or query store rows and open screens through
 * NewsModuleHelper, routes or clicks. They poll for text in a view tree with NewsHost.waitForText.
 * Activities that the code starts are taken with Flow.next or launched by hand from their intents.
 */
package com.cp.news

import android.app.Activity
import android.net.Uri
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.module.NewsModuleHelper
import com.cp.news.NewsHost.newsId
import com.cp.news.NewsHost.texts
import com.cp.news.NewsHost.waitForText
import com.cp.news.activitys.ChanneListActivity
import com.cp.news.activitys.MyCollectNewsActivity
import com.cp.news.activitys.NewsArticleDetailActivity
import com.cp.news.activitys.NewsCommentListActivity
import com.cp.news.activitys.NewsMediaDetailActivity
import com.cp.news.activitys.PublishCommentActivity
import com.cp.news.activitys.SearchNewsActivity
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.news.adapter.NewsDetailAdapter
import com.cp.news.entity.NewsItemEntity
import com.cp.news.entity.itemEntity.CommentNoDataEntity
import com.cp.news.entity.itemEntity.NewDateilTItleForComment
import com.cp.news.entity.itemEntity.NewDateilTItleForRecommend
import com.cp.news.cache.ChannelCache
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.widget.webView.VWebView
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.testing.Flow.next
import com.cp.testing.Flow.nextIntent
import com.cp.testing.Flow.server
import com.cp.testing.Flow.signIn
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

/** The news tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Before
    fun setUp() = NewsHost.start()

    /**
     * Lazy, so the fragment is made after setUp has started the host; the channel test delivers
     * its result to this same instance.
     */
    private val tab by lazy { NewsModuleHelper.getMainFragment()!! }

    /** The news tab, as the main screen shows it at start. */
    private fun main(): Activity {
        val main = NewsHost.show(tab)
        // Waits for both fixed channels, so every test starts from a loaded tab bar.
        Await.until { main.findViewById<TabLayout>(R.id.vTabLayout)?.tabCount == 2 }
        return main
    }

    /**
     * Reads every tab title in order, so whole tab lists can be compared.
     */
    private fun tabs(main: Activity): List<String> = main.findViewById<TabLayout>(R.id.vTabLayout).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun newsTabListsTheFixedChannelsAndEachChannelsItems() {
        val main = main()
        val pager = main.findViewById<ViewPager>(R.id.vViewPager)
        assertEquals(listOf("推荐", "汽车"), tabs(main))
        // The first channel lists its own item but not the second channel's; selecting tab 1 then
        // loads the second channel's item.
        waitForText({ pager }, "春季用车保养指南")
        assertFalse(texts(pager).any { it.contains("电动车冬季续航实测") })
        main.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(1)!!.select()
        waitForText({ pager }, "电动车冬季续航实测")
    }

    @Test
    fun aBannerSlideOpensTheItemOfItsCover() {
        // The banner items join the second channel through its store id and reuse an existing
        // banner cover picture.
        val channel = server.store.find("newsChannels") { it["name"] == "汽车" }!!["id"].toString()
        val picture = (server.store.find("news") { it["bannerCover"] != null }!!["bannerCover"] as List<*>)[0]
        // Inserts a carousel article that holds the given number of copies of that cover and
        // returns its id.
        fun banner(title: String, time: Long, covers: Int) = server.store.insert("news", Store.row("categoryId", channel,
                "title", title, "newsType", "article", "layoutType", "small_one_left", "readCount", 1, "createTime", time,
                "carousel", true, "bannerCover", List(covers) { picture }))["id"].toString()
        banner("两图横幅", System.currentTimeMillis(), 2)
        // One millisecond older than the two-cover item, so this item's single cover comes after
        // that item's two.
        val second = banner("一图横幅", System.currentTimeMillis() - 1, 1)
        val main = main()
        main.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(1)!!.select()
        waitForText({ main.findViewById(R.id.vViewPager) }, "两图横幅")
        fun banners(v: View): List<Banner> = if (v is Banner) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { banners(v.getChildAt(it)) } else emptyList()
        // the third slide is the second item's cover
        val pager = banners(main.findViewById(R.id.vViewPager)).first { texts(it).contains("两图横幅") }.getChildAt(0) as ViewPager
        pager.setCurrentItem(2, false)
        // Jumps without smooth scrolling, then waits until layout puts slide 2 in view, at a
        // scrollX of twice the width. The child whose left edge equals scrollX is the visible
        // slide, and clicking it must open the second item.
        Await.until { pager.width > 0 && pager.scrollX == 2 * pager.width }
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        assertEquals(second, Flow.nextIntent().getStringExtra(NewsModuleHelper.activity_news_detial_intent_news_id))
    }

    @Test
    fun addedAndReorderedChannelsBecomeTabs() {
        val main = main()
        main.findViewById<View>(R.id.vImageChanne).performClick()
        // The channel screen is opened for a result, so the test takes the request, starts the
        // screen by hand and later hands its result to the tab fragment.
        val request = shadowOf(main).nextStartedActivityForResult
        val channels = Flow.start<ChanneListActivity>(request.intent)
        val list = channels.findViewById<RecyclerView>(R.id.recyclerView)
        fun holder(name: String) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .first { texts(it.itemView) == listOf(name) }
        // Each add lays the list out again, so the test waits for rows before finding the next
        // holder by its single text.
        Await.until { list.childCount > 5 }
        holder("科技").itemView.performClick()
        Await.until { list.childCount > 5 }
        holder("生活").itemView.performClick()
        Await.until { list.childCount > 5 }
        // dragging 生活 onto 科技
        val drag = com.cp.news.channeListener.ItemDragHelperCallback()
        // The drag is simulated by calling the callback's onMove with the two holders.
        drag.onMove(list, holder("生活"), holder("科技"))
        channels.onBackPressed()
        // The result is delivered to the fragment by hand, with the request code the tab used.
        tab.onActivityResult(request.requestCode, shadowOf(channels).resultCode, shadowOf(channels).resultIntent)
        Await.until { tabs(main).size == 4 }
        // Added channels follow the two fixed ones in the dragged order, and the cache keeps only
        // the added ones.
        assertEquals(listOf("推荐", "汽车", "生活", "科技"), tabs(main))
        assertEquals(listOf("生活", "科技"), ChannelCache.getInstance().getSelectedList().map { it.name })
    }

    @Test
    fun searchListsTheMatchingNews() {
        val main = main()
        main.findViewById<View>(R.id.vImageSearch).performClick()
        val search = next<SearchNewsActivity>()
        val edit = search.findViewById<EditText>(R.id.editShearch)
        edit.setText("SUV")
        // Pressing Enter starts the search; the results must include the SUV article and leave out
        // an unrelated one.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitForText({ search.findViewById(R.id.vRecyclerView) }, "十款热门SUV横向对比")
        assertFalse(texts(search.findViewById(R.id.vRecyclerView)).any { it.contains("春季用车保养指南") })
    }

    @Test
    fun articleLoadsItsPageAndIsFavourited() {
        val user = signIn(name = "reader")
        val id = newsId("春季用车保养指南")
        NewsModuleHelper.openDetailActivity(id)
        val detail = next<NewsArticleDetailActivity>()
        val web = detail.findViewById<VWebView>(R.id.vWebView).webView!!
        // The article loads the server's page for its id; the wait matches only the end of the
        // path, so the base URL doesn't matter.
        Await.until { shadowOf(web).lastLoadedUrl?.endsWith("api/cms/page/$id") == true }
        val collect = detail.findViewById<View>(R.id.imageCollect)
        collect.performClick()
        // The selected state marks a favourite; the store is then checked for the matching row,
        // with ids compared as strings.
        Await.until { collect.isSelected }
        assertNotNull(server.store.find("newsCollections") { it["userId"] == user["id"] && it["newsId"].toString() == id })
    }

    @Test
    fun mediaDetailShowsThePlayerRecommendationsAndComments() {
        NewsModuleHelper.openMusicDetailActivity(newsId("赛道试驾: 新款跑车"))
        val media = next<NewsMediaDetailActivity>()
        waitForText({ media.findViewById(R.id.layoutVideoFrame) }, "赛道试驾: 新款跑车")
        waitForText({ media.findViewById(R.id.vRecyclerView) }, "城市夜驾")
        // Rows are expected in this order: the recommend title, one recommended item, the comments
        // title and the no-comments row.
        val rows = (media.findViewById<VRecyclerView>(R.id.vRecyclerView).getAdapter() as NewsDetailAdapter).allData
        assertEquals(listOf(NewDateilTItleForRecommend::class, NewsItemEntity::class, NewDateilTItleForComment::class,
                CommentNoDataEntity::class), rows.map { it::class })
    }

    @Test
    fun previousTrackGoesBackToTheItemPlayedBefore() {
        val seeded = server.store.find("news") { it["title"] == "汽车立体声: 早间路况" }!!
        // Copies of the seeded track with new titles: the first copy is newest and the second one
        // millisecond older. With the seeded track playing, the list shows both copies, newest
        // first. Next plays the newer copy and lists the older copy and then the seeded track.
        // Last returns to the seeded track.
        for ((title, age) in listOf("汽车立体声: 午间路况" to 0, "汽车立体声: 晚间路况" to 1)) {
            // Copying the map keeps the seeded fields; removing the id lets the insert give the
            // copy its own.
            server.store.insert("news", HashMap(seeded).apply { remove("id"); put("title", title); put("createTime", System.currentTimeMillis() - age) })
        }
        NewsModuleHelper.openMusicDetailActivity(seeded["id"].toString())
        val list = next<NewsMediaDetailActivity>().findViewById<VRecyclerView>(R.id.vRecyclerView)
        // The page recommends the other tracks, newest first, after the one it plays.
        fun playing(vararg after: String) = Await.until {
            (list.getAdapter() as NewsDetailAdapter).allData.filterIsInstance<NewsItemEntity>().map { it.title } == after.map { "汽车立体声: $it" }
        }
        playing("午间路况", "晚间路况")
        // The player header is adapter row 0 and holds the next and previous buttons.
        val header = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        header.findViewById<View>(R.id.imageFunctionNext).performClick()
        playing("晚间路况", "早间路况")
        header.findViewById<View>(R.id.imageFunctionLast).performClick()
        playing("午间路况", "晚间路况")
    }

    @Test
    fun postedCommentIsListed() {
        val user = signIn(name = "commenter")
        NewsModuleHelper.openDetailActivity(newsId("二手车选购要点"))
        next<NewsArticleDetailActivity>().findViewById<View>(R.id.imageComment).performClick()
        val comments = next<NewsCommentListActivity>()
        Await.until { comments.findViewById<View>(R.id.layoutBottom).visibility == View.VISIBLE }
        comments.findViewById<View>(R.id.layoutBottom).performClick()
        // The publish screen is started for a result. The test launches it by hand, waits for
        // RESULT_OK and passes that result back to the comment list.
        val request = shadowOf(comments).nextStartedActivityForResult
        val publish = Flow.start<PublishCommentActivity>(request.intent)
        publish.findViewById<EditText>(R.id.editInput).setText("写得好")
        publish.findViewById<View>(R.id.textSend).performClick()
        Await.until { shadowOf(publish).resultCode == Activity.RESULT_OK }
        shadowOf(comments).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(publish).resultIntent)
        waitForText({ comments.findViewById(R.id.vRecyclerView) }, "写得好")
        // The store keeps the comment under the signed-in user's id.
        assertEquals("写得好", server.store.find("newsComments") { it["userId"] == user["id"] }!!["content"])
    }

    @Test
    fun favouritesAreListedFromTheMyTabAndRemovedByLongPress() {
        val user = signIn(name = "keeper")
        // The favourite is put straight into the store, then reached through the my tab's
        // collection entry.
        server.store.insert("newsCollections", Store.row("userId", user["id"], "newsId", newsId("自驾游路线推荐"), "createTime", 1L))
        NewsHost.show(MyRouteHelper.getMainFragment()!!).findViewById<View>(R.id.hvFunctionCollect).performClick()
        val mine = next<MyCollectNewsActivity>()
        val list = mine.findViewById<VRecyclerView>(R.id.vRecyclerView)
        waitForText({ list }, "自驾游路线推荐")
        val row = list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // A long press opens a confirm dialog. Its positive button must remove the row first from
        // the store and then from the list.
        row.performLongClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        Await.until { server.store.find("newsCollections") { it["userId"] == user["id"] } == null }
        Await.until { list.getAdapter()!!.count == 0 }
    }

    @Test
    fun carDetailListsTheNewsAboutTheCar() {
        val car = server.store.insert("carSeries", Store.row("name", "SUV"))
        val list = NewsModuleHelper.getListFragmentToCar(car["id"].toString())!!
        NewsHost.show(list)
        waitForText({ list.view }, "十款热门SUV横向对比")
        // Exactly one listed text names the car series, so the list shows only news about that
        // car.
        assertEquals(1, texts(list.view).count { it.contains("SUV") })
    }

    @Test
    fun openAllLinkOpensTheDetailOfItsType() {
        val id = newsId("汽车立体声: 早间路况")
        ARouter.getInstance().build(Uri.parse("wkroute://www.newsapp.example/news/openAll?type=audio&id=$id")).navigation()
        // The route opens an in-between activity first, which then starts the detail for the type;
        // the test reads that second intent's class and id.
        next<Activity>()
        val opened = nextIntent()
        assertEquals(NewsMediaDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(id, opened.getStringExtra("newsId"))
        val media = Flow.start<NewsMediaDetailActivity>(opened)
        waitForText({ media.findViewById(R.id.vRecyclerView) }, "汽车立体声: 早间路况")
    }
}
