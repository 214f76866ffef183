/*
 * Loads a feed of dynamic posts into a RecyclerView adapter from one of four server endpoints,
 * chosen by viewModelType. The refresh and load-more commands dispatch on that string to a private
 * request method. Each request method maps the response into DynamicItemViewModel items and passes
 * them to handlerRequest, which fills the adapter through the shared page helper and signals the
 * result through uc. The nearby feed pages by a server token kept in mUUID; the other feeds page
 * by the helper's current page and page size.
 */
package com.cp.modelCar.ui.dynamic.list

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.apkfuns.logutils.LogUtils
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.LocationEntity
import com.base.entity.ShareEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxReturnNullData
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.api.ApiModelCar
import com.cp.provider.entity.modelCar.DynamicListEntity
import io.reactivex.Observable

class DynamicListViewModel(application: Application) : BaseViewModel(application) {

    val mApi: ApiModelCar by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }

    val recyclerPageHelper by lazy { RecyclerViewPageHelper() }
    /**
     * Must be one of the four strings matched in onLoadingRefresh and onLoadingMore; any other
     * value makes both commands do nothing.
     */
    var viewModelType = "type_nearby"  //界面类型
    /**
     * Paging token for the nearby feed, written by each nearby refresh and sent by the next
     * load-more.
     */
    private var mUUID: String = ""
    var locationEntity: LocationEntity? = null
    var targetUserId: String? = null//想要查询动态列表的目标用户id

    /**
     * 界面变化通知
     */
    val uc = UIChangeObservable()

    /**
     * item 数据变化通知
     */
    val itemEvent = ItemChangeObservable()

    //recycleView adapter
    val viewType = ItemDataBinding<DynamicItemViewModel>(BR.viewModel, DynamicItemViewModel.LAYOUT)
    val adapter = RecyclerMVVMAdapter<DynamicItemViewModel>()

    /**
     * Refresh calls setPageAtFirst before dispatching, so the paged endpoints read the helper's
     * first-page values; load-more below skips that call.
     */
    val onLoadingRefresh: BindingActionCommand = BindingActionCommand {
        recyclerPageHelper.setPageAtFirst()
        when (viewModelType) {
            "type_follow" -> requestFollowDynamic()
            "type_nearby" -> requestNearbyRefresh()
            "type_by_user_id" -> requestGetListByDynamic()
            "type_recommend_list" -> requestRecommendList()
        }
    }

    val onLoadingMore: BindingActionCommand = BindingActionCommand {
        when (viewModelType) {
            "type_follow" -> requestFollowDynamic()
            "type_nearby" -> requestNearbyMore()
            "type_by_user_id" -> requestGetListByDynamic()
            "type_recommend_list" -> requestRecommendList()
        }
    }

    class UIChangeObservable {
        val requestSuccess = LiveDataClick()
        val requestError = LiveDataClick()
        val openShare = MutableLiveData<ShareEntity>()//打开分享菜单
        val openComment = MutableLiveData<String>()//打开评论页 (参数传递ID)
        val openMoreDialog = LiveDataClickParameter<MoreBean>()//打开更多弹框

        class MoreBean(val userId: String/*用户id*/, val targetId: String/*操作对象的id，比如说举报id，*/)
    }

    class ItemChangeObservable {
        val commentCountChange = ObservableField<Temp<Int>>()

        /**
         * Pairs an item id with a value, letting commentCountChange carry both which item changed
         * and its new count.
         */
        data class Temp<T>(var id: String, var value: T)
    }


    /**
     * Runs the same path as a pull-to-refresh, so viewModelType and any location must be set
     * before calling it.
     */
    fun initData() {
        onLoadingRefresh.execute()
    }

    /**
     * 删除指定的用户或者指定的动态
     */
    fun removeDynamic(dynamicId: String?, userId: String?) {
        if (adapter.allData.isEmpty()) {
            return
        }
        // An item is dropped if its id matches dynamicId or its userId matches userId, so passing
        // a user id removes every post by that user.
        adapter.allData.forEach {
            if (dynamicId == it.entity.id || userId == it.entity.userId) {
                adapter.remove(it)
            }
        }
        // If nothing remains, the RecyclerView's state view switches to its empty display before
        // the adapter is redrawn.
        if (adapter.allData.isEmpty()) {
            recyclerPageHelper.recyclerView?.stateView?.showEmpty()

        }
        adapter.notifyDataSetChanged()
    }

    private fun dataNearbyMap(it: DynamicListEntity): MutableList<DynamicItemViewModel> {
        val list = arrayListOf<DynamicItemViewModel>()
        it.moments.forEach { item ->
            list.add(DynamicItemViewModel(this, item))
        }
        return list
    }

    /**
     * 列表拉取最新数据
     * 这里需要给默认经纬度
     */
    private fun requestNearbyRefresh() {
        // Without a location, fixed fallback coordinates are sent; the follow feed sends empty
        // strings and the user feed sends null instead.
        var lng = locationEntity?.longitude?.toString() ?: "113.306813"
        var lat = locationEntity?.latitude?.toString() ?: "23.12312"
        // The uuid in the response is stored before mapping so that requestNearbyMore can continue
        // from this result.
        val observable = mApi.getNearbyRefresh(lng, lat).requestHttpAll(this).doOnNext {
            mUUID = it.uuid
        }.map {
            dataNearbyMap(it)
        }
        handlerRequest(observable)
    }

    /**
     * 列表拉去更多数据
     */
    private fun requestNearbyMore() {
        // Relies on mUUID from an earlier nearby refresh; the page helper's counters are not sent.
        val observable = mApi.getNearbyMore(mUUID)
                .requestHttpAll(this)
                .map {
                    dataNearbyMap(it)
                }
        handlerRequest(observable)
    }

    /**
     * 列表拉去最新的关注
     */
    private fun requestFollowDynamic() {
        // Missing coordinates become empty strings here.
        var lng = locationEntity?.longitude?.toString() ?: ""
        var lat = locationEntity?.latitude?.toString() ?: ""
        val observable = mApi.getFollowList(lng, lat, recyclerPageHelper.getCurrentPage(), recyclerPageHelper.getPageSize())
                .requestHttpAll(this)
                .map {
                    val followList = mutableListOf<DynamicItemViewModel>()
                    // A null records field yields an empty list rather than an error.
                    it.records?.forEach {
                        followList.add(DynamicItemViewModel(this, it))
                    }
                    followList
                }
        handlerRequest(observable)
    }

    /**
     * 获取个人动态
     */
    private fun requestGetListByDynamic() {
        // Here missing coordinates stay null and are passed as they are, along with targetUserId.
        var lng = locationEntity?.longitude?.toString()
        var lat = locationEntity?.latitude?.toString()

        val observable = mApi.getDynaicListByUserId(targetUserId, lng, lat, recyclerPageHelper.getCurrentPage(), recyclerPageHelper.getPageSize())
                .requestHttpAll(this)
                .map {
                    val followList = mutableListOf<DynamicItemViewModel>()
                    it.records?.forEach {
                        followList.add(DynamicItemViewModel(this, it))
                    }
                    followList
                }
        handlerRequest(observable)
    }

    /**
     * 列表拉去推荐的关注
     */
    private fun requestRecommendList() {
        // Only paging values are sent; location is not used for this feed.
        val observable = mApi.getRecommendList(recyclerPageHelper.getCurrentPage(), recyclerPageHelper.getPageSize())
                .requestHttpAll(this)
                .map {
                    val followList = mutableListOf<DynamicItemViewModel>()
                    it.records?.forEach {
                        followList.add(DynamicItemViewModel(this, it))
                    }
                    followList
                }
        handlerRequest(observable)
    }

    /**
     * Shared sink for all four feeds: the page helper takes part in both the null-data step and
     * the subscription. Errors are logged and reported through uc.requestError, and each
     * successful page goes to handlePageDisplay with the adapter before uc.requestSuccess fires.
     */
    private fun handlerRequest(observable: Observable<MutableList<DynamicItemViewModel>>) {
        observable.rxReturnNullData(recyclerPageHelper)
                .doOnError {
                    LogUtils.e(it)
                    uc.requestError.click()
                }.rxSubscribe(recyclerPageHelper) {
                    recyclerPageHelper.handlePageDisplay(adapter, it)
                    uc.requestSuccess.click()
                }
    }

}
