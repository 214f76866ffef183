/*
 * Drives a paged dealership list. The fragment sets intentType, and intentUserId for another
 * user's list. The refresh and load-more commands then fetch from DealershipDataModel through the
 * branch that matches intentType, and handlerResponseData passes the rows to recyclerPageHelper to
 * fill the adapter. addDealershipItem and requestDelete patch the same adapter in place and keep
 * the empty-state view in step, while row taps arrive through ucForItem.
 */
package com.cp.car.ui.fragment.dealershipList

import android.app.Application
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.BR
import com.cp.car.dataModel.DealershipDataModel
import com.cp.provider.entity.sellcar.DealershipItemEntity

class ListDealershipViewModel(application: Application) : BaseViewModel(application) {

    //******************************************************
    // Param
    //******************************************************
    lateinit var intentType: String

    var intentUserId: String = ""

    val recyclerPageHelper: RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    //******************************************************
    // The data of View
    //******************************************************

    val data: ObservableString = ObservableString()

    //******************************************************
    // UC
    //******************************************************
    class ItemUIChangeObservable {
        // itemType travels with the entity so that one observer can react differently for each
        // list kind.
        data class ClickData(val itemType: Int, val entity: DealershipItemEntity)

        val clickItem = LiveDataClickParameter<ClickData>()
        val longClickItem = LiveDataClickParameter<ClickData>()
    }

    val ucForItem: ItemUIChangeObservable = ItemUIChangeObservable()

    val viewType: ItemDataBinding<ListDealershipItemViewModel> =
        ItemDataBinding(BR.viewModel, ListDealershipItemViewModel.LAYOUT)

    val adapter: RecyclerMVVMAdapter<ListDealershipItemViewModel> =
        RecyclerMVVMAdapter<ListDealershipItemViewModel>()

    /**
     * 下拉刷新
     */
    val onLoadingRefresh = BindingActionCommand {
        // The page is reset first so the shared load path starts over instead of continuing.
        // onLoadingMore is read only when this lambda runs, so declaring it later is fine.
        recyclerPageHelper.setPageAtFirst()
        onLoadingMore.execute()
    }

    /**
     * 上拉加载
     */
    val onLoadingMore = BindingActionCommand {
        // An intentType that matches none of the three values loads nothing.
        when (intentType) {
            "值: 选择我自己的经销商" -> {
                mDataModel.getSelectList(this).rxSubscribe(recyclerPageHelper) {
                    handlerResponseData(it)
                }
            }
            "值: 其它人的" -> {
                mDataModel.getListById(this, intentUserId)
                    .rxSubscribe(recyclerPageHelper) {
                        handlerResponseData(it)
                    }
            }
            "值: 我自己的" -> {
                mDataModel.getMyList(this).rxSubscribe(recyclerPageHelper) {
                    handlerResponseData(it)
                }
            }
        }
    }

    fun addDealershipItem(
        entity: DealershipItemEntity
    ) {
        var isUpdate = false
        var position = 0

        // Scans for the first row whose entity id matches. For example, with row ids [a, b, c], an
        // entity with id b sets position to 1.
        for ((index, item) in adapter.allData.withIndex()) {
            if (item.entity.id == entity.id) {
                isUpdate = true
                position = index
                break
            }
        }

        // The select-type value gets no row model, so this call changes nothing for that list.
        @Suppress("CascadeIf")
        val model = if (intentType == "值: 我自己的") {
            ListDealershipItemViewModel(
                this,
                entity,
                ListDealershipItemViewModel.TYPE_MY_LIST
            )
        } else if (intentType == "值: 其它人的") {
            ListDealershipItemViewModel(
                this,
                entity,
                ListDealershipItemViewModel.TYPE_OTHER_LIST
            )
        } else {
            null
        }

        model?.let {
            // An existing id is replaced at its position. A new id goes to the top, so entity d
            // turns [a, b, c] into [d, a, b, c], and the state view is hidden in case it was
            // showing empty.
            if (isUpdate) {
                adapter.update(model, position)
            } else {
                adapter.insert(model, 0)
                recyclerPageHelper.stateView?.hide()
                adapter.notifyDataSetChanged()
            }
        }
    }


    fun requestDelete(itemId: String) {
        mDataModel.delete(itemId).rxSubscribeNullData {
            // Runs in the delete callback. If no row has that id, nothing changes; removing the
            // last row switches to the empty view.
            adapter.allData.find { it.entity.id == itemId }?.let {
                adapter.remove(it)
                if (adapter.allData.isEmpty()) {
                    recyclerPageHelper.stateView?.showEmpty()
                }
            }
        }
    }


    //******************************************************
    // API、Data
    //******************************************************
    private val mDataModel: DealershipDataModel by lazy {
        DealershipDataModel(this)
    }

    //******************************************************
    // Private Method
    //******************************************************

    private fun handlerResponseData(list: List<ListDealershipItemViewModel>) {
        recyclerPageHelper.handlePageDisplay(adapter, list)
        fragmentIsLoadOnce()
    }
}
