/*
 * Hosts a brand-list fragment obtained from the route helper and turns a brand click into an
 * activity result. initView fetches the fragment, registers a click callback when it implements
 * the brands-list interface, then places it in the container. The callback puts the clicked object
 * into a result Intent, sets RESULT_OK and finishes, so the caller receives the chosen brand.
 */
package com.cp.car.ui.activity.selectBrandsList

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.vm.BaseViewModel
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarSelectBrandsActivityBinding
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 * 选择品牌列表界面
 */
@Route(path = "/car/selectBrands")
class SelectBrandsListActivity :
    BaseMVVMActivityForTitleBar<CarSelectBrandsActivityBinding, BaseViewModel>() {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.car_select_brands_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("选择品牌")
    }

    override fun initView() {
        super.initView()
        val fragment = CarRouteHelper.getBrandsListFragment()
        // The click callback is registered only when the fragment implements BrandsListInterface;
        // any other fragment is still shown, but its clicks return nothing to the caller.
        when (fragment) {
            is CarRouteHelper.BrandsListInterface -> {
                fragment.clickBrandsItem {
                    val intent = Intent()
                    intent.putExtra("返回的数据 : 对象", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // replace removes whatever fragments already sit in containerLayout before adding this
        // one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerLayout, fragment!!)
            .commit()
    }
}
