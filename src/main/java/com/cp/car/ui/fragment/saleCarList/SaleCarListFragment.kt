/*
 * Hosts a two-column staggered list of cars for sale and passes its "type" and "userId" arguments
 * into the view model. initExtra has to set the type before the first load, because the view model
 * sends no request unless the type is "all" or "byUser". initViews binds the recycler view to the
 * view model's page helper, and initData starts loading the first page through the refresh
 * command.
 */
package com.cp.car.ui.fragment.saleCarList

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.ui.fargment.LazyMvvmFragment
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.decoration.SpaceItemDecoration
import com.cp.car.BR
import com.cp.car.databinding.CarSaleCarListFragmentBinding

@Route(path = "/car/sale_car_list")
class SaleCarListFragment : LazyMvvmFragment<CarSaleCarListFragmentBinding,SaleCarListViewModel>() {

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = SaleCarListViewModel.LAYOUT

    override fun initVariableId(): Int = BR.viewModel

    override fun initExtra() {
        super.initExtra()
        viewModel.extraFragmentType = arguments?.getString("type")
        viewModel.extraUserId = arguments?.getString("userId")
    }

    override fun initViews() {
        super.initViews()
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vRecyclerView)
        // Two vertical columns whose items can differ in height, since each item sets its own
        // image height.
        dataBinding.vRecyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        dataBinding.vRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(2F)).apply {
            setPaddingEdgeSide(false)
            setPaddingStart(true)
            setPaddingHeaderFooter(false)
        })
    }

    override fun initData() {
        super.initData()
        //开始请求数据
        viewModel.onLoadingRefresh.execute()
    }

}
