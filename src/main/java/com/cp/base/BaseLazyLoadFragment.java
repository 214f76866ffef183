/*
 * Calls the subclass's lazyLoad each time the pager marks the fragment visible, and onInvisible
 * when it is hidden, keeping the latest value in _isVisible.
 */
package com.cp.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A fragment that loads its data once it is both set up and visible to the user (in a pager).
 * _isInit is set by the subclass when its views exist, _mHasLoadedOnce when its data came.
 */
public abstract class BaseLazyLoadFragment extends RxFragment {
    protected boolean _isInit;
    protected boolean _isVisible;
    protected boolean _mHasLoadedOnce;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        _isVisible = isVisibleToUser;
        // This runs on every visible hint, possibly before the views exist, so lazyLoad must check
        // _isInit and _mHasLoadedOnce itself to load only once.
        if (isVisibleToUser) lazyLoad();
        else onInvisible();
    }

    protected void onInvisible() {
    }

    protected abstract void lazyLoad();
}
