/*
 * Turns the passed image list into item view models for the grid adapter. initData walks the
 * entities once and collects each large image URL into one list that every item shares. It then
 * hands all the items to the adapter and refreshes it.
 */
package com.cp.car.ui.fragment.carParameterImage

import android.app.Application
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.entity.CarItemImageEntity
import com.cp.car.ui.fragment.carParameterImage.itemViewModel.CarParameterImageItemViewModel

class CarParameterImageViewModel(application: Application) : BaseViewModel(application) {
    val viewType = ItemDataBinding<CarParameterImageItemViewModel>(BR.viewModel, R.layout.car_car_parameter_image_adapter)
    /**
     * 传递过来的列表
     */
    lateinit var intentPictureList: ArrayList<CarItemImageEntity>
    val adapter = RecyclerMVVMAdapter<CarParameterImageItemViewModel>()

    fun initData() {
        val list = ArrayList<CarParameterImageItemViewModel>()
        val picturelist = ArrayList<String>()
        // Every item gets the same picturelist object, so once the loop ends each item holds all
        // the URLs; with three images, the item at index 1 passes index 1 against a three-URL
        // list.
        intentPictureList.forEachIndexed { index, item ->
            picturelist.add(item.bigimg)
            list.add(CarParameterImageItemViewModel(this, item, index, picturelist))
        }
        adapter.addAll(list)
        adapter.notifyDataSetChanged()
    }

}
