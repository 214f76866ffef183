/*
 * Shows one gift order handed over as a Parcelable extra. onCreate shows the loading spinner,
 * reads the entity and calls initData, which picks a section by order status: an operate holder
 * for status 0 or 1, an info holder for 2 or 3. It adds that holder's root view to
 * layoutContainer, then reveals the scroll view. The operate holder is kept in a field so activity
 * results can be forwarded to it.
 */
package com.cp.businessModel.gift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.businessModel.gift.viewHolder.GiftOrderContainerInfoViewHolder;
import com.cp.businessModel.gift.viewHolder.GiftOrderContainerOperateViewHolder;
import com.cp.entity.GiftEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

public class GiftOrderDetailActivity extends BaseActivity {

    private static final String INTENT_ENTITY = "intent_entity";
    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private GiftOrderContainerOperateViewHolder mContainerOperateviewHolder;

    /**
     * Starts the screen with context.startActivity directly, unlike GiftOrderActivity, which goes
     * through ActivityLauncher.
     */
    public static void openActivity(Context context, GiftEntity entity) {
        Intent intent = new Intent(context, GiftOrderDetailActivity.class);
        intent.putExtra(INTENT_ENTITY, entity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_gift_detail);
        ButterKnife.bind(this);
        // The spinner shows first and stays until initData decides what to display.
        hideBody();
        textTitleBarTitle.setText("兑换礼物");
        // This is null when the extra is absent; initData then does nothing and the spinner stays
        // visible.
        mExtraGiftEntity = getIntent().getParcelableExtra(INTENT_ENTITY);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The holder is set only for status 0 or 1, so results for other statuses are not
        // forwarded.
        if (!ObjectUtils.isNullOrEmpty(mContainerOperateviewHolder)) {
            mContainerOperateviewHolder.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onImageBackViewClick();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackViewClick() {
        finish();
    }

    /**
     * Set once in onCreate from the launching intent and read by initData.
     */
    private GiftEntity mExtraGiftEntity;


    private void initData() {
        if (!ObjectUtils.isNullOrEmpty(mExtraGiftEntity)) {
            // Clearing first means a repeated initData does not stack sections.
            layoutContainer.removeAllViews();
            if (mExtraGiftEntity.getOrderStatus() == 0 || mExtraGiftEntity.getOrderStatus() == 1) {
                mContainerOperateviewHolder = new GiftOrderContainerOperateViewHolder(this, layoutContainer);
                // Each holder is registered with ImageLoader2 against this activity under its own
                // hashCode.
                ImageLoader2.getInstance().bind(this, mContainerOperateviewHolder.hashCode());
                mContainerOperateviewHolder.bindData(mExtraGiftEntity);
                layoutContainer.addView(mContainerOperateviewHolder.getRootView());
            }


            // A status outside 0 to 3 adds no section, yet showBody still reveals the empty scroll
            // view.
            if (mExtraGiftEntity.getOrderStatus() == 2 || mExtraGiftEntity.getOrderStatus() == 3) {
                GiftOrderContainerInfoViewHolder holder = new GiftOrderContainerInfoViewHolder(this, layoutContainer);
                ImageLoader2.getInstance().bind(this, holder.hashCode());
                holder.bindData(mExtraGiftEntity);
                layoutContainer.addView(holder.getRootView());
            }

            showBody();
        }
    }


    /**
     * hideBody and showBody toggle the same two views in opposite directions, so only the spinner
     * or the content is visible at a time.
     */
    public void hideBody() {
        loading.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    public void showBody() {
        loading.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }


}
