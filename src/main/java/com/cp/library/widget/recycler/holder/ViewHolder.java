/*
 * RecyclerView holder that caches child views looked up by id in its item view. The factory
 * methods either wrap an existing view or inflate a layout with the parent for layout parameters
 * but without attaching to it.
 */
package com.cp.library.widget.recycler.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends RecyclerView.ViewHolder {
  private SparseArray<View> mViews;
  private Context mContext;
  private View mConvertView;

  public ViewHolder(Context context, View itemView) {
    super(itemView);
    mContext = context;
    mConvertView = itemView;
    mViews = new SparseArray<View>();
  }

  public static ViewHolder createViewHolder(Context context, View itemView) {
    return new ViewHolder(context, itemView);
  }

  public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
    View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
    return new ViewHolder(context, itemView);
  }

  /**
   * 通过控件的Id获取对应的控件，如果没有则加入views
   *
   * @param viewId
   *        The viewId.
   * @return The view.
   */
  public <T extends View> T getView(int viewId) {
    // The first lookup of an id searches the item view and stores the result; later calls return
    // the cached view. A null result is stored too, but since get then returns null, the search
    // repeats next time.
    View view = mViews.get(viewId);
    if (view == null) {
      view = mConvertView.findViewById(viewId);
      mViews.put(viewId, view);
    }
    // The cast is unchecked, so requesting the wrong view type fails with ClassCastException where
    // the caller assigns it.
    return (T) view;
  }

  public View getConvertView() {
    return mConvertView;
  }
}
