/*
 * Fragment that keeps one inflated view for its whole lifetime and turns show and hide changes
 * into onFragmentPause and onFragmentResume calls for subclasses.
 */
package com.cp.app.ui.widget.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseNestFragment extends com.cp.base.deprecated.BaseFragment {

	protected View mView;

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			onFragmentPause();
		} else {
			onFragmentResume();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A cached view that is still attached to its old container is detached first, because a
		// View can have only one parent.
		if (mView != null) {
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null)
				parent.removeView(mView);
		} else {
			// setContentView is therefore called at most once per fragment instance.
			mView = setContentView(inflater, container, savedInstanceState);
		}
		return mView;
	}

	public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public abstract void onFragmentPause();

	public abstract void onFragmentResume();
}
