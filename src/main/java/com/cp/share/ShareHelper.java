package com.cp.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cp.app.bean.ShareEntity;
import com.umeng.socialize.UMShareAPI;

/**
 * Shares a page (title, text, link; the picture stays behind) through the system's share sheet.
 */
public class ShareHelper {

    public static void share(Activity activity, ShareEntity entity) {
        if (entity == null) return;
        share(activity, entity.getTitle(), entity.getDescription(), entity.getLink(), entity.getImage());
    }

    public static void share(Activity activity, String title, String content, String link, String image) {
        if (activity == null) return;
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) text.append(content);
        if (!TextUtils.isEmpty(link)) text.append(text.length() > 0 ? "\n" : "").append(link);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, title));
    }

    /** Hands a share platform's answer to the share SDK. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
