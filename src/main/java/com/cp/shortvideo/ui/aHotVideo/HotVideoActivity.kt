/*
 * Shows the hot-video list inside a titled activity opened through its route path. initView places
 * the fragment from ShortVideoRouteHelper.getHotVideoFragment() into containerLayout. If the
 * helper returns null, initView returns early and the container stays empty.
 */
package com.cp.shortvideo.ui.aHotVideo

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle

import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.fargment.LazyMvvmFragment
import com.base.ui.vm.BaseViewModel
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper
import com.cp.shortvideo.BR
import com.cp.shortvideo.R
import com.cp.shortvideo.databinding.ShortvideoActivityHotVideoBinding

@Route(path = "/shortvideo/hot_video_list")
class HotVideoActivity : BaseMVVMActivityForTitleBar<ShortvideoActivityHotVideoBinding, BaseViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?): Int =
            R.layout.shortvideo_activity_hot_video

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()

        setTitleBarTitle("热门视频")
    }

    override fun initView() {
        super.initView()

        val fragment = ShortVideoRouteHelper.getHotVideoFragment() ?: return
        // Only a LazyMvvmFragment receives setCancelLazyLoad(true), and it gets it before the
        // transaction adds it; any other fragment type is added unchanged.
        if (fragment is LazyMvvmFragment<*, *>) {
            fragment.setCancelLazyLoad(true)
        }

        // replace removes any fragment already in containerLayout before adding this one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerLayout, fragment)
                .commit()
    }

}
