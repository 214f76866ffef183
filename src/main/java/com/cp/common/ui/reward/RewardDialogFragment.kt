/*
 * Bottom-sheet dialog, opened by its route path, that lets the user tip a target. It reads the
 * target id and page type from its arguments and hands them to RewardDialogViewModel, which loads
 * the tip options into the pager. When the view model reports a successful tip, the dialog shows a
 * toast, passes the price to the callback registered through setSuccessCallback, and closes.
 */
package com.cp.common.ui.reward

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.cache.UserEntityCache
import com.base.ext.toMoney
import com.base.ui.fargment.bottomSheetDialog.BottomSheetDialogMVVMFragment
import com.base.utils.DensityUtils
import com.base.utils.ToastUtils
import com.cp.common.BR
import com.cp.common.R
import com.cp.common.databinding.CommonFragmentRewardBinding
import com.cp.common.ui.reward.itemFragment.adapter.RewardListAdapter
import com.cp.provider.route.moduleHelper.CommonRouteHelper

@Route(path = "/common/rewardMoney")
class RewardDialogFragment
    : BottomSheetDialogMVVMFragment<CommonFragmentRewardBinding, RewardDialogViewModel>()
    , CommonRouteHelper.RewardCallback{
    // Each argument is read once, on first access. A missing bundle or key gives an empty string.
    private val mExtraId by lazy { arguments?.getString("必须]传递:目标编号") ?:"" }
    private val mExtraActivityType by lazy { arguments?.getString("[必须]传递:页面类型") ?: "" }
    private var mSuccessCallBase : ((m:Int)->Unit)? = null



    override fun initVariableId() = BR.viewModel

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.common_fragment_reward
    }

    override fun initHeight() = DensityUtils.dp2px(287f)

    override fun initViews() {
        super.initViews()
        // The view model fills this adapter once the list is chunked, so the adapter must exist
        // before that data arrives.
        viewModel.adapter = RewardListAdapter(childFragmentManager)
        dataBinding.viewPager.adapter = viewModel.adapter
    }

    override fun initData() {
        super.initData()
        // Shows the cached balance at once, or "0" when there is no cached user. The view model
        // overwrites it with the server's value after the list loads.
        viewModel.dataMoney.set(UserEntityCache.getInstance().get()?.currencyCount?.toMoney() ?:"0")
        viewModel.mActivityType = mExtraActivityType
        viewModel.initData(mExtraId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.openPlaySuccess.observe(this, Observer<Int> {
            ToastUtils.showShort("打赏成功")
            // A null value skips the callback, but the dialog still closes.
            it?.let { m->
                mSuccessCallBase?.invoke(m)
            }
            dismiss()
        })
    }

    override fun setSuccessCallback(successCallBase: ((m: Int) -> Unit)) {
        mSuccessCallBase = successCallBase
    }
}
