/*
 * Shows one short video's detail screen: a scrolling list that starts with a media header (a
 * playable preview or a still image, chosen by the entity's source type), then a detail-info
 * header, the comments and a footer, with a top bar and a bottom action bar drawn over it.
 * onCreate builds the list from the entity passed in the intent. requestDetailInfo then swaps in
 * the server copy of that entity, adds the info header, repaints both bars and calls onRefresh,
 * which loads comment pages through requestDetailComment. A scroll listener sums the vertical
 * offset into mRecyclerScrolledY and passes it to changeHeaderLayout and changeBottomLayout. These
 * fade each bar from transparent with white icons to opaque white with black icons, reusing the
 * drawables cached in mBottomLayoutDrawableArray. Like, comment and delete actions update the
 * shared entity and redraw the bars.
 */
package com.cp.businessModel.shortVideo.activity;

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
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.R;
import com.cp.session.UserSession;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.ShareFactory;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.activity.InformListActivity;
import com.cp.businessModel.common.widget.FollowButton;
import com.cp.businessModel.shortVideo.adapter.ShortVideoDetailAdapter;
import com.cp.businessModel.shortVideo.event.bus.ShortVideoDeleteEvent;
import com.cp.businessModel.shortVideo.headerItem.ImageShortVideoHeaderItem;
import com.cp.businessModel.shortVideo.headerItem.PreviewShortVideoHeaderItem;
import com.cp.businessModel.shortVideo.headerItem.ShortVideoDetailFooterItem;
import com.cp.businessModel.shortVideo.headerItem.ShortVideoDetailHeaderItem;
import com.cp.businessModel.shortVideo.popupWindow.PublishCommentPopupWindow;
import com.cp.businessModel.user.activity.UserHomePageActivity;
import com.cp.entity.CommentItemEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.entity.SimpleUserEntity;
import com.cp.share.ShareHelper;
import com.cp.utils.AppInfoUtils;
import com.cp.utils.ObjectUtils;
import com.cp.utils.ScreenUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for refresh, comment publishing results, comment clicks and
 * load-more, so all of those paths read and write the same entity, adapter and page counter.
 */
public class ShortVideoDetailActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        PublishCommentPopupWindow.Callback,
        RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * openActivity writes the entity under this key and onCreate reads it back as a Parcelable, so
     * both sides must use this constant.
     */
    private static final String INTENT_SHORT_VIDEO_ENTITY = "INTENT_short_video_entity";
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.layoutHeader)
    LinearLayout layoutHeader;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.imageHeaderUserPicture)
    ImageView imageHeaderUserPicture;
    @BindView(R.id.textHeaderUserName)
    TextView textHeaderUserName;
    @BindView(R.id.textHeaderFollow)
    FollowButton textHeaderFollow;
    @BindView(R.id.iamgeHeaderMore)
    ImageView iamgeHeaderMore;
    @BindView(R.id.iamgeHeaderBack)
    ImageView iamgeHeaderBack;
    @BindView(R.id.textBottomComment)
    TextView textBottomComment;
    @BindView(R.id.textBottomLiked)
    TextView textBottomLiked;
    @BindView(R.id.textBottomShare)
    TextView textBottomShare;
    @BindView(R.id.textBottomPlayCount)
    TextView textBottomPlayCount;

    /**
     * Holds the header items, the comments as plain Objects and the footer; onItemClick casts a
     * clicked item back to CommentItemEntity.
     */
    private RecyclerArrayAdapter<Object> mAdapter;
    /**
     * Set once in onCreate to the media header; instanceof checks on it decide whether startPlay,
     * releasePlayer and handleBackPressed apply.
     */
    private RecyclerArrayAdapter.ItemView mHeaderItem;
    private PublishCommentPopupWindow mPublishCommentPopupWindow;

    /**
     * Starts as the intent's copy and is replaced by the server copy in requestDetailInfo; every
     * request, the like state and the counters read this field.
     */
    private ShortVideoItemEntity mExtraShortVideoItemEntity;


    /**
     * Keyed by drawable resource id and filled in onCreate, so the display methods tint and reuse
     * the same Drawable objects instead of reloading them; an id that was never stored yields
     * null.
     */
    private SparseArray<Drawable> mBottomLayoutDrawableArray;

    /* 滚动的Y */
    private int mRecyclerScrolledY = 1;
    /* HeaderBar改变View样式的状态 */
    private boolean isHeaderBarChangeState;
    /* BottomBar改变View样式的状态 */
    private boolean isBootomBarChangeState;
    /* 更多按钮 */
    private String[] mMoreArray;
    /* 详情信息Header */
    private ShortVideoDetailHeaderItem mHeaderInfoItem;
    /* 计算的视频高度 */
    private int mItemLayoutHeight;
    /* 计算的HeaderBar高度 */
    private int mHeaderBarHeight;
    /* 计算的BottomBar高度 */
    private int mBottomBarHeight;
    /* 计算的BottomBar左上角点高度 */
    private int mBottomBarLTPoint;

    /* 回调开启视频的阀值 */
    private boolean isCanPause = true;
    /**
     * Exactly one of the two flags is true at any time, because each crossing swaps them; starting
     * with this one false means the first event can only fire on the way down.
     */
    private boolean isCanResume = false;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the caller is not an Activity (an application or
     * service context, for example), since Android needs that flag to start an activity from such
     * a context.
     */
    public static void openActivity(Context context, ShortVideoItemEntity itemEntity) {
        Intent starter = new Intent(context, ShortVideoDetailActivity.class);
        starter.putExtra(INTENT_SHORT_VIDEO_ENTITY, itemEntity);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_detail);
        ButterKnife.bind(this);
        // Both bars stay hidden until requestDetailInfo succeeds and calls showBody, so the
        // partial intent entity never fills them.
        hideBody();

        /* 获取扩展数据 */
        mExtraShortVideoItemEntity = getIntent().getParcelableExtra(INTENT_SHORT_VIDEO_ENTITY);
        /* 视频播放区域高度 */
        mItemLayoutHeight = ImageShortVideoHeaderItem.calcImageHeight(mExtraShortVideoItemEntity.getWidth(),
                mExtraShortVideoItemEntity.getHeight());
        /* 获取HeaderBar高度 */
        mHeaderBarHeight = getResources().getDimensionPixelSize(R.dimen.activity_short_video_detail_header);
        /* 获取BottomBar高度 */
        mBottomBarHeight = getResources().getDimensionPixelSize(R.dimen.activity_short_video_detail_bottom);
        /* 获取BottomBar左上角Y轴坐标 */
        mBottomBarLTPoint = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this) - mBottomBarHeight;

        /* 把图标存入缓存中 */
        mBottomLayoutDrawableArray = new SparseArray<>();
        // Every icon the two bars draw is cached here once; common_icon_love and
        // common_icon_money3 are later shown untinted by displayBottomIcon for the liked state and
        // the play-count view.
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.short_video_detail_more);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.short_video_detail_back);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.common_icon_comment_white);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.common_icon_love_white);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.common_icon_love);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.common_icon_share_white);
        putSparseArray(mBottomLayoutDrawableArray, R.mipmap.common_icon_money3);

        /* 构建显示list */
        List<String> moreString = new ArrayList<>();
        // The video's owner gets delete plus inform, anyone else only inform; onMoreItemClicked
        // matches the picked text against the same string resources, so the labels and those
        // checks must agree.
        if (UserSession.getUserId().equals(mExtraShortVideoItemEntity.getUserId())) {
            moreString.add(getString(R.string.default_delete));
            moreString.add(getString(R.string.default_inform));
        } else {
            moreString.add(getString(R.string.default_inform));
        }
        // Presizing the array lets toArray fill it in place rather than allocate another.
        mMoreArray = new String[moreString.size()];
        mMoreArray = moreString.toArray(mMoreArray);

        // The popup is given the video id and owner id from the intent entity; a posted comment
        // comes back through sendCommentSuccess.
        mPublishCommentPopupWindow = new PublishCommentPopupWindow(this);
        mPublishCommentPopupWindow.setCallback(this);
        mPublishCommentPopupWindow.setRequestData(mExtraShortVideoItemEntity.getId(), mExtraShortVideoItemEntity.getUserId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapterWithProgress(mAdapter = new ShortVideoDetailAdapter(this));
        // Source type 0 gets a playable preview sized to mItemLayoutHeight; any other value gets a
        // still image sized from the raw width and height.
        if (mExtraShortVideoItemEntity.getSourceType() == 0) {
            mAdapter.addHeader(mHeaderItem = new PreviewShortVideoHeaderItem(this,
                    mItemLayoutHeight,
                    mExtraShortVideoItemEntity.getShortVideoUrl(),
                    mExtraShortVideoItemEntity.getShortVideoFirstImgUrl()));
        } else {
            mAdapter.addHeader(mHeaderItem = new ImageShortVideoHeaderItem(this,
                    mExtraShortVideoItemEntity.getWidth(),
                    mExtraShortVideoItemEntity.getHeight(),
                    mExtraShortVideoItemEntity.getShortVideoFirstImgUrl()));
        }

        // The footer stays after all comments; setMore wires onLoadMore to fetch the next comment
        // page when the list reaches the end.
        mAdapter.addFooter(new ShortVideoDetailFooterItem());
        mAdapter.setMore(R.layout.layout_more, this);
        mAdapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /* 记录列表滚动的Y */
                mRecyclerScrolledY = mRecyclerScrolledY + dy;

                /* 只有预览视频才需要滚动到指定位置播放 */
                if (mHeaderItem instanceof PreviewShortVideoHeaderItem) {
                    // The threshold is half the video height plus 100 px, for example 400 for a
                    // 600 px video. The isCanPause/isCanResume pair acts as a latch, so each
                    // crossing fires once per direction instead of on every scroll event.
                    // startPlay taps the player's start button, which pauses a playing video and
                    // resumes a paused one; the preview opens playing, so the first crossing is
                    // the one past the threshold.
                    int playOffsetY = mItemLayoutHeight / 2 + 100;
                    if (mRecyclerScrolledY >= playOffsetY && isCanPause) {
                        isCanPause = false;
                        isCanResume = true;
                        ((PreviewShortVideoHeaderItem) mHeaderItem).startPlay();
                    } else if (mRecyclerScrolledY < playOffsetY && isCanResume) {
                        isCanPause = true;
                        isCanResume = false;
                        ((PreviewShortVideoHeaderItem) mHeaderItem).startPlay();
                    }
                }
                /* 动态改变HeaderBar Style */
                changeHeaderLayout(mRecyclerScrolledY);
                /* 动态改变BottomBar Style */
                changeBottomLayout(mRecyclerScrolledY);
            }
        });

        /* 获取ShortVideo详情组件数据 */
        requestDetailInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 18 is handled: a RESULT_OK with non-empty data passes its "nick" extra
        // to the popup's getResultAiti, and other codes or cancelled results are ignored.
        switch (requestCode) {
            case 18:
                if ((resultCode == RESULT_OK) && !ObjectUtils.isEmpty(data)) {
                    String nick = data.getStringExtra("nick");
                    mPublishCommentPopupWindow.getResultAiti(nick);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the same path as the header back icon, so a preview player
        // gets handleBackPressed before finish.
        onIamgeHeaderBackClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the preview header owns a player, so only it is released here.
        if (mHeaderItem instanceof PreviewShortVideoHeaderItem) {
            ((PreviewShortVideoHeaderItem) mHeaderItem).releasePlayer();
        }
    }

    /* 把图标进行缓存 */
    public void putSparseArray(SparseArray<Drawable> mArray, int drawableId) {
        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds; without it the bottom-bar icons would have zero size.
        Drawable iconDrawable = getResources().getDrawable(drawableId);
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        // The same instance is handed to a view on every repaint, so setting a colour filter on it
        // also recolours what is already on screen.
        mArray.put(drawableId, iconDrawable);
    }

    /**
     * 根据滚动的位置更改 HeaderBar Color
     */
    private void changeHeaderLayout(int scrollY) {
        // Negative totals are clamped so the fade never goes below fully transparent.
        if (scrollY <= 0) {
            scrollY = 0;
        }
        /* 在Header区域的计算方法 */
        if (scrollY <= mHeaderBarHeight) {
            // Inside the band, background alpha goes from 0 to 255 as scroll goes from 0 to the
            // bar height; with a 100 px bar and scrollY 40, the scale is 102, so the background
            // alpha is 102 and the icons and text become rgb(153,153,153).
            float distanceScale = (float) scrollY / mHeaderBarHeight * 255.0F;
            layoutHeader.setBackgroundColor(Color.argb((int) distanceScale, 255, 255, 255));

            int iconAlpha = (int) (255 - distanceScale);
            int decimalColorValue = Color.rgb(iconAlpha, iconAlpha, iconAlpha);
            textHeaderUserName.setTextColor(decimalColorValue);
            /* HeaderIcon改变样式 */
            isHeaderBarChangeState = false;
            ColorFilter mColorFilter = new PorterDuffColorFilter(decimalColorValue, PorterDuff.Mode.SRC_ATOP);
            displayHeaderIcon(iamgeHeaderMore, R.mipmap.short_video_detail_more, mColorFilter);
            displayHeaderIcon(iamgeHeaderBack, R.mipmap.short_video_detail_back, mColorFilter);

        } else if (!isHeaderBarChangeState) {
            isHeaderBarChangeState = true;
            layoutHeader.setBackgroundResource(R.color.white);
            textHeaderUserName.setTextColor(Color.rgb(0, 0, 0));

                /* Header区域Header黑色按钮样式 */
            ColorFilter mColorFilter = new PorterDuffColorFilter(Color.rgb(0, 0, 0), PorterDuff.Mode.SRC_ATOP);

            displayHeaderIcon(iamgeHeaderMore, R.mipmap.short_video_detail_more, mColorFilter);
            displayHeaderIcon(iamgeHeaderBack, R.mipmap.short_video_detail_back, mColorFilter);
        }
    }

    /**
     * 根据滚动的位置更改 BottomBar Color
     */
    private void changeBottomLayout(int scrollY) {
        if (scrollY <= 0) {
            scrollY = 0;
        }
        // mItemLayoutHeight minus the scroll gives the media header's bottom edge on screen, and
        // mBottomBarLTPoint is the bar's top edge. The offset is negative while the media extends
        // below the bar's top and is clamped to zero once it is above it.
        int bottomBarLTPoint = mItemLayoutHeight - scrollY;
        int bottomBarOffsetPoint = (mBottomBarLTPoint - bottomBarLTPoint);
        if (bottomBarOffsetPoint >= 0) {
            bottomBarOffsetPoint = 0;
        }

        // duffHeight is the part of the bar the media no longer covers, clamped to 0; with a 100
        // px bar and the media's bottom 30 px above the screen bottom, |offset| is 70, duffHeight
        // is 30, the alpha is 76 and the icons are rgb(178,178,178). Media shorter than the screen
        // gives a full duffHeight at scroll 0, so the bar starts solid.
        int duffHeight = mBottomBarHeight - Math.abs(bottomBarOffsetPoint);
        if (duffHeight <= 0) {
            duffHeight = 0;
        }
        // Fades only while the media's bottom edge is inside the bar's strip; a full duffHeight
        // falls through to the solid-white branch.
        if (duffHeight < mBottomBarHeight) {
            float distanceScale = (float) duffHeight / mBottomBarHeight * 255.0F;
            layoutBottom.setBackgroundColor(Color.argb((int) distanceScale, 255, 255, 255));

            int iconAlpha = (int) (255 - distanceScale);
            int decimalColorValue = Color.rgb(iconAlpha, iconAlpha, iconAlpha);
            textBottomComment.setTextColor(decimalColorValue);
            textBottomLiked.setTextColor(decimalColorValue);
            textBottomShare.setTextColor(decimalColorValue);
            textBottomPlayCount.setTextColor(decimalColorValue);

            // The same once-only latch as the header bar, so the solid state is repainted only on
            // entry.
            isBootomBarChangeState = false;
            /* BottomLayout改变样式 */
            ColorFilter mColorFilter = new PorterDuffColorFilter(decimalColorValue, PorterDuff.Mode.SRC_ATOP);
            displayBottomIcon(textBottomComment, R.mipmap.common_icon_comment_white, mColorFilter);
            displayBottomIcon(textBottomLiked, R.mipmap.common_icon_love_white, mColorFilter);
            displayBottomIcon(textBottomShare, R.mipmap.common_icon_share_white, mColorFilter);
            displayBottomIcon(textBottomPlayCount, R.mipmap.common_icon_money, mColorFilter);
        } else if (!isBootomBarChangeState) {
            isBootomBarChangeState = true;
            layoutBottom.setBackgroundResource(R.color.white);
            int textColor = Color.rgb(0, 0, 0);
            textBottomComment.setTextColor(textColor);
            textBottomLiked.setTextColor(textColor);
            textBottomShare.setTextColor(textColor);
            textBottomPlayCount.setTextColor(textColor);

            /* Bottom区域黑色按钮样式 */
            ColorFilter mColorFilter = new PorterDuffColorFilter(Color.rgb(0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            // Both branches go through displayBottomIcon, so the liked and play-count overrides
            // apply in the solid state too.
            displayBottomIcon(textBottomComment, R.mipmap.common_icon_comment_white, mColorFilter);
            displayBottomIcon(textBottomLiked, R.mipmap.common_icon_love_white, mColorFilter);
            displayBottomIcon(textBottomShare, R.mipmap.common_icon_share_white, mColorFilter);
            displayBottomIcon(textBottomPlayCount, R.mipmap.common_icon_money, mColorFilter);
        }
    }


    /**
     * HeaderIcon 改变颜色
     */
    public void displayHeaderIcon(ImageView view, int resourceId, ColorFilter mColorFilter) {
        // Reads from the cache, so only the two header ids stored in onCreate may be passed here.
        Drawable drawable = mBottomLayoutDrawableArray.get(resourceId);
        if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat temp = (VectorDrawableCompat) drawable;
            temp.setColorFilter(mColorFilter);
            view.setImageDrawable(temp);
        } else {
            drawable.setColorFilter(mColorFilter);
            view.setImageDrawable(drawable);
        }
    }

    /**
     * 刷新Bottom Textview属性变更
     */
    public void displayBottomIcon(TextView view, int resourceId, ColorFilter mColorFilter) {
        // The liked view shows the untinted filled heart while the entity is liked, and the
        // play-count view always shows untinted money3; for those cases the passed resourceId and
        // filter are ignored. Only the remaining views are tinted.
        if (view.getId() == R.id.textBottomLiked && mExtraShortVideoItemEntity.getIsLiked() == ShortVideoItemEntity.IS_LIKED_YES) {
            view.setCompoundDrawables(null, mBottomLayoutDrawableArray.get(R.mipmap.common_icon_love), null, null);
        } else if (view.getId() == R.id.textBottomPlayCount) {
            view.setCompoundDrawables(null, mBottomLayoutDrawableArray.get(R.mipmap.common_icon_money3), null, null);
        } else {
            Drawable drawable = mBottomLayoutDrawableArray.get(resourceId);
            drawable.setColorFilter(mColorFilter);
            view.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @OnClick(R.id.imageHeaderUserPicture)
    public void onImageHeaderUserPictureClicked() {
        String name = mExtraShortVideoItemEntity.getUserName();
        // Returns without navigating when the user name is empty, since the home page is opened by
        // name.
        if (ObjectUtils.isEmpty(name) || ObjectUtils.isEmpty(name)) {
            return;
        }
        UserHomePageActivity.openActivity(this, name);
    }

    /**
     * 查看更多按钮事件
     */
    @OnClick(R.id.iamgeHeaderMore)
    public void onIamgeHeaderMoreClicked() {
        // Lists the owner-dependent entries built in onCreate; the selection goes to
        // onMoreItemClicked.
        new MaterialDialog.Builder(this)
                .items(mMoreArray)
                .itemsCallback(this::onMoreItemClicked)
                .show();
    }

    /* 更多按钮选择Item点击事件 */
    final void onMoreItemClicked(MaterialDialog dialog,
                                 View view,
                                 int postion,
                                 CharSequence text) {
        // Delete first asks for confirmation, and only the positive button reaches
        // onDeleteConfirmed and then requestRemoveShortVideo.
        if (text.equals(getString(R.string.default_delete))) {
            new MaterialDialog.Builder(this)
                    .content("\u662f\u5426\u8981\u5220\u9664?")
                    .positiveText("\u786e\u5b9a")
                    .negativeText("\u53d6\u6d88")
                    .onPositive(this::onDeleteConfirmed)
                    .show();
        } else if (text.equals(getString(R.string.default_inform))) {
            InformListActivity.openActivity(this, mExtraShortVideoItemEntity.getId());
        }
    }

    /* 删除提示框回调 */
    final void onDeleteConfirmed(MaterialDialog dialog,
                                 DialogAction which) {
        requestRemoveShortVideo();
    }

    /**
     * 返回上一页
     */
    @OnClick(R.id.iamgeHeaderBack)
    public void onIamgeHeaderBackClicked() {
        // The player gets the back event before the activity finishes.
        if (mHeaderItem instanceof PreviewShortVideoHeaderItem) {
            ((PreviewShortVideoHeaderItem) mHeaderItem).handleBackPressed();
        }
        finish();
    }

    /**
     * 发表评论
     */
    @OnClick(R.id.textBottomComment)
    public void onTextBottomCommentClicked() {
        // Passes false, the same value a reply to one's own comment passes in
        // onCommentActionClicked.
        mPublishCommentPopupWindow.showPopupWindow(false);
    }

    /**
     * 点赞
     */
    @OnClick(R.id.textBottomLiked)
    public void onTextBottomLikedClicked() {
        // A request is sent only while the video is not liked; on success the flag is flipped and
        // updateBottomLayoutStyle forces the heart to be redrawn.
        if (mExtraShortVideoItemEntity.getIsLiked() == ShortVideoItemEntity.IS_LIKED_NO) {
            ApiClient.getInstance()
                    .executeShortVideoLiked(mExtraShortVideoItemEntity.getId())
                    .compose(this.bindToLifecycle())
                    .compose(ApiTransformers.applySchedulers())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            mExtraShortVideoItemEntity.setIsLiked(ShortVideoItemEntity.IS_LIKED_YES);
                            updateBottomLayoutStyle();
                        }
                    }.bindClickView(textBottomLiked));
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.textBottomShare)
    public void onTextBottomShareClicked() {
        // The share entity is built from whichever copy of the entity is current, intent or
        // server.
        ShareHelper.share(this, ShareFactory.createShareEntity(mExtraShortVideoItemEntity));
    }

    /**
     * 打赏
     */
    @OnClick(R.id.textBottomPlayCount)
    public void onTextBottomPlayCountClicked() {
        RewardDialogActivity.openActivity(this, mExtraShortVideoItemEntity.getId());
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes requestDetailComment clear the adapter before adding the fresh
        // first page.
        mCurrentPage = 1;
        requestDetailComment();
    }

    @Override
    public void onLoadMore() {
        // Uses the current page, which requestDetailComment advances after every non-empty page.
        requestDetailComment();
    }

    @Override
    public void onItemClick(int position) {
        final CommentItemEntity itemEntity = (CommentItemEntity) mAdapter.getItem(position);
        // The two entries are matched by index in onCommentActionClicked, 0 for reply and 1 for
        // copy, so their order must stay the same.
        new MaterialDialog.Builder(this)
                .items(new CharSequence[]{"\u56de\u590d", "\u590d\u5236"})
                .itemsCallback((dialog, itemView, which, text) ->
                        onCommentActionClicked(itemEntity, dialog, itemView, which, text))
                .show();
    }

    final void onCommentActionClicked(CommentItemEntity mComment,
                                      MaterialDialog dialog,
                                      View itemView,
                                      int position,
                                      CharSequence text) {
        switch (position) {
            case 0: {
                // Reply data is set on the popup before it opens, so the comment is sent as a
                // reply to mComment.
                mPublishCommentPopupWindow.setRequestReplyData(mComment);
                /* 判断用户点击了自己的评论内容 */
                mPublishCommentPopupWindow.showPopupWindow(!UserSession.getUserId().equals(mComment.getUserId()));
            }
            break;
            case 1: {
                // Copies only the comment's text to the clipboard through AppInfoUtils.
                AppInfoUtils.copyText(mContext, mComment.getCommentContent());
            }
            break;
        }
    }

    /* 发表评论成功，回调更新评论列表 */
    @Override
    public void sendCommentSuccess(CommentItemEntity commentItemEntity) {
        //评论成功 小视频评论数加1
        mAdapter.insert(commentItemEntity, 0);
        // The count is incremented locally instead of refetched; the info header, the bottom
        // numbers and the bottom icons are then redrawn from the entity.
        mExtraShortVideoItemEntity.setCommentCount(mExtraShortVideoItemEntity.getCommentCount() + 1);
        if (mHeaderInfoItem != null) {
            mHeaderInfoItem.updateCommentNumber(mExtraShortVideoItemEntity.getCommentCount());
        }
        updateBottomLayoutNumber();
        updateBottomLayoutStyle();
    }

    /**
     * 获取ShortVideo详情组件数据
     */
    private void requestDetailInfo() {
        ApiClient.getInstance()
                .queryShortVideoDetail(mExtraShortVideoItemEntity.getId())
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<ShortVideoItemEntity>() {
                    @Override
                    protected void onSuccess(ShortVideoItemEntity data) {
                        // From here on, every action and counter uses the server copy.
                        mExtraShortVideoItemEntity = data;
                        // Removes any earlier info header so a repeated success does not stack two
                        // of them.
                        if (mHeaderInfoItem != null) {
                            mAdapter.removeHeader(mHeaderInfoItem);
                        }
                        mAdapter.addHeader(mHeaderInfoItem = new ShortVideoDetailHeaderItem(mExtraShortVideoItemEntity));
                        recyclerView.scrollToPosition(0);
                        updateHeaderLayoutInfo();
                        updateCommentCount();

                        // Clearing the latch forces a repaint with the fresh like state even if
                        // the bar is already solid.
                        isBootomBarChangeState = false;
                        changeBottomLayout(mRecyclerScrolledY);
                        // The first comment page is requested here, after the detail has loaded,
                        // and both bars become visible only after that.
                        onRefresh();
                        showBody();
                    }
                });
    }

    private void requestDetailComment() {
        ApiClient.getInstance()
                .queryShortVideoComment(mExtraShortVideoItemEntity.getId(), mCurrentPage)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<CommentItemEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<CommentItemEntity> data) {
                        // Page 1 replaces the old comments, including any inserted locally by
                        // sendCommentSuccess.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                        }
                        // An empty page ends load-more; a page with fewer than 11 items is also
                        // treated as the last.
                        if (ObjectUtils.isEmpty(data)) {
                            mAdapter.stopMore();
                        } else {
                            mAdapter.addAll(data);
                            mCurrentPage++;
                            if (data.size() < 11) {
                                mAdapter.stopMore();
                            }
                            if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }
                        }
                    }
                });
    }

    private void requestRemoveShortVideo() {
        ApiClient.getInstance()
                .executeDeleteShortVideo(mExtraShortVideoItemEntity.getId())
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<Object>(recyclerView) {
                    @Override
                    protected void onSuccess(Object data) {
                        /* 通知删除成功 */
                        EventBus.getDefault().post(new ShortVideoDeleteEvent(mExtraShortVideoItemEntity.getId()));
                        if (data instanceof String) {
                            ToastUtils.showToast(String.valueOf(data));
                        }
                        finish();
                    }
                });
    }

    public void showBody() {
        layoutHeader.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    public void hideBody() {
        layoutHeader.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
    }

    /**
     * 更新头部 && 尾部组件中评论个数
     */
    public void updateCommentCount() {

        // Returns quietly when there is no entity, so callers need no null check of their own.
        if (ObjectUtils.isEmpty(mExtraShortVideoItemEntity)) {
            return;
        }
        if (!ObjectUtils.isEmpty(mHeaderInfoItem)) {
            mHeaderInfoItem.updateCommentNumber(mExtraShortVideoItemEntity.getCommentCount());
        }
        updateBottomLayoutNumber();
    }

    public void updateBottomLayoutNumber() {

        if (ObjectUtils.isEmpty(mExtraShortVideoItemEntity)) {
            return;
        }
        // Writes the entity's counters as plain decimal text; it runs after the detail loads and
        // after each new comment.
        textBottomComment.setText(String.valueOf(mExtraShortVideoItemEntity.getCommentCount()));
        textBottomLiked.setText(String.valueOf(mExtraShortVideoItemEntity.getForwardCount()));
        textBottomShare.setText(String.valueOf(mExtraShortVideoItemEntity.getTranspondCount()));
    }

    /**
     * 更新HeaderLayout信息
     */
    public void updateHeaderLayoutInfo() {
        if (ObjectUtils.isEmpty(mExtraShortVideoItemEntity)) {
            return;
        }

        ImageLoader2.getInstance().load(hashCode(), mExtraShortVideoItemEntity.getUserImgPath(), 30, 30, imageHeaderUserPicture);
        textHeaderUserName.setText(mExtraShortVideoItemEntity.getUserName());

        // The follow button is set up from the same entity, cast to SimpleUserEntity.
        textHeaderFollow.initView(ObjectUtils.cast(mExtraShortVideoItemEntity, SimpleUserEntity.class));
        // The latch is reset so the header repaints with the newly loaded name and icons at the
        // current scroll.
        isHeaderBarChangeState = false;
        changeHeaderLayout(mRecyclerScrolledY);
    }

    /**
     * BottomBar Style改变
     */
    public void updateBottomLayoutStyle() {
        // changeBottomLayout skips its solid branch while the flag is true, so without this reset
        // a like or comment made while the bar is solid would leave the old icons on screen.
        isBootomBarChangeState = false;
        changeBottomLayout(mRecyclerScrolledY);
    }

}
