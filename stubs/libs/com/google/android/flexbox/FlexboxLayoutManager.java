// Stand-in for Flexbox (com.google.android.flexbox; Maven Central serves only the AndroidX build): a RecyclerView
// layout manager that places items in rows, left to right, starting a new row when one is full (ROW + WRAP), with
// the free space of a row spread between its items for SPACE_BETWEEN. No scrolling beyond what fits.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap = FlexWrap.WRAP;
    private int flexDirection = FlexDirection.ROW;
    private int alignItems = AlignItems.STRETCH;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
    }

    public int getFlexWrap() { return flexWrap; }
    public void setFlexWrap(int flexWrap) { this.flexWrap = flexWrap; requestLayout(); }
    public int getFlexDirection() { return flexDirection; }
    /**
     * The direction is only stored: layout always runs in rows left to right, where the library
     * lays out columns for COLUMN.
     */
    public void setFlexDirection(int flexDirection) { this.flexDirection = flexDirection; requestLayout(); }
    public int getAlignItems() { return alignItems; }
    public void setAlignItems(int alignItems) { this.alignItems = alignItems; requestLayout(); }
    public int getJustifyContent() { return justifyContent; }
    public void setJustifyContent(int justifyContent) { this.justifyContent = justifyContent; requestLayout(); }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            if (!row.isEmpty() && flexWrap == FlexWrap.WRAP && rowWidth + w > width) {
                top += layoutRow(row, rowWidth, width, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(child);
            rowWidth += w;
        }
        if (!row.isEmpty()) layoutRow(row, rowWidth, width, top);
    }

    /** Lays out one row at top and returns its height. */
    private int layoutRow(List<View> row, int rowWidth, int width, int top) {
        int height = 0;
        for (View v : row) height = Math.max(height, getDecoratedMeasuredHeight(v));
        int gap = justifyContent == JustifyContent.SPACE_BETWEEN && row.size() > 1 ? Math.max(0, (width - rowWidth) / (row.size() - 1)) : 0;
        int left = getPaddingLeft();
        for (View v : row) {
            int w = getDecoratedMeasuredWidth(v);
            // Any value other than STRETCH keeps each item's own height at the row's top, like
            // FLEX_START; the library also centres or bottom-aligns items.
            int h = alignItems == AlignItems.STRETCH ? height : getDecoratedMeasuredHeight(v);
            layoutDecorated(v, left, top, left + w, top + h);
            left += w + gap;
        }
        return height;
    }
}
