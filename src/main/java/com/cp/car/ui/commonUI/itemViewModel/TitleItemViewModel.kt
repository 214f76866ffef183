/*
 * Holds the letter heading row of the brand list, exposing the entity's letter as an observable
 * string for the title layout. The companion gives the layout id, which the list's view-type
 * mapping also uses. It also inflates that layout with a view model already attached, so the row
 * can be built outside the adapter, as the sticky bar does.
 */
package com.cp.car.ui.commonUI.itemViewModel

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.cp.car.R
import com.cp.car.databinding.CarBarandListAdapterTitleBinding
import com.cp.provider.entity.scar.BrandsItemEntity

class TitleItemViewModel(viewModel: BaseViewModel, val entity: BrandsItemEntity)
    : ItemViewModel<BaseViewModel>(viewModel) {

    /**
     * The letter string is read once here, so calling set() on it later changes only what is
     * shown, not entity.letter.
     */
    val dataLetter = ObservableString(entity.letter)

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.car_barand_list_adapter_title
        fun createDataBinding(content: Context?, parent: ViewGroup, attachToParent: Boolean, itemViewModel: TitleItemViewModel): CarBarandListAdapterTitleBinding =
                DataBindingUtil.inflate<CarBarandListAdapterTitleBinding>(LayoutInflater.from(content),
                        LAYOUT, parent, attachToParent).apply {
                    viewModel = itemViewModel
                }
    }
}
