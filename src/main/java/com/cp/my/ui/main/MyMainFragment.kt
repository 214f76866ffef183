/*
 * Builds the "my" tab screen from lazily looked-up views, a header area and a user-info request.
 * The header shows a not-logged-in holder or a user-info holder, chosen by what UserEntityCache
 * holds. initView wires the clicks and registers with RedPonitManager and EventBus, and onDestroy
 * unregisters both. Login and logout events rerun initData, which rebuilds the header and requests
 * the data again. cacheUserPicture links initData, requestData and onResume so that a changed
 * cached avatar is redrawn when the screen resumes.
 */
package com.cp.my.ui.main

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.cache.UserEntityCache
import com.base.eventBus.LoginSuccess
import com.base.eventBus.LogoutSuccess
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.permissions.PermissionsHelper
import com.base.route.module.NewsModuleHelper
import com.base.ui.fargment.LazyFragment
import com.base.utils.ToastUtils
import com.base.widgets.HorizontalView
import com.cp.my.R
import com.cp.my.api.ApiMy
import com.cp.my.ui.main.header.MyMainNoLoginHeaderHolder
import com.cp.my.ui.main.header.MyMainUserInfoHeaderHolder
import com.cp.my.ui.setting.SettingActivity
import com.cp.provider.api.ApiProvider
import com.cp.provider.redPonit.RedPonitManager
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.MessageRouteHelper
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under MyRouteHelper.MAIN_ROUTE so the router can create this fragment from its path.
 */
@Route(path = MyRouteHelper.MAIN_ROUTE)
class MyMainFragment : LazyFragment(), RedPonitManager.RedPonitObserver {


    override fun getLayoutIds() = R.layout.my_fragment_main


    /*----------------------------------------------头部需要使用的控件--------------------------------------------*/

    /**
     * 扫描图标
     */
    private val imageScan: ImageView? by lazy {
        // Each of these lazy lookups runs once, on first access, and Kotlin's lazy keeps that
        // result for the fragment's life, null included.
        findViewById<ImageView>(R.id.imageScan)
    }

    /**
     * 消息
     */
    private val imageMessage: ImageView? by lazy {
        findViewById<ImageView>(R.id.imageMessage)
    }

    /**
     * 消息数量的红点
     */
    private val textRedPoint: TextView? by lazy {
        findViewById<TextView>(R.id.textRedPoint)
    }

    /**
     * 设置的图标
     */
    private val imageSetting: ImageView? by lazy {
        findViewById<ImageView>(R.id.imageSetting)
    }
    /*-------------------------------------------头部需要使用的控件结束-----------------------------------------*/


    /*-------------------------------------------中间功能需要使用的控件-------------------------------------------*/
    private val headerLayout: FrameLayout? by lazy {
        findViewById<FrameLayout>(R.id.headerLayout)
    }
    /*-------------------------------------------中间功能需要使用的控件结束----------------------------------------*/


    /*-------------------------------------------容器功能需要使用的控件-------------------------------------------*/

    /**
     * 中间容器的成长
     */
    private val hvFunctionGrow: HorizontalView? by lazy {
        findViewById<HorizontalView>(R.id.hvFunctionGrow)
    }

    /**
     * 中间容器的粉丝
     */
    private val hvFunctionFans: HorizontalView? by lazy {
        findViewById<HorizontalView>(R.id.hvFunctionFans)
    }

    /**
     * 中间容器的收藏
     */
    private val hvFunctionCollect: HorizontalView? by lazy {
        findViewById<HorizontalView>(R.id.hvFunctionCollect)
    }


    /*-------------------------------------------容器功能需要使用的控件结束-------------------------------------------*/


    /*--------------------------------------------使用到的Api---------------------------------------------------*/
    private val mApi: ApiMy by lazy { RetrofitHelper.getInstance().createApi(ApiMy::class.java) }
    private val mApiProvider: ApiProvider by lazy { RetrofitHelper.getInstance().createApi(ApiProvider::class.java) }
    /*--------------------------------------------使用到的Api结束-----------------------------------------------*/


    /*--------------------------------------------多ViewHolder处理-----------------------------------------------*/

    /**
     * 登录成功后的头部
     */
    private val mHeaderLoginSuccess: MyMainUserInfoHeaderHolder by lazy {
        // Both holders are built on the same headerLayout, and lazy creates each one only when it
        // is first needed; initData decides which holder's view is attached.
        MyMainUserInfoHeaderHolder(headerLayout)
    }


    /**
     * 没有登录的头部
     */
    private val mHeaderNoLogin: MyMainNoLoginHeaderHolder by lazy {
        MyMainNoLoginHeaderHolder(headerLayout)
    }
    /*--------------------------------------------多ViewHolder处理结束-----------------------------------------------*/


    /*--------------------------------------------需要使用到的变量-----------------------------------------------*/

    /**
     * 获取到的用户的头像，为了在用户修改头像的时候及时的改变显示图片
     */
    private var cacheUserPicture: String? = null


    /*--------------------------------------------需要使用到的变量结束---------------------------------------------*/

    override fun initView() {
        initHeaderClick()
        initContainerClick()
        // Registering makes this fragment receive displayRedPonitNumber calls; the matching
        // unregister happens in onDestroy.
        RedPonitManager.getInstace().register(this)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Acts only when cacheUserPicture is non-null, meaning initData saw a logged-in user and
        // no request error has cleared the field since. Example: the field holds "a.png" and the
        // cache now holds "b.png", so the header gets "b.png" and the field becomes "b.png". If
        // the cached avatar is null, the header gets null, the field becomes null, and later
        // resumes skip the check.
        val picture = cacheUserPicture
        if (picture != null) {
            val avatar = UserEntityCache.getInstance().get()?.avatar
            if (picture != avatar) {
                mHeaderLoginSuccess.setUserPicture(avatar)
                cacheUserPicture = avatar
            }
        }
    }

    override fun initData() {
        val cacheUserInfo = UserEntityCache.getInstance().get()
        // Clearing first keeps repeated calls from login or logout events from stacking both
        // holders' views in the header.
        headerLayout?.removeAllViews()
        if (cacheUserInfo == null) {//没有登录
            headerLayout?.addView(mHeaderNoLogin.getItemView())
        } else {
            // Records the avatar that is displayed, as the baseline that onResume compares
            // against.
            cacheUserPicture = cacheUserInfo.avatar
            mHeaderLoginSuccess.setData(
                cacheUserInfo.id, cacheUserInfo.userName, cacheUserInfo.sign,
                cacheUserInfo.avatar, cacheUserInfo.visitCount, cacheUserInfo.fansCount,
                cacheUserInfo.followCount
            )
            headerLayout?.addView(mHeaderLoginSuccess.getItemView())
        }
        // Runs for logged-in and not-logged-in users alike; its result updates the cache and the
        // fans red point, but not the header directly.
        requestData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback's string is used as the target of requestFollow: an empty string only shows
        // the parse-error toast, and any other value is sent to the server.
        CommonRouteHelper.getResultForScanCode(requestCode, resultCode, data) {
            if (it.isEmpty()) {
                ToastUtils.showShort("解析出错")
            } else {//关注用户
                requestHttpAll(mApiProvider.requestFollow(it), this).rxSubscribeNullData {
                    ToastUtils.showShort("关注成功")
                }
            }
        }
    }

    /**
     * 只在登录成功后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLoginSuccess(entity: LoginSuccess) {
        // Rebuilds the header from the newly cached user and requests the data again.
        initData()
    }

    /**
     * 只在退出后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLogoutSuccess(entity: LogoutSuccess) {
        // After logout, initData finds the cache empty and shows the not-logged-in header.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations in initView, so events and red-point callbacks stop once
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        RedPonitManager.getInstace().unregister(this)
    }


    override fun displayRedPonitNumber() {
        // textRedPoint may be null if the view lookup failed; it is passed through as is.
        RedPonitManager.getInstace().displayRadPointViewForMainForMessageCount(textRedPoint)
    }


    private fun initHeaderClick() {
        imageScan?.onClick {
            // Nothing happens unless handlerIsLogin returns true. After that, the scan screen
            // opens only through the permission helper's callback.
            if (UserRouteHelper.handlerIsLogin()) {//是否登录
                PermissionsHelper.qrCodeScanPermission(activity) {
                    CommonRouteHelper.openScanCodeActivityForResult(activity)
                }
            }
        }
        imageMessage?.onClick {
            MessageRouteHelper.openMainActivity()
        }
        imageSetting?.onClick {
            SettingActivity.openActivity(mContext)
        }
    }

    private fun initContainerClick() {
        hvFunctionGrow?.onClick {
            MyRouteHelper.openMyIntegralActivity()
        }

        hvFunctionFans?.onClick {
            MyRouteHelper.openNewFansListActivity()
        }

        hvFunctionCollect?.onClick {
            NewsModuleHelper.openMyCollectActivity()
        }
    }

    /**
     * 加载数据
     */
    private fun requestData() {
        // On success, the fans red point follows hasNewFans and the response is saved to
        // UserEntityCache, so the next initData or onResume reads it. On error, the red point is
        // hidden and cacheUserPicture is cleared, which turns off the avatar check in onResume.
        requestHttpAll(mApi.requestUserInfo(), this).rxSubscribe(onSuccess = {

            hvFunctionFans?.setRedPointShoworHide(it.hasNewFans)

            UserEntityCache.getInstance().save(it)
        }, onError = {
            hvFunctionFans?.setRedPointShoworHide(false)
            cacheUserPicture = null
        })
    }
}
