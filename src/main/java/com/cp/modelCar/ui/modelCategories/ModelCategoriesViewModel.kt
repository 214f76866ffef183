/*
 * Loads pages of model entities, wraps each one in a ModelItemViewModel and adds them to the
 * adapter that backs the card stack. recyclerPageHelper supplies the page number and page size and
 * shows the loading and empty states. The page number moves forward only after a non-empty page.
 * The three click commands all act on the adapter's first item, the card currently on top, to
 * start a chat, follow its user or open the user's home page.
 */
package com.cp.modelCar.ui.modelCategories

import android.app.Application
import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.isNoEmptyToThis
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.entity.ModelEntity
import com.cp.modelCar.ui.modelCategories.adapterVM.ModelItemViewModel
import com.cp.provider.api.ApiProvider
import com.cp.provider.route.moduleHelper.UserRouteHelper
import io.reactivex.Observable

class ModelCategoriesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both API objects are created lazily, on the first request that needs them.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiModelCar::class.java) }
    private val mApiProvider by lazy { RetrofitHelper.getInstance().createApi(ApiProvider::class.java) }

    val recyclerPageHelper by lazy { RecyclerViewPageHelper() }

    /**
     * Every item uses the same layout and binds to that layout's viewModel variable.
     */
    val viewType: ItemDataBinding<ModelItemViewModel> = ItemDataBinding { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.model_car_adapter_model_card)
    }

    val adapter = RecyclerMVVMAdapter<ModelItemViewModel>()

    val clickContact = BindingActionCommand {
        //联系
        try {
            // first() throws on an empty list, and the catch turns a click with no cards left into
            // a no-op.
            val data = adapter.getAllData()
            openIMChat(data.first().entity.userId)
        } catch (e: Exception) {
        }
    }

    val clickFollowt = BindingActionCommand {
        //关注
        try {
            val data = adapter.getAllData()
            requestFollowUserById(data.first().entity.userId)
        } catch (e: Exception) {
        }
    }

    val clickPersonal = BindingActionCommand {
        //个人
        try {
            val data = adapter.getAllData()
            data.first().entity.userId.isNoEmptyToThis()?.let {
                UserRouteHelper.openUserHomeActivityById(it)
            }
        } catch (e: Exception) {
        }
    }

    fun initData() {
        // The loading view comes up before the request and is hidden when the result arrives.
        recyclerPageHelper.getStateView()?.showLoading()
        requestModelByCategory().rxSubscribe(recyclerPageHelper) { data ->
            recyclerPageHelper.getStateView()?.hide()
            recyclerPageHelper.recyclerView?.setRefreshCompleteState()
            // An empty page shows the empty view and leaves the page number unchanged, so the next
            // load asks for the same page again.
            if (data.isEmpty()) {
                recyclerPageHelper.getStateView()?.showEmpty()
            }else{
                adapter.addAll(data)
                // The page moves forward after the items are added, so the next onSwipedClear
                // fetches the following page.
                recyclerPageHelper.nextCurrentPage()
            }
        }
    }

    private fun transformationData(entityList: MutableList<ModelEntity>?): ArrayList<ModelItemViewModel> {
        val list = arrayListOf<ModelItemViewModel>()
        entityList?.let {
            for(model in it){
                list.add(ModelItemViewModel(this, model))
            }
        }
        return list
    }

    /**
     * 根据品类，查找车模
     */
    private fun requestModelByCategory(): Observable<MutableList<ModelItemViewModel>> {
        // Null records map to an empty list, which initData treats as an empty page.
        return mApi.getModelByCategory(recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
                .requestHttpAll(this)
                .map { it ->
                    val list = arrayListOf<ModelItemViewModel>()
                    it.records?.forEach {
                        list.add(ModelItemViewModel(this, it))
                    }
                    return@map list
                }
    }

    /**
     * 关注
     */
    private fun requestFollowUserById(userId:String){
        // The toast is shown only from the success callback of the follow request.
        mApiProvider.requestFollow(userId)
                .requestHttpAll(this)
                .rxSubscribeNullData{
                    showToast("关注成功")
                }
    }

}
