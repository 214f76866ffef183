/*
 * Holds one boolean flag, isUp, which stays false until setUp changes it.
 */
package com.cp.app.ui.carloans.bean;

public class UpPhoto {

    private boolean isUp = false;

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public UpPhoto() {

    }
}
