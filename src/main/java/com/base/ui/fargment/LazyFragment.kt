/*
 * Fragment that inflates its layout once and builds a Dagger FragmentComponent. It defers initData
 * until the view is built, the fragment is visible and nothing has been loaded yet. onCreateView
 * makes the first load attempt, and each later visibility change from the base class retries it.
 * Subclasses call setIsLoadOnce after loading to stop further calls.
 */
package com.base.ui.fargment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.BaseApplication
import com.base.dagger.component.DaggerFragmentComponent
import com.base.dagger.component.FragmentComponent
import com.base.dagger.module.FragmentModule
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 数据懒加载Fragment
 */
abstract class LazyFragment : BaseLazyFragment() {
    protected var mContext: Activity? = null
    protected var mRootView: View? = null
    private var mCancelLazyLoad: Boolean = false

    protected fun setIsLoadOnce(hasLoadedOnce: Boolean = true) {
        this._mHasLoadedOnce = hasLoadedOnce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        ARouter.getInstance().inject(this)
        // Overwrites any earlier setCancelLazyLoad value, so only calls made after onCreate
        // persist.
        mCancelLazyLoad = cancelLazyLoad()

    }


    /**
     * 为真不会执行懒加载
     */
    open fun cancelLazyLoad(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is cached, so initView and the Dagger setup run once per instance even if the
        // view is recreated.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutIds(), container, false)
            // Without an activity, _isInit stays false and lazyLoad returns early unless lazy
            // loading is cancelled.
            if (mContext != null) {
                initOnCreateView()
                _isInit = true
                lazyLoad()
            }

        }
        //缓存的rootView需要判断是否已经被加过parent，
        //如果有parent需要从parent删除，
        //要不然会发生这个rootView已经有parent的错误
        val parent = mRootView!!.parent
        if (parent is ViewGroup) {
            parent.removeView(mRootView)
        }
        return mRootView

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
    abstract fun initData()

    /**
     * 获取inflat的布局
     */
    abstract fun getLayoutIds(): Int
    /**
     * 在 initView 之前调用，用于Dagger注入
     */
    open fun initDaggerComponent(fragmentComponent: FragmentComponent) {
    }

    fun initOnCreateView() {
        if (null != mContext) {
            // Precondition: the application object must be a BaseApplication, otherwise this cast
            // throws.
            val fragmentComponent = DaggerFragmentComponent.builder().appComponent(((mContext!!.getApplication() as BaseApplication).mAppComponent)).
                    fragmentModule(FragmentModule(this, this as LifecycleProvider<*>)).build()

            initDaggerComponent(fragmentComponent)
        }
        //初始化
        initView()

    }

    /**
     * 初始化界面
     */
    abstract fun initView()


    /**
     * Example: not cancelled, initialized, visible and not yet loaded gives initData; if any one
     * of those fails, it returns. When cancelled, every call runs initData, even before _isInit is
     * set.
     */
    override fun lazyLoad() {
        // 取消懒加载时直接加载数据
        if (!mCancelLazyLoad && (!_isInit || !_isVisible || _mHasLoadedOnce)) return
        initData()

    }

    protected fun <Q : View> findViewById(id: Int): Q? {
        return mRootView?.findViewById<View>(id) as Q?

    }

}
