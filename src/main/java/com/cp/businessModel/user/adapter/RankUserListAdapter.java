/*
 * Shows a ranking list that mixes user rows and title rows in one list of plain objects. The class
 * of the item at each position picks its view type. Every user row holder receives the
 * detail-opening state given at construction.
 */
package com.cp.businessModel.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.user.viewHolder.RankTitleHolder;
import com.cp.businessModel.user.viewHolder.RankUserListViewHolder;
import com.cp.entity.SimpleUserEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 排名用户列表适配器
 *
 */

public class RankUserListAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * 打开本年排行明细
     */
    public static final String OPEN_YEAR_DETAIL = "open_YEAR_detail";
    /**
     * 打开本月排行明细
     */
    public static final String OPEN_MONTH_DETAIL = "open_MONTH_detail";

    public RankUserListAdapter(Context context, String openDetailState) {
        super(context);
        this.mOpenDetailState = openDetailState;
    }

    /**
     * Passed unchanged to every user row holder, and fixed for the adapter's lifetime. The two
     * constants above are the values defined for it.
     */
    private String mOpenDetailState;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    @Override
    public int getViewType(int position) {
        // A SimpleUserEntity gives 1 (a user row). Any other object, including null, gives 0 (a
        // title row).
        return (getItem(position) instanceof SimpleUserEntity) ?
                TYPE_ITEM : TYPE_TITLE;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getViewType, so only the two values above reach this method.
        return viewType == TYPE_ITEM ?
                new RankUserListViewHolder(parent, mOpenDetailState)
                : new RankTitleHolder(parent);
    }
}
