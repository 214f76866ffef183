// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): equal gaps between the items of a list
// or grid; optionally at the outer edges, before the first row, and around headers and footers.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = false;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int headers = 0, items = state.getItemCount();
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) parent.getAdapter();
            headers = adapter.getHeaderCount();
            items = adapter.getCount();
        }
        int index = position - headers;
        if (index < 0 || index >= items) {
            if (paddingHeaderFooter) outRect.set(space, 0, space, space);
            return;
        }
        int spans = 1, column = 0;
        // Only GridLayoutManager spans in a vertical layout are taken into account; the library
        // also reads staggered-grid spans and handles horizontal orientation.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            column = index % spans;
        }
        if (paddingEdgeSide) {
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
        } else {
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
        }
        if (index < spans && paddingStart) outRect.top = space;
        outRect.bottom = space;
    }
}
