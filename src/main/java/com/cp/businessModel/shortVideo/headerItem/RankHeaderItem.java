/*
 * Keeps the ranked users passed to setData and rebuilds a horizontal row of TextViews on each
 * onBindView. Each user gets one entry showing the name and opening that user's month ranking, and
 * a last entry opens the month ranking list.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.businessModel.user.activity.RankingUserDetailActivity;
import com.cp.businessModel.user.activity.RankingUserListActivity;
import com.cp.entity.RankUserEntity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The month's ranking above the hot short videos: one name per ranked user (a tap opens that
 * user's ranking), and "更多" for the whole list.
 */
public class RankHeaderItem implements RecyclerArrayAdapter.ItemView {
    private final Activity activity;
    private final List<RankUserEntity> list = new ArrayList<>();

    public RankHeaderItem(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does not touch the views; the new names appear only once the adapter binds the header again.
     */
    public void setData(List<RankUserEntity> data) {
        list.clear();
        if (data != null) list.addAll(data);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Left empty here; its children are made in onBindView each time the header is bound.
        return row;
    }

    @Override
    public void onBindView(View headerView) {
        LinearLayout row = (LinearLayout) headerView;
        // Clears the previous entries so that a rebind does not add them twice.
        row.removeAllViews();
        // 8 dp as pixels, truncated: at density 3.0 this is 24 px on every side.
        int pad = (int) (8 * row.getResources().getDisplayMetrics().density);
        for (RankUserEntity user : list) {
            TextView name = new TextView(row.getContext());
            name.setPadding(pad, pad, pad, pad);
            name.setText(user.getUserName());
            // Each listener captures its own user, so a tap opens the entry that was tapped.
            name.setOnClickListener(v -> RankingUserDetailActivity.openMonthActivity(activity, user));
            row.addView(name);
        }
        // Added even when list is empty, which leaves the row with only this entry.
        TextView more = new TextView(row.getContext());
        more.setPadding(pad, pad, pad, pad);
        more.setText("更多");
        more.setOnClickListener(v -> RankingUserListActivity.openMonthActivity(activity));
        row.addView(more);
    }
}
