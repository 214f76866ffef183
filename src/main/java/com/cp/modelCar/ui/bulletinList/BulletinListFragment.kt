/*
 * Shows a paged list of bulletins as a lazily loaded fragment that can also act as the nested
 * scroll child of a ScrollHeaderGroupView. initExtra copies the "type" and "userId" arguments into
 * BulletinListViewModel, initViews binds the view model's page helper to the list, and initData
 * starts the first load. Each successful page comes back through uc.requestSuccess, where the
 * fragment marks itself loaded and recomputes isNoData from the adapter.
 */
package com.cp.modelCar.ui.bulletinList

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.ScrollHeaderGroupView
import com.base.widgets.recyclerView.decoration.DefaultItemDecoration
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarFragmentBulletinListBinding

@Route(path = "/modelcar/bulletinList")
class BulletinListFragment : LazyMvvmFragment<ModelCarFragmentBulletinListBinding, BulletinListViewModel>()
        , ScrollHeaderGroupView.NestedScrollViewProvider {

    private val mExtraType by lazy { arguments?.getString("type") }
    private val mExtraUserId by lazy { arguments?.getString("userId") }
    /**
     * Starts true, so the header group sees an empty list until the first page arrives.
     */
    private var isNoData = true

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.model_car_fragment_bulletin_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initExtra() {
        super.initExtra()
        // These must be set before onLoadingRefresh runs, because onLoadingMore sends no request
        // while targetType is null.
        viewModel.targetType = mExtraType
        viewModel.targetUserId = mExtraUserId
    }

    override fun initViews() {
        super.initViews()
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vRecyclerView)
        dataBinding.vRecyclerView.apply {
            setLayoutManagerForLinearVerticalManager(this@BulletinListFragment.context)
            addItemDecoration(DefaultItemDecoration(10, 10, 10))
        }
        // Only the "userHome" type calls setNoRefresh; every other type leaves the list as it is.
        when (mExtraType) {
            "userHome" -> dataBinding.vRecyclerView.setNoRefresh()
        }
    }

    override fun initData() {
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.requestSuccess.observe(this, Observer {
            setIsLoadOnce()
            isNoData = viewModel.adapter.allData.isEmpty()
        })
    }

    override fun getNestedScrollView(): RecyclerView {
        return dataBinding.vRecyclerView.recyclerView
    }

    override fun isNoData(): Boolean {
        return isNoData
    }

}
