/*
 * Contract for a paged list screen. It supplies view ids, an adapter, a header and item listeners,
 * starts a page load with loadNext, and receives success or failure per page number. The first
 * page's result is handled apart from later pages.
 */
package com.cp.app.ui.widget.base;

import android.view.View;
import android.widget.AdapterView;

import com.cp.library.widget.loadmore.LoadMoreFooter;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public interface IListView extends LoadMoreFooter.OnLoadMoreListener {

    int getListView();

    int getLoadingView();

    View getHeaderView();

    BaseAdapter getAdapter();

    void onLoadSuccess(int page, List entity);

    void onLoadFailure(int page);

    void onLoadFirstComplete(List entity);

    void onLoadComplete(List entity);

    void loadNext(int page);

    /**
     * @return 视图的开启和关闭
     */
    boolean enableLoadMore();

    AdapterView.OnItemLongClickListener getOnItemLongClickListener();

    AdapterView.OnItemClickListener getOnItemClickListener();

    boolean isEmpty(List t);

}
