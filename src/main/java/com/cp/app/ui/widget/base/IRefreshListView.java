/*
 * Adds pull-to-refresh hooks to the list contract: enabling a refresh, the layout id, setup,
 * starting a refresh and finishing one.
 */
package com.cp.app.ui.widget.base;

public interface IRefreshListView extends com.cp.base.deprecated.IListView {

    /**
     * @return 视图的开启和关闭
     */
    boolean enableRefresh();

    boolean isRefreshVisible();

    int getSwipeRefreshLayout();

    void initSwipeRefreshLayout();

    void refresh();

    void onRefreshFinish();
}
