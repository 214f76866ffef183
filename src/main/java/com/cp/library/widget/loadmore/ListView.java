/*
 * A ListView that installs its own scroll listener in the constructor and calls every registered
 * OnScrollToEndListener whenever a scroll callback finds the last row on screen. The call repeats
 * on each scroll event while the end stays visible, so listeners must guard against repeats
 * themselves.
 */
package com.cp.library.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView that tells its scroll listeners when the last row comes into view.
 */
public class ListView extends android.widget.ListView {

    public interface OnScrollToEndListener {
        void onScrollToEnd();
    }

    private final List<OnScrollToEndListener> mEndListeners = new ArrayList<>();

    public ListView(Context context) {
        this(context, null);
    }

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super.setOnScrollListener puts this listener in place; a later setOnScrollListener by a
        // caller replaces it and the end calls stop.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // e.g. 20 rows with rows 15 to 19 showing: 15 + 5 >= 20 fires; an empty list never
                // fires.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Iterates a copy so a listener may register further listeners during the
                    // call.
                    for (OnScrollToEndListener listener : new ArrayList<>(mEndListeners)) {
                        listener.onScrollToEnd();
                    }
                }
            }
        });
    }

    public void addOnScrollToEndListener(OnScrollToEndListener listener) {
        // The same listener is added at most once.
        if (!mEndListeners.contains(listener)) mEndListeners.add(listener);
    }
}
