/*
 * Tracks one file upload: its path plus uploading and failed flags that callers set separately.
 * Nothing here stops both flags from being true at once or resets one when the other changes.
 */
package com.cp.app.ui.carloans.bean;

public class UpLoadBean {

    private boolean isUpLoading;

    private String path;

    private boolean isFail;

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public UpLoadBean() {
    }

    public UpLoadBean(String path) {
        this.path = path;
    }

    public boolean isUpLoading() {
        return isUpLoading;
    }

    public void setUpLoading(boolean upLoading) {
        isUpLoading = upLoading;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
