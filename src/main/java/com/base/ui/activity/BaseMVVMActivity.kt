/*
 * This drives a data-binding screen backed by a ViewModel. onCreate sets the content view through
 * DataBindingUtil and gets the ViewModel from initViewModel or, failing that, from
 * ViewModelProviders. It binds the ViewModel under the id from initVariableId and registers it as
 * a lifecycle observer. Then initExtra and initView run, observers are attached to the ViewModel's
 * uiLiveData events, and initData and initViewObservable run last. onDestroy removes the observer
 * and unbinds.
 */
package com.base.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import com.base.ext.isNoEmptyToThis
import com.base.ext.mustConnectedNetwork
import com.base.route.module.ImModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * 获取布局文件
     */
    abstract fun initLayoutRes(savedInstanceState: Bundle?): Int

    /**
     * 初始化ViewModel的id
     *viewModelId = BR.viewModel
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化ViewModel
     * 如果需要使用指定的viewModel
     * viewModel = createViewModel()
     * @return BaseViewModel
     */
    open fun initViewModel(): VM? {
        return null
    }

    protected lateinit var dataBinding: V
    protected var viewModelId: Int = 0
    lateinit var viewModel: VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first: dataBinding and viewModel are lateinit, and every later step reads
        // them.
        initViewDataBinding(savedInstanceState)
        initExtra()
        initView()
        initUIChangeLiveDataCallBack()//注册UI事件
        initData()
        initViewObservable()

    }

    /**
     * 创建绑定
     */
    protected open fun createDataBinding(savedInstanceState: Bundle?): V {
        return DataBindingUtil.setContentView(this, initLayoutRes(savedInstanceState)) as V
    }

    /**
     * view与数据绑定
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        dataBinding = createDataBinding(savedInstanceState)
        //关联ViewModel
        viewModelId = initVariableId()
        viewModel = initViewModel() as? VM ?: {
            // The ViewModel class is taken from the second type argument of the direct superclass.
            // For Foo : BaseMVVMActivity<FooBinding, FooViewModel>(), index 1 gives FooViewModel.
            // A superclass without type arguments falls back to BaseViewModel.
            val superclass = javaClass.genericSuperclass
            val modelClass = if (superclass is ParameterizedType) {
                superclass.actualTypeArguments[1] as Class<BaseViewModel>
            } else {
                BaseViewModel::class.java
            }
            // ViewModelProviders scopes the instance to this activity, so a configuration change
            // gets back the same object.
            ViewModelProviders.of(this).get(modelClass)
        }() as VM
        dataBinding.setVariable(viewModelId, viewModel)
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel)
        viewModel.lifecycle = this
    }


    /**
     * 注册UI事件
     */
    private fun initUIChangeLiveDataCallBack() {
        //显示Toast
        viewModel.uiLiveData.showToastEvent.observe(this@BaseMVVMActivity, Observer {
            ToastUtils.showShort(it as String)
        })
        //关闭界面
        viewModel.uiLiveData.finishActivity.observe(this@BaseMVVMActivity, Observer { finish() })

        viewModel.uiLiveData.startActivity.observe(this@BaseMVVMActivity, Observer {
            if (it == null) return@Observer
            // A start request is a map keyed CLASS, BUNDLE and MUST_CONNECTED_NETWORK. CLASS and
            // MUST_CONNECTED_NETWORK must be present because they are cast directly, while a
            // missing BUNDLE just adds no extras.
            val clz = it["CLASS"] as Class<*>
            val b = it["BUNDLE"] as? Bundle
            val m = it["MUST_CONNECTED_NETWORK"] as Boolean
            var c: Context? = this@BaseMVVMActivity
            val intent = Intent(this@BaseMVVMActivity, clz)
            b?.let {
                intent.putExtras(it)
            }
            // When a network is required, the context is replaced by the result of
            // mustConnectedNetwork, and a null result means nothing is started.
            if (m) c = c?.mustConnectedNetwork()
            c?.startActivity(intent)
        })

        viewModel.uiLiveData.openIMChat.observe(this@BaseMVVMActivity, Observer {
            // The chat opens only when isNoEmptyToThis gives a value and
            // openImTencentSericeProvider returns a provider.
            it.isNoEmptyToThis()?.let {
                val provider = ImModuleHelper.openImTencentSericeProvider()
                provider?.openSingleChat(this@BaseMVVMActivity, it)
            }
        })

        viewModel.uiLiveData.fragmentIsLoadOnce.observe(this@BaseMVVMActivity, Observer {

        })
    }


    open fun initExtra() {

    }


    open fun initView() {

    }


    open fun initData() {

    }


    open fun initViewObservable() {

    }


    override fun onDestroy() {
        super.onDestroy()
        //移除ViewModel的生命周期感应
        lifecycle.removeObserver(viewModel)
        // Unbinding after the observer is removed releases the binding's hold on the views and on
        // the bound viewModel.
        dataBinding.unbind()
    }

}
