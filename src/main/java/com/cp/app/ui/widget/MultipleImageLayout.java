/*
 * A grid of picture addresses that shows every row inside a scrolling parent and switches to a
 * single column when there is exactly one picture. setImages keeps its own copy of the list and
 * pushes it to the adapter. The grid's click listener reports the tapped position together with
 * that same copy. setGridAdapter must come before setImages, or the pictures are not handed to the
 * adapter.
 */
package com.cp.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import net.ellerix.library.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post: one picture across the width, several in rows of three. A tap hands
 * the tapped position and all pictures to the listener.
 */
public class MultipleImageLayout extends GridView {

    private static final int COLUMNS = 3;

    private BaseAdapter<String> mAdapter;
    /**
     * The list the adapter and the click listener share. setImages replaces it as a whole and
     * never modifies it in place.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    private OnItemClickListener mListener;

    public MultipleImageLayout(Context context) {
        this(context, null);
    }

    public MultipleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
        // The GridView's own listener is set once here and forwards to mListener. The public
        // setOnItemClickListener below takes the layout's own interface instead.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // Passes the whole list, so a viewer can open at the tapped position with all
                    // pictures.
                    mListener.onItemClick(position, mImages);
                }
            }
        });
    }

    /** Shows all rows: the grid sits inside the screen's scrolling content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry, with AT_MOST, makes the grid measure the full
        // height of all its rows instead of scrolling. The shift by 2 keeps the size inside the
        // spec's 30 size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void setGridAdapter(BaseAdapter<String> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
    }

    public void setImages(List<String> images) {
        // Null becomes an empty list. A copy is taken, so later changes to the caller's list do
        // not reach the grid.
        mImages = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        // For example, 1 picture gives 1 column across the width, while 0, 2 or 9 pictures give 3
        // columns.
        setNumColumns(mImages.size() == 1 ? 1 : COLUMNS);
        if (mAdapter != null) {
            // With no adapter yet, the list is only stored and nothing is displayed.
            mAdapter.setItems(mImages);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, List<String> images);
    }
}
