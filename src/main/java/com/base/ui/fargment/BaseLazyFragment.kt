/*
 * Tracks visibility through setUserVisibleHint, which ViewPager calls on page changes, and calls
 * the abstract lazyLoad each time the fragment becomes visible. The init and loaded-once flags are
 * never set here; subclasses set them and check them in lazyLoad.
 */
package com.base.ui.fargment

import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
 */

abstract class BaseLazyFragment : RxFragment() {

    /**
     * 界面是否已经可见
     */
    protected var _isVisible: Boolean = false
    /**
     * 是否已经初始化
     */
    protected var _isInit: Boolean = false
    /**
     * 是否加载过一次标识：true：加载过  false：未加载过
     */
    protected var _mHasLoadedOnce: Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            _isVisible = true
            onVisible()
        } else {
            _isVisible = false
            onInvisible()
        }
    }


    /**
     * 可见时调用
     */
    protected fun onVisible() {
        lazyLoad()
    }


    /**
     * 执行懒加载
     */
    protected abstract fun lazyLoad()


    /**
     * 界面不可见时调用
     */
    protected fun onInvisible() {

    }
}
