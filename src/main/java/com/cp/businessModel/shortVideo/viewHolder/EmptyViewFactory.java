/*
 * Creates a centred grey TextView for an EasyRecyclerView's empty state, using that recycler
 * view's context. defaultStyle resets the text, and each build call returns a new view that
 * carries the text held at that moment.
 */
package com.cp.businessModel.shortVideo.viewHolder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Builds the view a list shows when it has no rows: by default, a centred grey "暂无数据".
 */
public class EmptyViewFactory {
    private final EasyRecyclerView recyclerView;
    private String text = "暂无数据";

    public EmptyViewFactory(EasyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public EmptyViewFactory defaultStyle() {
        text = "暂无数据";
        return this;
    }

    /**
     * Same as defaultStyle; it returns the same factory so calls can be chained.
     */
    public EmptyViewFactory useDefaultStyle() {
        return defaultStyle();
    }

    public View build() {
        TextView view = new TextView(recyclerView.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
