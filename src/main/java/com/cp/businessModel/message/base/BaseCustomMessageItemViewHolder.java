/*
 * Base row for a notification: it fills in the sender's avatar, name and time, plus an optional
 * short-video card, then hands the item to a subclass through initData for the type-specific
 * parts. setData first hides every optional section. It then shows the video card only when the
 * item has a base video and calls initData. Last, it wires the card and reply button to open the
 * video detail or reply screens. Because rows are recycled, subclasses reveal the sections they
 * need after this reset.
 */
package com.cp.businessModel.message.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.message.activity.ReplyMessageActivity;
import com.cp.businessModel.shortVideo.activity.ShortVideoDetailActivity;
import com.cp.entity.CustomMessageItemEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.utils.DateUtils;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public abstract class BaseCustomMessageItemViewHolder
        extends BaseViewHolder<CustomMessageItemEntity> {

    @BindView(R.id.imageUserPicture)
    protected ImageView imageUserPicture;
    @BindView(R.id.textUserName)
    protected TextView textUserName;
    @BindView(R.id.textTime)
    protected TextView textTime;
    @BindView(R.id.btnReply)
    protected Button btnReply;
    @BindView(R.id.textContent)
    protected TextView textContent;
    @BindView(R.id.textMoney)
    protected TextView textMoney;
    @BindView(R.id.layoutReplyRoot)
    protected LinearLayout layoutReplyRoot;
    @BindView(R.id.textReplyContent)
    protected TextView textReplyContent;
    @BindView(R.id.imagePicture)
    protected ImageView imagePicture;
    @BindView(R.id.textShortVideoName)
    protected TextView textShortVideoName;
    @BindView(R.id.textShortVideoContent)
    protected TextView textShortVideoContent;
    @BindView(R.id.layoutShortVideoInfo)
    protected RelativeLayout layoutShortVideoInfo;

    public BaseCustomMessageItemViewHolder(ViewGroup parent) {
        // Every subclass inflates this same item layout, so the bound ids exist for all of them.
        super(parent, R.layout.item_message_list_custom_layout);
        // Binds the annotated fields against this row's view; subclasses use these fields rather
        // than their own.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CustomMessageItemEntity data) {
        //基本数据
        ImageLoader2.getInstance().load(getContext().hashCode(),
                data.getUserImgPath(), 40, 40, imageUserPicture);
        textUserName.setText(data.getUserName());
        textTime.setText(DateUtils.formatTime(data.getCreateTime()));
        // These sections are hidden each time because holders are reused for other items, and a
        // section shown for an earlier item would otherwise stay visible.
        btnReply.setVisibility(View.GONE);
        textMoney.setVisibility(View.GONE);
        layoutReplyRoot.setVisibility(View.GONE);
        textReplyContent.setVisibility(View.GONE);
        layoutShortVideoInfo.setVisibility(View.GONE);
        if (!ObjectUtils.isEmpty(data.getBase())) {
            ShortVideoItemEntity base = data.getBase();
            // Builds the thumbnail address from the video's first-image URL through OssUrlBuilder,
            // with width and height set to 70.
            String imgPath = OssUrlBuilder.create(base.getShortVideoFirstImgUrl())
                    .width(70)
                    .height(70)
                    .isList()
                    .end();
            ImageLoader2.getInstance().load(getContext().hashCode(), imgPath, imagePicture);
            textShortVideoName.setText(base.getUserName());
            textShortVideoContent.setText(base.getSearchTags());
            layoutShortVideoInfo.setVisibility(View.VISIBLE);
        }
        // Called after the resets, so a subclass can make sections visible again, and before the
        // listeners are wired.
        initData(data);
        //点击事件
        if (!ObjectUtils.isEmpty(data.getBase()) && !ObjectUtils.isEmpty(data.getBase().getId())) {
            layoutShortVideoInfo.setOnClickListener(view -> openShortVideoDetail(data, view));
            btnReply.setOnClickListener(view -> openReply(data, view));
        }
    }

    /**
     * Declared final so subclasses cannot change where a tap on the card leads; it opens the
     * detail screen for the item's base video.
     */
    final void openShortVideoDetail(final CustomMessageItemEntity data, View view) {
        ShortVideoDetailActivity.openActivity(getContext(), data.getBase());
    }

    /**
     * Passes the whole notification item, not just its video, to the reply screen.
     */
    final void openReply(final CustomMessageItemEntity data, View view) {
        ReplyMessageActivity.openActivity(getContext(), data);
    }

    /**
     * 设置不同的数据内容
     */
    protected abstract void initData(CustomMessageItemEntity data);
}
