/*
 * Base bottom sheet fragment that connects a data-binding layout to a view model and turns the
 * view model's UI events into actions. onCreate injects routed arguments and reads extras.
 * onCreateView inflates the layout, obtains the view model, binds it and registers it as a
 * lifecycle observer. onViewCreated then subscribes to the view model's UI events before calling
 * the subclass hooks. Subclasses supply the layout and the binding variable id, and may supply the
 * view model themselves.
 */
package com.base.ui.fargment.bottomSheetDialog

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
import com.base.ui.vm.UIChangeLiveData
import com.base.utils.ToastUtils
import com.trello.rxlifecycle2.LifecycleProvider

import java.lang.reflect.ParameterizedType

abstract class BottomSheetDialogMVVMFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseBottomSheetDialogFragment() {
    protected lateinit var dataBinding: V
    protected lateinit var viewModel: VM
    protected var viewModelId: Int = 0

    /**
     * 初始化Fragment的额外参数
     */
    open fun initExtra() {}

    /**
     * 父类接管Fragment的初始化函数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //路由注入
        ARouter.getInstance().inject(this)
        //初始化额外参数函数
        initExtra()
    }


    /**
     * Reverses what initViewDataBinding set up: the view model stops receiving this fragment's
     * lifecycle events, and the binding is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除当前ViewModel对应页面状态回调监听
        lifecycle.removeObserver(viewModel)
        //解绑 [DataBinding]
        dataBinding.unbind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //初始化 [ViewDataBinding]
        initViewDataBinding(inflater, container, savedInstanceState)
        return dataBinding.root
    }

    /**
     * Runs after onCreateView, so viewModel is already assigned when the event observers attach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化公用回调监听
        initUIChangeLiveDataCallBack()
        //初始化 [DataBinding] 相关
        initViewObservable()
        //初始化 UI 和数据操作
        initData()
    }

    /**
     * 初始化 [DataBinding]
     */
    private fun initViewDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        //DataBindingUtil类需要一个View的根节点的id
        dataBinding = DataBindingUtil.inflate(
                inflater,
                //初始化布局 ID
                initLayoutRes(inflater, container, savedInstanceState),
                container,
                false)

        //初始化VM变量的id
        viewModelId = initVariableId()

        //初始化[ViewModel]
        viewModel = initViewModel() ?: run {
            //通过关联类型反射创建
            val modelClass: Class<VM>
            // Reflection fallback on the direct superclass's type arguments. For Foo :
            // BottomSheetDialogMVVMFragment<FooBinding, FooVM>(), index 1 is FooVM. A superclass
            // without type arguments gives BaseViewModel.
            val type = javaClass.genericSuperclass
            modelClass = if (type is ParameterizedType) {
                type.actualTypeArguments[1] as Class<VM>
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                BaseViewModel::class.java as Class<VM>
            }
            // ViewModelProviders returns the instance of that class already held for this fragment
            // if there is one, and creates it otherwise.
            ViewModelProviders.of(this).get(modelClass)
        }

        //关联ViewModel
        dataBinding.setVariable(viewModelId, viewModel)

        //添加[ViewModel]页面状态回调监听
        lifecycle.addObserver(viewModel)

        //设置View的生命周期
        viewModel.lifecycle = this as LifecycleProvider<*>

        //初始化View
        initViews()
    }

    /**
     * Uses the fragment as lifecycle owner and turns each event from BaseViewModel's helpers into
     * a toast, finishing the host activity, an activity launch or an IM chat.
     */
    private fun initUIChangeLiveDataCallBack() {
        viewModel.uiLiveData.showToastEvent.observe(this, android.arch.lifecycle.Observer { ToastUtils.showShort(it as String) })
        viewModel.uiLiveData.finishActivity.observe(this, android.arch.lifecycle.Observer { activity?.finish() })
        viewModel.uiLiveData.startActivity.observe(this, android.arch.lifecycle.Observer {
            if (it == null) return@Observer

            // These keys match what BaseViewModel.startActivity writes. CLASS and
            // MUST_CONNECTED_NETWORK are always present, and BUNDLE only when a bundle was passed,
            // hence the nullable cast.
            val targetClass = it[UIChangeLiveData.ParameterField.CLASS] as Class<*>
            val bundle = it[UIChangeLiveData.ParameterField.BUNDLE] as? Bundle
            val mustConnectedNetwork = it[UIChangeLiveData.ParameterField.MUST_CONNECTED_NETWORK] as Boolean

            val intent = Intent(activity, targetClass)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // The intent starts only if mustConnectedNetwork on the context returns non-null;
            // otherwise nothing launches.
            if (mustConnectedNetwork) {
                context.mustConnectedNetwork()?.startActivity(intent)
            } else
                startActivity(intent)
        })

        viewModel.uiLiveData.openIMChat.observe(this, android.arch.lifecycle.Observer {
            // The chat opens only when there is a host activity, isNoEmptyToThis yields a user id
            // and the IM provider is non-null.
            val hostActivity = activity
            if (hostActivity != null) {
                it.isNoEmptyToThis()?.let { userId ->
                    ImModuleHelper.openImTencentSericeProvider()?.openSingleChat(hostActivity, userId)
                }
            }
        })
    }

    /**
     * 注入绑定
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * Returning null makes initViewDataBinding build the view model from the second type argument.
     */
    open fun initViewModel(): VM? {
        return null
    }

    /**
     * 初始化view控件
     */
    open fun initViews() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化ViewObservable
     */
    open fun initViewObservable() {}
}
