/*
 * Drives the short-video screens under Robolectric against the server that TestServer.get()
 * returns, then checks what the screens show and the rows in that server's store. Each test opens
 * a screen through a route helper or a built intent, takes the intent the app started with
 * started(), and builds that activity with build() or shows a fragment with host(). Answers come
 * back asynchronously, so every check polls with Await.until instead of asserting once. A user is
 * signed in by writing store-issued tokens and a cached user straight into the caches, and
 * loggedOut clears both before each test.
 */
package com.cp.shortvideo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.entity.HttpTokenEntity
import com.base.entity.user.UserEntity
import com.base.route.module.ShortVideoModuleHelper
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.shortvideo.activitys.RankingUserListActivity
import com.cp.shortvideo.activitys.SearchLabelDetailActivity
import com.cp.shortvideo.activitys.SearchShortVideoActivity
import com.cp.shortvideo.activitys.ShortVideoDetailActivity
import com.cp.shortvideo.activitys.PublishCommentActivity
import com.cp.user.ui.login.LoginActivity
import com.base.route.module.UserModuleHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import android.widget.CheckBox
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import com.cp.shortvideo.edits.videorecord.ShortVideoRecordActivity
import com.cp.shortvideo.ui.aHotVideo.HotVideoActivity
import com.cp.shortvideo.ui.mainList.MainListFragment
import com.cp.shortvideo.fragment.ShortVideoMainFragment
import com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailActivity
import com.cp.shortvideo.entity.RankUserItemEntity
import com.cp.shortvideo.entity.SeachItemEntity
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity
import com.cp.shortvideo.activitys.MyShortVideoLoveActivity
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.ui.publishDialog.SelectorPublishDialogActivity
import com.cp.shortvideo.ui.publishShortVideo.PublishShortVideoActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import com.base.utils.DensityUtils
import com.cp.testing.TestServer
import com.cp.businessModel.shortVideo.activity.RewardDialogActivity
import com.jude.easyrecyclerview.EasyRecyclerView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import java.io.File

/** The short-video jobs, from the routes and screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    /**
     * Every seeded row, issued token and stored result the tests compare against is read from this
     * server's store.
     */
    private val server = TestServer.get()
    /**
     * A getter, so each use asks Robolectric for the current Application instead of keeping one.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up by phone in the stored users on each access; the !! fails the test at once if no
     * such user exists.
     */
    private val author get() = server.store.userByPhone("13700000007")!!
    private val fan get() = server.store.userByPhone("13700000008")!!

    @Before
    fun loggedOut() {
        // Clearing both caches before each test leaves the app signed out, so only tests that call
        // login or Flow.signIn act as a user.
        TokenEntityCache.instance.clear()
        UserEntityCache.instance.clear()
    }

    private fun login(user: Map<String, Any>) {
        // The store's id may be held as a number, so it goes through toString, then toLong for
        // issueTokens and stays a String for the user entity.
        val id = user["id"].toString()
        val tokens = server.store.issueTokens(id.toLong())
        // Signs in without the login screen: the issued access and refresh tokens go into the
        // token cache and a user with just its id and name into the user cache.
        TokenEntityCache.instance.save(HttpTokenEntity(tokens["access_token"] as String, tokens["refresh_token"] as String))
        UserEntityCache.instance.save(UserEntity(id = id, userId = id, userName = user["userName"].toString()))
    }

    /** The activity the app started last (from [from], or from the application for routes without one). */
    private fun started(from: Activity? = null): Intent {
        var intent: Intent? = null
        // Polls because the start can come later than the call that caused it; each
        // nextStartedActivity call takes one started intent out of the shadow's list, so the next
        // call sees a different one.
        Await.until {
            // Routes that start screens without an activity are read from the application's
            // shadow; starts made by an activity are read from that activity's shadow.
            intent = if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /**
     * setup() runs the activity through create, start, post-create, resume and visible before
     * returning it.
     */
    private fun <T : Activity> build(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Shows a fragment the way a pager page is shown (visible to the user). */
    private fun host(fragment: Fragment): FragmentActivity {
        // Set before the fragment is added, so a fragment that checks this hint sees itself
        // visible from its first lifecycle calls.
        fragment.userVisibleHint = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's view exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** The items of every list on a screen (their adapters' data, laid out or not). */
    private fun items(root: View): List<Any?> {
        val out = ArrayList<Any?>()
        // Walks the whole view tree depth first, collecting the data of each RecyclerView whose
        // adapter is a RecyclerArrayAdapter; lists with other adapters add nothing, and data
        // counts whether or not rows were laid out.
        fun walk(v: View) {
            val adapter = (v as? RecyclerView)?.adapter
            if (adapter is RecyclerArrayAdapter<*>) out.addAll(adapter.getAllData())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Compares ids as strings, so an id stored as a Long in one place matches the same id held as
     * a String or Integer elsewhere.
     */
    private fun videosOf(user: Map<String, Any>) = server.store.findAll("shortVideos") { it["userId"].toString() == user["id"].toString() }

    @Test
    fun userHomeGridListsTheUsersVideosAndOpensThePlayer() {
        val grid = ShortVideoRouteHelper.getListForUserHomeFragment(author["id"].toString()) as MainListFragment
        host(grid)
        // Waits only for the count to reach the author's video count in the store, not for any
        // order.
        Await.until { grid.viewModel.adapter.getAllData().size == videosOf(author).size }
        val first = grid.viewModel.adapter.getAllData()[0]
        // Runs the first tile's click command directly instead of touching a view.
        first.clickItem.execute()
        val player = started()
        assertEquals("com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailActivity", player.component!!.className)
        // The player is told which video to show through the intent_dynamic_id extra.
        assertEquals(first.entity.id, player.getStringExtra("intent_dynamic_id"))
        // The player loads the short video and the others after it from the short-video API.
        val shown = build(DynamicVideoDetailActivity::class.java, player)
        // Passes when the clicked video comes first and the distinct ids cover the whole table:
        // with three stored videos and a clicked, [a, c, b] passes while [a, b] or [b, a, c] keep
        // waiting.
        Await.until {
            val ids = shown.viewModel.adapter.getAllData().map { it.entity.id }
            ids.firstOrNull() == first.entity.id && ids.toSet().size == server.store.table("shortVideos").size
        }
    }

    @Test
    fun hotVideosPageListsTheMostLikedFirst() {
        ShortVideoRouteHelper.openHotVideoActivity()
        // The route starts the page from the application, so started() without an activity finds
        // its intent.
        val page = build(HotVideoActivity::class.java, started())
        val grid = page.supportFragmentManager.findFragmentById(R.id.containerLayout) as MainListFragment
        Await.until { grid.viewModel.adapter.getAllData().size == server.store.table("shortVideos").size }
        // The second seeded video has the only like, so it leads.
        val liked = server.store.find("shortVideoLikes") { true }!!["videoId"]
        assertEquals(liked.toString(), grid.viewModel.adapter.getAllData()[0].entity.id)
    }

    @Test
    fun recordedVideoIsPublishedWithTextAndListed() {
        login(fan)
        val main = ShortVideoRouteHelper.getListForMainFragment() as MainListFragment
        val host = host(main)
        // The publish command starts the chooser from the hosting activity, so started(host) reads
        // it from there.
        main.viewModel.clickChoicePublish.execute()
        val chooser = build(SelectorPublishDialogActivity::class.java, started(host))
        chooser.findViewById<View>(R.id.textSelectedRecording).performClick()
        // Only the start of the record screen is checked; it is never built, and the test goes
        // straight on to the editor's result.
        assertEquals(ShortVideoRecordActivity::class.java.name, started(chooser).component!!.className)

        // The editor hands back the recorded video and its pictures; the chooser opens the publish page.
        val dir = app.cacheDir
        // Each file gets one byte so it exists at a real path under the cache directory.
        val poster = File(dir, "poster.jpg").apply { writeBytes(byteArrayOf(1)) }.path
        val video = File(dir, "video.mp4").apply { writeBytes(byteArrayOf(1)) }.path
        // Calls the editor provider's result hook directly, with the poster path for both picture
        // arguments and the video path, as if recording had returned.
        VideoEditorRouteHelper.getEditorProvider()!!.__onActivityResultFor_openRecordActivity(poster, poster, video)
        val publish = build(PublishShortVideoActivity::class.java, started())
        publish.findViewById<EditText>(R.id.editContent).setText("周末洗车 #洗车# @小视频 ")
        // Publishing is the right-hand action of the title bar.
        publish.findViewById<View>(com.base.R.id.textTitleBarRightTitle).performClick()

        Await.until { videosOf(fan).isNotEmpty() }
        val stored = videosOf(fan)[0]
        // The stored row must be typed as a video and keep the hash-delimited topic from the typed
        // text in its title.
        assertEquals("video", stored["momentsType"])
        assertTrue(stored["title"].toString().contains("#洗车#"))
        val grid = ShortVideoRouteHelper.getListForUserHomeFragment(fan["id"].toString()) as MainListFragment
        host(grid)
        // The fan's home grid is expected to hold exactly the one video just published.
        Await.until { grid.viewModel.adapter.getAllData().size == 1 }
    }

    @Test
    fun photoTakenOnTheOlderPublishPageBecomesItsPicture() {
        // As on a device, the public Pictures folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // The older publish page from businessModel, not the PublishShortVideoActivity imported
        // above; it is given a plain intent with no extras.
        val publish = build(com.cp.businessModel.shortVideo.activity.publish.PublishShortVideoActivity::class.java,
                Intent(app, com.cp.businessModel.shortVideo.activity.publish.PublishShortVideoActivity::class.java))
        publish.findViewById<View>(R.id.imageAgainRecorder).performClick()
        // ButterKnife takes the next click only once the main looper has run.
        ShadowLooper.idleMainLooper()
        // The click opens a picker dialog, found as the latest dialog; its camera entry starts the
        // capture.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_camera).performClick()
        // Taken as a for-result start, so its intent can be handed back with receiveResult below.
        val camera = shadowOf(publish).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera is handed the photo's file through the app's provider, and the page takes that file.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        // RESULT_OK with no data, as a camera that wrote to EXTRA_OUTPUT returns; the page must
        // then fall back on the file it asked for.
        shadowOf(publish).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // extraVideoImage is private, so it is read by reflection; it holds the path of the
        // picture the page keeps.
        val picture = publish.javaClass.getDeclaredField("extraVideoImage").apply { isAccessible = true }.get(publish) as String
        // Only file names are compared, since the content URI's last segment names the file while
        // its path differs from the file path.
        assertEquals(output.lastPathSegment, File(picture).name)
    }

    @Test
    fun detailShowsTheVideoAndALikeAndACommentReachTheServer() {
        login(fan)
        // Takes an author video with no like row yet, so its like count starts at 0 and the fan's
        // click makes it 1.
        val video = videosOf(author).first { server.store.find("shortVideoLikes") { l -> l["videoId"] == it["id"] } == null }
        // A comment row on this video gives the detail's comment list a known entry to wait for
        // before anything is clicked.
        server.store.insert("comments", Store.row("urlType", "sv", "belongTo", video["id"].toString(), "userId", author["id"],
                "content", "欢迎来看", "createDate", "2026-01-02 10:00:00"))
        ShortVideoModuleHelper.openShortVideoDetailActivity(video["id"].toString())
        val detail = build(ShortVideoDetailActivity::class.java, started())
        Await.until { items(detail.window.decorView).any { (it as? ShrotVideoCommentItemEntity)?.commentContent == "欢迎来看" } }
        val like = detail.findViewById<TextView>(R.id.textLike)
        // Waiting for 0 first makes sure the count was loaded before the click, so the later 1
        // comes from the click.
        Await.until { like.text.toString() == "0" }
        like.performClick()
        Await.until { like.text.toString() == "1" }
        // The like must also be stored for this video and this user, not only shown on screen.
        assertTrue(server.store.find("shortVideoLikes") { it["videoId"] == video["id"] && it["userId"] == fan["id"] } != null)

        detail.findViewById<View>(R.id.textComment).performClick()
        // The comment screen is started by the detail activity, so it is read from that activity's
        // shadow.
        val commentScreen = started(detail)
        assertEquals(PublishCommentActivity::class.java.name, commentScreen.component!!.className)
        val comment = build(PublishCommentActivity::class.java, commentScreen)
        comment.findViewById<EditText>(R.id.editInput).setText("好车")
        comment.findViewById<View>(R.id.textSend).performClick()
        Await.until { comment.isFinishing }
        // belongTo is compared as a string, as the comment rows keep it in the form inserted
        // above.
        assertTrue(server.store.find("comments") { it["belongTo"] == video["id"].toString() && it["userId"] == fan["id"] && it["content"] == "好车" } != null)
    }

    @Test
    fun aLikeTurnsTheDetailsLikeIconSelected() {
        // Copies an author video without its id, so the store gives it a new id and it has no
        // likes; createTime one lower puts it just before the copied video.
        val video = server.store.insert("shortVideos", HashMap(videosOf(author)[0]).apply {
            remove("id"); put("title", "点赞图标"); put("createTime", (get("createTime") as Long) - 1)
        })
        // A freshly made user, so no earlier like by this user can exist.
        Flow.signIn()
        ShortVideoModuleHelper.openShortVideoDetailActivity(video["id"].toString())
        val detail = build(ShortVideoDetailActivity::class.java, started())
        val like = detail.findViewById<TextView>(R.id.textLike)
        Await.until { like.text.toString() == "0" }
        like.performClick()
        Await.until { like.text.toString() == "1" }
        // compoundDrawables[1] is the top drawable; the resource it was created from shows which
        // like icon is set.
        assertEquals(R.mipmap.shortvideo_detail_icon_like_selected, shadowOf(like.compoundDrawables[1]).createdFromResId)
    }

    @Test
    fun aVideoWithoutSizeGetsASquareTileInTheGrid() {
        val video = server.store.insert("shortVideos", HashMap(videosOf(author)[0]).apply {
            // A width and height of 0 give a video with no size.
            remove("id"); put("title", "无尺寸"); put("createTime", (get("createTime") as Long) - 1); put("width", 0); put("height", 0)
        })
        val grid = ShortVideoRouteHelper.getListForUserHomeFragment(author["id"].toString()) as MainListFragment
        host(grid)
        Await.until { grid.viewModel.adapter.getAllData().any { it.entity.id == video["id"].toString() } }
        val tile = grid.viewModel.adapter.getAllData().first { it.entity.id == video["id"].toString() }
        // The expected tile height is half of the window width less twice 2dp; a 480px window at
        // density 1 gives (480 - 4) / 2 = 238.
        val square = (DensityUtils.windowsWidth() - DensityUtils.dp2px(2f) * 2) / 2
        // dataImageHeight is an observable field; get() reads the height the tile was given.
        assertEquals(square, tile.dataImageHeight.get())
    }

    @Test
    fun ownerSignedInOnTheLoginScreenDeletesTheirVideoFromItsDetail() {
        // HashMap copies the row, so the inserted video is a new one owned by the author and the
        // copied row is left as it was.
        val video = server.store.insert("shortVideos", HashMap(videosOf(author)[0]).apply { remove("id") })
        UserModuleHelper.openLoginActivity()
        val login = build(LoginActivity::class.java, started())
        login.findViewById<EditText>(R.id.editPhoneText).setText("13700000007")
        login.findViewById<EditText>(R.id.editPassword).setText("123456")
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // Signs the author in through the login screen itself, so the detail below is seen by its
        // owner.
        login.findViewById<View>(R.id.btnLogin).performClick()
        Await.until { login.isFinishing }

        ShortVideoModuleHelper.openShortVideoDetailActivity(video["id"].toString())
        val detail = build(ShortVideoDetailActivity::class.java, started())
        // Waiting for the owner's name makes sure the detail has loaded before its menu is opened.
        Await.until { detail.findViewById<TextView>(R.id.textUserName).text.toString() == "小视频" }
        detail.findViewById<View>(R.id.imageMore).performClick()
        val menu = ShadowDialog.getLatestDialog() as MaterialDialog
        // The owner's menu has exactly these two entries in this order; the first is clicked
        // below.
        assertEquals(listOf("删除", "举报"), menu.items!!.map { it.toString() })
        // The dialog's list is never laid out in the test, so it is measured and laid out at
        // 480x800 to create a view holder for position 0 before clicking it.
        menu.recyclerView.run {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
            findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Polls by id until the row is gone from the store.
        Await.until { server.store.byId("shortVideos", video["id"]) == null }
        // After the deletion the app starts the main activity, read here from the application's
        // shadow.
        assertEquals("com.cp.mian.activitys.MainActivity", started().component!!.className)
    }

    /** The older generation's detail of a preview video (its Application is not the host's: it is handed the context). */
    private fun olderDetail(): com.cp.businessModel.shortVideo.activity.ShortVideoDetailActivity {
        // sContext is a private static field, so it is made accessible and set with a null
        // instance.
        com.cp.app.BaseApplication::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, app)
        // The entity goes whole into the INTENT_short_video_entity extra; fields not set here keep
        // the entity's defaults.
        val video = com.cp.entity.ShortVideoItemEntity().apply { id = "1"; userId = "9"; width = 720; height = 1280; shortVideoUrl = "v.mp4" }
        return build(com.cp.businessModel.shortVideo.activity.ShortVideoDetailActivity::class.java,
                Intent(app, com.cp.businessModel.shortVideo.activity.ShortVideoDetailActivity::class.java).putExtra("INTENT_short_video_entity", video))
    }

    @Test
    fun theOlderDetailPausesItsPreviewScrolledAwayAndResumesItBack() {
        val detail = olderDetail()
        // mCurrentState is a private field of the GSYVideoPlayer base class, read by reflection to
        // see whether the player plays or pauses.
        val state = GSYVideoPlayer::class.java.getDeclaredField("mCurrentState").apply { isAccessible = true }
        val player = detail.findViewById<View>(R.id.videoPlayer)
        val list = detail.findViewById<EasyRecyclerView>(R.id.recyclerView).recyclerView
        // The preview is already playing once setup() returns.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, state.get(player))
        // Scrolling 400px down is expected to pause the preview and scrolling the same 400px back
        // to resume it.
        list.scrollBy(0, 400)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, state.get(player))
        list.scrollBy(0, -400)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, state.get(player))
    }

    @Test
    fun theOlderDetailOpensTheRewardDialogForItsResult() {
        val detail = olderDetail()
        detail.findViewById<View>(R.id.textBottomPlayCount).performClick()
        // Only the request code is checked: the click must start a screen for a result with
        // RewardDialogActivity's code.
        assertEquals(RewardDialogActivity.REQUEST_CODE, shadowOf(detail).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun searchFindsUsersAndATopicPageListsItsVideos() {
        val search = build(SearchShortVideoActivity::class.java, Intent(app, SearchShortVideoActivity::class.java))
        val edit = search.findViewById<EditText>(R.id.editShearch)
        edit.setText("小视频")
        // An Enter key-down on the field starts the search; no key-up is sent.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        Await.until { items(search.window.decorView).any { (it as? SeachItemEntity)?.userName == "小视频" } }

        // opnenActivity is given the search activity, so started(search) reads the topic page from
        // it.
        SearchLabelDetailActivity.opnenActivity(search, "试驾")
        val topic = build(SearchLabelDetailActivity::class.java, started(search))
        // All of the topic page's lists together must hold exactly two items.
        Await.until { items(topic.window.decorView).size == 2 }
    }

    @Test
    fun aSearchTabGivenAKeywordBeforeItsViewSearchesItWhenShown() {
        // notifyRefresh gets the keyword before the fragment has a view and returns the fragment,
        // which host then shows.
        val users = com.cp.shortvideo.fragment.search.SearchUserFragment.getFramgent().notifyRefresh("小视频")
        val page = host(users)
        // The user result can only appear once the fragment is shown, which is what the keyword
        // given earlier must lead to.
        Await.until { items(page.window.decorView).any { (it as? SeachItemEntity)?.userName == "小视频" } }
    }

    @Test
    fun nearbyPageIsLoadedAgainForALocationArrivingAfterItsFirstPage() {
        val nearby = com.cp.shortvideo.fragment.main.ShortVideoMainNearbyFragment()
        val page = host(nearby)
        // The page helper's state view; the !! fails the test if the helper has none.
        val state = nearby.mPageHelper.stateView!!
        // Waits for the first page to settle: the state view is hidden, or it shows a view with
        // the textView id.
        Await.until { state.visibility != View.VISIBLE || state.findViewById<View>(R.id.textView) != null }
        // Ids of the videos whose lat is stored as the string 22.54.
        val shenzhen = server.store.findAll("shortVideos") { it["lat"] == "22.54" }.map { it["id"].toString() }
        nearby.locationComplete(com.base.entity.LocationEntity(latitude = 22.54, longitude = 113.93))
        // The location given after the first page must bring at least one of those videos into the
        // lists.
        Await.until { items(page.window.decorView).any { (it as? ShortVideoItemEntity)?.id in shenzhen } }
    }

    @Test
    fun monthRankingIsComputedFromLikes() {
        val ranking = build(RankingUserListActivity::class.java, Intent(app, RankingUserListActivity::class.java))
        Await.until { items(ranking.window.decorView).any { it is RankUserItemEntity } }
        val ranked = items(ranking.window.decorView).filterIsInstance<RankUserItemEntity>()
        // Only the author's video has a like: the fan is not ranked.
        assertEquals(listOf(author["id"].toString()), ranked.map { it.userId })
    }

    @Test
    fun myLikedVideosListWhatTheUserLiked() {
        login(fan)
        ShortVideoModuleHelper.openMyLoveShortvideoActivity()
        val page = build(MyShortVideoLoveActivity::class.java, started())
        // Ids of the videos the fan has liked in the store, as strings.
        val liked = server.store.findAll("shortVideoLikes") { it["userId"] == fan["id"] }.map { it["videoId"].toString() }
        // Sorted on both sides, so order is ignored but the ids must match exactly; the cast fails
        // the test if a list holds any other type.
        Await.until { items(page.window.decorView).map { (it as ShortVideoItemEntity).id.toString() }.sorted() == liked.sorted() }
    }

    @Test
    fun homeTabsOpenOnDiscoverWithTheNewestVideos() {
        val home = host(ShortVideoMainFragment())
        // The newest video by its Long createTime; the !! fails if the table is empty.
        val newest = server.store.findAll("shortVideos") { true }.maxByOrNull { it["createTime"] as Long }!!
        // Only the first item of the first list met depth first is checked, which must be that
        // newest video.
        Await.until { (items(home.window.decorView).firstOrNull() as? ShortVideoItemEntity)?.id == newest["id"].toString() }
    }
}
