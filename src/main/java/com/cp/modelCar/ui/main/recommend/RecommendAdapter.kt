/*
 * Feeds a RecyclerView an endless loop of recommended-model cards. A non-empty list reports
 * Int.MAX_VALUE items, and each bound position wraps to position modulo the list size. Views are
 * inflated through data binding in onCreateViewHolder and receive their item view model in
 * onBindViewHolder.
 */
package com.cp.modelCar.ui.main.recommend

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.base.ext.isNoEmptyToThis
import com.cp.modelCar.BR
import com.cp.modelCar.R

/**
 * 推荐模特banner adapter
 */
@Deprecated("不在使用")
class RecommendAdapter(context: Context?, val listData: List<RecommendItemViewModel>?) : RecyclerView.Adapter<RecommendAdapter.ItemViewHolder>() {

    private val mLayoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        // A null or empty list gives zero items, so binding is never asked to take a position
        // modulo a zero size.
        return if (!listData.isNullOrEmpty()) Int.MAX_VALUE else 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val datas = listData.isNoEmptyToThis()
        datas?.let {
            val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.let {
                // With three items, position 7 binds item 7 % 3 = 1.
                val itemData = datas[position % datas.size]
                binding.setVariable(BR.viewModel, itemData)
                // Applies the new values now rather than waiting for the next frame.
                binding.executePendingBindings()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendAdapter.ItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                R.layout.model_car_adapter_main_header_recommend_model,
                parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        constructor(binding: ViewDataBinding) : super(binding.root)

    }


}
