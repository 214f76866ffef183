/*
 * Shows a user's profile page: a collapsing header with a swipeable picture wall and dot
 * indicators, and a tab strip of fragments supplied by other modules. initView sets up the
 * toolbar, the scroll listener that tints the back and right-hand icons, and a one-image wall;
 * initData asks the view model to load the user named by the "id" extra. When the view model
 * reports success, initViewObservable builds the tabs, picks the right-hand icon and rebuilds the
 * wall. The icon choice in mRightTopBarIcon is written by that observer and read by the scroll
 * listener. EventBus is registered in onCreate and unregistered in onDestroy, so the two
 * @Subscribe methods can refresh the wall or close the page.
 */
package com.cp.user.ui.userHomePage

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.base.cache.UserEntityCache
import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.show
import com.base.ext.showOrHide
import com.base.ext.toPx
import com.base.route.module.ImModuleHelper
import com.base.route.module.MapModuleHelper
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.activity.BaseMVVMActivity
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.base.widgets.StateView
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityUserHomePageBinding
import com.cp.user.events.UpdateWallListEvents
import com.cp.user.ui.aBlacklistSetting.BlacklistSetting
import com.cp.user.ui.updateUserInfo.UpdateUserInfoActivity
import com.cp.user.ui.userHomePage.adapter.PictureWallListPagerAdapter
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/userHomePage")
class UserHomePageActivity : BaseMVVMActivity<UserActivityUserHomePageBinding, UserHomePageViewModel>(), StateView.OnErrorListener {

    /** 传递过来的用户id */
    private val mExtraUserId by lazy { intent.getStringExtra("id") }

    /**
     * Index of the dot currently marked selected, so the page listener can clear it before marking
     * the new one.
     */
    private var mCurrentPos = 0
    private lateinit var mWallListAdapter: PictureWallListPagerAdapter

    /**
     * Drawable id for the right toolbar icon; 0 means the user has not loaded yet, and the scroll
     * listener skips the icon until it is set.
     */
    private var mRightTopBarIcon = 0

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.user_activity_user_home_page
    override fun initVariableId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy; without it, executeEventBar and
        // onEvents never receive events.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        // Errors shown by the state view call back into onErrorClick, which reloads the user.
        dataBinding.stateView.setErrorListener(this)
        // 标题栏
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dataBinding.toolbar.setNavigationOnClickListener { viewModel.clickBack.execute() }
        dataBinding.toolbar.title = ""

        // 下拉折叠控制toolbar的效果
        val headerHeight = resources.getDimensionPixelSize(R.dimen.user_layout_user_home_page_header_height)
        // Scroll distance over which the icons fade from white to black, e.g. a 300px header with
        // a 56px title bar gives 244px.
        val firstOffsetBarHeight = headerHeight - resources.getDimensionPixelSize(R.dimen.base_default_title_bar_height)

        dataBinding.collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#ff4a90e2"))
        // verticalOffset is 0 when the header is fully open and grows more negative as it
        // collapses.
        dataBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            // 重置返回按钮
            val drawable = ContextCompat.getDrawable(this, R.mipmap.user_login_icon_back)?.mutate()
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // uses of the same resource.
            drawable?.let {
                // With a 244px range, offset 0 gives 255 (white), offset -122 gives (1 - 0.5) *
                // 255 = 127, and offset -244 gives 0 (black).
                val colorValue = ((1-abs(verticalOffset).toFloat() / firstOffsetBarHeight)*255).toInt()
                it.setColorFilter(Color.rgb(colorValue, colorValue, colorValue), PorterDuff.Mode.SRC_ATOP)
                supportActionBar?.setHomeAsUpIndicator(it)
            }

            // 重写右上icon
            if (mRightTopBarIcon > 0) {
                // Uses the same fade as the back icon; the right icon is only drawn here, inside
                // the scroll listener.
                val toolbarDrawable = ContextCompat.getDrawable(this, mRightTopBarIcon)?.mutate()
                toolbarDrawable?.let {
                    val colorValue = ((1-abs(verticalOffset).toFloat() / firstOffsetBarHeight)*255).toInt()
                    it.setColorFilter(Color.rgb(colorValue, colorValue, colorValue), PorterDuff.Mode.SRC_ATOP)
                    dataBinding.imageToolbarRightIcon.setImageDrawable(it)
                }
            }

            // 重置title | 保证效果只在超过标题栏才显示
            if (verticalOffset <= -(headerHeight/1.55)) {
                // The user name appears only after scrolling past headerHeight / 1.55, e.g. about
                // 193px for a 300px header; it stays hidden while the user entity is null.
                viewModel.dataUserEntity.get()?.let {
                    dataBinding.collapsingToolbarLayout.title = it.userName
                }
            } else {
                dataBinding.collapsingToolbarLayout.title = " "
            }

        }

        // 相册墙
        mWallListAdapter = PictureWallListPagerAdapter(this@UserHomePageActivity)
        // Until the user loads, the wall shows a single default image, and initPoints draws no
        // dots for one page.
        mWallListAdapter.setData(arrayListOf("https://assets.example/android/common_resource/my_photo_original.png"))
        initPoints(mWallListAdapter.count)

        dataBinding.includeHeader.vpWallList.adapter = mWallListAdapter
        dataBinding.includeHeader.vpWallList.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            // Moves the selection from the old dot to the new one; getChildAt returns null for a
            // missing index, so a page with no dot changes nothing.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                try {
                    dataBinding.includeHeader.layoutPoint.getChildAt(mCurrentPos)?.isSelected = false
                    dataBinding.includeHeader.layoutPoint.getChildAt(position)?.isSelected = true
                    mCurrentPos = position
                } catch (e: Exception) {}
            }

            override fun onPageSelected(position: Int) {
            }

        })

        // 编辑入口
        dataBinding.imageToolbarRightIcon.onClick {
            // On your own profile the icon opens profile editing; on anyone else's it opens the
            // blacklist settings for that user id.
            if (viewModel.uc.isMe.value == true) {
                viewModel.startActivity(UpdateUserInfoActivity::class.java, null, false, true)
            } else {
                viewModel.startActivity(BlacklistSetting::class.java, Bundle().apply {
                    putString("id", mExtraUserId)
                }, false, true)
            }

        }
    }

    /**
     * Rebuilds the dot row for count pages and resets the wall to page 0 with the first dot
     * selected.
     */
    private fun initPoints(count: Int) {
        val padding = 10.toPx()
        val leftMargin = 5.toPx()
        var point: ImageView
        dataBinding.includeHeader.layoutPoint.removeAllViews()
        // With zero or one picture, the old dots are removed and none are added, so a single image
        // shows no indicator.
        if (count-1 <= 0) {
            return
        }
        for (i in 0 until count) {
            point = ImageView(this)
            // The 10-unit size from toPx is used as both the width and the height of each dot,
            // with a 5-unit gap on its right.
            point.layoutParams = LinearLayout.LayoutParams(padding, padding).apply {
                rightMargin = leftMargin
            }
            point.isSelected = false
            point.setImageResource(R.drawable.base_selector_point)
            dataBinding.includeHeader.layoutPoint.addView(point)
        }
        dataBinding.includeHeader.vpWallList.currentItem = 0
        dataBinding.includeHeader.layoutPoint.getChildAt(0)?.isSelected = true
    }

    override fun initData() {
        // Also passes the map share provider's data, or null when no provider is available.
        viewModel.initData(mExtraUserId, MapModuleHelper.openShareServiceProvider()?.getData())
    }

    /**
     * Each module helper may return null, and that tab is then left out; titles and fragments are
     * added in pairs, so their indexes stay aligned for the adapter.
     */
    private fun initTabLayout(userId: String) {
        val titleList = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // Unlike the other tabs, this one is keyed by the id extra rather than by the loaded
        // user's id.
        ModelCarModuleHelper.getModelCarInfoFragment(mExtraUserId)?.let {
            titleList.add("TA的资料")
            fragments.add(it)
        }
        ModelCarModuleHelper.getDynamicListForByUserIdFragment(userId)?.let {
            titleList.add("TA的动态")
            fragments.add(it)
        }
        ShortVideoRouteHelper.getListForUserHomeFragment(userId).let {
            if (it != null) {
                titleList.add("TA的视频")
                fragments.add(it)
            }

        }
        ModelCarModuleHelper.getUserHomeBulletinListFragment(userId)?.let {
            titleList.add("TA的公告")
            fragments.add(it)
        }
        CarRouteHelper.SaleCarList.getByUserFragment(userId)?.let {
            titleList.add("TA的卖车")
            fragments.add(it)
        }
        CarRouteHelper.getOtherDealershipListFragment(userId)?.let {
            titleList.add("TA的4S店")
            fragments.add(it)
        }
        dataBinding.viewPager.adapter = BaseTabViewPagerAdapter(supportFragmentManager, titleList, fragments)
        // Keeps every tab page alive, so switching tabs does not recreate the fragments.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.tabLayout.apply {
            setSelectTextSize(19f.toPx())
            setViewPager(dataBinding.viewPager)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.requestSuccess.observe(this) {
            // Runs after each successful load, rebuilding the tabs from the loaded entity's id.
            initTabLayout(it!!.id)

            // 重写右上 icon
            mRightTopBarIcon = if (viewModel.uc.isMe.value == true) {
                // Setting this field lets the scroll listener start drawing and tinting the right
                // icon.
                R.mipmap.user_personal_edit_white
            } else {
                R.mipmap.lib_provider_icon_more
            }

            // 处理相册墙
            it.pictureWallList?.let { pictureWallList ->
                dataBinding.includeHeader.vpWallList.adapter = PictureWallListPagerAdapter(this@UserHomePageActivity).apply {
                    // A picture with a null url is passed as an empty string, so the page count
                    // still matches the list size.
                    setData(ArrayList(pictureWallList.map { it.url ?: "" }))
                    initPoints(this.count)
                }
            }
        }

        viewModel.uc.isMe.observe(this) {
            // A null value leaves the follow and contact buttons as they are.
            if (it != null) {
                if (it) {
                    dataBinding.imageFollow.hide()
                    dataBinding.imageContact.hide()
                } else {
                    dataBinding.imageFollow.show()
                    dataBinding.imageContact.show()
                }
                dataBinding.imageContact.hide()
            }
        }

        // The follow button is shown only while the viewed user is not followed.
        viewModel.uc.isFollow.observe(this) { isFollow ->
            isFollow?.let { dataBinding.imageFollow.showOrHide { !isFollow } }
        }

        // 聊天跳转
        viewModel.uc.openIm.observe(this) {
            // A non-null value is passed to the IM provider to open a one-to-one chat; nothing
            // happens if no provider is available.
            it?.let {
                ImModuleHelper.openImTencentSericeProvider()?.openSingleChat(this, it)
            }

        }
        viewModel.uc.handlerWellPictureIndex.observe(this) {
            for (i in 0..viewModel.adapter.allData.size) {

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun onErrorClick(view: View) {
        // Retries the load with only the user id, without the map share data that initData passes.
        viewModel.initData(mExtraUserId)
    }

    /** 相册墙列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun executeEventBar(event: UpdateWallListEvents) {
        // 是否是自己，是 -> 刷新
        if (viewModel.dataIsMe.get()) {
            // Reads the wall from the cached user entity, not from the view model, and only when
            // the page shows your own profile.
            val list = UserEntityCache.getInstance().get()?.pictureWallList
            // An empty or missing cached wall falls back to the single default image.
            if (list.isNullOrEmpty()) {
                dataBinding.includeHeader.vpWallList.adapter = PictureWallListPagerAdapter(this@UserHomePageActivity).apply {
                    setData(arrayListOf("https://assets.example/android/common_resource/my_photo_original.png"))
                    initPoints(this.count)
                }
            } else {
                dataBinding.includeHeader.vpWallList.adapter = PictureWallListPagerAdapter(this@UserHomePageActivity).apply {
                    setData(ArrayList(list.map { it.url ?: "" }))
                    initPoints(this.count)
                }
            }
        }
    }
    /** 添加到黑名单 | 关闭当前页面 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: AddBlackListEvents) {
        // Closes the profile after the user is added to the blacklist.
        finish()
    }
}
