/*
 * Easy-recycler view holder that inflates item_rank_title and passes each bound String straight to
 * the setText of its one TextView.
 */
package com.cp.businessModel.user.viewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RankTitleHolder extends BaseViewHolder<String> {
    TextView textView;

    public RankTitleHolder(ViewGroup parent) {
        super(parent, R.layout.item_rank_title);

        textView = $(R.id.textView);
    }

    @Override
    public void setData(String data) {
        super.setData(data);

        textView.setText(data);
    }
}
