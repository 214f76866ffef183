/*
 * Backs a search-result list screen that shows either car items or car-model items. The caller
 * sets intentType, plus intentEntity or intentModelCategoryId where that type needs one, before
 * any command runs. onLoadingRefresh resets paging and reuses onLoadingMore, which picks a request
 * from carDataModel or modelDataModel by intentType. The result goes through handlerCarRequest or
 * handlerModelRequest into the shared adapter. One recyclerPageHelper is shared by both data
 * models and both handlers, so there is a single page position.
 */
package com.cp.modelCar.ui.searchModelDetail

import android.app.Application
import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity
import com.cp.modelCar.ui.searchModelDetail.dataModel.CarDataModel
import com.cp.modelCar.ui.searchModelDetail.dataModel.ModelDataModel
import com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel
import com.cp.modelCar.ui.searchModelDetail.itemVM.ModelDetailItemViewModel
import io.reactivex.Observable

class SearchModelDetailViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val LAYOUT = R.layout.model_car_activity_search_model_detail

        /**
         * onLoadingMore compares intentType to these strings by equality, so the text itself is
         * the key. A value matching none of them makes the load do nothing.
         */
        const val TYPE_CAR_SEARCH = "车结果-搜索, 传递参数: 参数对象(Entity)"
        const val TYPE_CAR_HOT = "车结果-热门车型, 传递参数: null"
        const val TYPE_CAR_LOVE = "车结果-猜你喜欢, 传递参数: null"
        const val TYPE_CAR_NEWCAR = "车结果-新车上市, 传递参数: null"
        const val TYPE_CAR_HISTORY = "[必须登录]车结果-搜索历史, 传递参数: null"

        const val TYPE_MODEL_MODEL_CATEGORY = "[必须登录]车模结果-按车模类型获取, 传递参数: 车模分类id(ModelCategoryId)"
        const val TYPE_MODEL_HISTORY = "[必须登录]车模结果-搜索历史, 传递参数: null"
        const val TYPE_MODEL_SEARCH = "车模结果-搜索, 传递参数: 参数对象(Entity)"
        const val TYPE_MODEL_LOVE = "车模结果-猜你喜欢, 传递参数: null"
    }

    /*=====  data module  =============================================================*/

    lateinit var intentType: String
    /**
     * Read only for the two search types. When it is null, a new default SearchReslutRequestEntity
     * is sent instead.
     */
    var intentEntity: SearchReslutRequestEntity? = null
    /**
     * Read only for TYPE_MODEL_MODEL_CATEGORY, and the empty default is passed on unchanged.
     */
    var intentModelCategoryId: String = ""

    /**
     * Lazy, so recyclerPageHelper, declared below, is ready when the data model is first used.
     */
    val carDataModel: CarDataModel by lazy { CarDataModel(this, recyclerPageHelper) }
    val modelDataModel: ModelDataModel by lazy { ModelDataModel(this, recyclerPageHelper) }

    val recyclerPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    /*=====  recycler view module  =============================================================*/

    val viewType: ItemDataBinding<ItemViewModel<*>> = ItemDataBinding<ItemViewModel<*>> { dataBinder, _, item ->
        when (item) {
            is ModelDetailItemViewModel -> {
                // Binds the item to the BR.viewModel variable with that item's own layout. An item
                // of any other class gets nothing set here.
                dataBinder.set(BR.viewModel, ModelDetailItemViewModel.LAYOUT)
            }
            is CarDetailItemViewModel -> {
                dataBinder.set(BR.viewModel, CarDetailItemViewModel.LAYOUT)
            }
        }
    }

    /**
     * A single adapter holds both item kinds. Each handler casts it to the element type of the
     * list it receives.
     */
    val adapter: RecyclerMVVMAdapter<ItemViewModel<*>> = RecyclerMVVMAdapter<ItemViewModel<*>>()

    /*=====  command module  =============================================================*/

    val onLoadingRefresh: BindingActionCommand = BindingActionCommand {
        // Moving to the first page before loading lets a refresh reuse the load-more path.
        recyclerPageHelper.setPageAtFirst()
        onLoadingMore.execute()
    }

    val onLoadingMore: BindingActionCommand = BindingActionCommand {
        // intentType is lateinit, so running either command before it is set throws
        // UninitializedPropertyAccessException.
        when (intentType) {
            TYPE_CAR_SEARCH -> handlerCarRequest(carDataModel.requestSearch(intentEntity ?: SearchReslutRequestEntity()))
            TYPE_CAR_HOT -> handlerCarRequest(carDataModel.requestHot())
            TYPE_CAR_LOVE -> handlerCarRequest(carDataModel.requestLove())
            TYPE_CAR_NEWCAR -> handlerCarRequest(carDataModel.requestNewCar())
            TYPE_CAR_HISTORY -> handlerCarRequest(carDataModel.requestHistory())

            TYPE_MODEL_MODEL_CATEGORY -> handlerModelRequest(modelDataModel.requestModelCategory(intentModelCategoryId))
            TYPE_MODEL_HISTORY -> handlerModelRequest(modelDataModel.requestHistory())
            TYPE_MODEL_SEARCH -> handlerModelRequest(modelDataModel.requestSearch(intentEntity ?: SearchReslutRequestEntity()))
            TYPE_MODEL_LOVE -> handlerModelRequest(modelDataModel.requestLove())
        }
    }

    private fun handlerCarRequest(request: Observable<List<CarDetailItemViewModel>>) {
        // rxSubscribe receives the page helper. On success, handlePageDisplay puts the page of
        // items into the adapter.
        request.rxSubscribe(recyclerPageHelper) {
            recyclerPageHelper.handlePageDisplay(adapter as RecyclerArrayAdapter<CarDetailItemViewModel>, it)
        }
    }

    private fun handlerModelRequest(request: Observable<List<ModelDetailItemViewModel>>) {
        request.rxSubscribe(recyclerPageHelper) {
            recyclerPageHelper.handlePageDisplay(adapter as RecyclerArrayAdapter<ModelDetailItemViewModel>, it)
        }
    }
}
