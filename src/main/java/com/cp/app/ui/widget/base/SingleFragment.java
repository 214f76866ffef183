/*
 * Base fragment that calls load at most once, and only when its view exists and the fragment is
 * visible. onCreateView and setUserVisibleHint each check isCanLoad, so whichever of the two comes
 * second starts the load and sets hasLoadOnce. The inflated view is cached in mView and reused on
 * later onCreateView calls after being detached from its old parent.
 */
package com.cp.app.ui.widget.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment 基类
 */

public abstract class SingleFragment extends com.cp.base.deprecated.BaseFragment {
    protected boolean isVisible;
    private static final String TAG = "SingleFragment";
    /**
     * 是否与View建立起映射关系
     */
    protected boolean isPrepared;

    /**
     * 是否加载完成
     */
    protected boolean hasLoadOnce;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != mView) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (null != parent) {
                parent.removeView(mView);
            }
        } else {
            isPrepared = true;
            mView = setContentView(inflater, container, savedInstanceState);
            if (isCanLoad()) {
                load();
                hasLoadOnce = true;
            }
        }
        return mView;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // initBundle runs on every visibility change, before the load check, so a subclass can
        // read its arguments before load is called.
        initBundle();
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            if (isCanLoad()) {
                load();
                hasLoadOnce=true;
            }
        } else {
            isVisible = false;
        }
    }

    protected abstract void load();

    public void initBundle() {
    }

    public boolean isCanLoad() {
        //  可见再加载数据
        return isVisible && isPrepared && !hasLoadOnce;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Passing false lets the next setUserVisibleHint(true) call load again.
     */
    protected void updateLoadState(boolean hasLoadOnce) {
        this.hasLoadOnce = hasLoadOnce;
    }

}
