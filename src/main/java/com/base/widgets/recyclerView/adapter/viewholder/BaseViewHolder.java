/*
 * Wraps a row view for RecyclerArrayAdapter, which calls setData with the row's item; subclasses
 * override setData to fill their views, since the base does nothing.
 */
package com.base.widgets.recyclerView.adapter.viewholder;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter;

/**
 * A row of a RecyclerArrayAdapter: the adapter hands it its item through setData.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        // Inflated against the parent without attaching, so the row gets the list's layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Shows the item of this row. */
    public void setData(M data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** The view with this id in the row, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    /** The position of this row's item among the adapter's items, its headers left out. */
    public int getDataPosition() {
        // Outside a RecyclerView, or with another adapter, no headers are subtracted.
        RecyclerView.Adapter<?> adapter = itemView.getParent() instanceof RecyclerView ? ((RecyclerView) itemView.getParent()).getAdapter() : null;
        // Example: 2 headers and adapter position 5 give 3; a holder without a position gives -1
        // minus the header count.
        return getAdapterPosition() - (adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getHeaderCount() : 0);
    }
}
