/*
 * One page of the emoticon panel, held either as a fixed root view or as a listener that builds
 * the page view on demand. instantiateItem prefers the listener when one is set and otherwise
 * returns the stored root view. That view is null if neither the constructor nor setRootView
 * supplied one.
 */
package com.sdk.emojicon.data;

import android.view.View;
import android.view.ViewGroup;

import com.sdk.emojicon.interfaces.PageViewInstantiateListener;

/**
 * 表情页实体
 */
public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {

    protected View mRootView;
    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
        this.mPageViewInstantiateListener = pageViewInstantiateListener;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    public PageEntity() {
    }

    public PageEntity(View rootView) {
        this.mRootView = rootView;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            // Passes this entity rather than the pageEntity argument, so the listener always
            // builds the view for this page.
            return mPageViewInstantiateListener.instantiateItem(container, position, this);
        } else {
            return getRootView();
        }
    }
}
