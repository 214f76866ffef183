/*
 * Shows one user's profile by handing the "userName" argument to ModelcarInfoViewModel as the
 * target id and then asking it to load. The layout binds to the view model through BR.viewModel,
 * so the displayed fields come from the view model's observables, not from this class. Clicking
 * the state view's error area re-runs the same load. A success event from the view model marks the
 * fragment as loaded once.
 */
package com.cp.modelCar.ui.modelcarInfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.ScrollHeaderGroupView
import com.base.widgets.StateView
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarFragmentModelCarInfoBinding

@Route(path = "/modelcar/modelCarInfo")
class ModelcarInfoFragment :LazyMvvmFragment<ModelCarFragmentModelCarInfoBinding, ModelcarInfoViewModel>(),
    StateView.OnErrorListener, ScrollHeaderGroupView.NestedScrollViewProvider
{
    // Read lazily from the fragment arguments, and null when there are no arguments or no such
    // key.
    private val mExtraUserId by lazy {
        arguments?.getString("userName")
    }
    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.model_car_fragment_model_car_info
    }
    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        return com.cp.modelCar.BR.viewModel
    }

    override fun initExtra() {
        super.initExtra()
        // The request sends targetUserId, so it has to be set before initData starts the load, or
        // the call goes out with null.
        viewModel.targetUserId = mExtraUserId
    }
    override fun initViews() {
        super.initViews()
        dataBinding.stateView.setErrorListener(this)
    }
    override fun initData() {
        super.initData()
        viewModel.initData()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.requestSuccess.observe(this,Observer {
            setIsLoadOnce()
        })
        viewModel.uc.requestError.observe(this,Observer {
        })
    }

    override fun cancelLazyLoad(): Boolean {
        return true
    }

    override fun isNoData(): Boolean {
        return true
    }

    // Returns null, so the scroll header group gets no RecyclerView from this fragment.
    override fun getNestedScrollView(): RecyclerView? {
        return null
    }

    /**
     * 处理网络错误状态回调
     */
    override fun onErrorClick(view: View) {
        // Retries with the same targetUserId that was set in initExtra.
        viewModel.initData()
    }

}
