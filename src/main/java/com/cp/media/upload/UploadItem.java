/*
 * Holds the state of one picture in the upload list. UploadManager's callbacks move it on through
 * setStatus, setProgress and setUploadUrl, and getPreviewPath chooses what to display. The copy
 * constructor duplicates all four fields, and fromRemotePath builds an item that starts already
 * finished.
 */
package com.cp.media.upload;

import android.text.TextUtils;

import com.cp.utils.ImageUrlUtils;

/**
 * One picture of an UploadAdapter: its local path (the upload key), the server path the upload
 * answered, progress and status (0 waiting, 1 uploading, 2 failed, 3 succeeded).
 */
public class UploadItem {

    private String path;
    private String serverPath;
    /**
     * Starts at 0, the waiting state, until it is set.
     */
    private int status;
    private int progress;

    public UploadItem(String path) {
        this.path = path;
    }

    public UploadItem(UploadItem item) {
        this.path = item.path;
        this.serverPath = item.serverPath;
        this.status = item.status;
        this.progress = item.progress;
    }

    /** A picture already on the server: nothing to upload, no local path. */
    public static UploadItem fromRemotePath(String serverPath) {
        // An empty path makes getPreviewPath fall through to the server path.
        UploadItem item = new UploadItem("");
        item.serverPath = serverPath;
        item.status = 3;
        return item;
    }

    public String getPath() {
        return path;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setUploadUrl(String url) {
        this.serverPath = url;
    }

    /** The local file while there is one, else the server picture's address. */
    public String getPreviewPath() {
        // An empty or null local path selects toOssUrl of the server path; otherwise the local
        // path is returned unchanged.
        return TextUtils.isEmpty(path) ? ImageUrlUtils.toOssUrl(serverPath) : path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
