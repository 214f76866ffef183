/*
 * Shows one group search result as a title row. Tapping it opens the group chat for the result's
 * group id.
 */
package com.cp.businessModel.search.viewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.user.UserManager2;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SearchGroupViewHolder extends BaseViewHolder<SeachShortVideoEntity> {
    private TextView textTitle;

    public SearchGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_group_im);
        textTitle = $(R.id.textTitle);
    }


    @Override
    public void setData(SeachShortVideoEntity data) {
        super.setData(data);
        textTitle.setText(data.getGroupName());
        try {
            // The listener is replaced on each bind and captures the entity then bound, so a
            // recycled row opens its current group.
            itemView.setOnClickListener(view -> {
                try {
                    // The group id comes as a string; an id that does not parse as a long makes
                    // the tap do nothing.
                    UserManager2.getInstance().openTribeChat(getContext(), Long.parseLong(data.getGroupId()));
                } catch (NumberFormatException e) {

                }
            });
        }catch (Exception e){

        }
    }
}
