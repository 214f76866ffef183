/*
 * Bundles carousel entries with a list of ExternalChannelNewsListBean channel groups and passes
 * both as a Parcelable. Each channel group is parceled through its own CREATOR, so one write
 * flattens the carousels, the channels and their News items in a single pass.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecommendBean implements Parcelable {
    /**
     * 轮播
     */
    private List<com.cp.app.bean.Carousel> carouseList;

    /**
     * 知名频道下的新闻列表
     */
    private List<ExternalChannelNewsListBean> externalChannelNewsList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Carousels go first through the untyped writeList, and channel groups go second through
        // writeTypedList. The Parcel constructor reads them in the same order.
        dest.writeList(this.carouseList);
        dest.writeTypedList(this.externalChannelNewsList);
    }

    public RecommendBean() {
    }

    protected RecommendBean(Parcel in) {
        // readList fills an existing list, so the ArrayList is created here and carouseList is
        // non-null after unparceling. externalChannelNewsList, by contrast, comes back null if
        // null was written.
        this.carouseList = new ArrayList<>();
        in.readList(this.carouseList, com.cp.app.bean.Carousel.class.getClassLoader());
        this.externalChannelNewsList = in.createTypedArrayList(ExternalChannelNewsListBean.CREATOR);
    }

    public static final Parcelable.Creator<RecommendBean> CREATOR = new Parcelable.Creator<RecommendBean>() {
        @Override
        public RecommendBean createFromParcel(Parcel source) {
            return new RecommendBean(source);
        }

        @Override
        public RecommendBean[] newArray(int size) {
            return new RecommendBean[size];
        }
    };

    public List<com.cp.app.bean.Carousel> getCarouseList() {
        return carouseList;
    }

    public void setCarouseList(List<com.cp.app.bean.Carousel> carouseList) {
        this.carouseList = carouseList;
    }

    public List<ExternalChannelNewsListBean> getExternalChannelNewsList() {
        return externalChannelNewsList;
    }

    public void setExternalChannelNewsList(List<ExternalChannelNewsListBean> externalChannelNewsList) {
        this.externalChannelNewsList = externalChannelNewsList;
    }
}
