/*
 * Builds the bulletin screen: a title bar, then a tab layout over a view pager filled with
 * whichever of two bulletin list fragments ModelCarModuleHelper returns. Titles and fragments are
 * added in pairs, so each tab label matches the page at the same index. The screen uses the base
 * BaseViewModel and has no view model of its own.
 */
package com.cp.modelCar.ui.moreBulletin

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v4.app.Fragment
import com.base.ext.toPx
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.base.ui.vm.BaseViewModel
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityMoreBulletinBinding

@Route(path = "/modelcar/open_notices")
class MoreBulletinActivity : BaseMVVMActivityForTitleBar<ModelCarActivityMoreBulletinBinding, BaseViewModel>() {
    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_more_bulletin
    }
    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        return com.cp.modelCar.BR.viewModel
    }

    /**
     * 初始化Titlebar
     */
    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("公告")
    }

    override fun initView() {
        super.initView()
        val fragmentTitles = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        val jobBulletinListFragment = ModelCarModuleHelper.getJobBulletinListFragment()
        // A null fragment is skipped together with its title. If both are missing, the pager gets
        // zero pages and the page limit below is 0.
        if (jobBulletinListFragment != null)
        {
            fragmentTitles.add("找模特")
            fragmentList.add(jobBulletinListFragment)
        }
        val modelBulletinListFragment = ModelCarModuleHelper.getModelBulletinListFragment()
        if (modelBulletinListFragment != null)
        {
            fragmentTitles.add("找工作")
            fragmentList.add(modelBulletinListFragment)
        }
        //设置适配器
        dataBinding.viewPager.adapter = BaseTabViewPagerAdapter(supportFragmentManager, fragmentTitles, fragmentList)
        //设置预加载的页面
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        // The size of 19 is converted to pixels before it is applied. setViewPager links the tabs
        // to the pager, whose adapter and titles must already be set above.
        dataBinding.tabLayout.setSelectTextSize(19f.toPx())
            .setViewPager(dataBinding.viewPager)
    }
}
