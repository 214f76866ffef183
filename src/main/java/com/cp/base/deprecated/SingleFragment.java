/*
 * Loads a fragment lazily: load runs once, when the view has been created and the fragment is
 * visible to the user, whichever happens last. onCreateView builds the root through setContentView
 * only the first time; later calls detach and return the same view. hasLoadOnce then blocks
 * further loads until updateLoadState(false) clears it.
 */
package com.cp.base.deprecated;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * @deprecated
 */
public abstract class SingleFragment extends BaseFragment {

    private static final String TAG = "SingleFragment";
    protected boolean hasLoadOnce;
    protected boolean isPrepared;
    protected boolean isVisible;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the kept view is removed from its old container
        // before it is returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // Set before setContentView and load so isCanLoad sees the view as ready.
            isPrepared = true;

            mView = setContentView(inflater, container, savedInstanceState);
            if (isCanLoad()) {
                load();
                hasLoadOnce = true;
            }
        }

        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // initBundle runs on every visibility change, before any load.
        initBundle();
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            if (isCanLoad()) {
                load();
                hasLoadOnce = true;
            }
        } else {
            isVisible = false;
        }
    }

    public void initBundle() {

    }

    public boolean isCanLoad() {
        // Visible, prepared and not yet loaded gives true and load runs; on the next call
        // hasLoadOnce is true, so it returns false.
        return isVisible && isPrepared && !hasLoadOnce;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    protected void updateLoadState(boolean hasLoad) {
        this.hasLoadOnce = hasLoad;
    }

    protected abstract void load();
}
