/*
 * Shows a car's parameters as a list grouped by section. createFragment turns the
 * section-to-(name-to-value) map into JSON stored in the arguments. initExtra parses it back into
 * the view model's intentData, which must be set before initData builds rows. initViews gives the
 * list a vertical linear layout.
 */
package com.cp.car.ui.fragment.carParameter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.ui.fargment.LazyMvvmFragment
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarCarParameterFragmentBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class CarParameterFragment : LazyMvvmFragment<CarCarParameterFragmentBinding, CarParameterViewModel>() {

    companion object {
        /**
         * Used only as the Bundle key for the JSON argument.
         */
        const val INTENT_JSON = "把数据转成json, 进行传递"

        fun createFragment(parameters: Map<String, Map<String, String>>): Fragment {
            return CarParameterFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_JSON, Gson().toJson(parameters))
                }
            }
        }
    }

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.car_car_parameter_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initExtra() {
        super.initExtra()
        arguments?.apply {
            getString(INTENT_JSON)?.apply {
                // The anonymous TypeToken subclass keeps the nested generic type for Gson. If the
                // argument is missing, intentData stays unset and initData throws on access.
                viewModel.intentData = GsonBuilder()
                        .enableComplexMapKeySerialization()
                        .create().fromJson<Map<String, Map<String, String>>>(
                                this, object : TypeToken<Map<String, Map<String, String>>>() {
                        }.type
                )
            }
        }

    }

    override fun initViews() {
        super.initViews()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        super.initData()
        setIsLoadOnce()
        // Relies on intentData set earlier in initExtra.
        viewModel.initData()
    }
}
