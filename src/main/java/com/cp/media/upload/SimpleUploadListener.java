/*
 * Pass an instance to UploadManager.addListener or setUploadListener; every method receives the
 * local path that keyed the upload.
 */
package com.cp.media.upload;

/**
 * An UploadListener that does nothing, for callers that override only the callbacks they need.
 */
public class SimpleUploadListener implements UploadListener {

    @Override
    public void onUploadProgress(String key, int progress) {
    }

    @Override
    public void onUploadComplete(String key, String ossURL) {
    }

    @Override
    public void onUploadFailed(String key, UploadError msg) {
    }

    @Override
    public void onUploadCancel(String key) {
    }
}
