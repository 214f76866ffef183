/*
 * Base RecyclerView adapter that keeps its own item list and leaves holder creation and binding to
 * subclasses. setItems replaces the list contents and addItems appends, both refreshing the whole
 * list; addItem appends without notifying, so callers must refresh themselves. getItem returns
 * null for any position outside the list.
 */
package com.cp.library.widget.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter {

  protected Context mContext;
  protected LayoutInflater mInflater;
  protected List<T> mItems;
  protected OnItemClickListener mOnItemClickListener;

  public BaseAdapter(Context context) {
    mContext = context;
    mItems = new ArrayList<>();
    mInflater = LayoutInflater.from(context);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  /**
   * A null list is ignored and keeps the current items; otherwise the elements are copied into
   * mItems, so later changes to the caller's list are not seen.
   */
  public void setItems(List<T> items) {
    if (items != null) {
      mItems.clear();
      mItems.addAll(items);
      notifyDataSetChanged();
    }
  }
  public void addItem(T item) {
    if (item!=null) {
      mItems.add(item);
    }
  }
  public void addItems(List items) {
    if (items != null) {
      mItems.addAll(items);
      notifyDataSetChanged();
    }
  }

  public T getItem(int position) {
    if (position >= 0 && position <= mItems.size() - 1) {
      return mItems.get(position);
    }
    return null;
  }

  @Override public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType);

  @Override public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

  @Override public int getItemCount() {
    return mItems.size();
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
