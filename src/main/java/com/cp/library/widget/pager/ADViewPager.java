/*
 * A ViewPager that feeds every touch to a GestureDetector and, on a single tap, reports the real
 * item position of the current page to its OnItemClickListener. getFirstItem and getLastItem bound
 * the middle copy of the data within the adapter's page range and expect a FragmentBannerAdapter
 * to be set.
 */
package com.cp.library.widget.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The banner's pager. With looping on it starts in the middle of the adapter's repeated range,
 * so that it can be swiped both ways; a tap reports the real item position.
 */
public class ADViewPager extends ViewPager {

    private OnItemClickListener mOnItemClickListener;
    private final GestureDetector mTapDetector;

    public ADViewPager(Context context) {
        this(context, null);
    }

    public ADViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The instanceof test also rules out a null adapter.
                if (mOnItemClickListener != null && getAdapter() instanceof FragmentBannerAdapter) {
                    mOnItemClickListener.onItemClick(((FragmentBannerAdapter) getAdapter()).toRealPosition(getCurrentItem()));
                }
                // onTouchEvent ignores the detector's result, so this value has no effect.
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector sees each event before the pager, and the pager still handles all of them,
        // so swiping works as usual.
        mTapDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    private FragmentBannerAdapter bannerAdapter() {
        return (FragmentBannerAdapter) getAdapter();
    }

    /** The first page of the middle copy of the data. */
    public int getFirstItem() {
        FragmentBannerAdapter adapter = bannerAdapter();
        int real = adapter.getRealCount();
        // No data, or a page count equal to the item count (no repeated range), starts at page 0.
        if (real == 0 || adapter.getCount() == real) return 0;
        // Rounds half the page count down to a multiple of real so that page shows item 0, e.g.
        // 300 pages and 7 items give 150 - 150 % 7 = 150 - 3 = 147, which is 21 × 7.
        return adapter.getCount() / 2 - (adapter.getCount() / 2) % real;
    }

    /** The last page of the middle copy of the data. */
    public int getLastItem() {
        FragmentBannerAdapter adapter = bannerAdapter();
        int real = adapter.getRealCount();
        if (real == 0) return 0;
        // Without a repeated range the last page is the last item.
        if (adapter.getCount() == real) return real - 1;
        // e.g. 147 + 7 - 1 = 153 for 7 items starting at 147.
        return getFirstItem() + real - 1;
    }
}
