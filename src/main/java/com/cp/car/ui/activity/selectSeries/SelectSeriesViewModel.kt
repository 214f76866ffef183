/*
 * Loads the style list for one brand and keeps both the adapter rows and an entity table for the
 * sticky header. initData requests the list for intentTargetId, copies each row's entity into
 * mData in list order, then hands the rows to the page helper for display. viewType picks a layout
 * per row type, and clicks from rows arrive on itemUC.clickItem.
 */
package com.cp.car.ui.activity.selectSeries

import android.app.Application
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.BR
import com.cp.car.dataModel.CarDataModel
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel
import com.cp.provider.entity.scar.BrandsItemEntity

class SelectSeriesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * item每一项的监听回调
     */
    val itemUC: ItemUIChangeObservable = ItemUIChangeObservable()

    class ItemUIChangeObservable {
        val clickItem: LiveDataClickParameter<BrandsItemEntity> =
            LiveDataClickParameter<BrandsItemEntity>()
    }

    /**
     * 数据模型
     */
    private val mDataModel: CarDataModel by lazy { CarDataModel(this) }

    /**
     * 跳转传递的id
     */
    var intentTargetId: String = ""

    /**
     * 控制item layout 和 viewModel 的绑定
     */
    val viewType: ItemDataBinding<ItemViewModel<*>> =
        ItemDataBinding<ItemViewModel<*>> { itemBinding, position, itemViewModel ->
            if (itemViewModel is TitleItemViewModel) {
                // Title rows and style rows bind to the same viewModel variable but use different
                // layouts; a row of any other type gets no layout set here.
                itemBinding.set(BR.viewModel, TitleItemViewModel.LAYOUT)
            } else if (itemViewModel is SelectSeriesItemViewModel) {
                itemBinding.set(BR.viewModel, SelectSeriesItemViewModel.LAYOUT)
            }
        }

    /**
     * 适配器
     */
    val adapter: RecyclerMVVMAdapter<ItemViewModel<*>> = RecyclerMVVMAdapter<ItemViewModel<*>>()

    /**
     * 页码帮助類
     */
    val recyclerPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    fun initData() {
        mDataModel.getCarStyleList(intentTargetId, this)
            .doOnNext {
                // mData is rebuilt on every load and holds the entities of title rows and style
                // rows in list order; rows of any other type are skipped.
                mData = ArrayList<BrandsItemEntity>().apply {
                    it.forEach {
                        if (it is TitleItemViewModel) {
                            this.add(it.entity)
                        } else if (it is SelectSeriesItemViewModel) {
                            this.add(it.entity)
                        }
                    }
                }
            }
            .rxSubscribe {
                // The view-model rows, not mData, go to the page helper, so the adapter holds view
                // models while mData holds only entities.
                recyclerPageHelper.handleDefualtDisplay(adapter, it)
            }
    }

    private var mData: List<BrandsItemEntity>? = null

    /**
     * 根据当定vRecyclerView中的adpter的index
     * 从mData 找到该index对应的letter
     */
    fun getLetterByIndexForAdapter(adapterIndex: Int): String {
        // This is a linear scan on each entity's stored adapterIndex, not on its position in
        // mData. For example, an input of 5 returns the letter of the first entity carrying 5, and
        // no match or a null mData yields an empty string.
        mData?.forEach {
            if (it.adapterIndex == adapterIndex) {
                return it.letter
            }
        }
        return ""
    }
}
