/*
 * Screen for adding or editing a dealership, routed at /car/addDealership. The page type and, for
 * edits, the existing DealershipItemEntity arrive as intent extras and are passed to
 * AddDealershipViewModel. When the viewmodel reports a saved entity, the activity puts it in its
 * result intent.
 */
package com.cp.car.ui.activity.dealershipAdd

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarDealershipAddActivityBinding
import com.cp.provider.entity.sellcar.DealershipItemEntity

@Route(path = "/car/addDealership")
class AddDealershipActivity : BaseMVVMActivityForTitleBar<CarDealershipAddActivityBinding, AddDealershipViewModel>() {


    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.car_dealership_add_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initExtra() {
        super.initExtra()
        viewModel.intentType = intent.getStringExtra("传递:页面类型")
        // Assigning intentEntity fills the form fields through its setter. A null entity leaves
        // the form empty.
        viewModel.intentEntity = intent.getParcelableExtra("传递经销商的item数据, 修改需要使用的")
        // A type string that matches neither branch sets no title here.
        when (viewModel.intentType) {
            "添加类型, 传递参数: null" -> setTitleBarTitle("添加4S店")
            "修改类型, 传递参数: DealershipItemEntity" -> setTitleBarTitle("修改4S店")
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.addSuccess.observe(this, Observer {
            if (it != null) {
                handlerResult(it)
            }
        })
        viewModel.uc.updateSuccess.observe(this, Observer {
            if (it != null) {
                handlerResult(it)
            }
        })
    }


    private fun handlerResult(entity: DealershipItemEntity) {
        // The entity goes back with RESULT_OK under the key "返回的数据 : 对象". The viewmodel posts it
        // before calling finish, so the result is already set when the screen closes.
        val intent = Intent()
        intent.putExtra("返回的数据 : 对象", entity)
        setResult(Activity.RESULT_OK, intent)
    }


}
