/*
 * Gives the adapter a footer that is a Space of the given pixel height across the parent's full
 * width; it draws nothing and needs no binding.
 */
package com.cp.businessModel.common.footer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * An empty footer of a given height (pixels), so that a list's last item can scroll clear of what
 * floats over the list's bottom.
 */
public class BottomSpaceFooter implements RecyclerArrayAdapter.ItemView {
    private final int height;

    public BottomSpaceFooter(int height) {
        // The height is in pixels, not dp, so the caller converts it: for example, 56 dp at
        // density 2.0 is 112.
        this.height = height;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Space space = new Space(parent.getContext());
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return space;
    }

    @Override
    public void onBindView(View headerView) {
    }
}
