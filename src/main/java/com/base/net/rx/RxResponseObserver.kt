/*
 * Observer that hands each item to an optional success lambda and reports HttpException failures.
 * Without an error callback, onError shows a toast or starts the login flow depending on the code,
 * then puts the message on the state view. With a callback set, the callback alone handles the
 * error. setErrorCallBack returns the observer, so it can be chained onto the constructor call
 * before subscribing.
 */
package com.base.net.rx

import com.apkfuns.logutils.LogUtils
import com.base.ext.isNoEmptyToThis
import com.base.net.exception.HttpException
import com.base.route.module.UserModuleHelper
import com.base.utils.ToastUtils
import com.base.widgets.StateView
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 统一处理接口请求结果
 * @param mRecyclerViewPageHelper 分页
 * @param stateView 状态
 * @param successCallBack 成功回调
 */
class RxResponseObserver<T>(private val mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                            private val stateView: StateView? = null,
                            private val successCallBack: ((T) -> Unit)? = null) : Observer<T> {
    private val mRecyclerView: VRecyclerView?
    private var mErrorCallBack: ((HttpException) -> Unit)? = null
    private val mStateView: StateView? by lazy {
        // An explicit stateView is used before the page helper's one.
        stateView ?: mRecyclerViewPageHelper?.stateView
    }
    private var mCurrentPage = 0

    init {
        mRecyclerView = mRecyclerViewPageHelper?.recyclerView
        if (mRecyclerViewPageHelper != null) {
            mCurrentPage = mRecyclerViewPageHelper.currentPage
        }
    }

    override fun onSubscribe(d: Disposable) {

    }

    /**
     * 错误回调
     */
    fun setErrorCallBack(callback: ((HttpException) -> Unit)?): RxResponseObserver<T> {
        this.mErrorCallBack = callback
        return this
    }

    override fun onNext(t: T & Any) {
        successCallBack?.invoke(t)
    }

    override fun onError(error: Throwable) {
        // The list's refresh state ends on every error, before any code check.
        mRecyclerView?.setRefreshCompleteState()
        LogUtils.e(error)
        if (error is HttpException) {
            if (mErrorCallBack == null) {
                when (error.code) {
                    // This code returns right away, with no toast and no state view message.
                    HttpException.CODE_CUSTOM_NO_DATA -> {
                        return
                    }
                    // Token handling replaces the toast here, but the state view still gets the
                    // message below.
                    99990401 -> {
                        handleTokenError(error)
                    }
                    else -> ToastUtils.showShort(error.message)
                }
                mStateView?.showError(error.message)

            } else {
                mErrorCallBack?.invoke(error)
            }
            showError(error.message)

        } else {
            // Errors other than HttpException only toast a fixed text and leave the state view
            // alone, even with an error callback set.
            ToastUtils.showShort("服务器出错")
        }
    }

    override fun onComplete() {
    }

    private fun showError(errorMessage: String?) {
        errorMessage?.isNoEmptyToThis()?.let {
        }
    }

    /**
     * Token 错误
     */
    private fun handleTokenError(exception: HttpException) {
        showError("必须登录")
        val sericer = UserModuleHelper.openLoginSericeProvider()
        // Logs out only when a provider is returned, then always opens the login screen.
        sericer?.logout()
        UserModuleHelper.openLoginActivity()
    }
}
