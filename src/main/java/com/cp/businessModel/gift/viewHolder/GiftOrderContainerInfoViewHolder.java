/*
 * Builds the delivery-info panel for one gift order. Its layout is inflated without being
 * attached, so the caller must add getRootView() to a parent itself. bindData switches between a
 * pair of shipping lines and a single empty-state label. It then rebuilds two child containers,
 * one with an address display and one with a gift order row that cannot be tapped.
 */
package com.cp.businessModel.gift.viewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.address.viewHolder.AddressDisplayViewHolder;
import com.cp.entity.GiftEntity;
import com.cp.utils.ObjectUtils;

public class GiftOrderContainerInfoViewHolder {
    private Activity activity;
    View rootView;

    @BindView(R.id.textExpressCompany)
    TextView textExpressCompany;
    @BindView(R.id.textExpressNumber)
    TextView textExpressNumber;
    @BindView(R.id.textExpressNoData)
    TextView textExpressNoData;
    @BindView(R.id.layoutAddress)
    FrameLayout layoutAddress;
    @BindView(R.id.layoutGiftInfo)
    FrameLayout layoutGiftInfo;

    public GiftOrderContainerInfoViewHolder(final Activity activity, ViewGroup parent) {
        this.activity = activity;
        rootView = LayoutInflater.from(this.activity)
                .inflate(R.layout.include_gidt_order_container_info_layout, parent, false);
        ButterKnife.bind(this, rootView);
    }

    public void release() {

    }

    public void bindData(final GiftEntity gift) {
        // An empty express company hides both shipping lines and shows only the fallback label; in
        // that case the express number is never read.
        if (ObjectUtils.isEmpty(gift.getExpressCompany())) {
            textExpressNoData.setVisibility(View.VISIBLE);
            textExpressCompany.setVisibility(View.GONE);
            textExpressNumber.setVisibility(View.GONE);
            textExpressNoData.setText("暂无物流信息");
        } else {
            textExpressNoData.setVisibility(View.GONE);
            textExpressCompany.setVisibility(View.VISIBLE);
            textExpressNumber.setVisibility(View.VISIBLE);
            textExpressCompany.setText("快递公司: " + gift.getExpressCompany());
            textExpressNumber.setText("快递单号: " + gift.getExpressNumber());
        }

        // Clearing both containers first lets bindData run again on the same holder without
        // stacking a second address view or gift row.
        layoutAddress.removeAllViews();
        layoutGiftInfo.removeAllViews();

        layoutAddress.addView(new AddressDisplayViewHolder(layoutAddress).bindEntity(gift).getRootView());

        // Passing true keeps the embedded row from opening the detail screen when tapped.
        GiftOrderViewHolder view = new GiftOrderViewHolder(layoutGiftInfo, true);
        view.setData(gift);
        layoutGiftInfo.addView(view.itemView);


    }

    public View getRootView() {
        return rootView;
    }
}
