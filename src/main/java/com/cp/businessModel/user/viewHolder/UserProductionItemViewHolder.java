/*
 * A grid cell whose item view is a bare ImageView created in code rather than inflated. The
 * constructor sizes and crops it, and setData loads the entity's first-image URL into it through
 * ImageLoader2.
 */
package com.cp.businessModel.user.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.entity.ShortVideoItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * One of the user's short videos in a grid: its cover, a square of the given side (px).
 */
public class UserProductionItemViewHolder extends BaseViewHolder<ShortVideoItemEntity> {

    public UserProductionItemViewHolder(ViewGroup parent, int side) {
        super(new ImageView(parent.getContext()));
        // Both sides are the same pixel value, so every cell is square.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        ((ImageView) itemView).setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setData(ShortVideoItemEntity data) {
        // The context's hash code is the loader's first argument, and the item view is cast back
        // to the ImageView made in the constructor.
        ImageLoader2.getInstance().display(getContext().hashCode(), data.getShortVideoFirstImgUrl(), (ImageView) itemView);
    }
}
