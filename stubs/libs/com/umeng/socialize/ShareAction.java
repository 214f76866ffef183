// Stand-in for Umeng share (com.umeng.socialize), which Maven Central doesn't serve. The share board is a plain list
// of the targets; no share app or network is reached, so picking one ends as cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
    private UMShareListener listener;
    private String title = "";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        title = web.getTitle() != null ? web.getTitle() : web.url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        title = String.valueOf(image.source);
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the share board. */
    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) names[i] = platforms[i].name();
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
            // onStart, onResult and onError are never called, unlike Umeng, which starts a share
            // with onStart; closing the dialog without a pick calls nothing.
            if (listener != null) listener.onCancel(platforms[which]);
        }).show();
    }
}
