/*
 * Binding adapters set a ViewPager's adapter and offscreen page limit.
 */
package com.base.binding.viewAdapter.viewPager

import android.databinding.BindingAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager

object ViewAdapter {

	@BindingAdapter(value = ["adapter"], requireAll = false)
	@JvmStatic
	fun initViewPager(viewPager: ViewPager, adapter: PagerAdapter?) {
		// A null adapter keeps the current one.
		if (adapter != null) viewPager.adapter = adapter
	}

	@BindingAdapter(value = ["offscreenPageLimit"], requireAll = false)
	@JvmStatic
	fun initViewPager(viewPager: ViewPager, offscreenPageLimit: Int) {
		// Values of zero or less become 1, e.g. 0 -> 1 and 3 -> 3.
		viewPager.offscreenPageLimit = if (offscreenPageLimit <= 0) 1 else offscreenPageLimit
	}

}
