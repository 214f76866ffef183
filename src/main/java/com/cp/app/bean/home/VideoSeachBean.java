/*
 * Holds one video search result as a mutable bean that Android can parcel: ids, type, link,
 * release dates, title, video origin, source and type, thumbnail URLs and several int fields.
 * Every field has a getter and a setter. Values arrive either through the setters after the
 * no-argument constructor or through the Parcel constructor. writeToParcel and that constructor
 * handle the fifteen fields in one fixed order. That order and field set differ from
 * HomeNewItemBean's (readyCount sits after newsType here), so neither class can read the other's
 * parcels.
 */
package com.cp.app.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoSeachBean implements Parcelable {
    /**
     * 广告
     */
    private int adviertisement;

    /**
     * 评论的数量
     */
    private int commentCount;

    /**
     * 是否在浏览器中打开
     */
    private int inBrowser;

    /**
     * 列表项链接的URL
     */
    private String linkUrl;

    /**
     * 列表项的ID
     */
    private String newsId;

    /**
     * 列表项的类型
     */
    private String newsType;

    /**
     * Parceled as an int right after newsType; the class gives it no meaning beyond its getter and
     * setter.
     */
    private int readyCount;

    /**
     * 列表项的发布时间
     */
    private String releaseDate;

    /**
     * 列表项的发布时间的格式
     */
    private String releaseDateStr;

    /**
     * YYYY-MM-DD
     */
    private String releaseDateStrForYYYYMMDD;

    /**
     * 列表项的标题
     */
    private String title;

    /**
     * 视频来源
     */
    private String videoOrigin;

    /**
     * 视频源
     */
    private String videoSource;

    /**
     * 视频的分类
     */
    private String videoType;

    /**
     * 图片或者视频缩略图的URL
     */
    private List<String> thumbnailUrlArray;


    public int getAdviertisement() {
        return adviertisement;
    }

    public void setAdviertisement(int adviertisement) {
        this.adviertisement = adviertisement;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getInBrowser() {
        return inBrowser;
    }

    public void setInBrowser(int inBrowser) {
        this.inBrowser = inBrowser;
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

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public int getReadyCount() {
        return readyCount;
    }

    public void setReadyCount(int readyCount) {
        this.readyCount = readyCount;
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

    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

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

    public String getVideoOrigin() {
        return videoOrigin;
    }

    public void setVideoOrigin(String videoOrigin) {
        this.videoOrigin = videoOrigin;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until it is set, or until it is
     * unparceled from a non-null list.
     */
    public List<String> getThumbnailUrlArray() {
        return thumbnailUrlArray;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it also change
     * what gets parceled.
     */
    public void setThumbnailUrlArray(List<String> thumbnailUrlArray) {
        this.thumbnailUrlArray = thumbnailUrlArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fixed order is three ints, three strings, readyCount, seven strings, then the string
        // list. The Parcel constructor mirrors it line by line. An added or moved field must
        // change both, or readInt and readString start consuming each other's data.
        dest.writeInt(this.adviertisement);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.inBrowser);
        dest.writeString(this.linkUrl);
        dest.writeString(this.newsId);
        dest.writeString(this.newsType);
        // readyCount is written between newsType and releaseDate, and it must be read at the same
        // point.
        dest.writeInt(this.readyCount);
        dest.writeString(this.releaseDate);
        dest.writeString(this.releaseDateStr);
        dest.writeString(this.releaseDateStrForYYYYMMDD);
        dest.writeString(this.title);
        dest.writeString(this.videoOrigin);
        dest.writeString(this.videoSource);
        dest.writeString(this.videoType);
        // The size is written before the items. createStringArrayList returns null for a null list
        // and an empty ArrayList for an empty one.
        dest.writeStringList(this.thumbnailUrlArray);
    }

    /**
     * Leaves the ints at 0 and the strings and thumbnail list null until setters run.
     */
    public VideoSeachBean() {
    }

    /**
     * Reads back in writeToParcel's order. For example, the seventh value is readInt for
     * readyCount because it was the seventh value written.
     */
    protected VideoSeachBean(Parcel in) {
        this.adviertisement = in.readInt();
        this.commentCount = in.readInt();
        this.inBrowser = in.readInt();
        this.linkUrl = in.readString();
        this.newsId = in.readString();
        this.newsType = in.readString();
        this.readyCount = in.readInt();
        this.releaseDate = in.readString();
        this.releaseDateStr = in.readString();
        this.releaseDateStrForYYYYMMDD = in.readString();
        this.title = in.readString();
        this.videoOrigin = in.readString();
        this.videoSource = in.readString();
        this.videoType = in.readString();
        this.thumbnailUrlArray = in.createStringArrayList();
    }

    /**
     * The Parcelable framework looks up this static field to rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<VideoSeachBean> CREATOR = new Parcelable.Creator<VideoSeachBean>() {
        @Override
        public VideoSeachBean createFromParcel(Parcel source) {
            return new VideoSeachBean(source);
        }

        @Override
        public VideoSeachBean[] newArray(int size) {
            return new VideoSeachBean[size];
        }
    };
}
