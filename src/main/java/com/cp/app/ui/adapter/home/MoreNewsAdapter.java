/*
 * Feeds a RecyclerView with one flat list built from three sources: an optional banner carousel, a
 * row of entrance icons, and groups of news, where each group shows a title row followed by its
 * news items. getItemCount, getItemViewType and onBindViewHolder all map an adapter index to a
 * slot by the same walk. They shift the index by one when there are no banners, then step past the
 * banner, the entrances, and each group's title and items in turn. Callers fill the data through
 * setBannerData, setEntrance, setData and loadMoreRefresh. The two click listeners are called
 * without a null check, so they must be set before rows can be tapped.
 */
package com.cp.app.ui.adapter.home;

import android.content.Context;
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

public class MoreNewsAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * getSpanSize; TYPE_PARTITION is a group's title row.
     */
    private static final int TYPE_PARTITION = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_AD = 2;
    private static final int TYPE_BANNER = 3;
    private static final int TYPE_ENTRANCE = 4;

    private Context mContext;
    private Fragment mFragment;
    /**
     * When false, each group title's more button is hidden during binding.
     */
    private boolean showMoreTitle;
    /**
     * Passed to AdTracker along with a tapped banner; stays null if setChannel is never called.
     */
    private Channel mChannel;

    /**
     * These lists are created here and afterwards only cleared and refilled in place, never
     * replaced.
     */
    private List<EntranceBean> entranceList = new ArrayList<>();
    private List<ExternalChannelNewsListBean> mRecommendBean = new ArrayList<>();
    private List<Carousel> mHomeBannerBeens = new ArrayList<>();

    /**
     * Taken from the banner holder's view each time slot 0 is bound.
     */
    private ADBanner mADBanner;
    private CarouselHolder mCarouselHolder;
    private ItemClickLitenner mItemClickLitenner;
    private EntranceClickLitenner mEntranceClickLitenner;


    public void setShowMoreTitle(boolean showMoreTitle) {
        this.showMoreTitle = showMoreTitle;
    }

    public void setChannel(Channel channel) {
        mChannel = channel;
    }

    /**
     * A null fragment is ignored and the earlier one is kept; the fragment is handed to the
     * banner's setPages.
     */
    public void setFragment(Fragment imageLoaderFragments) {
        if (imageLoaderFragments != null) {
            mFragment = imageLoaderFragments;
        }
    }

    public MoreNewsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the banners without notifying, so the change shows on the next notify, such as the
     * one in setData, setEntrance or loadMoreRefresh. An empty list removes the banner slot, which
     * shifts every index by one.
     */
    public void setBannerData(List<Carousel> carousels) {
        if (mHomeBannerBeens != null) {
            mHomeBannerBeens.clear();
        }
        mHomeBannerBeens.addAll(carousels);
    }


    /**
     * Replaces the entrances and redraws; a null list empties them without notifying.
     */
    public void setEntrance(List<EntranceBean> entranceList) {
        if (this.entranceList != null) {
            this.entranceList.clear();
        }
        if (entranceList != null) {
            this.entranceList.addAll(entranceList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the news groups and redraws the whole list.
     */
    public void setData(List<ExternalChannelNewsListBean> list) {
        if (mRecommendBean != null) {
            mRecommendBean.clear();
        }
        mRecommendBean.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Entrance rows occupy virtual positions 1 up to this count.
     */
    private int getEntranceSize() {
        return entranceList == null || entranceList.isEmpty() ? 0 : entranceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type yields null, including the -1 that getItemViewType gives when no slot
        // matches.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_PARTITION:
                View partitionView = LayoutInflater.from(mContext).inflate(R.layout.partition_title, parent, false);
                holder = new HomeRecomGroupTitleHolder(partitionView);
                break;
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_recommend_item, parent, false);
                holder = new HomeRecomItemHolder(itemView);
                break;
            case TYPE_AD:
                View itemADView = LayoutInflater.from(mContext).inflate(R.layout.home_recommerd_ad, parent, false);
                holder = new HomeRecomAdHolder(itemADView);
                break;
            case TYPE_BANNER:
                View itemBannerView = LayoutInflater.from(mContext).inflate(R.layout.my_banner, parent, false);
                holder = new RecyvlerViewBannerHolder(itemBannerView);
                break;
            case TYPE_ENTRANCE:
                View itemEntranView = LayoutInflater.from(mContext).inflate(R.layout.entrance, null);
                holder = new HomeRecomEntranHolder(itemEntranView);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Walks the same layout as getItemViewType, so each cast below matches the holder that
     * onCreateViewHolder built for this position. Example with no banners, 4 entrances and groups
     * of 3 and 2 news: index 0 becomes virtual 1. Virtual 1 to 4 are entrances, 5 is the first
     * title and 6 to 8 are its news, then 9 is the second title and 10 to 11 are its news.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {

        // Without banners, shift the position so that 0 stays reserved for the banner slot
        int position = index;
        if (mHomeBannerBeens.isEmpty()) {
            position++;
        }

        // The whole banner is set up again on every bind of slot 0.
        if (position == 0) {
            initBanner((RecyvlerViewBannerHolder) holder);
        }

        if (position < (getEntranceSize() + 1) && position > 0) {
            // Virtual position 1 maps to entrance 0.
            final int entranceIndex = position - 1;
            ((HomeRecomEntranHolder) holder).entranText.setText(entranceList.get(entranceIndex).getEntranceName());
            Glide.with(mContext).load(entranceList.get(entranceIndex).getEntranceIcon())
                    .into(((HomeRecomEntranHolder) holder).entranImager);
            ((HomeRecomEntranHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the 0-based index into entranceList.
                    mEntranceClickLitenner.entranceClickLitenner(entranceIndex);
                }
            });

        }

        // Virtual position of the first group title; start then grows by one for every title and
        // every news item, matching what getItemCount counts.
        int start = getEntranceSize() + 1;
        for (int i = 0; i < mRecommendBean.size(); i++) {
            final ExternalChannelNewsListBean channelBean = mRecommendBean.get(i);
            List<News> tempList = channelBean.getNewsList();

            if (position == start) {
                ((HomeRecomGroupTitleHolder) holder).title.setText(channelBean.getChosenTypeName());
                // The more button is only hidden here, never made visible.
                if (!isShowTitlemore()) {
                    ((HomeRecomGroupTitleHolder) holder).more.setVisibility(View.GONE);
                }
                ((HomeRecomGroupTitleHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickLitenner.cklicMore(channelBean);
                    }
                });
            }
            start++;
            for (int j = 0; j < tempList.size(); j++) {

                if (position == start) {
                    final News news = tempList.get(j);
                    // News whose type matches the ad string is bound to the ad holder and all
                    // others to the common holder, mirroring TYPE_AD and TYPE_ITEM in
                    // getItemViewType.
                    if (!news.getNewsType().equals("广告")) {
                        setCommonItem((HomeRecomItemHolder) holder, news);
                    } else {
                        setAdItem((HomeRecomAdHolder) holder, news);
                    }
                }
                start++;
            }
        }
    }

    /**
     * Shows the ad title and advertisement image; a tap goes to cklicItem, the same as for a
     * common item.
     */
    private void setAdItem(HomeRecomAdHolder holder, final News newsBean) {
        holder.adText.setText(newsBean.getTitle());
        ImageLoader2.getInstance().load(mContext, newsBean.getAdviertisementImageUrl(), holder.showAd);
        holder.adItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickLitenner.cklicItem(newsBean);
            }
        });
    }

    /**
     * Fills a common news row; the play icon and count line are visible only when the type matches
     * the video string.
     */
    private void setCommonItem(HomeRecomItemHolder holder, final News newsBean) {
        if (!newsBean.getNewsType().equals("视频")) {
            holder.mViewPlay.setVisibility(View.GONE);
            holder.playCount.setVisibility(View.GONE);
            holder.playCount.setText(newsBean.getReadyCount() + " 浏览");
        } else {
            holder.mViewPlay.setVisibility(View.VISIBLE);
            holder.playCount.setVisibility(View.VISIBLE);
        }
        holder.vidioTile.setText(newsBean.getTitle());
        holder.vidioFrom.setText(newsBean.getVideoOrigin());
        holder.playCount.setText(newsBean.getVideoPlayCount() + " 播放");

        // Uses the first thumbnail, so each common news needs at least one.
        ImageLoader2.getInstance().load(mContext, newsBean.getThumbnailUrlArray().get(0), holder.showItemIv);

        holder.commomItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickLitenner.cklicItem(newsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per group title plus one per news, then the entrances and, when banners exist,
        // one banner row; the example above gives 2 + 5 + 4 = 11.
        int temCount = mRecommendBean.size();
        for (int i = 0; i < mRecommendBean.size(); i++) {
            temCount += mRecommendBean.get(i).getNewsList().size();
        }

        return mHomeBannerBeens.isEmpty() ? temCount + getEntranceSize() : temCount + 1 + getEntranceSize();
    }

    @Override
    public int getItemViewType(int index) {
        int type = -1;
        int position = index;
        if (mHomeBannerBeens.isEmpty()) {
            position++;
        }
        // With no banners the index has already been shifted past 0, so the banner type is only
        // reachable when banners exist.
        if (position == 0 && !mHomeBannerBeens.isEmpty()) {
            type = TYPE_BANNER;
        } else if (position < (getEntranceSize() + 1) && position > 0) {
            type = TYPE_ENTRANCE;
        } else {
            int start = getEntranceSize() + 1;
            for (int i = 0; i < mRecommendBean.size(); i++) {
                List<News> tempList = mRecommendBean.get(i).getNewsList();
                if (position == start) {
                    return TYPE_PARTITION;
                }
                start++;

                for (int j = 0; j < tempList.size(); j++) {
                    if (position == start) {
                        return tempList.get(j).getNewsType().equals("广告") ?
                                TYPE_AD : TYPE_ITEM;
                    }
                    start++;
                }
            }
        }
        // Stays -1 when the position lies beyond the last news item.
        return type;
    }

    /**
     * Banner, ad and title rows take 12, a common item 6 and an entrance 3, so two items or four
     * entrances add up to a banner row's 12; -1 or any other type gives 0.
     */
    public int getSpanSize(int position) {
        int type = getItemViewType(position);
        int spanSize = 0;
        switch (type) {
            case TYPE_BANNER:
            case TYPE_AD:
            case TYPE_PARTITION:
                spanSize = 12;
                break;

            case TYPE_ITEM:
                spanSize = 6;
                break;
            case TYPE_ENTRANCE:
                spanSize = 3;
                break;
        }
        return spanSize;
    }


    /**
     * Appends the news of the first group in list to the news of the last loaded group, then
     * redraws everything. It needs at least one loaded group and a non-empty list, and any further
     * groups in list are not added.
     */
    public void loadMoreRefresh(List<ExternalChannelNewsListBean> list) {
        int start = mRecommendBean.size();
        List<News> tList = null;
        // The loop only picks the group at index size - 1.
        if (start > 1) {
            for (int i = 0; i < mRecommendBean.size(); i++) {
                if (i == start - 1) {
                    tList = mRecommendBean.get(i).getNewsList();
                }
            }
        } else {
            tList = mRecommendBean.get(0).getNewsList();
        }

        tList.addAll(list.get(0).getNewsList());

        notifyDataSetChanged();
    }

    public boolean isShowTitlemore() {
        return showMoreTitle;
    }

    private void initBanner(RecyvlerViewBannerHolder holder) {

        mCarouselHolder = new CarouselHolder();

        mADBanner = (ADBanner) holder.itemView;

        // A single banner is set not to loop.
        if (mHomeBannerBeens.size() == 1) {
            mADBanner.setCanLoop(false);
        }

        // The creator gives each page its own CarouselHolder; the indicator uses the normal and
        // focused drawables and is aligned to the right.
        mADBanner.setPages(mFragment, new ADBannerHolderCreator() {
            @Override
            public Object createHolder() {
                return newHolder();
            }

            public CarouselHolder newHolder() {
                return new CarouselHolder();
            }
        }, mHomeBannerBeens).setPageIndicator(new int[]{
                R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused
        }).setPageIndicatorAlign(ADBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        // This check keeps a rebind of slot 0 from restarting a banner that is already turning.
        if (!mADBanner.isTurning()) {
            mADBanner.startTurning(3000L);
        }
        mADBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mHomeBannerBeens. External links and banner-flagged news are
                // tracked with mChannel before opening; other news opens without tracking.
                // Video-type news with an empty source opens its link in the external web page,
                // and with a source it opens in the player. Every other type opens the detail
                // page.
                Carousel carousel = mHomeBannerBeens.get(position);
                News news = new News(carousel);
                if (carousel.isExternalLink()) {
                    AdTracker.track(mContext, mChannel, carousel);
                    AdUtils.openLink(mContext, carousel.getLinkUrl());
                } else if (news.isBanner()) {
                    AdTracker.track(mContext, mChannel, carousel);
                    ShareWebActivity.startActivity(mContext, ShareFactory.createShareEntity(news));
                } else {
                    if (news.getNewsType().equals("视频")) {
                        if (TextUtils.isEmpty(news.getVideoSource())) {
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

    /**
     * Receives the 0-based entrance index.
     */
    public interface EntranceClickLitenner {
        void entranceClickLitenner(int position);
    }

    public void setItemClickLitenner(ItemClickLitenner itemClickLitenner) {
        this.mItemClickLitenner = itemClickLitenner;
    }

    /**
     * cklicItem receives a tapped common or ad news; cklicMore receives the group whose more
     * button was tapped.
     */
    public interface ItemClickLitenner {
        void cklicItem(News news);

        void cklicMore(ExternalChannelNewsListBean bean);
    }

    public void setEntranceClickLitenner(EntranceClickLitenner mEntranceClickLitenner) {
        this.mEntranceClickLitenner = mEntranceClickLitenner;
    }
}
