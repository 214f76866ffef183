/*
 * Wraps one image URL string, reachable through the setter, the getter or package access.
 */
package com.cp.app.ui.carloans.bean;

public class UpLoanResultBean {

    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
