/*
 * Shows a paged list of users whose kind (fans, followed users or new fans) depends on a state
 * string passed in the intent. onCreate uses that state to pick the title bar text, wires the page
 * helper, recycler view and adapter, then starts the first load. Refresh resets the helper to the
 * first page and goes through the same load-more path. That path picks one of three API calls by
 * the state, sends the helper's current page and page size, and hands the returned records back to
 * the helper to show in the adapter. For an unrecognised state, onCreate calls onBackPressed and
 * loading shows an error in the list's state view.
 */
package com.cp.my.ui.fansOrFollowList

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.entity.user.UserEntity
import com.base.ext.imageLoaderUserPicture
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.my.R
import com.cp.my.api.ApiMy
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.widget.FollowButton

/**
 * 功能: 粉丝或关注列表
 */
@Route(path = MyRouteHelper.FANS_LIST_ROUTE)
class MyFansOrFollowActivity:BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener{

    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    /**
     * Built on first use and shared by the three request methods.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiMy::class.java) }
    /**
     * Holds currentPage and pageSize, which every request reads and every response is handed back
     * to.
     */
    private val mPageHelper by lazy { RecyclerViewPageHelper() }
    //本页面需要处理的状态
    private val extraActivityState by lazy { intent.getStringExtra("[必须] - 在fragment需要判断的类型, 为了区分不同数据的展示") }
    /**
     * Compared with the cached user's id to choose the title. It is sent with the fans and follow
     * requests but not with the new-fans request.
     */
    private val extraUserId by lazy { intent.getStringExtra("[必须] - 用户id") }

    /**
     * Binds each UserEntity to one row of the item layout. Each view lookup is null-safe, so a row
     * layout without one of these ids just skips that field.
     */
    private val mAdapter by lazy {
        RecyclerSimpleAdapter<UserEntity>(this,R.layout.my_adapter_fans_or_follow_item, object: RecyclerSimpleAdapter.VH<UserEntity>{
            override fun handleData(data: UserEntity, itemView: View) {
                //头像
                val imageUserPicture = itemView.findViewById<ImageView>(R.id.imageUserPicture)
                imageUserPicture?.imageLoaderUserPicture(data.avatar)
                //昵称
                val textUserName = itemView.findViewById<TextView>(R.id.textUserName)
                textUserName?.text = data.userName
                //关注按钮
                val followButton = itemView.findViewById<FollowButton>(R.id.followButton)
                // The button gets the row's user id and current follow flag.
                followButton?.setData(data.userId,data.isFollow)

                //设置跳转
                itemView.onClick {
                    // Tapping anywhere on the row opens that user's home page by id.
                    LogUtils.i("userid=${data.userId}")
                    UserRouteHelper.openUserHomeActivityById(data.userId)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_fans_or_follow)

        // The first two states differ only in the string used, choosing the own-page title when
        // extraUserId equals the cached user's id. The new-fans state always uses one fixed title.
        when(extraActivityState){
            "类型: 在主页面进来"->{  //粉丝进入，在主页进入
                //判断是在自己主页 还是 其他用户主页
                setTitleBarTitle(if(extraUserId == UserEntityCache.getInstance().id){
                    R.string.my_activity_fans_titlebar_title
                }else {
                    R.string.my_activity_user_fans_titlebar_title
                })
            }
            "类型: 在个人主页进来的"->{  //关注， 在个人主页进入
                //判断是在自己主页 还是 其他用户主页
                setTitleBarTitle(if(extraUserId == UserEntityCache.getInstance().id){
                    R.string.my_activity_follow_titlebar_title
                }else {
                    R.string.my_activity_user_follow_titlebar_title
                })
            }
            "类型: 新的粉丝列表"->{ //新的粉丝列表
                setTitleBarTitle(R.string.my_activity_news_fans_titlebar_title)
            }
            else -> onBackPressed()
        }

        // The helper needs the recycler view before the first request below uses it.
        mPageHelper.setRecyclerView(mRecyclerView)
        // Each request asks for 30 records per page.
        mPageHelper.pageSize = 30

        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)

        //请求数据
        onLoadingRefresh()
    }

    /**
     * Moving back to the first page before the shared load path makes a pull-to-refresh reload
     * page one rather than fetch the next page.
     */
    override fun onLoadingRefresh() {
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        // Dispatches on the same state values as the title choice in onCreate.
        when(extraActivityState){
            "类型: 在主页面进来"->requestFansList()
            "类型: 在个人主页进来的"->requestFollowList()
            "类型: 新的粉丝列表"->requestNewFansList()
            else -> mRecyclerView?.stateView?.showError("页面读取失败...")
        }
    }

    /**
     * 请求粉丝列表
     */
    private fun requestFansList(){
        // The helper is passed to rxSubscribe as well as used in the success block, where it shows
        // the records of the returned page.
        mApi.requestFansList(extraUserId,mPageHelper.currentPage,mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper){
                    mPageHelper.handlePageDisplay(mAdapter,it.records)
                }
    }

    /**
     * 请求关注列表
     */
    private fun requestFollowList(){
        mApi.requestFollowList(extraUserId,mPageHelper.currentPage,mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper){
                    mPageHelper.handlePageDisplay(mAdapter,it.records)
                }
    }

    /**
     * 请求新的粉丝列表
     */
    private fun requestNewFansList(){
        // Only paging values are sent here, with no user id.
        mApi.requestNewFansList(mPageHelper.currentPage,mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper){
                    mPageHelper.handlePageDisplay(mAdapter,it.records)
                }
    }
}
