/*
 * Maps every adapter position to a header, an item of mObjects, a footer or the load-more row.
 * Header and footer indexes are encoded into negative view types, which onCreateViewHolder and
 * onBindViewHolder decode back. Each change to the data, the headers or the load-more state
 * redraws the whole list through notifyDataSetChanged. mMoreState picks the load-more row's look,
 * and mLoadingMore, set when the row binds and cleared when items arrive or the state changes,
 * limits onMoreShow to one call per page. Subclasses supply item holders through
 * OnCreateViewHolder and may split items into types through getViewType.
 */
package com.base.widgets.recyclerView.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter over an array of items, with header and footer views and a load-more footer. The rows are
 * laid out as: headers, items, footers, then the load-more footer (only while there are items). The
 * load-more footer has three looks: "more" (asks the OnMoreListener for the next page when it comes into
 * view, once per page), "error" (after pauseMore; a tap goes to the OnErrorListener) and "no more" (after
 * stopMore).
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header or footer row. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    /**
     * Header n gets TYPE_HEADER - n and footer n gets TYPE_FOOTER - n, so headers use (-2000,
     * -1000] and footers (-3000, -2000]; more than 1000 headers or footers would run into the next
     * range. Item types from getViewType must stay above -1000, since every type at or below it is
     * handled as a header, footer or load-more row.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;
    private static final int TYPE_MORE = -3000;
    private static final int TYPE_ERROR = -3001;
    private static final int TYPE_NO_MORE = -3002;

    /**
     * Values of mMoreState, read by getItemViewType and bindMoreRow.
     */
    private static final int STATE_MORE = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_NO_MORE = 3;

    protected List<T> mObjects = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    private final Context mContext;
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    /**
     * Posts onMoreShow to the main thread so it runs after the current bind.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mMoreRes, mErrorRes, mNoMoreRes;
    private OnMoreListener mOnMoreListener;
    private OnErrorListener mOnErrorListener;
    private OnNoMoreListener mOnNoMoreListener;
    private int mMoreState = STATE_MORE;
    /** True from the moment the next page was asked for until items come or the state changes. */
    private boolean mLoadingMore;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Headers, footers and the load-more row span the whole width of a grid.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The previous lookup is kept for item rows, while every row type at or below
            // TYPE_HEADER takes the full span count. The lookup is replaced only when the layout
            // manager is already set at the moment the adapter attaches.
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) <= TYPE_HEADER ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    // ---- headers and footers ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyChanged();
    }

    public void removeHeader(ItemView view) {
        // Headers are matched with equals on the ItemView; the first match is dropped.
        headers.remove(view);
        notifyChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    // ---- load more ----

    public void setMore(@LayoutRes int res, OnMoreListener listener) {
        // Nothing is refreshed here: the row appears at the next change, and only while hasMoreRow
        // holds.
        mMoreRes = res;
        mOnMoreListener = listener;
    }

    public void setNoMore(@LayoutRes int res, OnNoMoreListener listener) {
        mNoMoreRes = res;
        mOnNoMoreListener = listener;
    }

    public void setError(@LayoutRes int res, OnErrorListener listener) {
        mErrorRes = res;
        mOnErrorListener = listener;
    }

    /** No further pages: the footer shows "no more". */
    public void stopMore() {
        setMoreState(STATE_NO_MORE);
    }

    /** Loading the next page failed: the footer shows the error look until resumeMore. */
    public void pauseMore() {
        setMoreState(STATE_ERROR);
    }

    /** Asks for the next page again (the footer returns to "more"). */
    public void resumeMore() {
        setMoreState(STATE_MORE);
    }

    private void setMoreState(int state) {
        mMoreState = state;
        // Clearing the flag lets a return to "more" ask for a page again the next time the row
        // binds, for example after pauseMore and then resumeMore.
        mLoadingMore = false;
        notifyChanged();
    }

    private boolean hasMoreRow() {
        // With no items there is no load-more row at all, so an empty list never triggers
        // onMoreShow.
        return mOnMoreListener != null && mMoreRes != 0 && getCount() > 0;
    }

    // ---- data ----

    public void add(T object) {
        mObjects.add(object);
        // A new page clears mLoadingMore, so the load-more row asks for the following page when it
        // binds again.
        itemsArrived();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        itemsArrived();
    }

    @SafeVarargs
    public final void addAll(T... items) {
        if (items != null) Collections.addAll(mObjects, items);
        itemsArrived();
    }

    public void insert(T object, int index) {
        // An index outside 0..getCount() throws IndexOutOfBoundsException from the list.
        mObjects.add(index, object);
        itemsArrived();
    }

    public void insertAll(Collection<? extends T> collection, int index) {
        if (collection != null) mObjects.addAll(index, collection);
        itemsArrived();
    }

    public void insertAll(T[] items, int index) {
        if (items != null) mObjects.addAll(index, Arrays.asList(items));
        itemsArrived();
    }

    public void update(T object, int pos) {
        mObjects.set(pos, object);
        notifyChanged();
    }

    public void remove(T object) {
        // Removes the first equal item; an absent one changes nothing, but the list is still
        // redrawn.
        mObjects.remove(object);
        notifyChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyChanged();
    }

    public void removeAll() {
        clear();
    }

    /** Removes every item; the load-more footer starts again from "more". */
    public void clear() {
        mObjects.clear();
        // Resetting the state lets a list that is reloaded from scratch page again after stopMore
        // or pauseMore.
        mMoreState = STATE_MORE;
        mLoadingMore = false;
        notifyChanged();
    }

    public List<T> getAllData() {
        // A copy, so changing it does not touch the adapter's items.
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** The number of items (headers and footers not counted). */
    public int getCount() {
        return mObjects.size();
    }

    private void itemsArrived() {
        mLoadingMore = false;
        notifyChanged();
    }

    private void notifyChanged() {
        notifyDataSetChanged();
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 items, 1 footer and a load-more listener with a layout give 2 + 3
        // + 1 + 1 = 7 rows.
        return headers.size() + getCount() + footers.size() + (hasMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with that layout: positions 0 and 1 give -1000 and -1001, positions 2 to 4 give
        // getViewType(0) to getViewType(2), position 5 gives -2000, and position 6 falls through
        // to the load-more switch.
        if (position < headers.size()) return TYPE_HEADER - position;
        int index = position - headers.size();
        if (index < getCount()) return getViewType(index);
        index -= getCount();
        if (index < footers.size()) return TYPE_FOOTER - index;
        switch (mMoreState) {
            case STATE_ERROR:
                // Without an error or no-more layout the row keeps the "more" layout, while
                // bindMoreRow still acts on mMoreState.
                return mErrorRes != 0 ? TYPE_ERROR : TYPE_MORE;
            case STATE_NO_MORE:
                return mNoMoreRes != 0 ? TYPE_NO_MORE : TYPE_MORE;
            default:
                return TYPE_MORE;
        }
    }

    /** The view type of the item at this position (of the items). */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes the index back: type -1001 is headers.get(1).
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_MORE) {
            return new BaseViewHolder(footers.get(TYPE_FOOTER - viewType).onCreateView(parent));
        }
        if (viewType == TYPE_MORE || viewType == TYPE_ERROR || viewType == TYPE_NO_MORE) {
            int res = viewType == TYPE_ERROR ? mErrorRes : viewType == TYPE_NO_MORE ? mNoMoreRes : mMoreRes;
            // Inflated against the parent without attaching, so it gets the layout params of the
            // list's layout manager.
            View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            // In a staggered grid the load-more row spans every column.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            }
            return new BaseViewHolder(view);
        }
        // Only item rows get click listeners.
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows later inserts and removals; a -1
            // from getAdapterPosition, a header or a footer falls outside 0..getCount() and is
            // ignored.
            int pos = holder.getAdapterPosition() - headers.size();
            if (mItemClickListener != null && pos >= 0 && pos < getCount()) mItemClickListener.onItemClick(pos);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition() - headers.size();
            // Returns false when nothing handles the long click, so the event is not consumed.
            return mItemLongClickListener != null && pos >= 0 && pos < getCount() && mItemLongClickListener.onItemLongClick(pos);
        });
        return holder;
    }

    /** Makes the holder of an item row. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatches on the holder's own view type, using the same encoding as at creation.
        int type = holder.getItemViewType();
        if (type <= TYPE_HEADER && type > TYPE_FOOTER) {
            headers.get(TYPE_HEADER - type).onBindView(holder.itemView);
        } else if (type <= TYPE_FOOTER && type > TYPE_MORE) {
            footers.get(TYPE_FOOTER - type).onBindView(holder.itemView);
        } else if (type == TYPE_MORE || type == TYPE_ERROR || type == TYPE_NO_MORE) {
            bindMoreRow(holder.itemView);
        } else {
            // Example: with 2 headers, position 4 binds item 2.
            OnBindViewHolder(holder, position - headers.size());
        }
    }

    private void bindMoreRow(View view) {
        // Error and no-more call their show listener on every bind, while "more" calls onMoreShow
        // at most once until mLoadingMore is cleared.
        switch (mMoreState) {
            case STATE_ERROR:
                view.setOnClickListener(v -> {
                    if (mOnErrorListener != null) mOnErrorListener.onErrorClick();
                });
                if (mOnErrorListener != null) mOnErrorListener.onErrorShow();
                break;
            case STATE_NO_MORE:
                view.setOnClickListener(v -> {
                    if (mOnNoMoreListener != null) mOnNoMoreListener.onNoMoreClick();
                });
                if (mOnNoMoreListener != null) mOnNoMoreListener.onNoMoreShow();
                break;
            default:
                // The row is counted only while mOnMoreListener is set, per hasMoreRow.
                view.setOnClickListener(v -> mOnMoreListener.onMoreClick());
                if (!mLoadingMore) {
                    mLoadingMore = true;
                    // Posted, so a listener that adds items at once does not change the list while it is laid out.
                    mHandler.post(() -> {
                        // State and listener are checked again when the post runs, since
                        // pauseMore, stopMore or setMore may come in between.
                        if (mMoreState == STATE_MORE && mOnMoreListener != null) mOnMoreListener.onMoreShow();
                    });
                }
        }
    }

    /** Shows the item at this position (of the items) in the holder. */
    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // BaseViewHolder is used raw here, so the item's type is not checked against the holder's.
        holder.setData(getItem(position));
    }
}
