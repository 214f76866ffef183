/*
 * Hosts a dealership-list fragment obtained from the route helper and returns the tapped
 * dealership to the caller. initView fetches the fragment and, when it implements the
 * dealership-list interface, registers a click callback before placing it in the container. The
 * callback wraps the clicked object in a result Intent, sets RESULT_OK and finishes the activity.
 */
package com.cp.car.ui.activity.selectDealership

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.vm.BaseViewModel
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarSelectDealershipActivityBinding
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 * 选择4S店列表界面
 */
@Route(path = "/car/selectDealership")
class SelectDealershipListActivity :
    BaseMVVMActivityForTitleBar<CarSelectDealershipActivityBinding, BaseViewModel>() {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.car_select_dealership_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("选择4S店")
    }

    override fun initView() {
        super.initView()
        val fragment = CarRouteHelper.getSelectDealershipListFragment()
        // The callback is attached only for ListDealershipListInterface fragments; a fragment of
        // another type is shown but cannot send a selection back.
        when (fragment) {
            is CarRouteHelper.ListDealershipListInterface -> {
                fragment.clickDealershipItem {
                    val intent = Intent()
                    intent.putExtra("返回的数据 : 对象", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // The fragment is committed after the callback is set, so it is already wired when it is
        // added.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerLayout, fragment!!)
            .commit()
    }
}
