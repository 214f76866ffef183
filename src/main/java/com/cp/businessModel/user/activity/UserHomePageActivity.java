/*
 * Shows another user's home page: a header with their profile above a three-column grid of their
 * short videos, paged from the server. The user name from the intent is resolved to a UserInfo
 * first. Only then is the user id known, so requestUserInfo installs the header, enables
 * pull-to-refresh and calls onRefresh, which starts paging through requestList with the shared
 * mCurrentPage counter. Scroll deltas accumulate in mScrolledY and drive changeHeaderLayout, which
 * fades the title bar from transparent with white icons to opaque white with black icons.
 * Profile-change events from the event bus refresh the header when they concern the user being
 * shown.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.app.user.UserManager2;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.user.event.UserEvents;
import com.cp.businessModel.user.adapter.UserProductionListAdapter;
import com.cp.businessModel.user.headerItem.UserHomePageHeaderItem;
import com.cp.entity.OtherUseEntity;
import com.cp.entity.ShortVideoEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页。
 */
public class UserHomePageActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    /**
     * Intent extra key for the user name; onCreate finishes the activity when the value is empty.
     */
    public static final String INTENT_USER_NAME = "intent_user_name";

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;

    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;

    private RecyclerArrayAdapter<ShortVideoItemEntity> mAdapter;    // Adapter.

    private UserHomePageHeaderItem mHeaderItem;

    private String mExtraUserName;  // 用户名。

    /**
     * Running sum of every dy from onScrolled, and it is never reset, so it holds the total offset
     * from the top of the list.
     */
    private int mScrolledY = 0; // RecyclerView Scrolled Y。

    /**
     * Scroll distance over which the title bar fades, read in pixels from a dimension resource in
     * onCreate.
     */
    private int mHeaderBarHeight;   // 标题bar的高度。

    /**
     * Set once the bar has been painted fully opaque, so the else branch of changeHeaderLayout
     * does not repeat that work on every further scroll; it is cleared whenever the offset returns
     * into the fade range.
     */
    private volatile boolean isHeaderBarChangeState = false;    // Title bar是否变换状态

    /**
     * Stays empty until the profile request succeeds; the chat button, the event handler and the
     * video query all depend on it.
     */
    private String mUserId = "";    // 存储用户ID。

    /**
     * 打开UserHomePageActivity界面。
     */
    public static void openActivity(Context context, String userName) {
        // A null context is ignored silently.
        if (context != null) {
            Intent intent = new Intent(context, UserHomePageActivity.class);
            intent.putExtra(INTENT_USER_NAME, userName);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 注意本行的FLAG设置
            }
            context.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvents.UserInfoChangedEvent event) {
        UserInfo userInfo = event.getUserInfo();
        // Events for a different user, or events that arrive before the header exists, are
        // dropped.
        if (mHeaderItem == null || userInfo == null || !TextUtils.equals(mUserId, userInfo.getUserId())) {
            return;
        }
        mHeaderItem.bindUserInfo(userInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home_page_layout);
        ButterKnife.bind(this);
        // Registration happens before the empty-name check, so an activity that finishes at once
        // still reaches the unregister in onDestroy.
        EventBus.getDefault().register(this);

        titleBar.setCallback(this);
        mHeaderBarHeight = getResources().getDimensionPixelSize(R.dimen.activity_short_video_detail_header);
        mExtraUserName = getIntent().getStringExtra(INTENT_USER_NAME);
        if (ObjectUtils.isEmpty(mExtraUserName)) {
            ToastUtils.show("用户名不能为空");
            finish();
        } else {
            // Items get 5dp spacing between cells only, with no padding at the list edges, at the
            // start, or around the header and footer.
            SpaceDecoration spaceDecoration = new SpaceDecoration(DensityUtils2.dp2px(5.0f));
            spaceDecoration.setPaddingEdgeSide(false);
            spaceDecoration.setPaddingStart(false);
            spaceDecoration.setPaddingHeaderFooter(false);

            mAdapter = new UserProductionListAdapter(this);
            ImageLoader2.getInstance().attach(this, mAdapter);
            recyclerView.setAdapterWithProgress(mAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            // The adapter's span lookup decides how many of the 3 columns each row takes, so
            // non-video rows such as the header can occupy their own width while each video fills
            // one cell.
            layoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(3));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setRefreshAndLoadMoreListener(this);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    mScrolledY += dy;
                    changeHeaderLayout(mScrolledY);
                }
            });
            // Pull-to-refresh stays off until the profile arrives, because a refresh before then
            // would query videos with an empty user id.
            recyclerView.getSwipeToRefresh().setEnabled(false);
            requestUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightBarClickBar(View view) {
        if(!ObjectUtils.isEmpty(mUserId)){
            UserManager2.getInstance().openSingleChat(mContext,mUserId);
        }
    }

    @Override
    public void onRefresh() {
        // Setting page 1 makes requestList clear the adapter before it adds the results.
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Load-more reuses mCurrentPage, which requestList advances only after a page that
        // contained items.
        requestList();
    }

    /**
     * 请求UserInfo数据。
     */
    private void requestUserInfo() {
        // The request is tied to the activity lifecycle, the response wrapper is unwrapped, and
        // flatMap then reduces the result to just its UserInfo.
        ApiClient.userApi().queryUserInfoByUserName(mExtraUserName)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.transformResponse())
                .flatMap(new Function<OtherUseEntity, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(@NonNull OtherUseEntity otherUseEntity) throws Exception {
                        return Observable.just(otherUseEntity.getUser());
                    }
                })
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // Any earlier header is removed before the new one is added, so repeated
                        // successes leave exactly one header in the list.
                        if (!ObjectUtils.isEmpty(mHeaderItem)) {
                            mAdapter.removeHeader(mHeaderItem);
                        }
                        mUserId = userInfo.getUserId();
                        mHeaderItem = new UserHomePageHeaderItem(userInfo);
                        ImageLoader2.getInstance().attach(mContext, mHeaderItem);
                        mAdapter.addHeader(mHeaderItem);
                        // After the header is installed the list jumps to the top, refresh is
                        // enabled, and the first page of videos is loaded for the now-known
                        // mUserId.
                        recyclerView.scrollToPosition(0);
                        recyclerView.getSwipeToRefresh().setEnabled(true);
                        onRefresh();
                    }
                });
    }

    /**
     * 请求数据。
     */
    private void requestList() {
        ApiClient.shortVideoApi().queryUserShortVide(mCurrentPage, mUserId)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.transformResponse())
                .subscribe(new ApiSubscriber<ShortVideoEntity>(recyclerView) {
                    @Override
                    protected void onSuccess(ShortVideoEntity entity) {
                        // A first-page response replaces everything currently listed; when the
                        // whole entity is empty, the empty view is shown and nothing else runs.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(entity)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }
                        // Paging ends when a page has no list. A page of fewer than 10 items also
                        // ends it: for 7 items the counter still advances, the 7 are added, and
                        // stopMore is called.
                        if (ObjectUtils.isEmpty(entity.getSvhdList())) {
                            mAdapter.stopMore();
                        } else {
                            mCurrentPage++;
                            mAdapter.addAll(entity.getSvhdList());
                            if (entity.getSvhdList().size() < 10) {
                                mAdapter.stopMore();
                            }
                            // This check runs after the add, so it catches the case where the
                            // adapter still holds no data.
                            if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }
                        }
                    }
                });
    }

    /**
     * 修改头部TitleBar的布局样式。
     */
    private void changeHeaderLayout(int scrollY) {
        // A negative total, such as one produced by an overscroll, is clamped to 0.
        if (scrollY <= 0) {
            scrollY = 0;
        }
        if (scrollY <= mHeaderBarHeight) {
            // With mHeaderBarHeight 200 and scrollY 50, alpha = 50/200*255 = 63.75. The background
            // gets alpha 63 and rColor = (int)(255-63.75) = 191, a light grey; at scrollY equal to
            // the height, alpha is 255 and the colour is black.
            float alpha = (float) scrollY / (float) mHeaderBarHeight * 255;
            // 设置透明度的百分比
            titleBar.getItemView().setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            // 滚动越多，标题和图标的颜色越从白色趋向黑色
            int rColor = (int) (255 - alpha);
            int color = Color.rgb(rColor, rColor, rColor);
            // Clearing the flag here means the next scroll past the fade range repaints the opaque
            // state.
            isHeaderBarChangeState = false;
            // SRC_ATOP paints the colour only over the icon's non-transparent pixels, so the icon
            // keeps its shape while changing tint.
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            titleBar.getTitleView().setTextColor(color);   // 修改title的颜色
            titleBar.getBackView().setColorFilter(porterDuffColorFilter);      // 修改back图像的颜色。
            displaytitleBarRightIcon(porterDuffColorFilter);
        } else {
            // Only the first scroll past the fade range applies the white background and black
            // tint.
            if (!isHeaderBarChangeState) {
                isHeaderBarChangeState = true;
                titleBar.getItemView().setBackgroundResource(R.color.white);
                PorterDuffColorFilter porterDuffColor = new PorterDuffColorFilter(Color.rgb(0, 0, 0), PorterDuff.Mode.SRC_ATOP);    // 过滤颜色
                titleBar.getTitleView().setTextColor(Color.rgb(0, 0, 0));   // 修改title的颜色
                titleBar.getBackView().setColorFilter(porterDuffColor);      // 修改back图像的颜色。
                displaytitleBarRightIcon(porterDuffColor);
            }
        }
    }
    /**
     * 设置标题栏右侧图标的颜色。
     */
    public void displaytitleBarRightIcon(ColorFilter colorFilter) {
        // The white message icon is loaded again on each call and tinted with the given filter
        // before being set as the right title icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_message_white);
        drawable.setColorFilter(colorFilter);
        titleBar.setRightTitleIcon(drawable);
    }
}
