/*
 * Routed fragment that shows the brand list, with a sticky letter bar above it and a letter index
 * on the right. initViews wires the recycler view to the view model's page helper and adapter. It
 * also inflates a title row into the sticky bar, whose letter is refreshed from the view model as
 * the list scrolls. When the view model publishes its entity list, a letter index is built whose
 * taps scroll the list. Item clicks from the view model go to the callback registered through
 * clickBrandsItem.
 */
package com.cp.car.ui.fragment.brandsList

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.ui.fargment.LazyMvvmFragment
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarBrandListFragmentBinding
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel
import com.cp.car.ui.fragment.brandsList.helper.LetterIndexHelper
import com.cp.car.ui.fragment.brandsList.helper.StickyBarHelper
import com.cp.provider.entity.scar.BrandsItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper

@Route(path = "/car/brandsList")
class BrandsListFragment : LazyMvvmFragment<CarBrandListFragmentBinding, BrandsListViewModel>(), CarRouteHelper.BrandsListInterface {
    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.car_brand_list_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private var mClickItemCallback: ((entity: BrandsItemEntity) -> Unit)? = null
    private var mStickyBarHelper: StickyBarHelper? = null
    var mLayoutManager: LinearLayoutManager? = null

    override fun initViews() {
        super.initViews()
        // The returned manager is kept because both the sticky bar helper and the letter index
        // callback scroll or read positions through it later.
        mLayoutManager = dataBinding.vRecyclerView
                .setLayoutManagerForLinearVerticalManager(activity)
        dataBinding.vRecyclerView.apply {
            setNoRefresh()//禁止刷新
        }
        viewModel.recyclerPageHelper
                .setRecyclerView(dataBinding.vRecyclerView)
        //悬停字母标题栏
        TitleItemViewModel.createDataBinding(activity, dataBinding.layoutStickybar, true,
                TitleItemViewModel(viewModel, BrandsItemEntity()))
                .let { titleDataBinding ->
                    mStickyBarHelper = StickyBarHelper(dataBinding.layoutStickybar)
                    // For each position the helper reports, the bar's letter is taken from the
                    // entity whose adapterIndex matches it. Before data has loaded, or when
                    // nothing matches, the letter becomes the empty string.
                    mStickyBarHelper
                            ?.initRecyclerView(dataBinding.vRecyclerView.recyclerView, mLayoutManager!!, viewModel.adapter) { position: Int ->
                                titleDataBinding.viewModel?.dataLetter?.set(
                                        viewModel.getLetterByIndexForAdapter(position)
                                )
                            }
                }
    }

    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //右侧 index 数据请求成功
        viewModel.uc.letterList.observe(this, Observer {
            it?.let {
                LetterIndexHelper(dataBinding.layoutRightIndex)
                        .initData(it)
                        .setCallback { entity ->
                            mLayoutManager?.scrollToPositionWithOffset(entity.adapterIndex, 0)
                            mLayoutManager?.stackFromEnd = false
                        }
            }

        })
        //处理点击事件
        viewModel.itemUC.clickBrandsItem.observe(this, Observer {
            it?.let {
                mClickItemCallback?.invoke(it)
            }
        })
    }

    /**
     * Only the latest callback is kept, and clicks arriving before any registration are dropped.
     */
    override fun clickBrandsItem(callback: (entity: BrandsItemEntity) -> Unit) {
        mClickItemCallback = callback
    }
}
