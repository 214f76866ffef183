/*
 * Lists dealerships in a paged vertical list and reacts to item taps according to each item's
 * type. Arguments set the page type and user id on the view model, and the first refresh runs in
 * initData. The view model's ucForItem events drive navigation, selection callbacks and delete
 * dialogs. Other screens use the ListDealershipListInterface methods to insert an item or register
 * a selection callback, and a result from the update screen is added back into the list.
 */
package com.cp.car.ui.fragment.dealershipList

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.base.entity.WebViewEntity
import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.recyclerView.decoration.DefaultItemDecoration
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarDealershipListFragmentBinding
import com.cp.provider.entity.sellcar.DealershipItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper

/**
 * Registered under this route path so ARouter can create it by path.
 */
@Route(path = "/car/listDealership")
class ListDealershipFragment : LazyMvvmFragment<CarDealershipListFragmentBinding, ListDealershipViewModel>(), CarRouteHelper.ListDealershipListInterface {
    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.car_dealership_list_fragment

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Set through clickDealershipItem, where a later call replaces the earlier callback; type 2
     * taps do nothing while it is null.
     */
    private var mClickItemCallback: ((DealershipItemEntity) -> Unit)? = null

    override fun initExtra() {
        super.initExtra()
        // Missing arguments become empty strings rather than null.
        viewModel.intentType = (arguments?.getString("传递:页面类型") ?: "")
        viewModel.intentUserId = (arguments?.getString("传递：用户编号， 只有【其它人的】状态才传递") ?: "")
    }


    override fun initViews() {
        super.initViews()
        val vRecyclerView = dataBinding.vRecyclerView
        viewModel.recyclerPageHelper.setRecyclerView(vRecyclerView)
        vRecyclerView.setHasFixedSize(true)
        vRecyclerView.setLayoutManagerForLinearVerticalManager(context)
        vRecyclerView.addItemDecoration(DefaultItemDecoration(6, 6, 6))
    }

    override fun initData() {
        super.initData()
        // Starts the first load through the view model's refresh command.
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ucForItem.run {
            clickItem.observe(this@ListDealershipFragment, Observer {
                it?.let {
                    // Type 1 opens the edit screen for a result, type 2 passes the entity to the
                    // registered callback, and type 3 opens its webUrl in a web page; any other
                    // type is ignored.
                    when (it.itemType) {
                        1 -> { // 修改意向店落地页
                            CarRouteHelper.openUpdateDealershipActivityForResult(activity!!, it.entity)
                        }
                        2 -> { // 选择意向店
                            mClickItemCallback?.invoke(it.entity)
                        }
                        3 -> { // 打开他人的意向店落地页
                            WebRouteHelper.openWebActivity(WebViewEntity(it.entity.webUrl))
                        }
                    }
                }
            })

            // 长按删除
            longClickItem.observe(this@ListDealershipFragment, Observer {
                it?.let {
                    // The dialog builder needs a context, so an event that arrives while the
                    // fragment is detached is dropped.
                    if (context == null)    return@Observer

                    // Only type 1 items can be deleted; long presses on other types are ignored.
                    if (it.itemType == 1) {
                        MaterialDialog.Builder(context!!)
                                .content("是否要删除？")
                                .negativeText("取消")
                                .positiveText("删除")
                                .onPositive { _, _ ->
                                    viewModel.requestDelete(it.entity.id)
                                }
                                .build()
                                .show()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The helper checks whether this result came from the update screen, and the entity it
        // hands back is added to the list.
        CarRouteHelper.getResultForUpdateDealership(requestCode, resultCode, data) {
            viewModel.addDealershipItem(it)
        }
    }


    /**
     * Lets an outside caller insert an item directly, the same way an update result is added.
     */
    override fun addDealershipItem(entity: DealershipItemEntity) {
        viewModel.addDealershipItem(entity)
    }

    override fun clickDealershipItem(callback: (DealershipItemEntity) -> Unit) {
        mClickItemCallback = callback
    }
}
