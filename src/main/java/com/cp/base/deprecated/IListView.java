/*
 * Contract for a paged list screen: loadNext fetches one page and reports through onLoadSuccess or
 * onLoadFailure. In ListActivity these route page 1 to onLoadFirstComplete and later pages to
 * onLoadComplete. The other methods supply the view ids, adapter, header and item listeners used
 * during setup.
 */
package com.cp.base.deprecated;

import android.view.View;
import android.widget.AdapterView;

import com.cp.library.widget.loadmore.LoadMoreFooter;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public interface IListView extends LoadMoreFooter.OnLoadMoreListener {
    /**
     * 数据是否为空
     */
    boolean isEmpty(List data);

    /**
     * 加载下一页
     *
     * @param page 页码
     */
    void loadNext(final int page);

    /**
     * @description : 获取listView的ID
     */
    int getListView();

    void onLoadSuccess(int page, List data);

    void onLoadFailure(int page);

    /**
     * 获取listView的adapter
     */
    BaseAdapter getAdapter();

    /**
     * @description: 获取ListView的头部view
     */
    View getHeaderView();

    /**
     * 加载列表数据
     */
    void onLoadComplete(List data);

    /**
     * 加载第一页数据
     */
    void onLoadFirstComplete(List data);

    /**
     * 设置listview的item点击事件
     */
    AdapterView.OnItemClickListener getOnItemClickListener();

    /**
     * 设置listView的长按事件
     */
    AdapterView.OnItemLongClickListener getOnItemLongClickListener();

    /**
     * 是否允许加载更多
     */
    boolean enableLoadMore();

    /**
     * Layout id of the loading view; ListActivity uses it only when no header loading view is
     * given.
     */
    int getLoadingView();
}
