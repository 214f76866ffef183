/*
 * RecyclerView adapter over a list of items that leaves holder creation and binding to subclasses;
 * each list edit notifies the view.
 */
package com.cp.base.deprecated;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Starts as an empty ArrayList; setData swaps the reference without notifying, so the caller
     * must notify afterwards, and a null list fails in getItemCount.
     */
    private List<T> datas;
    private Context mContext;

    public BaseReclerAdapter(Context mContext) {
        this.mContext = mContext;
        datas = new ArrayList<>();
    }

    public void setData(List<T> data) {
        this.datas = data;
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // parent and viewType are not passed on, so subclasses supply one kind of holder.
        return getViewHolder();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindviewViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (datas.isEmpty()) {
            return 0;
        } else {
            return datas.size();
        }
    }

    public void add(int postion, T obj) {
        datas.add(postion, obj);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void inser(int postion, T obj) {
        // Unlike add, only the new row is reported, so the view can animate it; a position beyond
        // size throws IndexOutOfBoundsException.
        datas.add(postion, obj);

        notifyItemInserted(postion);
    }

    public void remove(int postion) {
        datas.remove(postion);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void reset(List<T> list) {
        // Items are copied into the current list rather than keeping the argument list.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void bindviewViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract RecyclerView.ViewHolder getViewHolder();
}
