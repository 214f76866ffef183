/*
 * Shows one channel's news as a paged list with an optional carousel header, and opens a tapped
 * item or carousel page in the matching screen. The channel arrives as a Parcelable argument
 * through newInstance, and initBundle turns it into channelID, which loadNext sends with the page
 * number. A page 1 reply fills both the carousel and the list through refreshComplete; later pages
 * only append items. The carousel view is inflated once by getHeaderView and reused. It is rebuilt
 * on each first-page load and in onResume, and its auto-turning is stopped in onDestroyView.
 */
package com.cp.app.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.tracking.AdTracker;
import com.cp.app.bean.Carousel;
import com.cp.app.bean.Channel;
import com.cp.app.bean.News;
import com.cp.app.bean.ShareFactory;
import com.cp.app.ui.activity.NewsDetailWebActivity;
import com.cp.app.ui.activity.ShareWebActivity;
import com.cp.app.ui.adapter.NewsListAdapter;
import com.cp.app.ui.holder.CarouselHolder;
import com.cp.base.deprecated.ListFragment;
import com.cp.library.widget.pager.ADBanner;
import com.cp.library.widget.pager.ADBannerHolderCreator;
import com.cp.library.widget.pager.OnItemClickListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.model.NewsModel;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NewsListFragment extends ListFragment {
    private static final String TAG = "NewsListFragment";
    /**
     * Set from the channel argument in initBundle; it stays null when there is no channel
     * argument.
     */
    private String channelID;

    private NewsListAdapter mAdapter;

    private ADBanner mCarousel;

    private Channel mChannel;

    /**
     * Non-null once initBundle has read the arguments, so later calls skip re-reading them.
     */
    private Bundle mBundle;

    public static NewsListFragment newInstance(Channel entity) {
        final NewsListFragment f = new NewsListFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("channel", entity);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the carousel from the items it already holds, so the header and auto-turning
        // are set up again each time the fragment resumes.
        if (mCarousel != null) {
            initCarousel(mCarousel.getItems());
        }
    }

    @Override
    public View getHeaderView() {
        // Inflated once with no parent and then reused, so initCarousel and the list always work
        // with the same banner instance.
        if (mCarousel == null) {
            mCarousel = (ADBanner) mInflater.inflate(R.layout.carousel_header, null);
        }
        return mCarousel;
    }

    @Override
    public void initBundle() {
        if (mBundle == null) {
            mBundle = getArguments();
            if (mBundle != null) {
                mChannel = mBundle.getParcelable("channel");
                if (mChannel != null) {
                    channelID = mChannel.getChannelId();
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fm_news_list;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id l, not the view position i, indexes the adapter; rows with a negative
                // id are ignored.
                int position = (int) l;
                if (position >= 0) {
                    final News news = mAdapter.getItem(position);
                    openNews(news);
                }
            }
        };
    }

    private void openNews(News news) {
        // Routing: an external link goes to the ad opener, and is tracked first if it is also a
        // banner. A banner without an external link is tracked and opened as a share page.
        // Anything else opens the detail screen. A null item does nothing.
        if (news != null) {
            if (news.isExternalLink()) {
                if (news.isBanner()) {
                    AdTracker.track(getActivity(), mChannel, news);
                }
                // showAd == 2: open the link through the ad landing page
                String url = news.getShowAd() == 2
                        ? "http://www.ads-host.example/cp_dcd_web/news/showAD.app?linkUrl=" + Uri.encode(news.getLinkUrl())
                        : news.getLinkUrl();
                AdUtils.openAd(getActivity(), url);
            } else if (news.isBanner()) {
                AdTracker.track(getActivity(), mChannel, news);
                ShareWebActivity.startActivity(getActivity(), ShareFactory.createShareEntity(news));
            } else {
                NewsDetailWebActivity.startActivity(getActivity(), news);
            }
        }
    }


    @Override
    public void loadNext(final int page) {
        // The page argument is captured by the callback, so both success and failure are reported
        // for the page that was requested.
        HttpClient.get("http://www.news-api.example/cp_dcd_web//news/queryNewsByPage.app").tag(this).params("currentPage", page).params("channelId", channelID).execute(new PageCallback() {
            @Override
            public void onSuccess(Object o) {
                // The callback's object is cast unchecked to CommonResponse<NewsModel>.
                handleResponse((CommonResponse<NewsModel>) o);
            }

            private void handleResponse(CommonResponse<NewsModel> response) {
                onLoadSuccess(page, response.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }

    /**
     * A null model goes to the inherited handler with null for any page. Page 1 goes through
     * refreshComplete so the carousel is updated as well. Any later page, say page 3, passes only
     * model.getNewsList() on to the inherited paging logic.
     */
    protected void onLoadSuccess(int page, NewsModel model) {
        if (model == null) {
            super.onLoadSuccess(page, null);
        } else {
            if (page == 1) {
                refreshComplete(model);
            } else {
                onLoadSuccess(page, model.getNewsList());
            }
        }
    }

//----------------------------------------------------CAROUSEL------------------------------------------------------

    protected void refreshComplete(NewsModel response) {
        if (response != null) {
            initCarousel(response.getCarouseList());
            onLoadFirstComplete(response.getNewsList());
        }
    }

    private void initCarousel(final List<Carousel> carousels) {
        // Goes through getHeaderView so a banner exists even if the list has not asked for its
        // header yet.
        mCarousel = (ADBanner) getHeaderView();
        // The header is always removed first and re-added only when there are items, so repeated
        // calls from onResume or refreshes never add it twice.
        removeHeader(mCarousel);
        if (carousels != null && carousels.size() != 0) {
            mCarousel.setPages(this, new ADBannerHolderCreator() {
                @Override
                public Object createHolder() {
                    return newCarouselHolder();
                }

                public CarouselHolder newCarouselHolder() {
                    return new CarouselHolder();
                }
            }, carousels)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ADBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .startTurning(3000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // position indexes the list captured by this listener, which is the
                            // list from the latest initCarousel call.
                            final Carousel carousel = carousels.get(position);
                            final News news = new News(carousel);
                            // Uses the same routing as openNews, but the external-link test is
                            // made on the carousel itself and tracking goes through trackCarousel.
                            if (carousel.isExternalLink()) {
                                AdTracker.trackCarousel(getActivity(), mChannel, carousel);
                                final String url = news.getShowAd() == 2
                                        ? "http://www.ads-host.example/cp_dcd_web/news/showAD.app?linkUrl=" + Uri.encode(news.getLinkUrl())
                                        : news.getLinkUrl();
                                AdUtils.openAd(getContext(), url);
                            } else {
                                final News news2 = new News(carousel);
                                if (news2.isBanner()) {
                                    AdTracker.trackCarousel(getActivity(), mChannel, carousel);
                                    ShareWebActivity.startActivity(getActivity(), ShareFactory.createShareEntity(news2));
                                } else {
                                    NewsDetailWebActivity.startActivity(getActivity(), news2);
                                }
                            }
                        }
                    });
            addHeaderView(mCarousel);
            // Notifies the adapter so the list shows the header that was just re-added.
            mAdapter.notifyDataSetChanged();
        } else {
            // For a null or empty list the header stays removed and the banner's pages are
            // cleared.
            mCarousel.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // mCarousel is null if the header was never requested; otherwise auto-turning is stopped
        // before the view is torn down.
        if (mCarousel != null) {
            mCarousel.stopTurning();
        }
        super.onDestroyView();
    }
}
