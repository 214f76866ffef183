/*
 * Shows one car's detail screen, routed at /car/carDetail. The car id comes from the intent extra
 * "车的id" and is handed to CarDetailViewModel, and initData starts that viewmodel's request. When
 * the viewmodel posts the loaded CarItemEntity to uc.requestSuccess, the observer builds the tab
 * pages from it. The StateView's error click reruns initData, so a failed load can be retried from
 * the same screen.
 */
package com.cp.car.ui.activity.carDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.base.route.module.NewsModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.base.widgets.StateView
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarCarDetailActivityBinding
import com.cp.car.ui.fragment.carParameter.CarParameterFragment
import com.cp.car.ui.fragment.carParameterImage.CarParameterImageFragment

@Route(path = "/car/carDetail")
class CarDetailActivity : BaseMVVMActivityForTitleBar<CarCarDetailActivityBinding, CarDetailViewModel>(),
    StateView.OnErrorListener {


    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.car_car_detail_activity
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("汽车详情")
    }

    override fun initExtra() {
        super.initExtra()
        // Must run before initData, because CarDetailViewModel.initData reads this lateinit id.
        viewModel.intenTargetId = intent.getStringExtra("车的id")
    }

    override fun initView() {
        super.initView()
        dataBinding.stateView.setErrorListener(this)
    }


    override fun initData() {
        super.initData()
        viewModel.initData()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // A tab is added only when its factory returns a fragment, so titleList and fragmentList
        // grow together and stay index-aligned. For example, if the image factory returns null,
        // the pager has two tabs, 参数 then 资讯.
        viewModel.uc.requestSuccess.observe(this, Observer {
            if (it != null) {

                val titleList = arrayListOf<String>()
                val fragmentList = arrayListOf<Fragment>()
                //加载图册
                val cImgFm = CarParameterImageFragment.createFragment(it.covers)
                cImgFm?.let { fm ->
                    titleList.add("图库")
                    fragmentList.add(fm)
                }
                //加载参数
                val cPmFm = CarParameterFragment.createFragment(it.parameters)
                cPmFm?.let { fm ->
                    titleList.add("参数")
                    fragmentList.add(fm)
                }

                //加载资讯
                val cNewsFm = NewsModuleHelper.getListFragmentToCar(it.id)
                cNewsFm?.let { fm ->
                    titleList.add("资讯")
                    fragmentList.add(fm)
                }

                dataBinding.viewPager.adapter =
                        BaseTabViewPagerAdapter(supportFragmentManager, titleList, fragmentList)
                // Keeps every page in memory. With three tabs the limit is 3, so swiping between
                // them never recreates a fragment.
                dataBinding.viewPager.offscreenPageLimit = fragmentList.size
                dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
            }
        })


    }

    override fun onErrorClick(view: View) {
        // Retry path: repeats the request, and a later success replaces the pager adapter with a
        // new one.
        initData()
    }
}
