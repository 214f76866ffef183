/*
 * Wraps one recommendation view model with its data-bound card view. createView must run before
 * getItemView, which returns null until then. Each call to createView inflates a fresh binding and
 * replaces the previous one.
 */
package com.cp.modelCar.ui.main.recommend

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cp.modelCar.BR
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderRecommendBinding

class RecommendViewHelper(val viewModel: RecommendItemViewModel) {

    private var mDataBinding: ModelCarAdapterMainHeaderRecommendBinding? = null

    fun createView(context: Context?, root: ViewGroup): RecommendViewHelper {
        val inflater = LayoutInflater.from(context)
        mDataBinding = DataBindingUtil.inflate(inflater, RecommendItemViewModel.LAYOUT, root, false)
        mDataBinding?.setVariable(BR.viewModel, viewModel)
        return this

    }
    fun getItemView(): View? {
        return mDataBinding?.root
    }


}
