/*
 * Search screen built on the paged list base. A search cancels this screen's pending requests,
 * hides the list, shows the loading view and asks for page 1; blank cancels and hides both views.
 */
package com.cp.base.deprecated;

import android.view.View;

import net.ellerix.library.net.HttpClient;

public abstract class BaseSearchActivity extends NoToolbarListActivity {
    private static final String TAG = "BaseSearchActivity";

    protected void search() {
        // reset runs first, so requests from an earlier search are cancelled before page 1 is
        // asked for.
        reset();
        currentPage = 1;
        loadNext(currentPage);
    }

    protected void reset() {
        cancel();
        mListView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.onLoadingStart();
    }

    protected void blank() {
        cancel();
        dismiss();
    }

    protected void dismiss() {
        mLoadingView.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    protected void load() {
    }

    protected void cancel() {
        HttpClient.getInstance().cancelTag(this);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
