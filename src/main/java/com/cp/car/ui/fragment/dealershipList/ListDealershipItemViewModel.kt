/*
 * Wraps one DealershipItemEntity as a bindable list row for ListDealershipViewModel. The
 * constructor copies entity fields into observables, and the init block picks the trailing icon
 * from type and the review label and color from approvedState. The click commands do not act on
 * their own: they post a ClickData of type and entity to the parent's ucForItem, and the screen's
 * observer decides what happens.
 */
package com.cp.car.ui.fragment.dealershipList

import android.databinding.ObservableInt
import android.graphics.Color
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.ItemViewModel
import com.cp.car.R
import com.cp.provider.entity.sellcar.DealershipItemEntity

class ListDealershipItemViewModel(
    viewModel: ListDealershipViewModel,
    val entity: DealershipItemEntity,
    internal val type: Int
) : ItemViewModel<ListDealershipViewModel>(viewModel) {
    companion object {
        val LAYOUT = R.layout.car_dealership_list_adapter
        const val TYPE_MY_LIST = 1
        const val TYPE_SELECT = 2
        const val TYPE_OTHER_LIST = 3
    }

    //******************************************************
    // The data of View
    //******************************************************
    val dataName = ObservableString(entity.name)

    /**
     * The label prefixes are built into these strings, so the layout binds them as they are.
     */
    val dataBusinessName = ObservableString("主营：${entity.businessName}")

    val dataPhoneNumber = ObservableString("电话：${entity.phoneNumber}")

    val dataAddress = ObservableString(entity.address)

    val dataApprovedState = ObservableString()

    val dataApprovedStateColor = ObservableInt()

    val dataIcon = ObservableInt()

    /**
     * A type with no branch here, such as TYPE_SELECT, leaves dataIcon at its default of 0.
     */
    init {
        @Suppress("CascadeIf")
        when (type) {
            TYPE_MY_LIST -> {
                dataIcon.set(R.mipmap.car_dealership_edit)
            }
            TYPE_OTHER_LIST -> {
                dataIcon.set(R.mipmap.car_dealership_more)
            }
        }

        // Only "0" and "2" show a label and a parsed color. "1" and any other value clear the
        // label and set the color to 0, so an unknown state looks the same as "1".
        when (entity.approvedState) {
            "0" -> {
                dataApprovedState.set("（审核中）")
                dataApprovedStateColor.set(Color.parseColor("#09BB07"))
            }

            "1" -> {
                dataApprovedState.set("")
                dataApprovedStateColor.set(0)
            }

            "2" -> {
                dataApprovedState.set("（审核失败）")
                dataApprovedStateColor.set(Color.parseColor("#D0021B"))
            }

            else -> {
                dataApprovedState.set("")
                dataApprovedStateColor.set(0)
            }
        }
    }

    //******************************************************
    // Command
    //******************************************************

    val clickItem = BindingActionCommand {
        viewModel.ucForItem.clickItem.click(
            ListDealershipViewModel.ItemUIChangeObservable.ClickData(type, entity)
        )
    }

    val longclickItem = BindingActionCommand {
        viewModel.ucForItem.longClickItem.click(
            ListDealershipViewModel.ItemUIChangeObservable.ClickData(type, entity)
        )
    }

    /**
     * Delegates to clickItem, so tapping the update control posts the same ClickData as tapping
     * the row, and observers cannot tell the two apart.
     */
    val clickUpdate = BindingActionCommand {
        clickItem.execute()
    }
}
