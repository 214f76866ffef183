/*
 * Holds one advertisement: an image address, an Android return link, a run time and an
 * external-link flag. Two helpers report whether the image or the link is missing.
 */
package com.cp.app.bean;

import android.text.TextUtils;

public class AD {

    private String androidReturnUrl;
    private String imageUrl;
    private int runTime;
    private boolean externalLink;

    public String getAndroidReturnUrl() {
        return androidReturnUrl;
    }

    public void setAndroidReturnUrl(String androidReturnUrl) {
        this.androidReturnUrl = androidReturnUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public boolean isExternalLink() {
        return externalLink;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }


    public boolean isEmptyImage() {
        // TextUtils.isEmpty treats null and "" the same, so a field that is absent and a field
        // that is blank both count as no image.
        return TextUtils.isEmpty(imageUrl);
    }

    public boolean isEmptyLink() {
        return TextUtils.isEmpty(androidReturnUrl);
    }
}
