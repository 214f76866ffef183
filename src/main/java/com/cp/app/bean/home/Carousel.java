/*
 * Carries one carousel entry as a plain bean that Android can pass between components: image URL,
 * link, ids, type, release dates in three forms, title and several int fields. Data enters through
 * setters or the Parcel constructor. writeToParcel flattens the twelve fields in a fixed order
 * that the Parcel constructor reads back, so the two must change together. No field is derived
 * from another: releaseDate, releaseDateStr and releaseDateStrForYYYYMMDD are each stored exactly
 * as given.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class Carousel implements Parcelable {
    /**
     * 广告
     */
    private int adviertisement;

    /**
     * 轮播图的URL
     */
    private String carouseUrl;

    /**
     * 轮播的位置索引
     */
    private int carouselPosition;

    /**
     * 评论的数量
     */
    private int commentCount;

    /**
     * 是否在浏览器中打开
     */
    private int inBrowser;

    /**
     * 链接的URL
     */
    private String linkUrl;

    /**
     * 轮播数据的ID
     */
    private String newsId;

    /**
     * 轮播项的类型
     */
    private String newsType;

    /**
     * 轮播的发布时间
     */
    private String releaseDate;

    /**
     * 轮播内容发布的时间格式化的文本
     */
    private String releaseDateStr;

    /**
     * YYYY-MM-DD
     */
    private String releaseDateStrForYYYYMMDD;

    /**
     * 标题
     */
    private String title;


    /**
     * 是否在浏览器中打开
     */
    public int getInBrowser() {
        // Returns the raw int stored by setInBrowser or read from the parcel; nothing here maps it
        // to a boolean.
        return inBrowser;
    }


    /**
     * 是否在浏览器中打开
     */
    public void setInBrowser(int inBrowser) {
        this.inBrowser = inBrowser;
    }


    /**
     * 轮播的位置索引
     */
    public int getCarouselPosition() {
        return carouselPosition;
    }


    /**
     * 轮播的位置索引
     */
    public void setCarouselPosition(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    public int getAdviertisement() {
        return adviertisement;
    }


    public void setAdviertisement(int adviertisement) {
        this.adviertisement = adviertisement;
    }

    public String getCarouseUrl() {
        return carouseUrl;
    }


    public void setCarouseUrl(String carouseUrl) {
        this.carouseUrl = carouseUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }


    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }


    public String getNewsId() {
        return newsId;
    }

    /**
     * 轮播数据的ID
     */
    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsType() {
        return newsType;
    }

    /**
     * 轮播的类型
     */
    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }


    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }


    public String getReleaseDateStr() {
        return releaseDateStr;
    }

    /**
     * 轮播内容发布的时间格式化的文本
     */
    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

    /**
     * Returns the value exactly as set; nothing here checks that it really follows the YYYY-MM-DD
     * layout.
     */
    public String getReleaseDateStrForYYYYMMDD() {
        return releaseDateStrForYYYYMMDD;
    }

    public void setReleaseDateStrForYYYYMMDD(String releaseDateStrForYYYYMMDD) {
        this.releaseDateStrForYYYYMMDD = releaseDateStrForYYYYMMDD;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is adviertisement, carouseUrl, carouselPosition, commentCount, inBrowser, then
        // the seven strings from linkUrl to title. Ints and strings are interleaved, so swapping
        // two lines here without changing the reader would make readInt consume string data and
        // corrupt every later field.
        dest.writeInt(this.adviertisement);
        dest.writeString(this.carouseUrl);
        dest.writeInt(this.carouselPosition);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.inBrowser);
        dest.writeString(this.linkUrl);
        dest.writeString(this.newsId);
        dest.writeString(this.newsType);
        dest.writeString(this.releaseDate);
        dest.writeString(this.releaseDateStr);
        dest.writeString(this.releaseDateStrForYYYYMMDD);
        dest.writeString(this.title);
    }

    /**
     * Needed because the only other constructor takes a Parcel. It leaves every int at 0 and every
     * string null.
     */
    public Carousel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, the third value read is
     * carouselPosition because it was written third.
     */
    protected Carousel(Parcel in) {
        this.adviertisement = in.readInt();
        this.carouseUrl = in.readString();
        this.carouselPosition = in.readInt();
        this.commentCount = in.readInt();
        this.inBrowser = in.readInt();
        this.linkUrl = in.readString();
        this.newsId = in.readString();
        this.newsType = in.readString();
        this.releaseDate = in.readString();
        this.releaseDateStr = in.readString();
        this.releaseDateStrForYYYYMMDD = in.readString();
        this.title = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field by name to rebuild single instances and
     * arrays of this class.
     */
    public static final Creator<Carousel> CREATOR = new Creator<Carousel>() {
        @Override
        public Carousel createFromParcel(Parcel source) {
            return new Carousel(source);
        }

        @Override
        public Carousel[] newArray(int size) {
            return new Carousel[size];
        }
    };
}
