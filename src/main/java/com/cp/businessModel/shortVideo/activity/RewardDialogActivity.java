/*
 * Shows reward amounts as pages of eight in a ViewPager, with one dot per page and the user's
 * currency, and sends the chosen reward. onCreate reads the target id from the intent and requests
 * the list. initData then splits the list into pages on a computation thread, and
 * showRechargePages fills the pager and dots on the main thread. The pay button finds the first
 * item marked selected and posts a payment for its price with the id. On success it returns that
 * item as the activity result under RESULT_CODE_OBJECT.
 */
package com.cp.businessModel.shortVideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.base.BaseActivity;
import com.cp.businessModel.currency.activity.RechargeActivity;
import com.cp.businessModel.shortVideo.adapter.RewardListAdapter;
import com.cp.configuration.ActivityLauncher;
import com.cp.session.UserSession;
import com.cp.entity.RewardRechargeList;
import com.cp.entity.RewardRechargeListItem;
import com.cp.utils.CurrencyUtils;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RewardDialogActivity extends BaseActivity {

    /**
     * Extra key for the id that openActivity passes in and that is later sent with the payment.
     */
    private static final String INTENT_ID = "intent_Id";
    public static final String RESULT_CODE_OBJECT = "result_Code_object";
    /**
     * Request code under which openActivity starts this screen, so its result reaches the caller.
     */
    public static final int REQUEST_CODE = 0x13;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layoutGrogue)
    LinearLayout layoutGrogue;
    @BindView(R.id.layoutProgres)
    FrameLayout layoutProgres;
    @BindView(R.id.textMyCurrency)
    TextView textMyCurrency;
    @BindView(R.id.textRecharge)
    TextView textRecharge;
    @BindView(R.id.textPay)
    TextView textPay;
    private LinearLayout.LayoutParams mImageGrogueViewLayoutParams;
    private String extraId;
    /**
     * The last list from the server, kept so the pay button can scan its items for the selected
     * one.
     */
    private RewardRechargeList mRewardRechargeList;
    /**
     * The item being paid for. It is set in onTextPayClicked and handed back to the caller on
     * success.
     */
    private RewardRechargeListItem mSelectedItem;

    public static void openActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.putExtra(INTENT_ID, id);
        ActivityLauncher.getInstance().startActivityForResult(activity, intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_dialog);
        ButterKnife.bind(this);
        extraId = getIntent().getStringExtra(INTENT_ID);
        layoutGrogue.removeAllViews();
        // Each page dot is 5dp square with a 5dp right margin. One params object is shared by
        // every dot.
        int size = DensityUtils2.dp2px(5.0F);
        mImageGrogueViewLayoutParams = new LinearLayout.LayoutParams(size, size);
        mImageGrogueViewLayoutParams.rightMargin = size;
        requestList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed from the session user on every resume, for example after returning from the
        // recharge screen. showRechargePages later overwrites it with the list's formatted
        // currency.
        textMyCurrency.setText(String.valueOf(UserSession.getUser().getCurrency()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageGrogueViewLayoutParams = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen the same way as the back view. No result is set, so the caller
        // gets RESULT_CANCELED.
        onBackViewClicked();
    }

    @OnClick(R.id.backView)
    public void onBackViewClicked() {
        finish();
    }


    @OnClick(R.id.textRecharge)
    public void onTextRechargeClicked() {
        RechargeActivity.openActivity(this);
    }

    @OnClick(R.id.textPay)
    public void onTextPayClicked() {
        com.apkfuns.logutils.LogUtils.json(new com.google.gson.Gson().toJson(mRewardRechargeList));
        if (ObjectUtils.isEmpty(mRewardRechargeList) || ObjectUtils.isEmpty(mRewardRechargeList.getRechargeList())) {
            return;
        }
        List<RewardRechargeListItem> rechargeList = mRewardRechargeList.getRechargeList();
        // Cleared first so a choice from an earlier tap is never reused. Only the first item
        // flagged isMySelected counts.
        mSelectedItem = null;
        for (RewardRechargeListItem item : rechargeList) {
            if (item.isMySelected()) {
                mSelectedItem = item;
                break;
            }
        }
        if (ObjectUtils.isEmpty(mSelectedItem)) {
            ToastUtils.show("未选择");
            return;
        }

        // Disabled for the request and re-enabled in doFinally, which runs whether the call
        // succeeds, fails or is disposed. Taps are therefore ignored while a payment is pending.
        textPay.setEnabled(false);
        ApiClient.rewardApi().executePayReward(extraId, mSelectedItem.getPrice())
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.<Object>defaultTransformer())
                .doFinally(() -> textPay.setEnabled(true)).subscribe(new ApiSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // A String reply is shown as a toast. Any other success body is not shown, but the
                // result is still set and the screen closes.
                if (data instanceof String) {
                    ToastUtils.show(data.toString());
                }
                Intent intent = new Intent();
                intent.putExtra(RESULT_CODE_OBJECT, mSelectedItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


    }

    private void requestList() {
        ApiClient.rewardApi().queryRechargeListForReward(1)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.<RewardRechargeList>defaultTransformer())
                .subscribe(new ApiSubscriber<RewardRechargeList>() {
                    @Override
                    protected void onSuccess(RewardRechargeList data) {
                        mRewardRechargeList = data;
                        initData(data);
                    }
                });
    }

    private void initData(RewardRechargeList data) {
        // Paging runs off the main thread and the views are filled back on it. bindToLifecycle
        // ties the stream to the activity's lifecycle.
        Observable<List> orderObservable = Observable.create(emitter -> buildRechargePages(data, emitter));
        Consumer<List> subscriber = pages -> showRechargePages(data, pages);
        orderObservable
                .compose(this.<List>bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Splits the items into pages of eight, starting a new page whenever index % 8 == 0, so 20
     * items give pages of 8, 8 and 4. Each item's selected flag is cleared so no amount starts out
     * chosen. Any exception, such as from a null list, is swallowed, and the pages built so far
     * are still emitted; a null list yields an empty result.
     */
    static void buildRechargePages(RewardRechargeList data, ObservableEmitter emitter) throws Exception {
        List result = new ArrayList<>();
        List rechargeListPage = null;
        try {
            List<RewardRechargeListItem> rechargeList = data.getRechargeList();
            for (int index = 0; index < rechargeList.size(); index++) {
                // eight items per page
                if (index % 8 == 0) {
                    rechargeListPage = new ArrayList();
                    result.add(rechargeListPage);
                }
                RewardRechargeListItem item = rechargeList.get(index);
                item.setMySelected(false);
                rechargeListPage.add(item);
            }
        } catch (Exception e) {
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Builds a new RewardListAdapter over the pages and adds one indicator dot per page, with none
     * for an empty list. It then shows the list's currency and sets the button texts. The progress
     * layer is hidden only here, so it also covers the time spent paging.
     */
    final void showRechargePages(RewardRechargeList data, List pages) throws Exception {
        layoutGrogue.removeAllViews();
        viewPager.setAdapter(new RewardListAdapter(getSupportFragmentManager(), pages));
        layoutGrogue.removeAllViews();
        if (!ObjectUtils.isEmpty(pages)) {
            for (int i = 0; i < pages.size(); i++) {
                layoutGrogue.addView(createImageView(mContext));
            }
        }
        textMyCurrency.setText(CurrencyUtils.formatCurrency(data.getCurrency()));
        textRecharge.setText("充值");
        textPay.setText("发送");
        layoutProgres.setVisibility(View.GONE);
    }

    private ImageView createImageView(Context context) {
        // Every dot shares mImageGrogueViewLayoutParams and starts unselected.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(mImageGrogueViewLayoutParams);
        imageView.setSelected(false);
        imageView.setImageResource(R.drawable.common_indicator_selector);
        return imageView;
    }
}
