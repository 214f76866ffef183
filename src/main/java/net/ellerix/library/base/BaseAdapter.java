/*
 * Base for ListView adapters that keeps the item list and its owner, and supplies count, items,
 * ids and inflation to subclasses, which implement getView. Every change method edits mItems in
 * place and then calls notifyDataSetChanged so the list redraws. The list is never null, because
 * null input is replaced by an empty list.
 */
package net.ellerix.library.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ListView adapter over a list of items. The owner given to the constructor (a Context, an
 * Activity or a support Fragment) is kept as {@link #mContext}; {@link #getAdapterContext()}
 * resolves it to a Context.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Object mContext;
    protected List<T> mItems;
    protected LayoutInflater mInflater;

    public BaseAdapter(Object context) {
        this(context, null);
    }

    public BaseAdapter(Object context, List<T> items) {
        this.mContext = context;
        // The given list is kept, not copied, so outside changes to it show up after the next
        // notify.
        this.mItems = items != null ? items : new ArrayList<T>();
    }

    public Object getContext() {
        return mContext;
    }

    public Context getAdapterContext() {
        // The owner types are checked in order. A fragment that is not attached gives a null
        // activity, and any other owner type gives null.
        if (mContext instanceof Context) return (Context) mContext;
        if (mContext instanceof Fragment) return ((Fragment) mContext).getActivity();
        if (mContext instanceof android.app.Fragment) return ((android.app.Fragment) mContext).getActivity();
        if (mContext instanceof View) return ((View) mContext).getContext();
        return null;
    }

    protected LayoutInflater getInflater() {
        // The inflater is created once from the first resolved context and reused afterwards.
        if (mInflater == null) mInflater = LayoutInflater.from(getAdapterContext());
        return mInflater;
    }

    protected View inflater(int layoutId, ViewGroup parent) {
        // With attachToRoot false, the parent supplies the layout params and the list attaches the
        // row itself.
        return getInflater().inflate(layoutId, parent, false);
    }

    protected View inflate(int layoutId, ViewGroup parent) {
        return inflater(layoutId, parent);
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    public List<T> getItems() {
        return mItems;
    }

    /** Replaces the items; true when there are any. */
    public boolean setItems(List<T> items) {
        mItems = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
        return !mItems.isEmpty();
    }

    public void addItem(T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        mItems.add(position, item);
        notifyDataSetChanged();
    }

    public void addItemForPosition(int position, T item) {
        addItem(position, item);
    }

    /** Appends a page of items; true when the page had any, so more may follow. */
    public boolean addItems(Collection<? extends T> items) {
        if (items != null) mItems.addAll(items);
        notifyDataSetChanged();
        // For example, a page of 10 items returns true, while an empty or null page returns false
        // but still notifies.
        return items != null && !items.isEmpty();
    }

    public void removeItem(T item) {
        // Removes the first equal item. For a BaseAdapter<Integer>, an int argument resolves to
        // removeItem(int position) instead of this method.
        mItems.remove(item);
        notifyDataSetChanged();
    }

    /** Removes and returns the item at the position. */
    public T removeItem(int position) {
        T item = mItems.remove(position);
        notifyDataSetChanged();
        return item;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }
}
