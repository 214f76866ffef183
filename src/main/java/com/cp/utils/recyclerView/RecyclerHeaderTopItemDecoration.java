/*
 * Adds a top offset only to the item at adapter position 0, which leaves a gap above the list's
 * first row.
 */
package com.cp.utils.recyclerView;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap (10dp) above the first row of a list.
 */
public class RecyclerHeaderTopItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The offset is converted from dp once, using the system density and rounding to the nearest
     * pixel: at density 2.75, 27.5 + 0.5 truncates to 28 px.
     */
    private final int space = (int) (10 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space;
    }
}
