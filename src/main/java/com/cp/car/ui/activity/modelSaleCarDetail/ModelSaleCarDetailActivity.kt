/*
 * Shows one car item's detail and its comments, keyed by the "dynamicId" intent extra. initExtra
 * gives the view model this activity as context. initData sets the target id, binds the recycler
 * view to the page helper and triggers the first load. Both comment observers open the
 * publish-comment screen. The title bar's right icon offers report or delete. onActivityResult
 * picks up a published comment and inserts it into the list.
 */
package com.cp.car.ui.activity.modelSaleCarDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.base.ext.getDrawableByRes
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.utils.MaterialDialogUtils
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarModelSaleCarDetailActivityBinding
import com.cp.provider.route.moduleHelper.CommonRouteHelper

/**
 * 汽车模块->模块 商品详情
 */
@Route(path = "/car/model_sale_car_detail")
class ModelSaleCarDetailActivity : BaseMVVMActivityForTitleBar<CarModelSaleCarDetailActivityBinding, ModelSaleCarDetailViewModel>() {
    /**
     * 扩展参数  汽车/动态id
     */
    private val mExtraDynamicId by lazy { intent.getStringExtra("dynamicId") }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = ModelSaleCarDetailViewModel.LAYOUT

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("汽车详情")
        getTitleBar().setRightTitleIcon(getDrawableByRes(R.mipmap.lib_provider_icon_more))
    }

    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        // Choices are matched by their displayed text, so the labels in this list and the when
        // branches must stay identical.
        MaterialDialogUtils.createListSelectedDialog(this, arrayListOf("举报", "删除")) { dialog: MaterialDialog, _: View, _: Int, value: CharSequence ->
            when (value) {
                "举报" -> {

                    // Reports by the same id that the detail page loads.
                    CommonRouteHelper.openReportActivity(mExtraDynamicId)
                }

                "删除" -> {
                    viewModel.deleteDynamic()
                }
            }
            // The dialog is dismissed whichever entry was chosen, including text that matches no
            // branch.
            dialog.dismiss()
        }.show()
    }

    override fun initExtra() {
        super.initExtra()
        // Set in initExtra, so the view model already has its context when initData starts
        // loading.
        viewModel.context = this
    }

    override fun initData() {
        super.initData()

        // The target id must be set before onLoadingRefresh runs, or the load has no item to
        // fetch.
        viewModel.targetId = mExtraDynamicId
        
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vRecyclerView)
        dataBinding.vRecyclerView.setLayoutManagerForLinearVerticalManager(this)
        dataBinding.vRecyclerView.setNoRefresh()
        // Refresh is disabled above, so this explicit call performs the page's only initial load.
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        /**
         * 点击评论跳转到发布评论
         */
        viewModel.commentItemHelper.clickItem.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Opens the comment screen as a reply, passing the clicked comment's id along with the
            // item id.
            CommonRouteHelper.openDynamicPublishComment(this, mExtraDynamicId, it.id)
        })
        viewModel.uc
                .openComment
                .observe(this, Observer {
                    if (it == null) {
                        return@Observer
                    }
                    // Here the view model supplies the argument itself, unlike the reply path
                    // above.
                    CommonRouteHelper.openDynamicPublishComment(this, it)
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The block runs only when the result belongs to the publish-comment request.
        CommonRouteHelper.onActivityResultForPublishComment(requestCode, resultCode, data) {
            //是否发布了第一条评论
            if (it.isFirst) {
                CommonRouteHelper.openGetIntegralActivity()
            }
            //使列表刷新到第一条数据
            try {
                // Any exception from scrolling is ignored so the new comment is still added below.
                dataBinding.vRecyclerView.scrollToPosition(1)
            } catch (e: Exception) {

            }
            //加入数据
            viewModel.addData(it)
        }
    }
}
