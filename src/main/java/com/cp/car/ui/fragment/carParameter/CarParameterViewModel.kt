/*
 * Flattens intentData into list rows. Each section gives a header row (flag false, empty value)
 * followed by one row per name and value (flag true). For example, {Engine: {Power: 100kW, Torque:
 * 200Nm}} gives three rows: Engine, Power, Torque.
 */
package com.cp.car.ui.fragment.carParameter

import android.app.Application
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.ui.fragment.carParameter.itemViewModel.ParameterItemViewModel

class CarParameterViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Must be assigned before initData, or reading it throws.
     */
    lateinit var intentData: Map<String, Map<String, String>>
    val viewType = ItemDataBinding<ParameterItemViewModel>(BR.viewModel, R.layout.car_car_parameter_adapter)
    val adapter = RecyclerMVVMAdapter<ParameterItemViewModel>()

    fun initData() {
        mutableListOf<ParameterItemViewModel>().apply {
            intentData.forEach { parameter ->
                add(ParameterItemViewModel(this@CarParameterViewModel, false, parameter.key, ""))
                parameter.value.forEach {
                    add(ParameterItemViewModel(this@CarParameterViewModel, true, it.key, it.value))
                }
            }
            // The whole list is built first and then handed to the adapter in one call.
            adapter.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }
}
