package com.cp.shortvideo.edits.shortvideo.editor.common.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter base of the editor lists: subclasses make and fill their view holders.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindVH(holder, position);
    }
}
