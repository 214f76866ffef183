/*
 * Plain holder for one banner's two URL strings, either of which may be null. BannerHolder shows
 * only the image URL.
 */
package com.cp.app.ui.carloans.bean;

/**
 * A car loan banner: its picture and where it leads.
 */
public class CarouselBean {

    private String imgUrl;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
