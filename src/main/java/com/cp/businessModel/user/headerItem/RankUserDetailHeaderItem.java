/*
 * Header item for an easy-recycler adapter that shows a title above a single ranked user's row.
 * The constructor keeps the title and the entity. onCreateView inflates the container, binds its
 * views through ButterKnife and builds a RankUserItemViewHolder inside the row frame. onBindView
 * then writes the title and hands the entity to that holder, so it works only after onCreateView
 * has run.
 */
package com.cp.businessModel.user.headerItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.user.viewHolder.RankUserItemViewHolder;
import com.cp.entity.RankUserEntity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RankUserDetailHeaderItem implements RecyclerArrayAdapter.ItemView {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.layoutRankUserItem)
    FrameLayout layoutRankUserItem;

    private LayoutInflater inflater;
    private RankUserEntity rankUserEntity;
    View containerView;
    private String title;
    private RankUserItemViewHolder rankUserItemViewHolder;

    public RankUserDetailHeaderItem(Context context, String title, RankUserEntity rankUserEntity) {
        inflater = LayoutInflater.from(context);
        this.rankUserEntity = rankUserEntity;
        this.title = title;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        if (inflater == null) return null;

        containerView = inflater.inflate(R.layout.item_rank_detail_container, parent, false);
        ButterKnife.bind(this, containerView);
        // The frame is cleared before the holder is built, so afterwards it holds only the row
        // that the holder inflates and attaches to it, because attachToRoot is true.
        layoutRankUserItem.removeAllViews();
        rankUserItemViewHolder = new RankUserItemViewHolder(layoutRankUserItem, true);

        return containerView;
    }

    @Override
    public void onBindView(View view) {
        textView.setText(this.title);
        // rankUserItemViewHolder is created in onCreateView, so binding before creation would find
        // it null.
        rankUserItemViewHolder.bindData(this.rankUserEntity);
    }
}
