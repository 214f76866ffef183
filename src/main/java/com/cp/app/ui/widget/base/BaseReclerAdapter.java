/*
 * RecyclerView adapter base that holds a mutable item list and an optional header list. Subclasses
 * create and bind the holders. The add, insert, remove, clear and reset methods call
 * notifyDataSetChanged after each change.
 */
package com.cp.app.ui.widget.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReclerAdapter<T> extends RecyclerView.Adapter {
    private List<T> datas;
    private List<Object> mListHead;
    /**
     * True only after addHead received a non-empty list. It adds one row to the item count.
     */
    private boolean hasHead;

    public LayoutInflater mLayoutInflater;
    private Context mContext;

    public BaseReclerAdapter(Context context) {
        this.mContext = context;
        datas = new ArrayList<>();
    }

    public void addHead(List<Object> mListHead) {
        // An empty list turns the header off but keeps the earlier mListHead. A null list throws
        // NullPointerException.
        if (!mListHead.isEmpty()) {
            this.mListHead = mListHead;
            hasHead = true;
        } else {
            hasHead = false;
        }
    }

    public void setData(List<T> datas) {
        // Replaces the list reference without notifying, so callers must refresh the view
        // themselves.
        this.datas = datas;
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    protected abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindviewViewHolder(holder, position);
    }

    protected abstract void bindviewViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (hasHead) {
            // The header row counts only when there is data. Three items with a header give 4, and
            // no items give 0 with or without a header.
            return datas.isEmpty() ? 0 : datas.size() + 1;
        }
        return datas.isEmpty() ? 0 : datas.size();
    }

    public void add(int pos, T bean) {
        this.datas.add(pos, bean);
        notifyDataSetChanged();
    }

    public void addAll(List<T> beans) {
        this.datas.addAll(beans);
        notifyDataSetChanged();
    }

    public void inser(int pos, T bean) {
        this.datas.add(pos, bean);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        this.datas.remove(index);
        notifyDataSetChanged();
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public void reset(List<T> datas) {
        // Copies the items into the current list instead of keeping the argument, so later changes
        // to the argument do not reach the adapter.
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Span size for the given position; 0 by default.
     */
    public int getSpanSize(int position) {
        // Callers get 0 unless a subclass overrides this.
        return 0;
    }
}
