/*
 * Builds a tabbed screen of four child fragments in a ViewPager linked to a TabLayout, opening on
 * the second tab, and wires a search button and a publish button to open activities. initView
 * registers the fragment with EventBus and onDestroy unregisters it, so while the fragment lives,
 * a SkipToMainDiscoveTabEvent switches the pager back to index 1. Views are looked up through
 * findViewById the first time each property is read.
 */
package com.cp.shortvideo.fragment

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.base.ext.onClick
import com.base.ext.onClickForUnRepeat
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.base.ui.fargment.LazyFragment
import com.cp.shortvideo.R
import com.cp.shortvideo.activitys.SearchShortVideoActivity
import com.cp.shortvideo.activitys.SelectPublishDialogActivity
import com.cp.shortvideo.eventbus.SkipToMainDiscoveTabEvent
import com.cp.shortvideo.fragment.main.ShortVideoMainDiscoverFragment
import com.cp.shortvideo.fragment.main.ShortVideoMainFollowFragment
import com.cp.shortvideo.fragment.main.ShortVideoMainHotFragment
import com.cp.shortvideo.fragment.main.ShortVideoMainNearbyFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("")
class ShortVideoMainFragment : LazyFragment() {

    override fun getLayoutIds(): Int = R.layout.shortvideo_fragment_main

    override fun initView() {
        EventBus.getDefault().register(this)
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        titles.add("关注")
        fragments.add(ShortVideoMainFollowFragment())

        titles.add("发现")
        fragments.add(ShortVideoMainDiscoverFragment())

        titles.add("热榜")
        fragments.add(ShortVideoMainHotFragment())

        titles.add("附近")
        fragments.add(ShortVideoMainNearbyFragment())

        // Titles and fragments are parallel lists, so entry i of one must match entry i of the
        // other; a new tab has to be added to both at the same position.
        mViewPager?.adapter = BaseTabViewPagerAdapter(childFragmentManager, titles, fragments)
        // The limit equals the page count, so once created all four child fragments stay attached
        // while the user swipes instead of being torn down.
        mViewPager?.offscreenPageLimit = fragments.size
        // Index 1 is the second pair added above.
        mViewPager?.currentItem = 1
        mTabLayout?.setupWithViewPager(mViewPager)

        setIsLoadOnce(true)
        initClick()
    }

    private fun initClick() {
        mImageSearch?.onClick {
            SearchShortVideoActivity.openActivity(context)
        }

        mImageSelectedVideo?.onClickForUnRepeat {
            SelectPublishDialogActivity.openActivity(context)
        }
    }

    /**
     * Handled on the main thread because it changes the pager; index 1 matches the page chosen at
     * start-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun executeEventBar(event: SkipToMainDiscoveTabEvent) {
        mViewPager?.currentItem = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it EventBus keeps a reference to this
        // fragment and can still deliver events to it after destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

    }

    override fun cancelLazyLoad(): Boolean = true

    /**
     * Each lookup runs once on first access, and its result, null included, is reused afterwards.
     */
    private val mImageSearch: ImageView? by lazy {
        findViewById(R.id.vImageSearch) as ImageView?
    }

    private val mTabLayout: TabLayout? by lazy {
        findViewById(R.id.vTabLayout) as TabLayout?
    }

    private val mImageSelectedVideo: ImageView? by lazy {
        findViewById(R.id.vImageSelectedVideo) as ImageView?
    }

    private val mViewPager: ViewPager? by lazy {
        findViewById(R.id.vViewPager) as ViewPager?
    }
}
