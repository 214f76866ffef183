/*
 * Shows the car styles of one brand in a list with a sticky letter header and returns the tapped
 * style to the caller. initExtra copies the brand id from the Intent into the view model, whose
 * initData uses that id for its request. initView wires the list widget, its page helper and a
 * sticky bar whose letter follows an adapter index reported by the helper. A click published on
 * the view model's itemUC becomes a RESULT_OK Intent, and the activity finishes.
 */
package com.cp.car.ui.activity.selectSeries

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarSeriesStyleActivityBinding
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel
import com.cp.car.ui.fragment.brandsList.helper.StickyBarHelper
import com.cp.provider.entity.scar.BrandsItemEntity

/**
 * 车辆款式列表页面
 */
@Route(path = "/car/selectSeries")
class SelectSeriesActivity :
    BaseMVVMActivityForTitleBar<CarSeriesStyleActivityBinding, SelectSeriesViewModel>() {
    private var mLayoutManager:LinearLayoutManager?=null
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.car_series_style_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initExtra() {
        super.initExtra()
        // A missing extra becomes an empty string, which is then passed unchanged to the style
        // request.
        viewModel.intentTargetId = intent.getStringExtra("传递:品牌id") ?: ""
    }

    override fun initData() {
        super.initData()
        viewModel.initData()
    }

    override fun initView() {
        super.initView()
        // The layout manager is kept in a field because the sticky bar helper below receives it
        // with a non-null assertion.
        mLayoutManager= dataBinding.vRecyclerView.setLayoutManagerForLinearVerticalManager(this)
        dataBinding.vRecyclerView.setNoRefresh()
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vRecyclerView)

        // The sticky bar is bound once to a title row built on an empty BrandsItemEntity;
        // afterwards only its dataLetter is updated.
        val binding = TitleItemViewModel.createDataBinding(
            this,
            dataBinding.layoutStickybar,
            true,
            TitleItemViewModel(
                viewModel,
                BrandsItemEntity()
            )
        )
        mStickyBarHelper= StickyBarHelper(dataBinding.layoutStickybar).apply {
            this.initRecyclerView(
                dataBinding.vRecyclerView.recyclerView,
                mLayoutManager!!,viewModel.adapter
            ){
                // The callback gets an adapter index. getLetterByIndexForAdapter returns the
                // letter of the entity stored with that index, or an empty string when none
                // matches, for example before the data has loaded.
                binding.viewModel?.dataLetter?.set(viewModel.getLetterByIndexForAdapter(it))
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.itemUC.clickItem.observe(this, Observer {
            // Null values are ignored, so only an actual entity produces a result.
            if (it == null) {
                return@Observer
            }
            val intent = Intent()
            intent.putExtra("返回的数据 : 对象", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    private var mStickyBarHelper:StickyBarHelper?=null

}
