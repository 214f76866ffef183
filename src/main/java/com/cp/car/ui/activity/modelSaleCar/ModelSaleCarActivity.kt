/*
 * Shows the buy-and-sell goods listing under a fixed title. The listing fragment comes from
 * CarRouteHelper.SaleCarList and is placed in containerLayout when the view initializes.
 */
package com.cp.car.ui.activity.modelSaleCar

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.vm.BaseViewModel
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarModelSaleCarActivityBinding
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 * 汽车模块->模块界面商品买卖展示
 */
@Route(path = "/car/open_sell_cars")
class ModelSaleCarActivity : BaseMVVMActivityForTitleBar<CarModelSaleCarActivityBinding, BaseViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.car_model_sale_car_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("商品买卖")
    }

    override fun initView() {
        super.initView()
        // getAllFragment() must not return null here, or the !! throws before the transaction
        // commits.
        supportFragmentManager.beginTransaction().replace(R.id.containerLayout,CarRouteHelper.SaleCarList.getAllFragment()!!).commit()
    }
}
