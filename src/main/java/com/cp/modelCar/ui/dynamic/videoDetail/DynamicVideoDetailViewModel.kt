/*
 * Drives a detail screen that shows one post or short video, followed by a paged list of item
 * rows. activityType picks the backing API: the exact value "type_shortVideo" selects the
 * short-video API, and any other value selects the model-car API. Refresh zips the header info
 * request with the first list page and puts the header row at index 0. Load-more passes later
 * pages to the same page helper. Deletion removes matching rows from the adapter once the server
 * call succeeds.
 */
package com.cp.modelCar.ui.dynamic.videoDetail

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.ShareEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.api.ApiShortVideo
import com.cp.modelCar.ui.dynamic.videoDetail.adapterVM.DynamicVideoDetailItemViewModel
import com.cp.provider.api.ApiProvider
import com.cp.provider.entity.modelCar.DynamicItemEntity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DynamicVideoDetailViewModel(application: Application) : BaseViewModel(application) {

    val mApi: ApiModelCar by lazy { RetrofitHelper.getInstance().createApi(ApiModelCar::class.java) }
    val mApiShortView: ApiShortVideo by lazy { RetrofitHelper.getInstance().createApi(ApiShortVideo::class.java) }
    val mApiProvider: ApiProvider by lazy { RetrofitHelper.getInstance().createApi(ApiProvider::class.java) }

    val recyclerPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }
    /**
     * Set targetId and activityType before either loading command runs, because every request
     * reads them at call time.
     */
    var targetId:String = ""
    var activityType = ""


    //改变的动态数据实体
    val uc = UIChangeObservable()
    class UIChangeObservable{
        val openMoreDialog = MutableLiveData<TempData>()
        val openRecordVideo = LiveDataClick()
        val openCommentDialog = MutableLiveData<String>()
        val openShareDialog = MutableLiveData<ShareEntity>()
        val openRewardDialog = MutableLiveData<String>()

        data class TempData(val userId:String,val dynamicId:String)
    }
    //改变的动态数据实体
    val itemEvent = ItemChangeObservable()
    class ItemChangeObservable{
        // Each change pairs an item id with its new count in Temp.
        val rewardCountChange = ObservableField<Temp<Int>>()
        val commentCountChange = ObservableField<Temp<Int>>()

        data class Temp<T>(var id:String,var value:T)
    }


    val viewType: ItemDataBinding<DynamicVideoDetailItemViewModel> =
        ItemDataBinding<DynamicVideoDetailItemViewModel>(BR.viewModel, DynamicVideoDetailItemViewModel.LAYOUT)
    val adapter: RecyclerMVVMAdapter<DynamicVideoDetailItemViewModel> = RecyclerMVVMAdapter()


    /**刷新指令*/
    val onLoadingRefresh = BindingActionCommand {
        // Resetting the page first means both requests below read page one.
        recyclerPageHelper.setPageAtFirst()
        // zip emits only after both the info request and the list request have emitted. The header
        // row is then inserted at index 0, so a page of 10 rows becomes 11.
        val receive = Observable.zip(
            requestInfo(),
            requestList(),
            BiFunction<DynamicItemEntity,ArrayList<DynamicVideoDetailItemViewModel>,List<DynamicVideoDetailItemViewModel>> { t1, t2 ->
                t2.add(0,DynamicVideoDetailItemViewModel( this,t1,activityType))
                t2
            })
        receive.rxSubscribe(recyclerPageHelper) {
            recyclerPageHelper.handlePageDisplay(adapter, it)
        }
    }


    val onLoadingMore = BindingActionCommand {
        // Requests whatever page recyclerPageHelper currently holds, without resetting it, so the
        // header row is not added again.
        requestList().rxSubscribe(recyclerPageHelper) {
            recyclerPageHelper.handlePageDisplay(adapter, it)
        }
    }


    val clickBack = BindingActionCommand {
        finish()
    }


    fun deleteDynamic(dynaminId:String){
        // The first argument is a path segment handed to deleteDynamic as its type, so posts and
        // short videos share one delete request.
        requestDelete("model/moment",dynaminId)
    }
    fun deleteShortVideo(shortVideoId: String){
        requestDelete("sv/video",shortVideoId)
    }



    private fun requestInfo():Observable<DynamicItemEntity> {
        // An empty or unknown activityType falls through to the dynamic-info API.
        if (activityType == "type_shortVideo"){
            return  mApiShortView.getShortVideoInfo(targetId).requestHttpAll(this)
        }
        return  mApi.getDynamicInfo(targetId).requestHttpAll(this)
    }

    private fun requestList():Observable<ArrayList<DynamicVideoDetailItemViewModel>>{
       val api =  if (activityType == "type_shortVideo"){
            mApiShortView.getShortVideoById(targetId,recyclerPageHelper.currentPage,recyclerPageHelper.pageSize)
        }else{
           mApi.getDynamicById(targetId,recyclerPageHelper.currentPage,recyclerPageHelper.pageSize)
       }
        // Each entity is wrapped in an item view model that receives this view model and the
        // current activityType.
        return  api.requestHttpAll(this).map {
             val array = arrayListOf<DynamicVideoDetailItemViewModel>()
            it.forEach { item->
                array.add(DynamicVideoDetailItemViewModel(this,item,activityType))
            }
             array
         }
    }

    private fun requestDelete(type:String , id: String) {
        mApi.deleteDynamic(type,id).requestHttpAll(this).rxSubscribeNullData {
            showToast("删除成功")
            // Every row whose entity id equals the deleted id is removed, including the header row
            // if it matches.
            adapter.allData.forEach { model ->
                if (model.entity.id == id) {
                    adapter.remove(model)
                }
            }
        }
    }


}
