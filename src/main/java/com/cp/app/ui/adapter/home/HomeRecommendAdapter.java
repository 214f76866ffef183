/*
 * Turns a banner list, an entrance list and channel news groups into one flat RecyclerView list.
 * Rows run in this order: an optional carousel, the entrance icons, then for each group a title
 * row followed by its news rows. getItemCount, getItemViewType and onBindViewHolder each rebuild
 * this layout from the same three lists, so they must walk it in the same way. Clicks go out
 * through the two listener interfaces, except carousel clicks, which open activities or ads
 * themselves. The setters fill the lists and the listeners, and binding uses them.
 */
package com.cp.app.ui.adapter.home;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.tracking.AdTracker;
import com.cp.app.bean.Carousel;
import com.cp.app.bean.Channel;
import com.cp.app.bean.News;
import com.cp.app.bean.ShareFactory;
import com.cp.app.bean.home.EntranceBean;
import com.cp.app.bean.home.ExternalChannelNewsListBean;
import com.cp.app.ui.activity.ExternalWebActivity;
import com.cp.app.ui.activity.NewsDetailWebActivity;
import com.cp.app.ui.activity.ShareWebActivity;
import com.cp.app.ui.activity.home.PlayVideoActivity;
import com.cp.app.ui.holder.CarouselHolder;
import com.cp.app.ui.holder.home.HomeRecomAdHolder;
import com.cp.app.ui.holder.home.HomeRecomEntranHolder;
import com.cp.app.ui.holder.home.HomeRecomGroupTitleHolder;
import com.cp.app.ui.holder.home.HomeRecomItemHolder;
import com.cp.app.ui.holder.home.RecyvlerViewBannerHolder;
import com.cp.library.widget.pager.ADBanner;
import com.cp.library.widget.pager.ADBannerHolderCreator;
import com.cp.library.widget.pager.OnItemClickListener;
import com.cp.utils.AdUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐适配器
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter {
    // 0 分区， 1 视频频道，2 广告， 3轮播图，4，引导区
    private static final int TYPE_PARTITION = 0;
    /**
     * View type codes. onCreateViewHolder, onBindViewHolder and getSpanSize all switch on these
     * same values.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_AD = 2;
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_ENTRANCE = 4;//引导
    /**
     * Read through isShowTitlemore while binding group titles. When it is false, the "more" view
     * on each title row is hidden.
     */
    private boolean showMoreTitle;//显示更多标题。

    public void setShowMoreTitle(boolean showMoreTitle) {

        this.showMoreTitle = showMoreTitle;
    }

    // item 窗口
    private Channel mChannel;

    /**
     * Used only as the channel passed to AdTracker when a carousel image is clicked.
     */
    public void setChannel(Channel channelKey) {
        mChannel = channelKey;
    }

    private Fragment mFragment;

    /**
     * A null argument is ignored, so the fragment set before, if any, stays in place for the
     * carousel pages.
     */
    public void setFragment(Fragment fragment) {
        if (fragment != null) {
            mFragment = fragment;
        }
    }

    // 引导去
    private List<EntranceBean> entranceList = new ArrayList<>();

    private Context mContext;
    private List<ExternalChannelNewsListBean> mRecommendBean = new ArrayList<>();//保存自己的新闻
    /**
     * Holds the banner view from the most recent bind of the carousel row.
     */
    private ADBanner mADBanner;
    /**
     * Scratch value used only inside setData's per-channel loop. It marks whether an ad has been
     * seen yet and is reset to null after each channel.
     */
    private News mNews;
    private EntranceClickLitenner mEntranceClickLitenner;
    private ItemClickLitenner mItemClickLitenner;

    public HomeRecommendAdapter(Context context) {
        mContext = context;
    }

    public void setItemClickLitenner(ItemClickLitenner itemClickLitenner) {
        mItemClickLitenner = itemClickLitenner;
    }


    public void setEntranceClickLitenner(EntranceClickLitenner entranceClickLitenner) {
        mEntranceClickLitenner = entranceClickLitenner;

    }

    // 轮播图
    private List<Carousel> mHomeBannerBeens = new ArrayList<>();

    //设置广告，引导轮播图数据
    public void setBannerData(List<Carousel> list) {
        // The list must not be null, since addAll is called on it. Nothing is refreshed here, so
        // the carousel row only appears or disappears after a later notify, for example from
        // setData or setEntrance.
        if (mHomeBannerBeens != null) {
            mHomeBannerBeens.clear();
        }
        mHomeBannerBeens.addAll(list);
    }

    //引导
    public void setEntrance(List<EntranceBean> normalIconMenuBeens) {
        if (entranceList != null) {
            entranceList.clear();
        }
        // A null argument still clears the entrances, but then no refresh is sent.
        if (normalIconMenuBeens != null) {
            entranceList.addAll(normalIconMenuBeens);
            notifyDataSetChanged();
        }
    }

    private CarouselHolder mCarouselHolder;

    /**
     * Copies each channel's title, id and news into new beans. Once an ad entry ("广告") has been
     * seen in a channel, the last entry of that channel is not copied. For example, [A, ad, C]
     * becomes [A, ad], and [A, B, ad] becomes [A, B].
     */
    public void setData(List<ExternalChannelNewsListBean> externalNewsBean) {
        // 获取推荐列表
        List<ExternalChannelNewsListBean> sNewsBean = new ArrayList<>();//不显示广告的频道新闻。
        for (int i = 0; i < externalNewsBean.size(); i++) {
            ExternalChannelNewsListBean externalBean = externalNewsBean.get(i);
            ExternalChannelNewsListBean sNews = new ExternalChannelNewsListBean();
            List<News> beens = new ArrayList<>();
            //设置title
            sNews.setChosenTypeName(externalNewsBean.get(i).getChosenTypeName());
            sNews.setChosenTypeId(externalNewsBean.get(i).getChosenTypeId());
            List<News> newsList = externalBean.getNewsList();
            //获取到广告
            for (int j = 0; j < newsList.size(); j++) {
                if (newsList.get(j).getNewsType().equals("广告")) {
                    mNews = newsList.get(j);
                }
                // This branch only runs after an ad has been found, and only then does the
                // last-index break apply.
                if (mNews != null) {
                    if (j == newsList.size() - 1) {
                        break;
                    }
                    beens.add(newsList.get(j));
                } else {
                    beens.add(newsList.get(j));
                }
            }
            // Cleared so that one channel's ad does not cut the last entry from the next channel.
            mNews = null;
            sNews.setNewsList(beens);
            sNewsBean.add(sNews);
        }
        // 刷新
        if (mRecommendBean != null) {
            mRecommendBean.clear();
            // The old list is emptied and then replaced by the fresh list built above.
            mRecommendBean = sNewsBean;
        }
        notifyDataSetChanged();
    }


    /**
     * @category 引导
     */
    private int getEntranceSize() {
        // Gives 0 for an empty list, so the layout then goes straight from the carousel to the
        // first group title.
        return (entranceList != null && !entranceList.isEmpty()) ? entranceList.size() : 0;
    }

    /**
     * @category 创建holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_PARTITION:
                holder = new HomeRecomGroupTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.partition_title, parent, false));
                break;
            case TYPE_ITEM:
                holder = new HomeRecomItemHolder(LayoutInflater.from(mContext).inflate(R.layout.home_recommend_item, parent, false));
                break;
            case TYPE_AD:
                holder = new HomeRecomAdHolder(LayoutInflater.from(mContext).inflate(R.layout.home_recommerd_ad, parent, false));
                break;
            case TYPE_BANNER:
                holder = new RecyvlerViewBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.my_banner, parent, false));
                break;
            case TYPE_ENTRANCE:
                // Inflated with no parent, so this row's layout params come from the
                // RecyclerView's defaults and not from the parent.
                holder = new HomeRecomEntranHolder(LayoutInflater.from(mContext).inflate(R.layout.entrance, null));
                break;
        }
        // Stays null for any view type not listed above, including the -1 that getItemViewType
        // returns for an unknown position.
        return holder;
    }


    /**
     * @category 绑定holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int position = 0;
        position = i;

        // With no carousel, adapter index 0 is shifted to virtual position 1. That way entrances
        // always take virtual positions 1..E and groups start at E+1.
        if (mHomeBannerBeens.isEmpty()) {
            position = position + 1;
        }
        // 轮播图
        if (position == 0) {
            initBanner((RecyvlerViewBannerHolder) holder);
        }
        // 引导区
        if (position < getEntranceSize() + 1 && position > 0) {
            // Turns the virtual position into an entrance index. With a carousel, adapter index 1
            // gives entrance 0.
            final int p = position - 1;
            ((HomeRecomEntranHolder) holder).entranText.setText(entranceList.get(p).getEntranceName());
            Glide.with(mContext).load(entranceList.get(p).getEntranceIcon()).into(((HomeRecomEntranHolder) holder).entranImager);
            ((HomeRecomEntranHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEntranceClickLitenner.entranceClickLitenner(p);// 下标0，1
                }
            });
        }
        /**
         * @category 推荐区
         */
        int position2 = getEntranceSize() + 1;
        // Walks the groups in order, counting one title row and then one row per news item, until
        // the counter reaches the bound position. Example: with a carousel, 4 entrances and groups
        // of 3 and 2 items, positions 5 and 9 are titles, 6 to 8 and 10 to 11 are items.
        for (int i1 = 0; i1 < mRecommendBean.size(); i1++) {
            final ExternalChannelNewsListBean news = mRecommendBean.get(i1);
            List<News> beenList = news.getNewsList();
            /******************添加分区标题****************************************/
            if (position == position2) {
                ((HomeRecomGroupTitleHolder) holder).title.setText(news.getChosenTypeName());
                // Only hides the view and never makes it visible again. A recycled title row keeps
                // whatever visibility it had before.
                if (!isShowTitlemore()) {
                    ((HomeRecomGroupTitleHolder) holder).more.setVisibility(View.GONE);
                }
                ((HomeRecomGroupTitleHolder) holder).more.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mItemClickLitenner.cklicMore(news);//点击更多
                    }
                });
            }
            // Counts the title row before the group's items are checked.
            position2++;
            /*****************************每个窗口项目************************************************/
            for (int j = 0; j < beenList.size(); j++) {
                if (position == position2) {
                    final News news1 = beenList.get(j);
                    // The holder cast has to match the type that getItemViewType picked with the
                    // same "广告" test, or it throws.
                    if (!news1.getNewsType().equals("广告")) {
                        setCommonItem((HomeRecomItemHolder) holder, news1);
                    } else {
                        setAdItem((HomeRecomAdHolder) holder, news1);
                    }
                }
                position2++;
            }
        }
    }

    /**
     * @param holder 广告item
     */
    private void setAdItem(HomeRecomAdHolder holder, final News news1) {
        // Binds an ad row. A click goes to the same cklicItem callback that normal news rows use.
        holder.adText.setText(news1.getTitle());
        ImageLoader2.getInstance().load(mContext, news1.getAdviertisementImageUrl(), holder.showAd);
        holder.adItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickLitenner.cklicItem(news1);
            }
        });
    }

    /**
     * @param holder 普通item
     */
    private void setCommonItem(HomeRecomItemHolder holder, final News news1) {


        // Any type other than "视频" (video) shows the read count and hides the play icon. Video
        // rows show the play count instead.
        if (!news1.getNewsType().equals("视频")) {
            holder.mViewPlay.setVisibility(View.GONE);
            holder.playCount.setText(news1.getReadyCount() + " 浏览");//阅读数
        } else {
            holder.mViewPlay.setVisibility(View.VISIBLE);
            holder.playCount.setText(news1.getVideoPlayCount() + " 播放");//视频播放数
        }
        holder.vidioTile.setText(news1.getTitle());
        holder.vidioFrom.setText(news1.getVideoOrigin());
        // Only the first thumbnail URL is used, so the list has to hold at least one entry.
        ImageLoader2.getInstance().load(mContext, news1.getThumbnailUrlArray().get(0), holder.showItemIv);
        holder.commomItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickLitenner.cklicItem(news1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Starts with one title row per group and then adds each group's news count. The carousel
        // row and the entrance rows are added on the return line.
        int size = mRecommendBean.size();
        for (int i = 0; i < mRecommendBean.size(); i++) {
            size = size + mRecommendBean.get(i).getNewsList().size();
        }
        // The carousel adds one row only when there is banner data. For example, groups of 3 and 2
        // items with 4 entrances and a carousel give 2+5+4+1 = 12.
        return mHomeBannerBeens.isEmpty() ? size + getEntranceSize() : (1 + getEntranceSize() + size);
    }

    /**
     * @category 样式的种类
     */
    @Override
    public int getItemViewType(int position1) {
        int position = position1;

        if (mHomeBannerBeens.isEmpty()) {
            position = position + 1;
        }
        // The empty check is repeated here, but after the shift above position 0 can only come up
        // when banner data exists.
        if (position == 0 && !mHomeBannerBeens.isEmpty()) {
            return TYPE_BANNER;
        } else if (position < getEntranceSize() + 1 && position > 0) {
            return TYPE_ENTRANCE;
        } else {
            int p = getEntranceSize() + 1;
            for (int i1 = 0; i1 < mRecommendBean.size(); i1++) {
                List<News> beenList = mRecommendBean.get(i1).getNewsList();
                if (position == p) {
                    return TYPE_PARTITION;
                }
                p++;
                for (int j = 0; j < beenList.size(); j++) {
                    if (position == p) {
                        return (beenList.get(j).getNewsType().equals("广告")) ? TYPE_AD : TYPE_ITEM;
                    }
                    p++;
                }
            }
            // Reached when the position is past every group row. No view type matches this value.
            return -1;
        }
    }


    /**
     * @category 1. 每行显示多少列    20  4  10
     */
    public int getSpanSize(int position) {
        // Turns the row's view type into a span count. Titles and ads take 20, items take half of
        // that and entrances a fifth. Unknown types fall back to 20.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_PARTITION:
            case TYPE_AD:
                return 20;//一行
            case TYPE_ENTRANCE:
                return 4;//4列
            case TYPE_ITEM:
                return 10;//2列
        }
        return 20;
    }

    /******************* 加载更多数据
     * ********************/
    public void loadMoreRefresh(List<ExternalChannelNewsListBean> moreBeens2) {

        // Appends the first bean's news from the new page to the news list of the last group. The
        // change is made in place, so the existing group grows and no new title row is added.
        List<News> beenList = null;
        int size = mRecommendBean.size();
        // The loop only keeps the bean at index size-1. The else branch takes index 0 for a single
        // group and expects the list not to be empty.
        if (size > 1) {
            for (int i = 0; i < mRecommendBean.size(); i++) {
                if (i == size - 1) {
                    ExternalChannelNewsListBean bean = mRecommendBean.get(i);
                    beenList = bean.getNewsList();
                }
            }
        } else {//只有一个的时候拼接
            ExternalChannelNewsListBean bean = mRecommendBean.get(0);
            beenList = bean.getNewsList();
        }
        // These items skip setData's ad handling, so they are added exactly as they came in.
        beenList.addAll(moreBeens2.get(0).getNewsList());
        notifyDataSetChanged();
    }

    /********************* 标题栏点击更多是否可见
     * ********************/
    public boolean isShowTitlemore() {
        return showMoreTitle;
    }


    /**
     * @category 轮播
     */
    private void initBanner(final RecyvlerViewBannerHolder holder) {
        // Runs each time the carousel row is bound, setting the pages, the indicator and the click
        // handler on that banner again.
        mCarouselHolder = new CarouselHolder();
        mADBanner = (ADBanner) holder.itemView;
        // Looping is turned off only for a single image. Looping is left at the banner's own
        // setting for every other count.
        if (mHomeBannerBeens.size() == 1) {
            mADBanner.setCanLoop(false);
        }
        mADBanner
                .setPages(mFragment, new ADBannerHolderCreator<CarouselHolder>() {
                    @Override
                    public CarouselHolder createHolder() {
                        return new CarouselHolder();
                    }
                }, mHomeBannerBeens)
                .setPageIndicator(new int[]{
                        R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ADBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        //开启自动翻页
        if (!mADBanner.isTurning()) {
            // Auto-turning with an interval of 3000 is started only if the banner is not already
            // turning, so rebinding does not start it twice.
            mADBanner.startTurning(3000);
        }
        //设置翻页的点击事件
        mADBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The page position indexes straight into the adapter's banner list, so the banner
                // pages have to stay in step with mHomeBannerBeens.
                Carousel carousel = mHomeBannerBeens.get(position);
                News news = new News(carousel);
                // The order of checks matters. External links come first, then general banner ads,
                // and only after that does the news type decide between video playback and the
                // news detail page.
                if (carousel.isExternalLink()) { //外部链接
                    //上报点击数
                    AdTracker.trackClick(mContext, mChannel, carousel);
                    // When getShowAd() is 2, the link is URL-encoded and passed as a parameter to
                    // a portal ad page. Otherwise the raw link is opened.
                    String url = (news.getShowAd() == 2) ? "http://www.portal.example/news/showAD.app?linkUrl=" + Uri.encode(news.getLinkUrl()) : news.getLinkUrl();
                    AdUtils.openAd(mContext, url);
                } else if (news.isBanner()) { // 一般的广告
                    AdTracker.trackClick(mContext, mChannel, carousel);
                    ShareWebActivity.startActivity(mContext, ShareFactory.createShareEntity(news));
                } else {
                    if (news.getNewsType().equals("视频")) {
                        // A video with no source of its own is opened as a web page from its link.
                        // Otherwise it plays in PlayVideoActivity.
                        if (TextUtils.isEmpty(news.getVideoSource())) { // 第三方视频
                            ExternalWebActivity.startActivity(mContext, news.getLinkUrl());
                        } else {
                            PlayVideoActivity.star(mContext, news);
                        }
                    } else {
                        NewsDetailWebActivity.startActivity(mContext, news);
                    }
                }
            }
        });
    }


    public interface EntranceClickLitenner {
        /**
         * Receives the entrance index, counted from 0 as in entranceList and not as an adapter
         * position.
         */
        void entranceClickLitenner(int position);//点击引导
    }

    public interface ItemClickLitenner {

        /**
         * Receives the group bean from setData or loadMoreRefresh whose "more" view was clicked.
         */
        void cklicMore(ExternalChannelNewsListBean news); //点击标题

        /**
         * Called for both normal news rows and ad rows.
         */
        void cklicItem(News news);//点击普通item
    }

}
