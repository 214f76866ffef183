/*
 * Loads pages of sale cars for the list fragment, either for all users or for one user id, and
 * feeds each page to the adapter through a shared page helper. The refresh command resets the
 * helper to its first page and then runs the load-more command, so both paths use the same request
 * code. The fragment must set the type before any command runs. The helper the fragment binds to
 * the recycler view is the same one passed to the data model for paging.
 */
package com.cp.car.ui.fragment.saleCarList

import android.app.Application
import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.rxReturnNullData
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.dataModel.CarDataModel

class SaleCarListViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val LAYOUT: Int = R.layout.car_sale_car_list_fragment

    }

    /**
     * 列表帮助类
     */
    val recyclerPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    /**
     * 数据类
     */
    private val mDataModel by lazy {
        CarDataModel(this)
    }

    /**
     * 通过fragment传递过来的类型
     */
    var extraFragmentType: String? = null
    /**
     * 通过fragment传递过来的用户id
     */
    var extraUserId: String? = null


    /**
     * 二手车对象
     */
    val viewType = ItemDataBinding<SaleCarListItemViewModel>(BR.viewModel, SaleCarListItemViewModel.LAYOUT)
    val adapter = RecyclerMVVMAdapter<SaleCarListItemViewModel>()


    /**
     * 下拉刷新
     */
    val onLoadingRefresh = BindingActionCommand {
        // Reset first so the load that follows asks for page 1, which is the only page where a
        // failure shows the empty state.
        recyclerPageHelper.setPageAtFirst()
        // onLoadingMore is declared below, but it is only read when this command runs, after
        // construction has set every property.
        onLoadingMore.execute()
    }

    /**
     * 加载更多
     */
    val onLoadingMore = BindingActionCommand {
        // A null type, or any value other than these two, matches neither branch, so no request is
        // sent.
        if (extraFragmentType == "all") {
            //请求二手车列表数据
            mDataModel.getSaleCarList(recyclerPageHelper)
                    .rxReturnNullData(returnError = {
                        if (recyclerPageHelper.getCurrentPage() == 1) {
                            // A failure on the first page shows the empty state; on later pages
                            // this callback does nothing.
                            recyclerPageHelper.stateView?.showEmpty()
                        }
                    })
                    .rxSubscribe(recyclerPageHelper, returnComplete = {
                        recyclerPageHelper.handlePageDisplay(adapter, it)
                        fragmentIsLoadOnce()
                    })
        } else if (extraFragmentType == "byUser") {
            //请求二手车列表数据
            mDataModel.getSaleCarListById(extraUserId, recyclerPageHelper)
                    .rxReturnNullData(returnError = {
                        if (recyclerPageHelper.getCurrentPage() == 1) {
                            recyclerPageHelper.stateView?.showEmpty()
                        }
                    })
                    .rxSubscribe(recyclerPageHelper, returnComplete = {
                        recyclerPageHelper.handlePageDisplay(adapter, it)
                        fragmentIsLoadOnce()
                    })
        }
    }

}
