// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a list adapter with header and footer
// views and a load-more footer (more / no more / error layouts). The footer asks for more when it
// shows; addAll of an empty page or stopMore shows "no more", pauseMore shows the error layout.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int STATE_HIDE = 0, STATE_MORE = 1, STATE_NO_MORE = 2, STATE_ERROR = 3;

    protected List<T> mObjects = new ArrayList<>();
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener mItemClickListener;

    private MoreFooter moreFooter;
    private int moreRes, noMoreRes, errorRes;
    private OnMoreListener moreListener;
    private OnErrorListener errorListener;
    private int moreState = STATE_HIDE;
    private boolean asking;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    // --- headers and footers ---

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        int at = moreFooter != null ? footers.indexOf(moreFooter) : footers.size();
        footers.add(at, view);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        headers.remove(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    // --- load more ---

    public void setMore(@LayoutRes int res, final OnLoadMoreListener listener) {
        setMore(res, new OnMoreListener() {
            @Override
            public void onMoreShow() {
                listener.onLoadMore();
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    public void setMore(@LayoutRes int res, OnMoreListener listener) {
        moreRes = res;
        moreListener = listener;
        ensureMoreFooter();
    }

    public void setNoMore(@LayoutRes int res) {
        noMoreRes = res;
        ensureMoreFooter();
    }

    public void setError(@LayoutRes int res, OnErrorListener listener) {
        errorRes = res;
        errorListener = listener;
        ensureMoreFooter();
    }

    public void stopMore() {
        setMoreState(STATE_NO_MORE);
    }

    public void pauseMore() {
        setMoreState(STATE_ERROR);
    }

    public void resumeMore() {
        setMoreState(STATE_MORE);
    }

    private void ensureMoreFooter() {
        if (moreFooter == null) {
            moreFooter = new MoreFooter();
            footers.add(moreFooter);
        }
    }

    private void setMoreState(int state) {
        asking = false;
        moreState = state;
        if (moreFooter != null) notifyItemChanged(getItemCount() - 1);
    }

    /** New data came: the footer offers more, or "no more" when the page was empty. */
    private void dataAdded(int count) {
        if (moreFooter == null) return;
        asking = false;
        moreState = count == 0 ? STATE_NO_MORE : moreListener != null ? STATE_MORE : STATE_HIDE;
    }

    private class MoreFooter implements ItemView {
        @Override
        public View onCreateView(ViewGroup parent) {
            return new FrameLayout(parent.getContext());
        }

        @Override
        public void onBindView(View view) {
            FrameLayout frame = (FrameLayout) view;
            frame.removeAllViews();
            frame.setOnClickListener(null);
            int res = moreState == STATE_MORE ? moreRes : moreState == STATE_NO_MORE ? noMoreRes
                    : moreState == STATE_ERROR ? errorRes : 0;
            if (res != 0) LayoutInflater.from(frame.getContext()).inflate(res, frame, true);
            if (moreState == STATE_MORE && moreListener != null) {
                frame.setOnClickListener(v -> moreListener.onMoreClick());
                if (!asking) {
                    asking = true;
                    frame.post(moreListener::onMoreShow);
                }
            } else if (moreState == STATE_ERROR && errorListener != null) {
                frame.setOnClickListener(v -> errorListener.onErrorClick());
                frame.post(errorListener::onErrorShow);
            }
        }
    }

    // --- data ---

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        dataAdded(collection == null ? 0 : collection.size());
        notifyDataSetChanged();
    }

    @SafeVarargs
    public final void addAll(T... items) {
        if (items != null) Collections.addAll(mObjects, items);
        dataAdded(items == null ? 0 : items.length);
        notifyDataSetChanged();
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        notifyDataSetChanged();
    }

    public void update(T object, int pos) {
        mObjects.set(pos, object);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    public void clear() {
        mObjects.clear();
        asking = false;
        moreState = STATE_HIDE;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    /** The number of items, headers and footers left out. */
    public int getCount() {
        return mObjects.size();
    }

    /**
     * There is no long-click listener here; the library also offers setOnItemLongClickListener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    // --- RecyclerView.Adapter ---

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + footers.size();
    }

    private ItemView itemViewAt(int position) {
        if (position < headers.size()) return headers.get(position);
        int f = position - headers.size() - mObjects.size();
        return f >= 0 ? footers.get(f) : null;
    }

    @Override
    public int getItemViewType(int position) {
        ItemView itemView = itemViewAt(position);
        return itemView != null ? System.identityHashCode(itemView) : getViewType(position - headers.size());
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (ItemView v : headers) if (System.identityHashCode(v) == viewType) return new BaseViewHolder(v.onCreateView(parent));
        for (ItemView v : footers) if (System.identityHashCode(v) == viewType) return new BaseViewHolder(v.onCreateView(parent));
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            if (mItemClickListener != null && position >= 0 && position < mObjects.size()) {
                mItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemView itemView = itemViewAt(position);
        if (itemView != null) itemView.onBindView(holder.itemView);
        else holder.setData(getItem(position - headers.size()));
    }

    /** Spans for a grid of maxCount columns: headers, footers and the load-more footer take a whole row. */
    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return itemViewAt(position) != null ? maxCount : 1;
            }
        };
    }
}
