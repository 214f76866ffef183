/*
 * Deprecated RxJava observer that disables a given view while a request runs, passes each item to
 * the subclass's accept, and turns failures into UI feedback. On error it re-enables the view,
 * dismisses the loading dialog and ends the list's refresh state. It then routes CommonException
 * codes to open handlers that subclasses can override, and by default each of them calls
 * showError. showError picks the state view or the list's load-more footer by the page seen at
 * construction, and always shows a toast.
 */
package com.base.net.rx

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.apkfuns.logutils.LogUtils
import com.base.BaseApplication
import com.base.net.exception.CommonException
import com.base.network.utils.NetworkUtils
import com.base.route.module.UserModuleHelper
import com.base.utils.ToastUtils
import com.base.widgets.StateView
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @Description: RxResponseCallback
 */

@Deprecated(message = "使用新api: RxResponseObserver")
abstract class RxResponseCallback<T>(private val mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                     stateView: StateView? = null,
                                     private val mCurrentView: View? = null,
                                     private val mLoadingDialog: MaterialDialog? = null) : Observer<T> {
    private val mRecyclerView: VRecyclerView?
    private val mStateView: StateView? by lazy {
        // A state view passed in directly wins over the page helper's.
        stateView ?: this.mRecyclerViewPageHelper?.stateView
    }
    /**
     * Copied from the helper once at construction, so showError reacts to the page this observer
     * was made for, not to later paging.
     */
    private var mCurrentPage = 0

    init {
        mRecyclerView = mRecyclerViewPageHelper?.recyclerView
        if (mRecyclerViewPageHelper != null) {
            mCurrentPage = mRecyclerViewPageHelper.currentPage
        }
    }

    override fun onSubscribe(d: Disposable) {
        // Only onNext and onError enable the view again; onComplete does nothing.
        setCurrentViewEnabled(false)
    }

    override fun onNext(t: T & Any) {
        // Runs for every emitted item, before the view is re-enabled and the dialog dismissed.
        accept(t)
        setCurrentViewEnabled(true)
        if (mLoadingDialog != null) mLoadingDialog.dismiss()
    }

    override fun onError(exception: Throwable) {
        setCurrentViewEnabled(true)
        if (mLoadingDialog != null) mLoadingDialog.dismiss()
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshCompleteState()
        }
        if (exception is CommonException) {
            LogUtils.e("自定义Error : $exception  ${exception.code} ")
            // Each known code has its own open handler; an unknown code shows the exception's own
            // message.
            when {
                exception.code == CommonException.CODE_TOKEN -> {
                    handleTokenError(exception)
                }
                exception.code == CommonException.CODE_NO_REGISTER -> {
                    handleNoRegister(exception)
                }
                exception.code == CommonException.CODE_EMPTY_USER -> {
                    handleEmptyUser(exception)
                }
                exception.code == CommonException.CODE_FAILURE -> {
                    handleFailure(exception)
                }
                exception.code == CommonException.CODE_NOT_ENOUGH_MONEY -> {
                    handleEnoughMoney(exception)
                }
                exception.code == CommonException.CODE_NO_BINDING_SELLER -> {
                    handlerNoBindingSeller(exception)
                }
                else -> {
                    showError(exception.message)
                }
            }
        } else {
            // Any other throwable gets a fixed server-error text, which showError still swaps for
            // the no-network text when offline.
            showError("服务器出错")
        }
    }

    private fun setCurrentViewEnabled(isEnable: Boolean) {
        if (mCurrentView != null) {
            mCurrentView.isEnabled = isEnable
        }
    }

    override fun onComplete() {

    }

    protected abstract fun accept(t: T)

    private fun showError(msg0: String?) {
        var msg = msg0
        if (!NetworkUtils.isAvailable(BaseApplication.context)) {
            msg = "网络不可用,请检查网络"
        }
        if (mRecyclerViewPageHelper != null) {
            // With a page helper, page 1 shows the error on the state view; any other page only
            // pauses the adapter's load-more, which keeps the loaded items.
            if (mCurrentPage == 1) {
                if (mStateView != null) {
                    mStateView?.showError(msg)
                }
            } else {
                if (mRecyclerView != null) {
                    val adapter = mRecyclerView.adapter
                    if (adapter != null) {
                        adapter.pauseMore()
                    }
                }
            }
        } else {
            if (mStateView != null) {
                mStateView?.showError(msg)
            }
        }
        // The toast appears on every path, with the same message as the state view.
        ToastUtils.showShort(msg)
    }

    /**
     * Token 错误
     */
    protected open fun handleTokenError(exception: CommonException) {
        showError("必须登录")
        // Logs out through the login service provider only when one is returned, then opens the
        // login screen.
        val selicerProvider = UserModuleHelper.openLoginSericeProvider()
        if (selicerProvider != null) {
            selicerProvider.logout()
        }
        UserModuleHelper.openLoginActivity()
    }

    /**
     * 无账号
     */
    protected open fun handleNoRegister(exception: CommonException) {
        showError(exception.message)
    }

    protected open fun handleEmptyUser(exception: CommonException) {
        showError(exception.message)
    }

    protected open fun handleFailure(exception: CommonException) {
        showError(exception.message)
    }

    /**
     * 账号余额不足
     */
    protected open fun handleEnoughMoney(exception: CommonException) {
        showError(exception.message)
    }

    /**
     * 没有绑定卖家账号
     */
    protected open fun handlerNoBindingSeller(exception: CommonException) {
        showError(exception.message)
    }
}
