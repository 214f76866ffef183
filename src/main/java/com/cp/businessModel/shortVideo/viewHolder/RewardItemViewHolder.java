/*
 * Renders one reward option row with an icon, a title, a price and a selection marker. setData
 * runs on every bind: it builds a sized list icon URL with OssUrlBuilder, loads the icon and the
 * marker background, then shows the marker only when the item reports isMySelected.
 */
package com.cp.businessModel.shortVideo.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.entity.RewardRechargeListItem;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RewardItemViewHolder extends BaseViewHolder<RewardRechargeListItem> {

    ImageView imageSelected;
    ImageView imageIcon;
    TextView textTitle;
    TextView textMoney;

    public RewardItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_reward_item);

        imageSelected = $(R.id.imageSelected);
        imageIcon = $(R.id.imageIcon);
        textTitle = $(R.id.textTitle);
        textMoney = $(R.id.textMoney);
    }

    @Override
    public void setData(RewardRechargeListItem data) {
        super.setData(data);

        // The icon URL asks for a 76 by 48 list-style image instead of loading the raw image URL.
        String iconUrl = OssUrlBuilder.from(data.getImgUrl())
                .width(76).height(48).isList().end();

        ImageLoader2.getInstance().loadImage(getContext().hashCode(), iconUrl, imageIcon);
        ImageLoader2.getInstance().loadResource(getContext().hashCode(), R.mipmap.reward_item_selected_bg, imageSelected);

        textTitle.setText(data.getName());
        // The price is shown as its plain string value, with no currency or number formatting
        // added.
        textMoney.setText(String.valueOf(data.getPrice()));

        // Both the selected state and the visibility follow isMySelected; setting GONE when it is
        // false clears a marker left over from a reused row.
        imageSelected.setSelected(data.isMySelected());
        imageSelected.setVisibility(data.isMySelected() ? View.VISIBLE : View.GONE);
    }
}
