// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// a pull-to-refresh frame around one view. The stand-in draws no indicator: a pull (or refresh()) calls the
// listener, onRefreshComplete ends it.
package com.alibaba.mobileim.fundamental.widget.refreshlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    public enum Mode { PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final T refreshableView;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean disableRefresh;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
    }

    public void setShowIndicator(boolean show) {
    }

    public void setDisableScrollingWhileRefreshing(boolean disable) {
    }

    public void setRefreshingLabel(String label) {
    }

    public void setReleaseLabel(String label) {
    }

    public void setDisableRefresh(boolean disable) {
        disableRefresh = disable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** What a pull does: starts a refresh unless one runs or refreshing is off. */
    public void refresh() {
        if (refreshing || disableRefresh || listener == null) return;
        refreshing = true;
        listener.onRefresh();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete(boolean showTip, boolean success) {
        refreshing = false;
    }
}
