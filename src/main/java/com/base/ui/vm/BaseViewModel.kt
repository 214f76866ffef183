/*
 * Shared view model for the MVVM screens. Its helpers never touch views; they write events into
 * uiLiveData, and the hosting fragment observes those events and acts on them. The fragment
 * assigns lifecycle after creating the model and registers it as a lifecycle observer. The
 * lifecycle callbacks here are empty unless a subclass overrides them.
 */
package com.base.ui.vm

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.os.Bundle
import android.support.annotation.StringRes

import com.base.BaseApplication
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Description:MVVM view viewModel
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), IBaseViewModel {
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {}
    override fun onCreate() {}
    override fun onDestroy() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onResume() {}
    override fun onPause() {}

    /**
     * Assigned by the hosting fragment in initViewDataBinding; reading it earlier throws.
     */
    lateinit var lifecycle: LifecycleProvider<*>
    val uiLiveData: UIChangeLiveData = UIChangeLiveData()
    var pageHelper: RecyclerViewPageHelper? = RecyclerViewPageHelper()

    /**
     * 显示弹窗
     */
    fun showToast(message: CharSequence) {
        uiLiveData.showToastEvent.postValue(message)
    }

    fun showToast(@StringRes stringRes: Int) {
        val m = BaseApplication.context.resources.getString(stringRes)
        uiLiveData.showToastEvent.postValue(m)
    }

    /**
     * 关闭界面
     */
    fun finish() {
        uiLiveData.finishActivity.call()
    }

    /**
     * 打开IM对话界面
     * @param userId 用户编号
     */
    fun openIMChat(userId: String) {
        // Unlike the other helpers, this assigns value directly instead of posting it.
        uiLiveData.openIMChat.value = userId
    }

    /**
     * fragment是否已经加载过了
     */
    fun fragmentIsLoadOnce() {
        uiLiveData.fragmentIsLoadOnce.call()
    }

    /**
     * 跳转页面
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null, mustConnectedNetwork: Boolean = false, mustLogin: Boolean = false) {
        // With mustLogin set and no cached user, the login screen opens and no event is posted.
        if (mustLogin) {
            UserEntityCache.instance.get() ?: run {
                UserModuleHelper.openLoginActivity()
                return
            }
        }

        // Example: startActivity(Foo::class.java) posts {CLASS=Foo, MUST_CONNECTED_NETWORK=false},
        // with no BUNDLE key.
        val params = HashMap<String, Any>()
        params[UIChangeLiveData.ParameterField.CLASS] = clz
        if (bundle != null) {
            params[UIChangeLiveData.ParameterField.BUNDLE] = bundle
        }
        params[UIChangeLiveData.ParameterField.MUST_CONNECTED_NETWORK] = mustConnectedNetwork
        uiLiveData.startActivity.postValue(params)
    }

    /**
     * ViewModel销毁了
     */
    override fun onCleared() {
        super.onCleared()
        // Dropped when the model is cleared, so readers must handle null.
        pageHelper = null
    }
}
