/*
 * Builds a list header that fills text views from one short video entity: play count, formatted
 * creation time, tag text with emoji handling, total integral, an optional group name and a
 * comment count. onCreateView inflates and binds the views, and onBindView copies the entity's
 * values into them. updateCommentNumber can also be called later to refresh the count alone.
 * Tapping the group name opens a chat for the entity's group id.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.app.user.UserManager2;
import com.sdk.emojicon.EmojiHelper;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ShortVideoDetailHeaderItem implements RecyclerArrayAdapter.ItemView {

    @BindView(R.id.textPlayNumber)
    TextView textPlayNumber;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.textTotalIntegral)
    TextView textTotalIntegral;
    @BindView(R.id.textGroupName)
    TextView textGroupName;
    @BindView(R.id.textCommentNumber)
    TextView textCommentNumber;
    @BindView(R.id.viewInterval)
    View viewInterval;
    @BindView(R.id.layoutCommentNumber)
    LinearLayout layoutCommentNumber;
    @BindView(R.id.viewLines)
    View viewLines;
    private View itemView;
    private ShortVideoItemEntity entity;

    public ShortVideoDetailHeaderItem(ShortVideoItemEntity entity) {
        this.entity = entity;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_info, parent, false);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void onBindView(View headerView) {
        textPlayNumber.setText(entity.getPlayCount() + "次播放");
        textTime.setText(DateFormatter.formatTime(entity.getCreateTime()));
        EmojiHelper.handlerText(textContent, entity.getSearchTags());
        textTotalIntegral.setText(String.valueOf(entity.getTotalIntegral()));
        // An empty or null group name hides the label entirely, so it takes no space and cannot be
        // tapped.
        if (!TextUtils.isEmpty(entity.getGroupName())) {
            textGroupName.setVisibility(View.VISIBLE);
            textGroupName.setText(entity.getGroupName());
        } else {
            textGroupName.setVisibility(View.GONE);
        }
        updateCommentNumber(entity.getCommentCount());
    }

    /**
     * Shows or hides the spacer, the count row and the divider together. Zero or a negative count
     * hides all three, while 12 shows them and sets the text to 12 followed by a fixed suffix.
     * Nothing happens before the views are bound.
     */
    public void updateCommentNumber(int commentNumber) {
        if (!ObjectUtils.isNull(layoutCommentNumber)) {
            if (commentNumber <= 0) {
                viewInterval.setVisibility(View.GONE);
                layoutCommentNumber.setVisibility(View.GONE);
                viewLines.setVisibility(View.GONE);
            } else {
                viewInterval.setVisibility(View.VISIBLE);
                layoutCommentNumber.setVisibility(View.VISIBLE);
                viewLines.setVisibility(View.VISIBLE);
                textCommentNumber.setText(commentNumber + "条评论");
            }
        }
    }

    @OnClick(R.id.textGroupName)
    public void onTextGroupNameClicked() {
        Context context = textGroupName.getContext();
        // If the group id is null or not a valid long, Long.parseLong throws and the click then
        // does nothing.
        try {
            UserManager2.getInstance().openTribeChat(context, Long.parseLong(entity.getGroupId()));
        } catch (NumberFormatException e) {

        }
    }
}
