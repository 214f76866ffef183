/*
 * Bundles a carousel list and a news list and passes them as a Parcelable. The carousel entries
 * are com.cp.app.bean.Carousel, not the Carousel in this package, and are written with the untyped
 * writeList. News items go through writeTypedList and are rebuilt with News.CREATOR.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.cp.app.bean.News;

import java.util.ArrayList;
import java.util.List;

public class MoreNewsBean implements Parcelable {
    /**
     * 轮播
     */
    private List<com.cp.app.bean.Carousel> carouseList;

    /**
     * 新闻列表
     */
    private List<News> newsList;


    public List<com.cp.app.bean.Carousel> getCarouseList() {
        return carouseList;
    }

    public void setCarouseList(List<com.cp.app.bean.Carousel> carouseList) {
        this.carouseList = carouseList;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its class, so the reader needs a class loader that can
        // find com.cp.app.bean.Carousel. The news list follows, so it must be read second.
        dest.writeList(this.carouseList);
        dest.writeTypedList(this.newsList);
    }

    public MoreNewsBean() {
    }

    protected MoreNewsBean(Parcel in) {
        // The list is created first because readList appends into an existing list. As a result,
        // carouseList is never null after unparceling, even when null was written.
        this.carouseList = new ArrayList<>();
        in.readList(this.carouseList, com.cp.app.bean.Carousel.class.getClassLoader());
        this.newsList = in.createTypedArrayList(News.CREATOR);
    }

    public static final Parcelable.Creator<MoreNewsBean> CREATOR = new Creator<MoreNewsBean>() {
        @Override
        public MoreNewsBean createFromParcel(Parcel source) {
            return new MoreNewsBean(source);
        }

        @Override
        public MoreNewsBean[] newArray(int size) {
            return new MoreNewsBean[size];
        }
    };
}
