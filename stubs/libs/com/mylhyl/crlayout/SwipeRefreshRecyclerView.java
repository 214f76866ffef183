// Stand-in for CRLayout (com.mylhyl.crlayout), which Maven Central doesn't serve: the pull-to-refresh RecyclerView.
package com.mylhyl.crlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SwipeRefreshRecyclerView extends SwipeRefreshAdapterView<RecyclerView> {
    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createScrollView(Context context, AttributeSet attrs) {
        RecyclerView view = new RecyclerView(context);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onScrolledToEnd();
            }
        });
        return view;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getScrollView().setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getScrollView().setAdapter(adapter);
    }
}
