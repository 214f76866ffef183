/*
 * Caches a group header's title text and its "more" view as public fields. The "more" view is a
 * plain View, so any view type in the layout can back it.
 */
package com.cp.app.ui.holder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cp.R;

/**
 * Title row of a recommended group: the group's name and its "more" link.
 */
public class HomeRecomGroupTitleHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final View more;

    public HomeRecomGroupTitleHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.partition_title);
        more = itemView.findViewById(R.id.partition_more);
    }
}
