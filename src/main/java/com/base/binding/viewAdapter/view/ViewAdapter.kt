/*
 * Binding adapters for any View: click and long-click attributes run a BindingActionCommand
 * through RxView click streams, and the rest set layout size, background, selection and visibility
 * from bound values.
 */
package com.base.binding.viewAdapter.view

import android.databinding.BindingAdapter
import android.view.View
import com.base.binding.command.BindingActionCommand
import com.base.ext.hide
import com.base.ext.show
import com.base.ext.showOrHide
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

object ViewAdapter {

	const val CLICK_INTERVAL = 1L

	/**
	 * With requireAll = false either attribute may be set alone; a missing isThrottleFirst arrives
	 * as false.
	 */
	@BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
	@JvmStatic
	fun onClickCommand(view: View, clickCommand: BindingActionCommand?, isThrottleFirst: Boolean) {
		(if (isThrottleFirst) {
			RxView.clicks(view)
		} else {
			// Passes the first click and drops further clicks for one second, so a double tap runs
			// the command once.
			RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
		}).subscribe {
			// The command is checked on each click, so a null command subscribes but does nothing.
			if (clickCommand != null) {
				clickCommand.execute()
			}
		}
	}

	@BindingAdapter(value = ["onLongClickCommand"])
	@JvmStatic
	fun onLongClickCommand(view: View, clickCommand: BindingActionCommand?) {
		RxView.longClicks(view).subscribe {
			if (clickCommand != null) {
				clickCommand.execute()
			}
		}
	}

	@BindingAdapter("binding_layout_width")
	@JvmStatic
	fun setWidth(view: View, number: Int) {
		val layoutParams = view.layoutParams
		layoutParams.width = number
		// Assigning the params back, not just mutating them, makes the view request a new layout
		// so the width applies.
		view.layoutParams = layoutParams
	}

	@BindingAdapter("binding_layout_height")
	@JvmStatic
	fun setHeight(view: View, height: Int) {
		val layoutParams = view.layoutParams
		layoutParams.height = height
		view.layoutParams = layoutParams
	}

	@BindingAdapter("binding_background_resource")
	@JvmStatic
	fun setBackgroundResource(view: View, backgroundRes: Int) {
		view.setBackgroundResource(backgroundRes)
	}

	@BindingAdapter("binding_selected")
	@JvmStatic
	fun setSelected(view: View, isSelected: Boolean) {
		view.isSelected = isSelected
	}

	@BindingAdapter("android:visibility")
	@JvmStatic
	fun setVisibility(view: View, visibility: Boolean) {
		view.showOrHide { visibility }
	}

	@BindingAdapter("state_type_visibility")
	@JvmStatic
	fun setVisibility(view: View, stateTypeVisibility: Int) {
		// Only state type 3 shows the view
		if (stateTypeVisibility == 3) view.show()
		else view.hide()
	}
}
