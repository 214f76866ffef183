/*
 * Shows a list of the user's dealerships and lets them add new ones. On view init, a fragment
 * obtained from CarRouteHelper is placed in containerLayout. The title bar's right icon opens the
 * add-dealership screen for a result. onActivityResult first passes every result to the fragment.
 * If the result comes from adding a dealership, the new item is also handed to the fragment,
 * provided it implements ListDealershipListInterface.
 */
package com.cp.car.ui.activity.dealershipManagement

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.base.ext.getDrawableByRes
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.vm.BaseViewModel
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarDealershipManagementActivityBinding
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 * 汽车模块->4S店管理
 */
@Route(path = "/car/dealershipManagement")
class DealershipManagementActivity : BaseMVVMActivityForTitleBar<CarDealershipManagementActivityBinding, BaseViewModel>() {
    /**
     * Fragment
     */
    private val mFragment by lazy { CarRouteHelper.getMyDealershipListFragment() }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.car_dealership_management_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("我的4S店")
        // The icon only suggests the action; the tap itself is handled in onClickTitleBarRight.
        getTitleBar().setRightTitleIcon(getDrawableByRes(R.mipmap.car_dealership_add))
        getTitleBar().getRightTitle()
    }

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        // Started for a result so that onActivityResult below receives the added dealership.
        CarRouteHelper.openAddDealershipActivityForResult(this)
    }

    override fun initView() {
        super.initView()
        // The lazy fragment is first created here; the !! throws if CarRouteHelper returned null.
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerLayout, mFragment!!)
                .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result whatever its request code, before the add-dealership
        // check runs.
        mFragment?.onActivityResult(requestCode, resultCode, data)
        //添加4S店返回
        CarRouteHelper.getResultForAddDealership(requestCode, resultCode, data) {
            (mFragment as? CarRouteHelper.ListDealershipListInterface)?.addDealershipItem(it)
        }
    }
}
