package com.cp.base.deprecated;

/**
 * SwipeRefreshLayout | ListView
 */
public interface IRefreshListView extends IListView {
    /**
     * 是否允许下拉刷新
     */
    boolean enableRefresh();

    /**
     * 获取refreshLayout的ID
     */
    int getSwipeRefreshLayout();

    /**
     * 刷新
     */
    void refresh();

    /**
     * Stops the pull-to-refresh spinner; ListActivity does this only while the refresh layout is
     * visible.
     */
    void onRefreshFinish();

    boolean isRefreshVisible();

    /**
     * Called during setup only when enableRefresh returns true.
     */
    void initSwipeRefreshLayout();
}
