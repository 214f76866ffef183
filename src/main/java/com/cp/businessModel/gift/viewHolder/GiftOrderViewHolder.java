/*
 * Renders one gift order row. The constructor looks up its views once, and each setData picks a
 * header icon, title and price prefix from the order source and a state label from the order
 * status. It then fills in the creation time, the rounded product image and the product name. Rows
 * built with the one-argument constructor open the order detail screen when tapped; passing true
 * suppresses that.
 */
package com.cp.businessModel.gift.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.businessModel.gift.activity.GiftOrderDetailActivity;
import com.cp.entity.GiftEntity;
import com.cp.utils.DateFormatter;
import com.cp.utils.DensityUtils2;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GiftOrderViewHolder extends BaseViewHolder<GiftEntity> {

    ImageView imageHeaderIcon;
    TextView textHeaderTitle;
    TextView textHeaderTime;
    TextView textHeaderState;
    ImageView imagePicture;
    TextView text1;
    TextView text3;
    /**
     * Fixed at construction; when true, setData never installs a click listener on the row.
     */
    private boolean isForbidClick;

    public GiftOrderViewHolder(ViewGroup parent) {
        this(parent, false);
    }

    public GiftOrderViewHolder(ViewGroup parent, boolean isForbidClick) {
        super(parent, R.layout.item_gift_order);
        this.isForbidClick = isForbidClick;
        imageHeaderIcon = (ImageView) $(R.id.imageHeaderIcon);
        textHeaderTitle = (TextView) $(R.id.textHeaderTitle);
        textHeaderTime = (TextView) $(R.id.textHeaderTime);
        textHeaderState = (TextView) $(R.id.textHeaderState);
        imagePicture = (ImageView) $(R.id.imagePicture);
        text1 = (TextView) $(R.id.text1);
        text3 = (TextView) $(R.id.text3);
    }

    @Override
    public void setData(final GiftEntity gift) {
        super.setData(gift);
        // Sources 1 and 3 have their own icon and title; source 2 and any unlisted value fall into
        // the gift_icon_hot branch, because default sits directly above case 2.
        switch (gift.getOrderFrom()) {
            case 1:
                ImageLoader2.getInstance().displayImage(getContext().hashCode(), R.mipmap.gift_icon_lottery, imageHeaderIcon);
                textHeaderTitle.setText("抽奖礼物");
                text3.setText("赞助: " + gift.getProductFrom());
                break;
            default:
            case 2:
                ImageLoader2.getInstance().displayImage(getContext().hashCode(), R.mipmap.gift_icon_hot, imageHeaderIcon);
                textHeaderTitle.setText("红人礼物");
                text3.setText("赞助: " + gift.getProductFrom());
                break;
            case 3:
                ImageLoader2.getInstance().displayImage(getContext().hashCode(), R.mipmap.gift_icon_shop, imageHeaderIcon);
                textHeaderTitle.setText("兑换礼物");
                text3.setText("已支付: " + gift.getProductFrom());
                break;
        }
        // Statuses 0 to 3 each get a label; any other value clears the text, so a recycled row
        // does not keep the previous order's state.
        switch (gift.getOrderStatus()) {
            case 0:
                textHeaderState.setText("已失效");
                break;
            case 1:
                textHeaderState.setText("待领取");
                break;
            case 2:
                textHeaderState.setText("待发货");
                break;
            case 3:
                textHeaderState.setText("已兑换");
                break;
            default:
                textHeaderState.setText("");
                break;
        }
        // The creation time is shown without seconds, in year-month-day hour:minute form.
        textHeaderTime.setText(DateFormatter.getInstance().format(gift.getCreateTime(), "yyyy-MM-dd HH:mm"));

        ImageLoader2.getInstance().displayRoundImage(getContext().hashCode(), gift.getProductImg(), 80, 80, DensityUtils2.dpToPx(4.0F), imagePicture);
        text1.setText(gift.getProductName());

        // The lambda captures the gift passed in here, so each bind replaces the listener with one
        // for the current order.
        if (!isForbidClick) itemView.setOnClickListener(view ->
                GiftOrderDetailActivity.openActivity(getContext(), gift));
    }
}
