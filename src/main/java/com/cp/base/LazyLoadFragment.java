/*
 * Builds the fragment's view once, reuses it on later onCreateView calls and rebinds views each
 * time. Data loading goes through lazyLoad, which checks the init, visible and loaded-once flags
 * kept by the base class, unless cancelLazyLoad forces an immediate load.
 */
package com.cp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 懒加载Fragment 只要点击到就回加载数据。
 */

public abstract class LazyLoadFragment extends BaseLazyLoadFragment {

    protected int mCurrentPage = 1;

    private View mFragmentView;
    private Context mContext;

    public boolean cancelLazyLoad() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mFragmentView == null) {

            // First creation: inflate and bind the view. initView runs, the fragment is marked
            // initialized and the first load is tried only when an activity was present at
            // onCreate.
            mFragmentView = inflater.inflate(getLayoutIds(), container, false);
            ButterKnife.bind(this, mFragmentView);
            if (mContext != null) {

                initView();
                _isInit = true;
                lazyLoad();
            }
        } else {
            ButterKnife.bind(this, mFragmentView);
        }

        /**复用的视图先从原来的父布局中移除*/
        ViewGroup parent = (ViewGroup) mFragmentView.getParent();
        // A reused view may still sit in its old container, and a view can have only one parent,
        // so it is detached before being returned.
        if (parent != null) parent.removeView(mFragmentView);
        return mFragmentView;
    }



    @Override
    protected void lazyLoad() {


        // When cancelLazyLoad returns true, initData runs on every lazyLoad call, regardless of
        // visibility or earlier loads.
        if (cancelLazyLoad()) {
            initData();
            return;
        }
        if (!_isInit || !_isVisible || _mHasLoadedOnce) {
            return;
        }
        initData();
    }

    /**
     * @return 获取布局资源文件
     */
    public abstract int getLayoutIds();

    public abstract void initData();

    /**
     * 配置信息
     */
    public abstract void initView();

}
