// Stand-in for CRLayout (com.mylhyl.crlayout), which Maven Central doesn't serve: a pull-to-refresh layout around a
// list view that asks for more items when the list is scrolled to its end, showing a footer while they load.
package com.mylhyl.crlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.crlayout.internal.LoadConfig;

public abstract class SwipeRefreshAdapterView<T extends View> extends SwipeRefreshLayout {
    public interface OnListLoadListener {
        void onListLoad();
    }

    private final T scrollView;
    private final LinearLayout footer;
    private final LoadConfig loadConfig;
    private OnListLoadListener onListLoadListener;
    private boolean loading;

    public SwipeRefreshAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        scrollView = createScrollView(context, attrs);
        frame.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        TextView text = new TextView(context);
        footer.addView(progressBar, new LinearLayout.LayoutParams(-2, -2));
        footer.addView(text, new LinearLayout.LayoutParams(-2, -2));
        footer.setVisibility(GONE);
        frame.addView(footer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        addView(frame, new LayoutParams(-1, -1));
        loadConfig = new LoadConfig(text, progressBar);
    }

    protected abstract T createScrollView(Context context, AttributeSet attrs);

    public T getScrollView() {
        return scrollView;
    }

    public LoadConfig getLoadConfig() {
        return loadConfig;
    }

    public void setOnListLoadListener(OnListLoadListener listener) {
        onListLoadListener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        footer.setVisibility(loading ? VISIBLE : GONE);
    }

    /** The list reached its end: asks for more, once, unless it is refreshing or already loading. */
    protected void onScrolledToEnd() {
        if (loading || isRefreshing() || onListLoadListener == null) return;
        setLoading(true);
        onListLoadListener.onListLoad();
    }
}
