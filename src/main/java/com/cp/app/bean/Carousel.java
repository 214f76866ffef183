/*
 * Data holder for one carousel slide: image URL, title, link, news and video metadata. Instances
 * sort by carouselPosition through compareTo. isExternalLink turns the inBrowser flag into a
 * boolean, and getCarouseAbsoluteUrl passes the stored image URL through AppUrls.
 */
package com.cp.app.bean;

import com.cp.app.AppUrls;

public class Carousel implements Comparable<Carousel> {

    /**
     * 外链在浏览器中打开
     */
    private static final int IN_BROWSER = 1;

    /**
     * 新闻ID
     */
    private String newsId;

    /**
     * 轮播图标题
     */
    private String title;

    /**
     * 轮播图地址
     */
    private String carouseUrl;

    /**
     * 轮播图链接地址
     */
    private String linkUrl;

    /**
     * 是否在浏览器中打开
     */
    private int inBrowser;

    /**
     * 轮播图顺序
     */
    private int carouselPosition;

    /**
     * 评论数
     */
    private int commentCount;

    /**
     * 新闻类型
     */
    private String newsType;

    private String videoOrigin;

    private String videoSource;

    private String videoType;

    /**
     * 视频持续播放时间
     */
    private int videoPlayContinueTime;

    /**
     * 视频播放次数
     */
    private int videoPlayCount;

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
     * Only the image URL is set and every other field keeps its default, so inBrowser is 0 and
     * isExternalLink returns false.
     */
    public Carousel(String carouseUrl) {
        this.carouseUrl = carouseUrl;
    }

    public Carousel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCarouseUrl() {
        return carouseUrl;
    }

    /**
     * Delegates to AppUrls.toAbsoluteUrl with the raw stored value; the field itself is not
     * reassigned.
     */
    public String getCarouseAbsoluteUrl() {
        return AppUrls.toAbsoluteUrl(carouseUrl);
    }

    public void setCarouseUrl(String carouseUrl) {
        this.carouseUrl = carouseUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getInBrowser() {
        return inBrowser;
    }

    public void setInBrowser(int inBrowser) {
        this.inBrowser = inBrowser;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public void setCarouselPosition(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    /**
     * Example: inBrowser 1 gives true, while 0 or 2 gives false.
     */
    public boolean isExternalLink() {
        return inBrowser == IN_BROWSER;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Leaves out the five video fields.
     */
    @Override
    public String toString() {
        return "Carousel{" +
                "newsId='" + newsId + '\'' +
                ", title='" + title + '\'' +
                ", carouseUrl='" + carouseUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", inBrowser=" + inBrowser +
                ", carouselPosition=" + carouselPosition +
                ", commentCount=" + commentCount +
                ", newsType='" + newsType + '\'' +
                '}';
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    @Override
    public int compareTo(Carousel another) {
        return carouselPosition > another.carouselPosition ? 1 : -1;
    }
}
