/*
 * Routed screen that shows a recommended-posts list under a fixed title by hosting a fragment
 * supplied by another module. The plain base view model holds no state for this screen. initView
 * fetches the fragment, turns off lazy loading when the fragment supports it, and places it in the
 * container.
 */
package com.cp.modelCar.ui.recommendDynamicList

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v4.app.Fragment
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.fargment.LazyMvvmFragment
import com.base.ui.vm.BaseViewModel
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityRecommendDynamicListBinding

@Route(path = "/modelcar/recommend_dynamic_list")
class RecommendDynamicListActivity : BaseMVVMActivityForTitleBar<ModelCarActivityRecommendDynamicListBinding, BaseViewModel>() {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_recommend_dynamic_list

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("精选帖子")
    }

    override fun initView() {
        super.initView()
        // If the helper gives no fragment, the screen stays with only its title bar and an empty
        // container.
        val listFragment: Fragment = ModelCarModuleHelper.getDynamicListForRecommendListFragment() ?: return
        // Only lazy MVVM fragments have lazy loading cancelled, and any other fragment type is
        // added unchanged.
        if (listFragment is LazyMvvmFragment<*, *>) {
            listFragment.setCancelLazyLoad(true)
        }
        supportFragmentManager.beginTransaction().replace(R.id.containerLayout, listFragment).commit()
    }
}
