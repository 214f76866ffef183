/*
 * Hosts the main feed screen: a collapsible header, a tab strip and a ViewPager whose pages come
 * from the module helper, plus a publish button, pull-to-refresh and a loading/error state view.
 * Views are set up first, then the view model's events are observed, then initData starts the
 * request. A success event hides the state view and shows the body. An error event shows the
 * error, and tapping it retries the request. Location updates from the map service provider and
 * activity results are passed on to the pages. A refresh is sent only to the page that is
 * currently selected.
 */
package com.cp.modelCar.ui.main

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.entity.LocationEntity
import com.base.ext.isNoEmptyToThis
import com.base.ext.toPx
import com.base.route.module.MapModuleHelper
import com.base.route.module.ModelCarModuleHelper
import com.base.route.module.UserModuleHelper
import com.base.route.services.MapServiceProvider
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.ScrollHeaderGroupView
import com.base.widgets.StateView
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarFragmentMainListBinding
import com.cp.modelCar.ui.dynamic.list.MainListCallback
import com.cp.modelCar.ui.main.popup.MainPublishPopupWindow
import com.cp.modelCar.ui.main.popup.SellerCarDialog
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider

/**
 * Routed by path, so other modules can open it through the router without referring to the class.
 */
@Route(path = "/modelcar/main")
class MainListFragment : LazyMvvmFragment<ModelCarFragmentMainListBinding, MainListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, MapServiceProvider.LocationListener, StateView.OnErrorListener {

    private var mLocationEntity: LocationEntity? = null
    private var mPublishPopupWindow: MainPublishPopupWindow? = null
    /**
     * Kept in step by the page-change listener so that onRefresh can find the visible page.
     */
    private var mCurrentPagerIndex = 0


    /**
     * Holds only the pages the helper actually returned, in the order recommend, nearby, follow,
     * so a missing page moves the later ones down one index.
     */
    private val mFragmentList = ArrayList<Fragment>()

    override fun initLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.model_car_fragment_main_list

    override fun initVariableId(): Int = BR.viewModel


    override fun initViews() {
        super.initViews()
        // Registers for location callbacks, which are delivered to locationComplete; onDestroy
        // unregisters with the same provider.
        MapModuleHelper.openShareServiceProvider()?.register(this)
        initTabLayout()
        dataBinding.layoutHeader.rvEntrance.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Turned off so the horizontal entrance list does not take part in the header's nested
        // scrolling.
        dataBinding.layoutHeader.rvEntrance.isNestedScrollingEnabled = false
        // With scaling on, the spinner starts 20 px above the top and comes to rest 100 px down.
        dataBinding.refreshLayout.setProgressViewOffset(true, -20, 100)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        // The loading state stays up until the view model reports either success or an error.
        dataBinding.stateView.showLoading()
        dataBinding.stateView.setErrorListener(this)
    }

    private fun initTabLayout() {
        val fragment1 = ModelCarModuleHelper.getDynamicListForRecommendListFragment()
        val fragment2 = ModelCarModuleHelper.getDynamicListForNearbyFragment()
        val fragment3 = ModelCarModuleHelper.getDynamicListForFollowFragment()

        // Cleared first so that running this again does not add the pages twice.
        mFragmentList.clear()
        if (fragment1 != null) {
            mFragmentList.add(fragment1)
        }
        if (fragment2 != null) {
            mFragmentList.add(fragment2)
        }
        if (fragment3 != null) {
            mFragmentList.add(fragment3)
        }

        // These casts give null for a page that is missing or does not implement
        // NestedScrollViewProvider.
        val f2 = fragment2 as? ScrollHeaderGroupView.NestedScrollViewProvider
        val f3 = fragment3 as? ScrollHeaderGroupView.NestedScrollViewProvider
        val f1 = fragment1 as? ScrollHeaderGroupView.NestedScrollViewProvider


        mFragmentList.forEach {
            if (it is MainListCallback) {
                // Each page that accepts callbacks gets the cached location, or the provider's
                // current data when nothing has been cached. It also gets the shared refresh
                // layout so it can control the spinner.
                it.setLocationEntity(mLocationEntity ?: MapModuleHelper.openShareServiceProvider()?.getData())
                it.setSwipeRefreshLayout(dataBinding.refreshLayout)
            }
        }

        val tabList = arrayListOf("最新帖子", "附近动态", "关注动态")
        val adapter = BaseTabViewPagerAdapter(childFragmentManager, tabList, mFragmentList)

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Once the
        // header starts to collapse the offset goes negative, and the gesture is left to the
        // scroll.
        dataBinding.appBarLayout.addOnOffsetChangedListener {
                _, verticalOffset ->
            dataBinding.refreshLayout.isEnabled = verticalOffset>=0
        }

        dataBinding.viewPager.adapter = adapter
        // Setting the limit to the page count, for example 3, keeps every page alive, so swiping
        // never recreates a page or makes it lose its state.
        dataBinding.viewPager.offscreenPageLimit = mFragmentList.size
        dataBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPagerIndex = position
            }
        })
        // 19 is converted to pixels before it is used as the selected tab's text size.
        dataBinding.tabLayout.setSelectTextSize(19f.toPx()).setViewPager(dataBinding.viewPager)
    }


    override fun initViewObservable() {
        super.initViewObservable()

        // A guest is sent to login and no popup appears. For a logged-in user the popup is built
        // the first time it is needed and then reused.
        viewModel.uc.openPublishPopup.observe(this , Observer {
            activity?.let { activity ->
                if (UserEntityCache.getInstance().get() == null) {
                    UserModuleHelper.openLoginActivity()
                    return@Observer
                } else {
                    if (mPublishPopupWindow == null) {
                        mPublishPopupWindow = MainPublishPopupWindow(activity, {
                            // Only users whose type is exactly "business" go on to the seller
                            // dialog. Anyone else gets a confirm dialog, and confirming opens a
                            // web page with their id, but only if that id is not empty.
                            if (UserRouteHelper.handlerIsLogin()) {
                                val userEntity = UserEntityCache.getInstance().get()
                                if (userEntity?.type == "business") {
                                    SellerCarDialog.openDialog(childFragmentManager)
                                } else {
                                    MaterialDialog.Builder(this@MainListFragment.activity as FragmentActivity)
                                        .content("你不是商家,是否去申请入驻?")
                                        .positiveText("确认")
                                        .negativeText("取消")
                                        .onPositive { dialog, which ->
                                            UserEntityCache.getInstance().id.isNoEmptyToThis()?.let { userId ->
                                                WebRouteHelper.openWebEnterWukaActivity(userId)
                                            }
                                        }
                                        .show()
                                }
                            }
                        }, {
                            /*发布视频*/
                            if (UserRouteHelper.handlerIsLogin()) {
                                val userEntity = UserEntityCache.getInstance().get()
                                if (userEntity?.type == "business") {
                                    // The record callback is registered before the recorder opens.
                                    // When the recorder hands back its poster, cover and video
                                    // paths, they are forwarded to the video publish screen.
                                    VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(object
                                        :
                                        VideoEditorProvider.RecordActivityCallback {
                                        override fun recordActivityCallback(
                                            posterPicture: String,
                                            coverPicture: String,
                                            videoSrc: String
                                        ) {
                                            //打开视频编辑发布
                                            ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(
                                                posterPicture,
                                                coverPicture, videoSrc
                                            )

                                        }

                                    })
                                    VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(activity)
                                } else {
                                    MaterialDialog.Builder(this@MainListFragment.activity as FragmentActivity)
                                        .content("你不是商家,是否去申请入驻?")
                                        .positiveText("确认")
                                        .negativeText("取消")
                                        .onPositive { dialog, which ->
                                            UserEntityCache.getInstance().id.isNoEmptyToThis()?.let { userId ->
                                                WebRouteHelper.openWebEnterWukaActivity(userId)
                                            }
                                        }
                                        .show()
                                }

                            }
                        })
                    }

                    // The popup is anchored to the publish button.
                    mPublishPopupWindow?.show(dataBinding.ibChoicePublish)
                }

            }
        })

        viewModel.uc.requestSuccess.observe(this, Observer {
            // Marks the lazy fragment as loaded so it does not fetch again on becoming visible.
            // The data-bound body is then shown and the state view hidden.
            setIsLoadOnce()
            viewModel.dataShowBody.set(true)
            dataBinding.stateView.hide()
        })
        viewModel.uc.requestError.observe(this, Observer {
            // The error shown here can be tapped, which leads to onErrorClick.
            dataBinding.stateView.showError(it)
        })
    }

    override fun initData() {
        super.initData()
        // Runs through the view model, whose results come back as the requestSuccess or
        // requestError events.
        viewModel.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every page gets every result and has to filter by request code on its own.
        mFragmentList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed and dropped so that it holds no reference to the activity after
        // the fragment is destroyed.
        if (mPublishPopupWindow != null) {
            mPublishPopupWindow?.dismiss()
        }
        mPublishPopupWindow = null
        MapModuleHelper.openShareServiceProvider()?.unregister(this)

    }

    override fun onRefresh() {
        try {
            (mFragmentList.get(mCurrentPagerIndex) as? MainListCallback)?.onRefreshData()
        } catch (e: Exception) {

        }
    }

    override fun locationComplete(locationEntity: LocationEntity?) {
        mFragmentList.forEach {
            // Pages that do not implement the callback are skipped. The others receive the new
            // location, even when it is null.
            val it = it as? MainListCallback ?: return@forEach
            it.setLocationEntity(locationEntity)
        }
    }

    override fun locationError(message: String) {

    }

    override fun onErrorClick(view: View) {
        // A retry repeats the first load. The state view keeps whatever it is showing until the
        // next success or error event.
        initData()
    }
}
