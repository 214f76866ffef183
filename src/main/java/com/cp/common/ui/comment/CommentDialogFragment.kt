/*
 * Bottom-sheet dialog that lists the comments for one detail id, loading them through
 * CommentDialogViewModel. It opens a publish-comment screen when the user asks to comment or taps
 * an existing comment. The id and page type come from the arguments, and the type picks the
 * short-video or the dynamic publish route. A posted comment comes back through onActivityResult,
 * is put at the top of the list, and triggers the callback registered through addSuccessComment.
 */
package com.cp.common.ui.comment

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.entity.CommentItemEntity
import com.base.ui.fargment.bottomSheetDialog.BottomSheetDialogMVVMFragment
import com.base.widgets.StateView
import com.cp.common.BR
import com.cp.common.R
import com.cp.common.databinding.CommonFragmentCommentBinding
import com.cp.provider.route.moduleHelper.CommonRouteHelper

@Route(path = "/common/comment")
class CommentDialogFragment : BottomSheetDialogMVVMFragment<CommonFragmentCommentBinding, CommentDialogViewModel>(), StateView.OnErrorListener,
        CommonRouteHelper.CommentCallback {

    /**
     * 详情编号
     */
    private val mExtraId by lazy {
        arguments?.getString("详情编号") ?: ""
    }
    /**
     * 传递:页面类型
     */
    private val mExtraActivityType by lazy {
        arguments?.getString("传递:页面类型") ?: ""
    }

    /**
     * 添加信息成功
     */
    private var mAddSuccessComment: (() -> Unit)? = null

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.common_fragment_comment

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        super.initViews()
        dataBinding.vrecyclerView.setHasFixedSize(true)
        dataBinding.vrecyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.stateView.setEmptyLayout(R.layout.base_layout_common_no_data)
        dataBinding.stateView.setErrorListener(this)
    }

    override fun initData() {
        super.initData()
        // The id and type are handed to the view model before onLoadingRefresh runs, so the first
        // load already sees them.
        viewModel.requestCommentId = mExtraId
        viewModel.activityType = mExtraActivityType
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Null emissions are ignored. Any page type other than the short-video value falls back to
        // the dynamic publish route.
        viewModel.uc.openInputComment.observe(this, Observer<String> {
            if (it != null) {
                when (mExtraActivityType) {
                    "值: 短视频类型" -> CommonRouteHelper.openShortVideoPublishComment(activity, it)
                    else -> CommonRouteHelper.openDynamicPublishComment(activity, it)
                }
            }
        })
        // Tapping a comment opens the same route as above, but passes that comment's id along with
        // the detail id.
        viewModel.mCommentItemHelper.clickItem.observe(this, Observer<CommentItemEntity> {
            if (it != null) {
                when (mExtraActivityType) {
                    "值: 短视频类型" -> CommonRouteHelper.openShortVideoPublishComment(activity, mExtraId, it.id)
                    else -> CommonRouteHelper.openDynamicPublishComment(activity, mExtraId, it.id)
                }
            }
        })
    }

    /**
     * Retrying from the error state reruns the same refresh command used at start.
     */
    override fun onErrorClick(view: View) {
        viewModel.onLoadingRefresh.execute()
    }

    override fun addSuccessComment(addSuccessComment: () -> Unit) {
        mAddSuccessComment = addSuccessComment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Inside the helper's callback, a first comment also opens the points page. The list is
        // scrolled to position 0 before addData, and the registered callback, if any, runs last.
        CommonRouteHelper.onActivityResultForPublishComment(requestCode, resultCode, data) {
            if (it.isFirst) CommonRouteHelper.openGetIntegralActivity()
            dataBinding.vrecyclerView.scrollToPosition(0)
            viewModel.addData(it)
            mAddSuccessComment?.invoke()
        }
    }
}
