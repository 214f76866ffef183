/*
 * Switches a StateView to a state chosen by an int type, with an optional message.
 */
package com.base.binding.viewAdapter.stateView

import android.databinding.BindingAdapter
import com.base.ext.isEmptyString
import com.base.widgets.StateView

/**
 * 显示异常状态 工具类
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("stateType", "state_message"),
            requireAll = false)
    fun showState(stateView: StateView, stateType: Int, stateMessage: String?) {

        // A null or empty message uses the one-argument overload. The !! below depends on
        // isEmptyString having already rejected null.
        if (isEmptyString(stateMessage)) {
            stateView.showByType(stateType)
        } else {
            stateView.showByType(stateType, stateMessage!!)
        }
    }
}
