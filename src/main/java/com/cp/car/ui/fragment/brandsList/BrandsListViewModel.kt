/*
 * View model behind the brand list: it loads brand rows from CarDataModel and feeds them to the
 * shared adapter. It also keeps the entities behind the rows for letter lookups. On each emission
 * of item view models, the title and brand entities are first copied in order into mData and
 * published through uc.letterList. Only after that are the rows handed to the adapter by the page
 * helper. viewType picks a layout per row type, and getLetterByIndexForAdapter maps an adapter
 * position back to its letter.
 */
package com.cp.car.ui.fragment.brandsList

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.dataModel.CarDataModel
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel
import com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel
import com.cp.provider.entity.scar.BrandsItemEntity

class BrandsListViewModel(application: Application) : BaseViewModel(application) {
    val recyclerPageHelper: RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }
    private val mDataModel: CarDataModel by lazy {
        CarDataModel(this)
    }

    private var mData: MutableList<BrandsItemEntity>? = null

    val uc = UIChangeObservable()
    val itemUC = ItemUIChangeObservable()


    fun initData() {
        mDataModel.getBrandsList(this)
                .doOnNext {
                    val tmpListData = mutableListOf<BrandsItemEntity>()
                    // Rows that are neither title nor brand view models are skipped. That is why
                    // lookups go by each entity's adapterIndex rather than by its place in mData.
                    it.forEach { viewModel ->
                        when (viewModel) {
                            is TitleItemViewModel -> tmpListData.add(viewModel.entity)
                            is BrandsItemViewModel -> tmpListData.add(viewModel.entity)
                        }
                    }
                    mData = tmpListData
                    uc.letterList.value = mData
                }
                .rxSubscribe {
                    recyclerPageHelper.handleDefualtDisplay(adapter, it)
                }
    }

    class UIChangeObservable {
        //首字母索引集合
        val letterList: MutableLiveData<MutableList<BrandsItemEntity>> = MutableLiveData<MutableList<BrandsItemEntity>>()
    }

    class ItemUIChangeObservable {
        //点击 item
        val clickBrandsItem: LiveDataClickParameter<BrandsItemEntity> = LiveDataClickParameter<BrandsItemEntity>()
    }

    /**
     * Title and brand rows bind to the same BR.viewModel variable but with different layouts; any
     * other row type sets nothing.
     */
    val viewType = ItemDataBinding<ItemViewModel<*>> { itemBinding, position, itemViewModel ->
        when (itemViewModel) {
            is TitleItemViewModel -> itemBinding.set(BR.viewModel, TitleItemViewModel.LAYOUT)
            is BrandsItemViewModel -> itemBinding.set(BR.viewModel, R.layout.car_barand_list_adapter_item)
        }
    }
    val adapter: RecyclerMVVMAdapter<ItemViewModel<*>> = RecyclerMVVMAdapter()

    /**
     * Returns the letter of the first entity in mData whose adapterIndex equals the position. For
     * example, position 5 with a brand entity of adapterIndex 5 and letter B gives B. When mData
     * is null or nothing matches, the result is the empty string.
     */
    fun getLetterByIndexForAdapter(adapterIndex: Int) =
            if (mData != null) {
                mData?.forEach {
                    if (it.adapterIndex == adapterIndex) {
                        return@getLetterByIndexForAdapter it.letter
                    }
                }
                ""
            } else {
                ""
            }

}
