/*
 * Page data for a web screen that can be sent between screens as a Parcelable. The three string
 * fields go into the Parcel and come back in the order title, url, shareUrl.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page for the web screen: its title, its URL and the URL shared from it.
 */
public class WebViewEntity implements Parcelable {
    private String title;
    private String url;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public WebViewEntity() {
    }

    /**
     * Sets only url. title and shareUrl stay null, and as null strings they still round-trip
     * through a Parcel.
     */
    public WebViewEntity(String url) {
        this.url = url;
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them; null values come
     * back as null.
     */
    protected WebViewEntity(Parcel in) {
        title = in.readString();
        url = in.readString();
        shareUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(shareUrl);
    }

    public static final Creator<WebViewEntity> CREATOR = new Creator<WebViewEntity>() {
        @Override
        public WebViewEntity createFromParcel(Parcel in) {
            return new WebViewEntity(in);
        }

        @Override
        public WebViewEntity[] newArray(int size) {
            return new WebViewEntity[size];
        }
    };
}
