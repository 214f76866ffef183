/*
 * MVVM variant of the lazy fragment. The first onCreateView inflates a data-binding layout,
 * obtains the ViewModel, binds it under the id from initVariableId and adds it as a lifecycle
 * observer. It then runs initExtra and initViews and tries lazyLoad. onViewCreated registers the
 * ViewModel's UI event observers once per instance, so the ViewModel can show toasts, start or
 * finish activities, open a chat and mark data as loaded. Visibility changes from the base class
 * retry lazyLoad, and onDestroy removes the observer and unbinds.
 */
package com.base.ui.fargment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ext.isNoEmptyToThis
import com.base.ext.mustConnectedNetwork
import com.base.route.module.ImModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import com.trello.rxlifecycle2.LifecycleProvider
import java.lang.reflect.ParameterizedType

/**
 * MVVM模式下的数据懒加载Framgent
 */
abstract class LazyMvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseLazyFragment() {
    protected lateinit var dataBinding: V
    protected var viewModelId: Int = 0
    lateinit var viewModel: VM
        protected set
    private var mCancelLazyLoad: Boolean = false
    /**
     * Observers use the fragment as lifecycle owner and live until destroy, so registering them
     * again after the view is recreated would duplicate every event.
     */
    private var mObserversRegistered: Boolean = false

    /**
     * 为真不会执行懒加载
     */
    open protected fun cancelLazyLoad(): Boolean {
        return false
    }

    protected fun setIsLoadOnce(hasLoadedOnce: Boolean = true) {
        this._mHasLoadedOnce = hasLoadedOnce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Read once per onCreate; a cancel set through setCancelLazyLoad before this (as a hosting screen does) stays.
        mCancelLazyLoad = mCancelLazyLoad || cancelLazyLoad()
    }


    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        dataBinding.unbind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // _isInit is set first because lazyLoad below only reaches initData when it is true; the
        // binding and ViewModel are then reused on later view creations.
        if (!_isInit) {
            _isInit = true
            initViewDataBinding(inflater, container, savedInstanceState)
            // Loads now only if the fragment became visible before its view was built, or if lazy
            // loading is cancelled.
            lazyLoad()
        }
        // The reused root may still be attached to a previous container and must be detached
        // before it is returned again.
        val parent = dataBinding.root.parent
        if (parent is ViewGroup) {
            parent.removeView(dataBinding.root)
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!mObserversRegistered) {
            mObserversRegistered = true
            initUIChangeLiveDataCallBack()
            initViewObservable()
        }
    }

    /**
     * 设置懒加载是否取消
     */
    fun setCancelLazyLoad(isCancel: Boolean) {
        mCancelLazyLoad = isCancel
    }

    /**
     * 执行初始化数据操作
     */
    open fun initData() {

    }

    /**
     * 已初始化、可见且未加载过时执行 initData()，取消懒加载时只要已初始化就执行
     */
    override fun lazyLoad() {
        // Example: when cancelled and called from setUserVisibleHint before onCreateView, the
        // first check passes but _isInit is false, so nothing loads until onCreateView calls
        // again.
        if (!mCancelLazyLoad && (!_isInit || !_isVisible || _mHasLoadedOnce)) return
        if (_isInit) {
            initData()
        }

    }

    /**
     * 在 onViewCreated 中调用，用于注册数据观察
     */
    open fun initViewObservable() {

    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    open fun initViewModel(): VM? {
        return null
    }


    /**
     *
     * 在 initViews() initUIChangeLiveDataCallBack()   initData() 之前调用
     */
    open fun initExtra() {
    }

    /**
     *
     * 初始化root view的布局
     *
     * @return layout的id
     */
    abstract fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int


    /**
     * 初始化其他控件
     */
    open fun initViews() {

    }


    private fun initViewDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        //私有的初始化Databinding和ViewModel方法
        dataBinding = DataBindingUtil.inflate(inflater, initLayoutRes(inflater, container, savedInstanceState), container, false)
        viewModelId = initVariableId()

        // Index 1 is VM only when the direct superclass is LazyMvvmFragment<V, VM>; if the direct
        // superclass is not parameterized, BaseViewModel is used.
        viewModel = initViewModel() ?: run {
            val modelClass: Class<*>
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                modelClass = type.actualTypeArguments[1] as Class<VM>
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel::class.java
            }
            ViewModelProviders.of(this).get(modelClass as Class<VM>)
        }

        //关联ViewModel
        dataBinding.setVariable(viewModelId, viewModel)
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel)
        viewModel.lifecycle = this as LifecycleProvider<*>
        // Both hooks run before any initData call and before the observers from onViewCreated
        // exist.
        initExtra()
        initViews()
    }

    /**
     * 注册ViewModel与View的契约Messenger回调事件
     */
    private fun initUIChangeLiveDataCallBack() {
        //显示Toast
        viewModel.uiLiveData.showToastEvent.observe(this, Observer<CharSequence> { t -> ToastUtils.showShort(t as String) })
        //跳入新页面
        viewModel.uiLiveData.startActivity.observe(this) { params ->
            if (params == null) return@observe

            // CLASS and MUST_CONNECTED_NETWORK must be present with these types or the casts
            // throw; BUNDLE is optional.
            val clz = params["CLASS"] as Class<*>
            val bundle = params["BUNDLE"] as? Bundle
            val mustConnectedNetwork = params["MUST_CONNECTED_NETWORK"] as Boolean

            val intent = Intent(activity, clz)
            bundle?.run {
                intent.putExtras(this)
            }
            mustConnectedNetwork.let {
                if (it) {
                    // Launches through the object that mustConnectedNetwork returns; when that is
                    // null, nothing starts.
                    context.mustConnectedNetwork()?.startActivity(intent)
                } else {
                    startActivity(intent)
                }
            }
        }

        //关闭界面
        viewModel.uiLiveData.finishActivity.observe(this) { activity?.finish() }

        // 分发打开单聊会话
        viewModel.uiLiveData.openIMChat.observe(this) { userId ->
            activity?.let { act ->
                userId.isNoEmptyToThis()?.let { id ->
                    ImModuleHelper.openImTencentSericeProvider()?.openSingleChat(act, id)
                }
            }

        }



        // A ViewModel posts here after loading, so later visibility changes no longer run
        // initData.
        viewModel.uiLiveData.fragmentIsLoadOnce.observe(this, Observer { setIsLoadOnce() })

    }

}
