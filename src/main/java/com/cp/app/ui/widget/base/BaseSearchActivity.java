/*
 * Search screen base on a list activity. Automatic loading is off, and search() clears the screen,
 * cancels pending requests and loads page 1.
 */
package com.cp.app.ui.widget.base;

import android.view.View;

import net.ellerix.library.net.HttpClient;

public abstract class BaseSearchActivity extends com.cp.base.deprecated.NoToolbarListActivity {

	private static final String TAG = "BaseSearchActivity";

	@Override
	protected void load() {

	}

	protected void search() {
		reset();
		currentPage = 1;
		loadNext(currentPage);
	}

	protected void reset() {
		// Cancelling first drops the previous query's requests before the new page-1 load starts.
		cancel();
		mListView.setVisibility(View.GONE);
		mLoadingView.setVisibility(View.VISIBLE);
		mLoadingView.onLoadingStart();
	}

	protected void blank() {
		cancel();
		// Both the list and the loading view end up hidden.
		dismiss();
	}

	protected void dismiss() {
		mLoadingView.setVisibility(View.GONE);
		mListView.setVisibility(View.GONE);
	}

	protected void cancel() {
		HttpClient.getInstance().cancelTag(this);
	}

	@Override
	public void finish() {
		super.finish();
	}
}
