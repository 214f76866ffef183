/*
 * Carries a photo string and an integer status, with plain accessors and no checks on either
 * value.
 */
package com.cp.app.bean;

public class BusinessEnterBean {

    private String photo;
    private int status;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
