/*
 * Renders one short-video card in a grid: a cover image, the author avatar, a picture marker,
 * distance or location, forward count, rank badge and group name. The constructor binds the views
 * with ButterKnife and keeps the cell width given by the caller. The optional setStaggeredGrid
 * flag, which returns the holder so calls can be chained, decides whether setData sizes the cover
 * as a square or from the item's aspect ratio. A tap on the card opens the detail screen for the
 * bound item.
 */
package com.cp.businessModel.shortVideo.viewHolder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.shortVideo.activity.ShortVideoDetailActivity;
import com.cp.entity.ShortVideoItemEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ShortVideoViewHolder extends BaseViewHolder<ShortVideoItemEntity> {

    @BindView(R.id.imagePicture)
    ImageView imagePicture;
    @BindView(R.id.imageIsPicture)
    ImageView imageIsPicture;
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.textLocation)
    TextView textLocation;
    @BindView(R.id.textForwardCount)
    TextView textForwardCount;
    @BindView(R.id.textGroupName)
    TextView textGroupName;
    @BindView(R.id.textIsRank)
    TextView textIsRank;

    /**
     * Cell width from the caller. It is the cover width in the image URL and also the cover height
     * unless the aspect-ratio path changes it.
     */
    private int itemWeight;
    /**
     * Defaults to false, which gives square covers. Set it before the first bind so the height is
     * worked out that way.
     */
    private boolean isStaggeredGrid;

    public ShortVideoViewHolder(ViewGroup parent, int itemWeight) {
        super(parent, R.layout.item_short_video);

        ButterKnife.bind(this, itemView);

        this.itemWeight = itemWeight;
    }

    public ShortVideoViewHolder setStaggeredGrid(boolean staggeredGrid) {
        isStaggeredGrid = staggeredGrid;

        return this;
    }

    @Override
    public void setData(ShortVideoItemEntity data) {
        super.setData(data);

        // Worked example: itemWeight 360 and a 720x1280 item give scale 0.5 and itemHeight 640. A
        // width of 0, a false flag, or any exception inside the block keeps the square height of
        // 360.
        int itemHeight = itemWeight;
        if (isStaggeredGrid) {
            try {
                if (data.getWidth() != 0) {
                    float scale = itemWeight / (data.getWidth() * 1.0f);
                    itemHeight = (int) (data.getHeight() * scale);
                }
            } catch (Exception ignore) {
            }
        }

        // The new layout params fix the cover height for this row on every bind, so reused rows do
        // not keep an earlier item's height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        imagePicture.setLayoutParams(params);

        // The requested image size matches the computed cell size.
        String fileUrl = OssUrlBuilder.from(data.getShortVideoFirstImgUrl())
                .width(itemWeight, false).height(itemHeight, false).isList().end();

        ImageLoader2.getInstance().loadImage(getContext().hashCode(), fileUrl, imagePicture);
        ImageLoader2.getInstance().loadSizedImage(getContext().hashCode(), data.getUserImgPath(), 30, 30, imageUserPicture);

        // The marker shows only when sourceType equals 1.
        imageIsPicture.setVisibility(data.getSourceType() == 1 ? View.VISIBLE : View.GONE);

        // 处理距离
        if (!TextUtils.isEmpty(data.getLocation())) {
            textLocation.setVisibility(View.VISIBLE);
            // Examples: "1500" becomes "1km" because the integer division drops the remainder.
            // "1000" stays "1000m" because only values above 1000 are converted. "abc" is not a
            // number and is shown as it is.
            try {
                // 如果location 是数字 按距离显示
                Integer integer = Integer.valueOf(data.getLocation());
                if (integer > 1000) {
                    Integer km = integer / 1000;
                    textLocation.setText(km + "km");
                } else {
                    textLocation.setText(integer + "m");
                }
            } catch (NumberFormatException e) {
                // 如果location 不是数字格式 则直接显示
                textLocation.setText(data.getLocation());
            }
        } else {
            textLocation.setVisibility(View.GONE);
        }

        // 处理转发量
        textForwardCount.setText(String.valueOf(data.getForwardCount()));

        // 处理是否上榜
        textIsRank.setVisibility(data.getIsRank() == ShortVideoItemEntity.IS_RANK_YES ? View.VISIBLE : View.GONE);

        // 处理所属群名称
        if (!TextUtils.isEmpty(data.getGroupName())) {
            // indexOf finds where the name starts after the prefix, so the span colours only the
            // name and leaves the prefix in its default colour.
            String groupName = "群聊:" + data.getGroupName();
            int startIndex = groupName.indexOf(data.getGroupName());
            int endIndex = groupName.length();
            SpannableStringBuilder style = new SpannableStringBuilder(groupName);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#4091ff")), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textGroupName.setText(style);
            textGroupName.setVisibility(View.VISIBLE);
        } else {
            textGroupName.setVisibility(View.GONE);
        }

        // The click listener is set again on each bind so a reused holder opens the item it shows
        // now.
        itemView.setOnClickListener(view -> onItemClick(data, view));
    }

    final void onItemClick(ShortVideoItemEntity data, View view) {
        ShortVideoDetailActivity.openActivity(getContext(), data);
    }
}
