/*
 * Models one news or banner item shown in a list and passes it between Android components as a
 * Parcelable. The constructors fill it from a list item, a carousel entry or a JSON object, and
 * each leaves different fields unset. getType and isBanner derive the display kind from the
 * newsType text and the number of thumbnails instead of trusting a stored value. writeToParcel and
 * the Parcel constructor share one field order that must stay aligned.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cp.app.AppUrls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class News implements Parcelable {

    /**
     * Compared exactly with newsType by getType and isBanner; any other text counts as neither
     * kind.
     */
    public static final String NEWS_NORMAL = "一般新闻";
    public static final String NEWS_BANNER = "广告";

    /**
     * Possible results of getType.
     */
    public static final int NORMAL = 0;
    public static final int MULTIPLE = 1;
    public static final int BANNER = 2;
    /**
     * The inBrowser value for which isExternalLink returns true.
     */
    private static final int IN_BROWSER = 1;

    private String newsId;

    private String title; // 标题

    private String linkUrl; // 链接地址

    private List<String> thumbnailUrlArray; // 图片数组

    private String adviertisementImageUrl; // 广告图

    private String newsType; // 一般新闻/广告

    private int commentCount; // 评论次数

    /**
     * Parcelled and printed by toString, but getType computes its result afresh and never reads
     * this field. toString can therefore show a different value from getType().
     */
    private int type; //0:正常 1：多张图集 2：广告

    private boolean select;//是否选中

    private int inBrowser;//是否在浏览器中打开

    private int readyCount;

    private String videoOrigin;//视频来源

    private String videoSource;//视频链接

    private String videoType;//视频类型

    private int videoPlayContinueTime;//连播时间

    private int videoPlayCount;//连播次数

    private int showAd;

    public int getShowAd() {
        return showAd;
    }

    public void setShowAd(int showAd) {
        this.showAd = showAd;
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

    public int getVideoPlayContinueTime() {
        return videoPlayContinueTime;
    }

    public void setVideoPlayContinueTime(int videoPlayContinueTime) {
        this.videoPlayContinueTime = videoPlayContinueTime;
    }

    public int getVideoPlayCount() {
        return videoPlayCount;
    }

    public void setVideoPlayCount(int videoPlayCount) {
        this.videoPlayCount = videoPlayCount;
    }

    /**
     * Create a new instance of News.
     *
     * @param newsListItem SimpleNews  title/thumbnailUrl/commentCount/linkUrl
     */
    public News(String newsId, SimpleNews newsListItem) {
        // newsType stays null here, so getType gives NORMAL and isBanner gives false. The list
        // holds exactly the one thumbnail.
        this.newsId = newsId;
        title = newsListItem.getTitle();
        commentCount = newsListItem.getCommentCount();
        thumbnailUrlArray = new ArrayList<>();
        thumbnailUrlArray.add(newsListItem.getThumbnailUrl());
        commentCount = newsListItem.getCommentCount();
        linkUrl = newsListItem.getLinkUrl();
    }

    /**
     * Create a new instance of News.
     *
     * @param carouse Carousel
     */
    public News(Carousel carouse) {
        newsId = carouse.getNewsId();
        title = carouse.getTitle();
        linkUrl = carouse.getLinkUrl();
        newsType = carouse.getNewsType();
        videoSource = carouse.getVideoSource();
        videoOrigin = carouse.getVideoOrigin();
        videoPlayCount = carouse.getVideoPlayCount();
        videoPlayContinueTime = carouse.getVideoPlayContinueTime();
        // 广告
        if (NEWS_BANNER.equals(carouse.getNewsType())) {
            adviertisementImageUrl = carouse.getCarouseAbsoluteUrl();
        } else {
            thumbnailUrlArray = new ArrayList<>();
            thumbnailUrlArray.add(carouse.getCarouseAbsoluteUrl());
        }
        commentCount = carouse.getCommentCount();
    }

    public News(JSONObject jsonObect) throws Exception {
        thumbnailUrlArray = new ArrayList<>();
        // imageUrl is required: getString throws JSONException when it is absent, while the other
        // keys fall back to empty strings. newsType stays null, so getType yields NORMAL.
        String imageUrl = jsonObect.getString("imageUrl");
        thumbnailUrlArray.add(AppUrls.absoluteUrl(imageUrl));
        linkUrl = jsonObect.has("url") ? jsonObect.getString("url") : "";
        title = jsonObect.has("body") ? jsonObect.getString("body") : "";
        newsId = jsonObect.has("targetId") ? jsonObect.getString("targetId") : "";
    }

    /**
     * 外部链接
     */
    public boolean isExternalLink() {
        return inBrowser == IN_BROWSER;
    }

    public News() {
        // Starts with an empty mutable list so addThumbnailUrlArray works right away.
        thumbnailUrlArray = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the list held by this object, so the caller's changes to it show up here.
     */
    public List<String> getThumbnailUrlArray() {
        return thumbnailUrlArray;
    }

    public void setThumbnailUrlArray(List<String> thumbnailUrlArray) {
        this.thumbnailUrlArray = thumbnailUrlArray;
    }

    public void addThumbnailUrlArray(String imageUrl) {
        thumbnailUrlArray.add(imageUrl);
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

    public String getAdviertisementImageUrl() {
        return adviertisementImageUrl;
    }

    public void setAdviertisementImageUrl(String adviertisementImageUrl) {
        this.adviertisementImageUrl = adviertisementImageUrl;
    }

    public boolean isEmptyImages() {
        return thumbnailUrlArray == null || thumbnailUrlArray.isEmpty();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getType() {
        // Defaults to NORMAL. Banner text wins outright, while normal news becomes MULTIPLE only
        // with two or more thumbnails. For example, NEWS_NORMAL with 3 images gives 1 and with 1
        // image gives 0; a null or unknown newsType gives 0.
        int type = 0;
        if (!TextUtils.isEmpty(newsType)) {
            if (News.NEWS_BANNER.equals(newsType)) {//广告
                type = BANNER;
            } else if (News.NEWS_NORMAL.equals(newsType)) {//正常新闻
                if (thumbnailUrlArray != null && thumbnailUrlArray.size() > 1)
                    type = MULTIPLE; //多张图集
            }
        }
        return type;
    }

    @Override
    public String toString() {
        return "News{" +
                "newsId='" + newsId + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", thumbnailUrlArray=" + thumbnailUrlArray +
                ", adviertisementImageUrl='" + adviertisementImageUrl + '\'' +
                ", newsType='" + newsType + '\'' +
                ", commentCount=" + commentCount +
                ", type=" + type +
                ", select=" + select +
                ", readyCount=" + readyCount +
                '}';
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    public int getInBrowser() {
        return inBrowser;
    }

    public void setInBrowser(int inBrowser) {
        this.inBrowser = inBrowser;
    }

    public boolean isBanner() {
        // A null or empty newsType returns false before the comparison is made.
        return TextUtils.isEmpty(newsType) ? false : NEWS_BANNER.equals(newsType);
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in News(Parcel) field by field. A new field
        // has to go at the same position in both, or every later value is misread.
        dest.writeString(this.newsId);
        dest.writeString(this.title);
        dest.writeString(this.linkUrl);
        dest.writeStringList(this.thumbnailUrlArray);
        dest.writeString(this.adviertisementImageUrl);
        dest.writeString(this.newsType);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.type);
        // The boolean travels as one byte, 1 for true, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inBrowser);
        dest.writeInt(this.readyCount);
        dest.writeString(this.videoOrigin);
        dest.writeString(this.videoSource);
        dest.writeString(this.videoType);
        dest.writeInt(this.videoPlayContinueTime);
        dest.writeInt(this.videoPlayCount);
        dest.writeInt(this.showAd);
    }

    protected News(Parcel in) {
        this.newsId = in.readString();
        this.title = in.readString();
        this.linkUrl = in.readString();
        // A null list written by writeStringList comes back as null, so a carousel banner keeps a
        // null thumbnail list after parcelling.
        this.thumbnailUrlArray = in.createStringArrayList();
        this.adviertisementImageUrl = in.readString();
        this.newsType = in.readString();
        this.commentCount = in.readInt();
        this.type = in.readInt();
        this.select = in.readByte() != 0;
        this.inBrowser = in.readInt();
        this.readyCount = in.readInt();
        this.videoOrigin = in.readString();
        this.videoSource = in.readString();
        this.videoType = in.readString();
        this.videoPlayContinueTime = in.readInt();
        this.videoPlayCount = in.readInt();
        this.showAd = in.readInt();

    }

    /**
     * Android uses this public static field, which must be named CREATOR, to rebuild News objects
     * and arrays from a Parcel.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
