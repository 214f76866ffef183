/*
 * Hosts the app's three-tab home screen: a pager that cannot be swiped holds the model-car, news
 * and "my" fragments, and three tab TextViews switch between them. onCreate registers this
 * activity with the red-point manager, push provider, EventBus, IM, login, network, live and map
 * services, then starts the ad-banner and short-video music requests; onDestroy undoes those
 * registrations. IM unread changes and incoming pushes both go to RedPonitManager, which calls
 * back displayRedPonitNumber to draw the badge. Location results from the map service are sent to
 * the user-location API.
 */
package com.cp.mian.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.apkfuns.logutils.LogUtils
import com.base.cache.AppInfoCache
import com.base.entity.LocationEntity
import com.base.eventBus.LocationSuccess
import com.base.eventBus.LoginSuccess
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxReturnNullData
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.network.NetWorkManager
import com.base.route.module.ImModuleHelper
import com.base.route.module.LiveModuleHelper
import com.base.route.module.MapModuleHelper
import com.base.route.module.ModelCarModuleHelper
import com.base.route.module.NewsModuleHelper
import com.base.route.module.UserModuleHelper
import com.base.route.services.ImTencentServiceProvider
import com.base.route.services.LiveServiceProvider
import com.base.route.services.MapServiceProvider
import com.base.ui.activity.BaseActivity
import com.base.ui.adapter.BasePagerAdapter
import com.base.utils.ToastUtils
import com.cp.main.R
import com.cp.mian.api.ApiMain
import com.cp.mian.widgets.MainViewPager
import com.cp.provider.api.ApiProvider
import com.cp.provider.entity.push.PushEntity
import com.cp.provider.redPonit.RedPonitManager
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.PushRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.PushProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

class MainActivity : BaseActivity(), View.OnClickListener, RedPonitManager.RedPonitObserver,
    ImTencentServiceProvider.ImUnreadCountListener, PushProvider.PushListener,
    ImTencentServiceProvider.IMUserStatusListener, MapServiceProvider.LocationListener {

    companion object {

        /**
         * When context is null nothing is started and the call returns null; otherwise
         * MainActivity starts with no extras.
         */
        fun openActivity(context: Context?) = context?.let {
            AnkoInternals.internalStartActivity(it, MainActivity::class.java, arrayOf())
        }
    }

    /**
     * 最后一次点击返回键的时间
     */
    private var mClickBackTime = 0L

    /**
     * 当前显示的ViewPage的 index ID
     */
    private var mCurrentIndexID: Int = 0
    /**
     * These views are looked up lazily, so none of them may be read before setContentView runs in
     * onCreate.
     */
    private val mViewPager by lazy { findViewById<MainViewPager>(R.id.viewPager) }
    private val textTabModelCar by lazy { findViewById<TextView>(R.id.textTabModelCar) }
    private val mTextTabNews by lazy { findViewById<TextView>(R.id.textTabNews) }
    private val mTextTabMy by lazy { findViewById<TextView>(R.id.textTabMy) }
    private val mTextRedPoint by lazy { findViewById<TextView>(R.id.textRedPointView) }

    /**
     * 主Api
     */
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiMain::class.java)
    }

    private val mApiProvider by lazy {
        RetrofitHelper.getInstance().createApi(ApiProvider::class.java)
    }

    /**
     * 消息推送服务
     */
    private val mPushServiceProvider by lazy {
        PushRouteHelper.openPushSericeProvider()
    }

    /**
     * 直播等等服务
     */
    private val mLiveServiceProvider: LiveServiceProvider? = LiveModuleHelper.openLiveSericeProvider()

    /**
     * 地图服务
     */
    private val mMapServiceProvider: MapServiceProvider? = MapModuleHelper.openShareServiceProvider()

    /**
     * 所有的Fragment列表
     */
    private val mFramgntList = arrayListOf<Fragment>()

    /**
     * 我的Fragment
     * 多一个把 我的放在第三个位置
     */
    private lateinit var myFragment: Fragment

    /**
     * Fragments are collected at construction, before onCreate. A helper that returns null leaves
     * its fragment out, which shifts every later page index. myFragment is assigned only when
     * MyRouteHelper returns a fragment.
     */
    init {
        //车型Fragment
        ModelCarModuleHelper.getModelCarMainFragment()?.let {
            mFramgntList.add(it)
        }

        //新闻Fragment
        NewsModuleHelper.getMainFragment()?.let {
            mFramgntList.add(it)
        }

        //我的Fragmten
        MyRouteHelper.getMainFragment()?.let {
            mFramgntList.add(it)
            myFragment = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_main)
        // Registering before requestRedPoint lets a count produced by that request reach
        // displayRedPonitNumber on this activity.
        RedPonitManager.getInstace().register(this)
        RedPonitManager.getInstace().requestRedPoint()
        mPushServiceProvider?.registerActivity(this)
        EventBus.getDefault().register(this)

        // The activity is passed twice because it implements both IM listener interfaces, unread
        // count and user status.
        ImModuleHelper.openImTencentSericeProvider()?.initMain(this, this)
        UserModuleHelper.openLoginSericeProvider()?.initMain(this)
        NetWorkManager.getInstace().startService(this)
        mLiveServiceProvider?.onCreateForMainActivity()
        mMapServiceProvider?.startLocation(this)
        mMapServiceProvider?.register(this)
        requestAd()
        initGetIntegration()
        initMusicList()
        //取消ViewPage的左右滑动, 以及将它的缓存页面设置为这个数目
        mViewPager.setScanScroll(false)
        val fragmentManager = supportFragmentManager
        mViewPager.adapter = BasePagerAdapter(fragmentManager, mFramgntList)
        // Setting the limit to the list size keeps every page alive. With three fragments the
        // limit is 3, so switching tabs never recreates a fragment.
        mViewPager.offscreenPageLimit = mFramgntList.size
        textTabModelCar.onClick(this)
        mTextTabNews.onClick(this)
        mTextTabMy.onClick(this)
        // Reusing the click handler opens the news tab, page 1, at startup and keeps the tab
        // highlight and the shown page in step.
        onClick(mTextTabNews)
    }

    /**
     * Delivered on the main thread, so it may touch UI state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccess) {
        initGetIntegration()
    }

    /**
     * EventBus runs this off the main thread, so startLocation is called from a background thread
     * here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventLocation(event: LocationSuccess) {
        mMapServiceProvider?.startLocation(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, not only the visible one, so each fragment must
        // ignore request codes it did not start.
        mFramgntList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val mCurrentTime = System.currentTimeMillis()
        // The first press toasts because mClickBackTime starts at 0. For example, a press at 10000
        // ms stores 10000 and toasts; a press at 11500 ms is 1500 ms later, under 2000, so the
        // activity finishes. A press at 12500 ms would toast again and restart the window.
        if (mCurrentTime - mClickBackTime < 2000)
            finish()
        else {
            ToastUtils.showShort(resources.getString(R.string.main_again_exit))
            mClickBackTime = mCurrentTime
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkManager.getInstace().stopService(this)
        mMapServiceProvider?.endLocation()
        RedPonitManager.getInstace().unregister(this)
        mPushServiceProvider?.unRegisterActivity(this)
        EventBus.getDefault().unregister(this)
        mLiveServiceProvider?.onDestroyForMainActivity()
        mMapServiceProvider?.unregister(this)
    }

    /**
     * All three tabs are cleared first so that only the clicked one ends up selected.
     * mCurrentIndexID stores the view id, not a page index. The fixed indices 0, 1 and 2 match the
     * pages only when all three fragments were added.
     */
    override fun onClick(v: View) {
        textTabModelCar.isSelected = false
        mTextTabNews.isSelected = false
        mTextTabMy.isSelected = false
        mCurrentIndexID = v.id
        when (v.id) {
            textTabModelCar.id -> mViewPager.setCurrentItemNoAnimation(0)
            mTextTabNews.id -> mViewPager.setCurrentItemNoAnimation(1)
            mTextTabMy.id -> mViewPager.setCurrentItemNoAnimation(2)
        }
        v.isSelected = true
    }

    /**
     * 展示消息个数
     */
    override fun displayRedPonitNumber() {
        // The badge view is handed to the manager, which fills it from its total count.
        RedPonitManager.getInstace().displayRadPointViewForTotalCount(mTextRedPoint)
    }

    /**
     * 处理推送来的消息
     */
    override fun receivePushData(entity: PushEntity) {
        // The push payload itself is not read; a push only triggers a fresh red-point request.
        RedPonitManager.getInstace().requestRedPoint()
    }

    /**
     * 腾讯IM数据发生改变
     */
    override fun onImUnreadChange(totalUnreadCount: Int) {
        LogUtils.i("未读数发生改变 : $totalUnreadCount")
        // The IM total is handed to the manager with the request, so the badge can include IM
        // unread messages.
        RedPonitManager.getInstace().requestRedPoint(totalUnreadCount)
    }

    /**
     * 请求广告信息
     */
    private fun requestAd() {
        // When the response carries no data the cached home banner is cleared, so a banner that
        // was removed on the server no longer shows; otherwise the new banner list replaces the
        // cache.
        mApi.queryAD().requestHttpAll(this@MainActivity)
            .rxReturnNullData {
                AppInfoCache.getInstance().clearHomeBanner()
            }.rxSubscribe {
                AppInfoCache.getInstance().saveHomeBanner(it)
            }
    }

    /**
     * 请求视频音乐列表
     */
    private fun initMusicList() {
        // The music list is stored only when a video editor provider exists; otherwise the
        // response is dropped.
        mApi.queryShortVideoForMusicList().requestHttpAll(this).rxSubscribe {
            VideoEditorRouteHelper.getEditorProvider()?.setMusicList(it)
        }
    }

    override fun onUserSigExpired() {
        // When the IM signature expires, the IM service is asked to log in again.
        ImModuleHelper.openImTencentSericeProvider()?.loginService()
    }

    /**
     * 在IM监听其他设备登录
     */
    override fun onForceOffline() {
        // Logout happens before the dialog appears, so the user stays logged out on "取消"; only the
        // positive button opens the login screen.
        UserModuleHelper.openLoginSericeProvider()?.logout()
        MaterialDialog.Builder(this)
            .content("您的账号于别一台手机上登录, 是否重新登录?")
            .negativeText("取消")
            .positiveText("去登录")
            .onPositive { dialog, _ ->
                UserModuleHelper.openLoginActivity()
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * 定位成功后
     */
    override fun locationComplete(locationEntity: LocationEntity?) {
        locationEntity?.let {
            // The coordinates are sent as strings, and both success and error are ignored. A null
            // entity sends nothing.
            mApiProvider.updateUserLocation(it.latitude.toString(), it.longitude.toString())
                .requestHttpAll(this)
                .rxSubscribeNullData(success = {}, error = {})
        }
    }

    override fun locationError(message: String) {

    }

    private fun initGetIntegration() {
    }
}
