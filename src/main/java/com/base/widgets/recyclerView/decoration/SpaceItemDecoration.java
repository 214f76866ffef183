/*
 * Computes each item's offsets from its index among the adapter's items and from its column,
 * splitting the horizontal space so that all columns end up the same width. Rows outside the
 * items, such as a RecyclerArrayAdapter's headers, footers and load-more row, get either a full
 * border or nothing. Each item has a bottom gap, so rows are separated by space.
 */
package com.base.widgets.recyclerView.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter;

/**
 * Even gaps of `space` px between the items of a list or grid. paddingEdgeSide also puts the gap at the left
 * and right edges, paddingStart above the first row, paddingHeaderFooter around a RecyclerArrayAdapter's
 * header and footer rows.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = false;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public boolean getPaddingEdgeSide() {
        return paddingEdgeSide;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public boolean getPaddingStart() {
        return paddingStart;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public boolean getPaddingHeaderFooter() {
        return paddingHeaderFooter;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int headers = 0, items = state.getItemCount();
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) parent.getAdapter();
            headers = adapter.getHeaderCount();
            // With any other adapter, every row counts as an item and none as a header.
            items = adapter.getCount();
        }
        int index = position - headers;
        if (index < 0 || index >= items) {
            if (paddingHeaderFooter) outRect.set(space, space, space, space);
            return;
        }
        int spanCount = 1, column = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Matches the grid only while every item takes one span.
            column = index % spanCount;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            // A staggered grid reports the column itself.
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (paddingEdgeSide) {
            // Example with space 30 and 3 columns: columns 0, 1 and 2 get left/right offsets of
            // 30/10, 20/20 and 10/30, so the edges and the gaps are all 30 and every item loses
            // 40.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, so only the two gaps of 30 remain.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        // Only the first row gets a top gap; index < spanCount marks it.
        if (index < spanCount && paddingStart) outRect.top = space;
        outRect.bottom = space;
    }
}
