/*
 * A FrameLayout holding an ADViewPager fed by a FragmentBannerAdapter and, on top at the bottom
 * edge, a row of indicator dots. setPages builds the adapter from the data, jumps the pager to
 * getFirstItem and redraws dots if drawables were set; setPageIndicator makes one dot per data
 * item, so it may be called before or after setPages. A page change maps the pager position to the
 * real item and highlights that dot. Auto-turning posts mTurnTask on this view's queue, which
 * re-posts itself every mTurningTime ms until stopped or detached.
 */
package com.cp.library.widget.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Advertisement banner: pages made by an ADHolder, turning by themselves, with a row of page
 * indicator dots.
 */
public class ADBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ADViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private final List<ImageView> mIndicators = new ArrayList<>();
    private FragmentBannerAdapter<T> mAdapter;
    /**
     * The caller's list itself; clear() empties it in place.
     */
    private List<T> mData;
    private int[] mIndicatorRes;
    /**
     * Stored so an adapter made later by setPages gets the same setting.
     */
    private boolean mCanLoop = true;
    /**
     * Read by each run of mTurnTask; stopTurning also removes the queued run.
     */
    private boolean mTurning;
    private long mTurningTime;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // Turning stops by itself when there are fewer than two real items; startTurning must
            // be called again to resume.
            if (mTurning && mAdapter != null && mAdapter.getRealCount() > 1) {
                // Moves to the next pager position, animated.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ADBanner(Context context) {
        this(context, null);
    }

    public ADBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ADViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(mIndicatorLayout, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions may differ from data indexes when looping, so they are mapped to
                // a real index before choosing a dot.
                selectIndicator(mAdapter == null ? 0 : mAdapter.toRealPosition(position));
            }
        });
    }

    public ADBanner<T> setPages(Fragment fragment, ADBannerHolderCreator holderCreator, List<T> data) {
        mData = data;
        mAdapter = new FragmentBannerAdapter<>(fragment, holderCreator, data);
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setViewPager(mViewPager);
        mViewPager.setAdapter(mAdapter);
        // Jumps without animation; getFirstItem reads the pager's adapter, so this must follow
        // setAdapter.
        mViewPager.setCurrentItem(mViewPager.getFirstItem(), false);
        // Rebuilds the dots for the new data size.
        if (mIndicatorRes != null) setPageIndicator(mIndicatorRes);
        return this;
    }

    /** Drawables of a dot: [0] not selected, [1] selected. */
    public ADBanner<T> setPageIndicator(int[] indicatorRes) {
        mIndicatorRes = indicatorRes;
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
        // The dot count follows the data list, not the adapter's page count.
        int count = mData == null ? 0 : mData.size();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            int pad = (int) (3 * getResources().getDisplayMetrics().density);
            dot.setPadding(pad, 0, pad, 0);
            mIndicators.add(dot);
            mIndicatorLayout.addView(dot);
        }
        // Marks the current page's dot at once instead of waiting for the next page change.
        selectIndicator(mAdapter == null ? 0 : mAdapter.toRealPosition(mViewPager.getCurrentItem()));
        return this;
    }

    public ADBanner<T> setPointViewVisible(boolean visible) {
        mIndicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ADBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        // The cast holds because the constructor added the layout with FrameLayout.LayoutParams.
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        // Any value other than the two sides, null included, centres the row.
        int horizontal = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    public ADBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mViewPager.setOnItemClickListener(listener);
        return this;
    }

    public ADBanner<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        if (mAdapter != null) {
            // The pager recounts its pages; its current position is left where it is.
            mAdapter.setCanLoop(canLoop);
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public ADBanner<T> startTurning(long turningTime) {
        // Removes any queued run first so two calls do not leave two loops posting.
        stopTurning();
        mTurning = true;
        mTurningTime = turningTime;
        // The first turn comes one full interval after the call, e.g. startTurning(3000) turns
        // after three seconds and every three seconds after.
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    public boolean isTurning() {
        return mTurning;
    }

    public List<T> getItems() {
        return mData;
    }

    /** Drops the pages. */
    public void clear() {
        stopTurning();
        // Empties the list given to setPages, which the caller may still hold.
        if (mData != null) mData.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
    }

    private void selectIndicator(int position) {
        // Without both drawables the dots keep whatever image they had.
        if (mIndicatorRes == null || mIndicatorRes.length < 2) return;
        for (int i = 0; i < mIndicators.size(); i++) {
            // A position beyond the dot count leaves every dot unselected.
            mIndicators.get(i).setImageResource(i == position ? mIndicatorRes[1] : mIndicatorRes[0]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the posted task from running while detached; mTurning is left as it is.
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
