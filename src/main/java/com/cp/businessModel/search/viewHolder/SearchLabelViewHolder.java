/*
 * Shows one topic-label search result with its name and either a new-topic marker or its repeat
 * count. A tap goes to an optional callback, or else opens the tag's video page.
 */
package com.cp.businessModel.search.viewHolder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.businessModel.shortVideo.activity.ShortVideoByTagActivity;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SearchLabelViewHolder  extends BaseViewHolder<SeachShortVideoEntity> {
    private TextView textTitle;
    private TextView textNumber;
    private Callback mCallback;

    public SearchLabelViewHolder(ViewGroup parent,Callback callback) {
        super(parent, R.layout.item_search_label);
        textTitle = $(R.id.textTitle);
        textNumber = $(R.id.textNumber);
        mCallback=callback;
    }

    /**
     * Lets the owner take over what a tap does; the holder passes the bound entity as it stands.
     */
    public interface Callback{
        void clickItem(SeachShortVideoEntity seachShortVideoEntity);
    }
    @Override
    public void setData(SeachShortVideoEntity data) {
        super.setData(data);
        textTitle.setText(data.getTagName());
        // New topics show a blue marker text and no count; all others show their repeat count in
        // grey.
        if (data.getType()==SeachShortVideoEntity.TYPE_NEW){
            textNumber.setText("新话题");
            textNumber.setTextColor(Color.parseColor("#0394FF"));
        }else{
            textNumber.setText(String.valueOf(data.getRepeatCount()));
            textNumber.setTextColor(Color.parseColor("#999999"));
        }

        // The callback is read at tap time, but it was fixed when the holder was built, so a null
        // callback always means the tag's video page opens by tag name.
        itemView.setOnClickListener(view -> {
            if (mCallback!=null){
                mCallback.clickItem(data);
            }else{
                ShortVideoByTagActivity.openActivity(getContext(),data.getTagName());
            }
        });

    }

}
